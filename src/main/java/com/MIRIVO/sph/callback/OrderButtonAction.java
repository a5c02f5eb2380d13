/*
 * Turns a tap on one button of a goods or order row into an action. Every constructor ends in the
 * five-argument one, which stores the context, goods id, button, position and popup. The longer
 * constructors add the action handler, the order id, the buyer or a refund remark on top of that.
 * attach can later replace the context and add a result listener. onClick tries the disabled
 * prompt, then the row's handler, then the button's jumpUrl, then the code switch, and it stops at
 * the first that applies; rowId builds the id the handler receives.
 */
package com.MIRIVO.sph.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.MIRIVO.sph.bean.ButtonBean;
import com.MIRIVO.sph.bean.GoodsInfoBean;
import com.MIRIVO.sph.bean.UserInfoBean;
import com.MIRIVO.sph.widget.FocusablePopupWindow;
import com.elravia.base.util.ReflectUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.valtetor.ship.publish.ShipSelfHelpNavigator;

/**
 * Click of one button of a goods or sold-order row (ButtonBean.code). A button that is not
 * clickable shows its prompt; a row with an action handler hands the button to its screen
 * (ItemClickListener: 22 change the price, 26 ship); a button with a jumpUrl opens it;
 * 25 opens the chat with the buyer; 31 opens the goods again in the publish page.
 * The popup menu the button sits in is closed first.
 */
public class OrderButtonAction implements View.OnClickListener {

    /**
     * Not final, because attach replaces it and onClick fills it from the tapped view when a
     * constructor passed null (the ones taking no context do).
     */
    private Context context;
    private final ButtonBean button;
    private final FocusablePopupWindow popupWindow;
    private String goodsId;
    private String orderId;
    private int position;
    /**
     * When set, onClick gives every clickable button to this handler, before jumpUrl and the code
     * switch are looked at.
     */
    private ItemClickListener actionHandler;
    private UserInfoBean buyer;
    private String refundRemark;
    /**
     * Stays -1 until setIndex gives the button's place in its row.
     */
    private int index = -1;
    private ActionResultListener resultListener;

    public OrderButtonAction(Context context, String goodsId, ButtonBean button, int position, FocusablePopupWindow popupWindow) {
        this.context = context;
        this.goodsId = goodsId;
        this.button = button;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    public OrderButtonAction(Context context, String goodsId, ButtonBean button, ItemClickListener actionHandler, int position,
                             FocusablePopupWindow popupWindow) {
        this(context, goodsId, button, position, popupWindow);
        this.actionHandler = actionHandler;
    }

    public OrderButtonAction(Context context, String goodsId, ButtonBean button, int position, String orderId,
                             ItemClickListener actionHandler, FocusablePopupWindow popupWindow) {
        this(context, goodsId, button, actionHandler, position, popupWindow);
        this.orderId = orderId;
    }

    public OrderButtonAction(Context context, String goodsId, ButtonBean button, int position, String orderId,
                             ItemClickListener actionHandler, FocusablePopupWindow popupWindow, String refundRemark) {
        this(context, goodsId, button, position, orderId, actionHandler, popupWindow);
        this.refundRemark = refundRemark;
    }

    public OrderButtonAction(Context context, String goodsId, ButtonBean button, int position, int state, String orderId,
                             FocusablePopupWindow popupWindow) {
        this(context, goodsId, button, position, popupWindow);
        this.orderId = orderId;
    }

    public OrderButtonAction(Context context, String goodsId, ButtonBean button, int position, int pageType, boolean isSeller,
                             String bizType, int auditType, FocusablePopupWindow popupWindow) {
        this(context, goodsId, button, position, popupWindow);
    }

    public OrderButtonAction(Context context, ButtonBean button, UserInfoBean buyer, GoodsInfoBean goodsInfo, int bizType,
                             FocusablePopupWindow popupWindow) {
        // The goods id is read from goodsInfo only when goodsInfo is given, else it is null; the
        // position is -1 for this form.
        this(context, goodsInfo == null ? null : goodsInfo.getGoodsId(), button, -1, popupWindow);
        this.buyer = buyer;
    }

    public OrderButtonAction(ButtonBean button, ItemClickListener actionHandler, String orderId, int position,
                             FocusablePopupWindow popupWindow) {
        // No context is given here; onClick takes it from the tapped view.
        this(null, null, button, actionHandler, position, popupWindow);
        this.orderId = orderId;
    }

    public OrderButtonAction(Context context, ButtonBean button, String orderId, FocusablePopupWindow popupWindow) {
        this(context, null, button, -1, popupWindow);
        this.orderId = orderId;
    }

    public OrderButtonAction(Context context, ButtonBean button, FocusablePopupWindow popupWindow) {
        this(context, null, button, -1, popupWindow);
    }

    /** The row's screen hears how a button's request went (onActionResult). */
    public OrderButtonAction attach(Context context, ActionResultListener listener) {
        this.context = context;
        this.resultListener = listener;
        return this;
    }

    /** Where the button sits in its row's button list. */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before any check, so even a null or disabled button closes the
        // menu.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (button == null) {
            return;
        }
        // Filled once from the tapped view and kept, so later clicks reuse it.
        if (context == null) {
            context = v.getContext();
        }
        // A disabled button never reaches the handler, the url or the switch; with a blank prompt
        // the tap does nothing.
        if (!button.isClick()) {
            if (!AppUtils.isBlank(button.getPrompt())) {
                ToastUtils.showToast(button.getPrompt());
            }
            return;
        }
        if (actionHandler != null) {
            // The handler gets rowId(), so a row with goods "g1" and order "o9" passes "g1,o9"
            // together with the button code.
            actionHandler.onItemClick(v, rowId(), position, button.getCode());
            return;
        }
        if (!AppUtils.isBlank(button.jumpUrl)) {
            UrlRouter.openUrl(context, button.jumpUrl);
            return;
        }
        switch (button.getCode()) {
            case 25:
                // Without a buyer or its chat id the tap does nothing; otherwise the chat entry is
                // called by reflection with the context, the buyer's chat id and an empty Intent.
                if (buyer != null && !AppUtils.isBlank(buyer.getEasemobId())) {
                    ReflectUtils.reflect("com.elravia.lib.chat.XsChat")
                            .methodWithArgs("startP2pMessage", context, buyer.getEasemobId(), new Intent())
                            .get();
                }
                break;
            case 31:
                // The publish page needs an Activity, so a plain Context from attach or from the
                // view makes this tap do nothing.
                if (context instanceof Activity) {
                    ShipSelfHelpNavigator.INSTANCE.openSelfHelp((Activity) context, goodsId, false, 0, null);
                }
                break;
            // Any other code, with no handler and no url, only shows its prompt if it has one.
            default:
                if (!AppUtils.isBlank(button.getPrompt())) {
                    ToastUtils.showToast(button.getPrompt());
                }
                break;
        }
    }

    /** The goods id, the order id, or both as "goodsId,orderId" when the row has both. */
    private String rowId() {
        // The blank orderId case is checked first, so with both ids blank the goodsId as it stands
        // is returned.
        if (AppUtils.isBlank(orderId)) {
            return goodsId;
        }
        if (AppUtils.isBlank(goodsId)) {
            return orderId;
        }
        return goodsId + "," + orderId;
    }

    /**
     * Gets a request's outcome: a success flag, a result code, a message, the button's action and
     * the row position.
     */
    public interface ActionResultListener {
        void onActionResult(boolean success, int resultCode, String msg, int action, int position);
    }
}
