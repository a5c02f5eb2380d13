/*
 * Shows a picker dialog of up to three wheel columns along the bottom of the screen and reports
 * the positions picked. Callers set the item arrays, wheel mode and listeners first, because
 * showWithAnimation is where the adapters are built, the scroll listeners attached and column
 * visibility chosen from the mode. It then styles the window and shows the dialog only while the
 * host activity is still alive. Confirm either closes the dialog and passes every wheel's current
 * position to the Callback or, with no Callback set, forwards to secondCallback; the close icon
 * and taps outside the content both dismiss and report a cancel.
 */
package com.MIRIVO.sph.business.seller.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.widget.wheel.ArrayWheelAdapter;
import com.MIRIVO.sph.widget.wheel.OnWheelChangedListener;
import com.MIRIVO.sph.widget.wheel.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.basekit.listener.OnItemClickListener;

public class WheelPickerDialog extends Dialog implements View.OnClickListener {
    private WheelView wheelOne;
    private WheelView wheelTwo;
    private WheelView wheelThree;

    /**
     * Column layout chosen in showWithAnimation: 1 shows only the first wheel, 2 the first and
     * third, 3 all three. Any other value leaves visibility as the layout defines it and builds no
     * second or third adapter.
     */
    private int wheelMode = 2;
    private ImageView closeView;
    private TextView confirmView;
    private String[] firstItems;
    private String[] secondItems;
    private String[] thirdItems;

    private ArrayWheelAdapter<String> firstAdapter;
    private ArrayWheelAdapter<String> secondAdapter;
    private ArrayWheelAdapter<String> thirdAdapter;

    /**
     * Passed as the position to both OnItemClickListener callbacks; this class only reads it, so
     * they receive its initial value 0.
     */
    private int selectedIndex = 0;
    private OnItemClickListener secondCallback;
    private OnItemClickListener firstCallback;
    private OnWheelChangedListener firstScrollListener;
    private OnWheelChangedListener secondScrollListener;
    private OnWheelChangedListener thirdScrollListener;
    private TextView tipView;
    private Callback pickListener;

    /**
     * The picked positions of the wheels on confirm (a hidden wheel gives its current item; there
     * is no fourth wheel, so fourthIndex is -1), or a close without picking.
     */
    public interface Callback {
        void onCancel(WheelPickerDialog dialog);

        void onConfirm(WheelPickerDialog dialog, int firstIndex, int secondIndex, int thirdIndex, int fourthIndex);
    }


    public WheelPickerDialog(Context context) {
        super(context, R.style.BottomDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_wheel, null);
        setContentView(v);
        wheelOne = findViewById(R.id.wheel_one);
        wheelOne.setIsNeedDrawLine(false);

        wheelTwo = findViewById(R.id.wheel_two);
        wheelTwo.setIsNeedDrawLine(false);

        wheelThree = findViewById(R.id.wheel_three);
        wheelThree.setIsNeedDrawLine(false);

        confirmView = findViewById(R.id.confirm_bt);
        closeView = findViewById(R.id.close_iv);
        tipView = findViewById(R.id.anonymous_tip);

        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // A click handler on the content area consumes taps inside it, so they never reach the
        // root view's cancel handler below.
        findViewById(R.id.content_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                com.bytedance.applog.n.a.onClick(view);
            }
        });
        // A tap on the root view outside the content area acts like the close icon: dismiss, then
        // report a cancel.
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                com.bytedance.applog.n.a.onClick(view);
                dismiss();
                if (pickListener != null) {
                    pickListener.onCancel(WheelPickerDialog.this);
                }
            }
        });
    }

    public WheelView getWheelOne() {
        return wheelOne;
    }

    public void setFirstItems(String[] firstItems) {
        this.firstItems = firstItems;
    }

    /**
     * Moves only the first wheel.
     */
    public void setCurrentItem(int index) {
        wheelOne.setCurrentItem(index);
    }

    public void setSecondCallback(OnItemClickListener secondCallback) {
        this.secondCallback = secondCallback;
    }

    /**
     * The Boolean is unboxed, so null must not be passed.
     */
    public void setConfirmVisible(Boolean visible) {
        confirmView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTipVisible(boolean visible) {
        tipView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Confirm closes the dialog and hands the picked positions over; closing it cancels. */
    public void setOnPickListener(Callback pickListener) {
        this.pickListener = pickListener;
    }

    public void setFirstCallback(OnItemClickListener firstCallback) {
        this.firstCallback = firstCallback;
    }

    public void setWheelMode(int wheelMode) {
        this.wheelMode = wheelMode;
    }

    /**
     * Reads firstItems, secondItems, thirdItems and wheelMode at this point, so the setters must
     * run before it; changing them afterwards does not rebuild the adapters.
     */
    public void showWithAnimation(Activity activity) {
        firstAdapter = new ArrayWheelAdapter<>(getContext(), firstItems);
        firstAdapter.setItemResource(R.layout.spinner_wheel_one);
        wheelOne.setViewAdapter(firstAdapter);
        wheelOne.addChangedListener(firstScrollListener);

        wheelTwo.addChangedListener(secondScrollListener);

        wheelThree.addChangedListener(thirdScrollListener);

        if (wheelMode == 1) {
            wheelTwo.setVisibility(View.GONE);
            wheelThree.setVisibility(View.GONE);
        } else if (wheelMode == 2) {
            wheelThree.setVisibility(View.VISIBLE);

            thirdAdapter = new ArrayWheelAdapter<>(getContext(), thirdItems);
            thirdAdapter.setItemResource(R.layout.spinner_wheel_one);
            wheelThree.setViewAdapter(thirdAdapter);
            wheelTwo.setVisibility(View.GONE);
        } else if (wheelMode == 3) {
            wheelThree.setVisibility(View.VISIBLE);

            thirdAdapter = new ArrayWheelAdapter<>(getContext(), thirdItems);
            thirdAdapter.setItemResource(R.layout.spinner_wheel_one);
            wheelThree.setViewAdapter(thirdAdapter);

            wheelTwo.setVisibility(View.VISIBLE);
            secondAdapter = new ArrayWheelAdapter<>(getContext(), secondItems);
            secondAdapter.setItemResource(R.layout.spinner_wheel_one);
            wheelTwo.setViewAdapter(secondAdapter);
        }

        // Window styling and show() are skipped when the activity is null, finishing or destroyed,
        // though the adapters above have already been set.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Window dialogWindow = getWindow();
            dialogWindow.setWindowAnimations(R.style.anim_dialog);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
            // Full width plus bottom gravity turns the window into a sheet along the bottom edge;
            // the transparent background lets the layout's own shape show.
            wlp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(wlp);

            // The tip view becomes clickable only here, so firstCallback can fire only after the
            // dialog has been shown this way.
            tipView.setOnClickListener(this);
            show();
            // Runs after show(); sets a transparent navigation bar with dark icons for this
            // dialog.
            ImmersionBar.with(activity, this).navigationBarColor(R.color.transparent).navigationBarDarkIcon(true).init();
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                if (pickListener != null) {
                    pickListener.onCancel(this);
                }
                break;
            case R.id.confirm_bt:
                // With a Callback set, confirm dismisses first and then reports the current item
                // of every wheel, including any hidden one.
                if (pickListener != null) {
                    dismiss();
                    pickListener.onConfirm(this, wheelOne.getCurrentItem(), wheelTwo.getCurrentItem(), wheelThree.getCurrentItem(), -1);
                    break;
                }
                // Without a Callback, confirm leaves the dialog open and goes to secondCallback,
                // which then has to be set.
                secondCallback.onItemClick(v, null, selectedIndex);
                break;
            case R.id.anonymous_tip:
                if (firstCallback != null) {
                    firstCallback.onItemClick(v, null, selectedIndex);
                }
                break;
        }
    }
}
