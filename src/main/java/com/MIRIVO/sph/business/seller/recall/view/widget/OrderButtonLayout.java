/*
 * Renders a row of order action buttons from a ButtonBean list and reports taps to one listener,
 * together with the bound position and order object. bindOrderButtons stores position, data and
 * listener, then renderButtons rebuilds the row: the first three entries become inline TextViews,
 * and the rest go into a trailing "more" view that opens a popup list. createButton and
 * showPopupMenu may record one view as payButton, which updateCountdown and resetPayButton then
 * restyle, driven once per second by CountdownHandler. Inline and popup taps share position,
 * orderData and listener, so they report whatever the latest bind stored.
 */
package com.MIRIVO.sph.business.seller.recall.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveEventBus;

import cn.udesk.R;

import com.MIRIVO.sph.bean.ButtonBean;
import com.MIRIVO.sph.widget.FocusablePopupWindow;
import com.elravia.base.XsBaseApplication;
import com.elravia.base.ext.ResourceExtKt;
import com.garrolia.basekit.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrderButtonLayout<T> extends LinearLayout {
    private OnOrderButtonClickListener listener;
    private T orderData;
    /**
     * Replaced by a new window each time the popup opens; onPopupItemClick dismisses whichever
     * window was built last.
     */
    private FocusablePopupWindow popupWindow;
    /**
     * Built once and reused for every popup; it is emptied on dismiss, so each opening holds only
     * the current entries.
     */
    private LinearLayout popupContainer;
    private int position;
    /**
     * Target of the countdown, set by createButton or showPopupMenu from the button code; while it
     * is null, updateCountdown and resetPayButton do nothing.
     */
    private TextView payButton;
    /**
     * Prefix for the countdown text, replaced by the name of the inline pay button that
     * createButton finds.
     */
    private String payLabel = "去付款";

    public OrderButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderButtonLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnOrderButtonClickListener {
        void onOrderButtonClick(int position, Object data, ButtonBean button);
    }

    /**
     * Turns the pay button into a disabled gray outline with the fixed label; CountdownHandler
     * calls this once the remaining time is no longer positive.
     */
    public void resetPayButton() {
        if (payButton != null) {
            int color = getContext().getColor(R.color.color_btn_text_gray);

            payButton.setTextColor(color);
            payButton.setBackgroundResource(R.drawable.bg_btn_gray_stroke);
            payButton.setEnabled(false);
            payButton.setText("去付款");
        }
    }

    /**
     * Builds the text as payLabel, a space, then AppUtils.formatDuration(timeMs); the label comes
     * from the bound button's name.
     */
    public void updateCountdown(long timeMs) {
        if (payButton != null) {
            String timeStr = AppUtils.formatDuration(timeMs);
            payButton.setText(String.format("%s %s", payLabel, timeStr));
        }
    }

    /**
     * Same as bindOrderButtons, but never inserts the contact-service entry.
     */
    public void bindOrder(int position, T orderData,
                          List<ButtonBean> buttonBeans,
                          OnOrderButtonClickListener listener) {
        bindOrderButtons(position, orderData, buttonBeans, listener, false);
    }

    public void bindOrderButtons(int position, T orderData,
                                 List<ButtonBean> buttonBeans,
                                 OnOrderButtonClickListener listener,
                                 boolean addContactService) {
        // position must be stored before renderButtons, because addContactServiceIfMissing inserts
        // only when position is at least 0.
        this.position = position;
        this.orderData = orderData;
        this.listener = listener;

        renderButtons(buttonBeans, addContactService);
    }

    private void renderButtons(List<ButtonBean> buttons, boolean addContactService) {
        // Runs before layout so the inserted entry is counted in totalCount; it adds to the
        // caller's own list.
        if (addContactService) {
            addContactServiceIfMissing(buttons);
        }
        removeAllViews();

        ArrayList<ButtonBean> moreButtons = new ArrayList<>();
        // A null list gives zero iterations and an empty overflow list, so the row ends up empty.
        int totalCount = buttons != null ? buttons.size() : 0;

        for (int i = 0; i < totalCount; i++) {
            if (isInlineButton(i)) {
                ButtonBean button = buttons.get(i);
                TextView buttonView = createButton(button);
                LinearLayout.LayoutParams params = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        AppUtils.dpToPxWithContext(getContext(), 30.0f)
                );
                // The rightmost inline button gets no right margin: with 2 buttons that is index
                // 1, and with 5 it is index 2, with the more view directly after it.
                int margin = isRightmostButton(i, totalCount) ? 0 :
                        AppUtils.dpToPx(10.0f);
                params.rightMargin = margin;
                addView(buttonView, params);
            } else {
                moreButtons.add(buttons.get(i));
            }
        }

        addMoreButton(moreButtons);
    }

    private void addContactServiceIfMissing(List<ButtonBean> buttons) {
        if (buttons == null) {
            buttons = new ArrayList<>();
        }
        if (position >= 0) {
            ButtonBean contactBtn = getContactServiceBtn();
            if (!hasContactService(buttons)) {
                // With exactly three buttons the contact entry goes last, as the fourth, and so
                // moves into the more popup; with any other count it goes first, so two buttons
                // become three inline ones.
                buttons.add((buttons.size() == 3) ? buttons.size() : 0,
                        contactBtn);
            }
        }
    }

    /**
     * Checks every entry for code 100001, the code getContactServiceBtn assigns, so a list bound
     * again after an earlier insert gets no duplicate.
     */
    private boolean hasContactService(List<ButtonBean> buttons) {
        boolean found = false;
        for (ButtonBean btn : buttons) {
            if (btn.getCode() == 100001) {
                found = true;
            }
        }
        return found;
    }

    private boolean isInlineButton(int index) {
        return index < 3;
    }

    private boolean isRightmostButton(int index, int totalCount) {
        // Index 2 is the last inline slot when there are three or more buttons; with fewer, the
        // last index is rightmost.
        return index == 2 || (totalCount < 3 && index == totalCount - 1);
    }

    private void addMoreButton(ArrayList<ButtonBean> moreButtons) {
        // Nothing is added when every button fits inline.
        if (AppUtils.isCollectionEmpty(moreButtons)) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout container = (LinearLayout) inflater.inflate(R.layout.layout_more_btn, null);
        LayoutParams params = new LayoutParams(
                AppUtils.dpToPx(35.0f),
                AppUtils.dpToPx(30.0f)
        );
        // The click handler captures this render's overflow list, so the popup always shows the
        // entries from the latest bind.
        container.setOnClickListener(view -> showPopupMenu(moreButtons, container, view));
        addView(container, params);
    }

    private TextView createButton(ButtonBean button) {
        TextView textView = new TextView(getContext());

        textView.setMinWidth(AppUtils.dpToPx(75.0f));
        textView.setText(button.getName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        textView.setGravity(Gravity.CENTER);

        int horizontalPadding = AppUtils.dpToPx(8.0f);
        int verticalPadding = AppUtils.dpToPx(1.0f);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        Resources resources = getResources();
        int textColor = resources.getColor(R.color.color_btn_text_gray);
        int backgroundRes = R.drawable.bg_order_btn_default;

        // Non-clickable buttons get the gray outline; codes 3, 5 and 2003 keep the default
        // background with white text; codes 2, 11001, 2008 and 2009 also get white text and become
        // the countdown target; any other clickable code gets a red outline with dark text.
        if (button.isClick()) {
            int code = button.getCode();
            if (code != 3
                    && code != 5
                    && code != 2003) {
                if (code == 2
                        || code == 11001
                        || code == 2008
                        || code == 2009) {
                    // When several inline buttons match, the last one wins, and its name becomes
                    // the countdown prefix.
                    payButton = textView;
                    payLabel = button.getName();
                    textColor = resources.getColor(R.color.white);
                    textView.setEnabled(true);
                } else {
                    backgroundRes = R.drawable.bg_btn_red_stroke;
                    textColor = resources.getColor(R.color.c_333333);
                }
            } else {
                textColor = resources.getColor(R.color.white);
            }
        } else {
            backgroundRes = R.drawable.bg_btn_gray_stroke;
        }

        textView.setTextColor(textColor);
        textView.setBackgroundResource(backgroundRes);
        // Unlike popup entries, every inline button reports its taps, including those where
        // isClick is false.
        textView.setOnClickListener(v -> onButtonClick(button, v));
        return textView;
    }

    private void onButtonClick(ButtonBean button, View view) {
        com.bytedance.applog.n.a.onClick(view);
        if (listener != null) {
            listener.onOrderButtonClick(position, orderData, button);
        }
    }

    private void showPopupMenu(ArrayList<ButtonBean> buttons, LinearLayout parent, View view) {
        com.bytedance.applog.n.a.onClick(view);
        if (popupContainer == null) {
            popupContainer = new LinearLayout(getContext());
            popupContainer.setOrientation(VERTICAL);
            popupContainer.setBackgroundResource(R.drawable.btn_logout_normal);
        }

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                AppUtils.dpToPx(85.0f), AppUtils.dpToPx(29.0f)
        );
        int margin = AppUtils.dpToPx(10.0f);
        buttonParams.leftMargin = margin;

        int width = AppUtils.dpToPx(85.0f);
        // Height allows one 29dp row per entry, so three entries give dpToPx(87); the width
        // matches each entry's 85dp.
        int totalHeight = AppUtils.dpToPx(buttons.size() * 29);
        popupWindow = new FocusablePopupWindow(popupContainer, width, totalHeight);

        for (int i = 0; i < buttons.size(); i++) {
            ButtonBean button = buttons.get(i);
            Button textButton = new Button(getContext());

            textButton.setPadding(0, 0, 0, 0);
            textButton.setBackground(null);
            textButton.setGravity(Gravity.CENTER);
            textButton.setText(button.getName());
            textButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);

            int color = button.isClick() ? R.color.color_btn_text_red : R.color.color_btn_text_gray;
            textButton.setTextColor(ResourceExtKt.getColorCompat(color));

            // Only code 2 marks a popup entry as the pay button; the other inline pay codes are
            // not checked here.
            if (button.getCode() == 2) {
                payButton = textButton;
            }

            // Entries that are not clickable are shown in gray and ignore taps.
            if (button.isClick()) {
                textButton.setOnClickListener(v -> onPopupItemClick(button, v));
            }

            popupContainer.addView(textButton, buttonParams);
        }

        // Outside touches, together with the background drawable set next, let the popup close
        // when the user taps elsewhere.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(
                getResources(), (Bitmap) null
        ));
        // Emptying the shared container on dismiss keeps entries from building up across openings.
        popupWindow.setOnDismissListener(() -> clearPopupViews());
        popupWindow.showAsDropDown(parent);
    }

    private void clearPopupViews() {
        if (popupContainer != null) {
            popupContainer.removeAllViews();
        }
    }

    private void onPopupItemClick(ButtonBean button, View view) {
        com.bytedance.applog.n.a.onClick(view);
        if (listener != null) {
            listener.onOrderButtonClick(position, orderData, button);
        }
        // Dismissing after notifying the listener also triggers clearPopupViews through the
        // dismiss listener.
        popupWindow.dismiss();
    }

    /**
     * Code 100001 is the value that hasContactService looks for to avoid a second insert.
     */
    private ButtonBean getContactServiceBtn() {
        ButtonBean button = new ButtonBean();
        button.setDisable(0);
        button.setName("联系客服");
        button.setCode(100001);
        return button;
    }

    /**
     * Ticks once per second on its looper after the caller sends the first message. The layout is
     * held only weakly, so if it is collected the handler returns without sending another message
     * and the ticking stops.
     */
    public static class CountdownHandler extends Handler {
        private WeakReference<OrderButtonLayout> layoutRef;
        private long remainingMs;

        public CountdownHandler(long initialMs, OrderButtonLayout layout) {
            layoutRef = new WeakReference<>(layout);
            remainingMs = initialMs;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderButtonLayout layout = layoutRef.get();
            if (layout == null) {
                return;
            }

            // Starting at 2000, the first tick shows 1000 and the second shows 0; the third resets
            // the button and posts the event without scheduling another tick.
            if (remainingMs > 0) {
                remainingMs -= 1000L;
                sendEmptyMessageDelayed(0, 1000L);
                layout.updateCountdown(remainingMs);
            } else {
                layout.resetPayButton();
                // Posts true on the event_refresh_all_buyer_order_list channel, to any observers
                // of that key.
                LiveEventBus.get()
                        .with("event_refresh_all_buyer_order_list")
                        .post(true);
            }
        }
    }
}
