/*
 * Shows a stock confirmation card for a goods item and lets the user answer it with one of two
 * buttons. bindContentView fills the goods details from the StockConfirmCustomAttachment. It then
 * takes the answer state from the message's local extension if one is cached, or asks
 * ChatRepository for it otherwise. Both the initial query and the confirm call write the returned
 * state into the local extension through saveState and redraw with setButtonState, but redraw only
 * while the holder is still bound to the message that started the request.
 */
package com.elravia.lib.chat.nim.session.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elravia.base.ext.FragmentExtKt;
import com.elravia.base.net.XsException;
import com.elravia.base.net.BaseObserver;
import com.elravia.base.net.ApiTransformers;
import com.elravia.base.ui.extensions.UiUtils;
import com.elravia.base.util.AppUtils;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.ChatRepository;
import com.elravia.lib.chat.nim.extension.StockConfirmCustomAttachment;
import com.elravia.lib.chat.nim.model.GoodsStockStatus;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.mitevia.xsview.RoundCornerImageView;
import com.garrolia.basekit.utils.ScreenUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderStockConfirm extends MsgViewHolderBase {

    private LinearLayout confirmLayout;
    private TextView titleTv;
    private TextView subTitleTv;
    private TextView labelTv;
    private TextView goodsNameTv;
    private TextView sellerGoodsCodeTv;
    private TextView priceTv;
    private TextView goodsIdTv;
    private TextView putOffTv;
    private TextView commitTv;
    private RoundCornerImageView goodsIv;
    private RelativeLayout goodsLayout;

    /**
     * Assigned by requestInitState from the attachment and sent by confirm; a bind that finds a
     * cached state does not assign them.
     */
    private String goodsId, messageId;

    public MsgViewHolderStockConfirm(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_stock_confirm;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindContentView() {

        findId();

        String state = "";
        // The cached answer lives under the "state" key of the local extension; with no extension
        // or no such key, state stays empty and the server is queried instead.
        if (message.getLocalExtension() != null && message.getLocalExtension().get("state") != null) {
            state = (String) message.getLocalExtension().get("state");
        }

        StockConfirmCustomAttachment attachment = (StockConfirmCustomAttachment) message.getAttachment();
        titleTv.setText(attachment.getTitle());
        subTitleTv.setText(attachment.getSubTitle());
        goodsNameTv.setText(attachment.getGoodsName());
        sellerGoodsCodeTv.setText(attachment.getSellerGoodsCode());
        priceTv.setText(attachment.getSalePrice());
        goodsIdTv.setText("ID:" + attachment.getGoodsId());
        ImageLoader.loadImage(attachment.getGoodsThumb(), goodsIv);

        if (!TextUtils.isEmpty(state)) {
            setButtonState(state);
        } else {
            requestInitState(attachment);
        }

        // Put-off sends state 1 and commit sends 2; the state in the server's reply, not the value
        // sent, decides what is shown afterwards.
        putOffTv.setOnClickListener(v -> confirm(1));
        commitTv.setOnClickListener(v -> confirm(2));

        goodsLayout.setOnClickListener(v ->
                ARouter.getInstance().build("/startApp/secondHandWareDetail")
                        .withString("productId", attachment.getGoodsId())
                        .navigation());
    }

    @SuppressLint("CheckResult")
    private void requestInitState(StockConfirmCustomAttachment attachment) {

        goodsId = attachment.getGoodsId();
        messageId = attachment.getMessageId();

        // With either id empty no request is made, so the buttons and label keep whatever
        // visibility they already had.
        if (TextUtils.isEmpty(goodsId) || TextUtils.isEmpty(messageId)) {
            return;
        }

        final IMMessage requestMessage = message;
        new ChatRepository().getGoodsStockStatus(goodsId, messageId)
                .compose(ApiTransformers.INSTANCE.defaultTransformer())
                .subscribeWith(new BaseObserver<GoodsStockStatus>() {

                    @Override
                    protected void onFailure(XsException e) {
                        // The label becomes a retry prompt that calls this method again with the
                        // same attachment; its visibility is not changed here.
                        labelTv.setText("加载失败，点击重试");
                        labelTv.setOnClickListener(v -> requestInitState(attachment));
                    }

                    @Override
                    public void onSuccess(GoodsStockStatus status) {
                        String state = String.valueOf(status.getState());
                        // The holder may have been rebound while the call was in flight, so views
                        // are redrawn only if it still shows the message captured before the
                        // request.
                        if (requestMessage == message) {
                            setButtonState(state);
                        }
                        // State "1" means the answer is still pending, so it is never cached and
                        // the next bind asks the server again; any other non-empty state is saved
                        // even if the holder has moved on.
                        if (!TextUtils.isEmpty(state) && !state.equals("1")) {
                            saveState(requestMessage, state);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void confirm(int state) {

        final IMMessage confirmMessage = message;
        new ChatRepository().confirmGoodsStockStatus(goodsId, messageId, String.valueOf(state))
                .compose(ApiTransformers.INSTANCE.defaultTransformer())
                .subscribeWith(new BaseObserver<GoodsStockStatus>() {

                    @Override
                    protected void onFailure(XsException e) {
                        // A failed confirmation only shows the error text in a short toast;
                        // nothing is saved and the buttons stay as they were.
                        FragmentExtKt.toast(AppUtils.INSTANCE.getApp(), e.getMsg(), 0);
                    }

                    @Override
                    public void onSuccess(GoodsStockStatus status) {

                        String state = String.valueOf(status.getState());
                        // Saved before the toast and redraw, so the state is kept on the message
                        // even when the holder now shows another one.
                        saveState(confirmMessage, state);

                        FragmentExtKt.toast(AppUtils.INSTANCE.getApp(), status.getToastMsg(), 0);
                        if (confirmMessage == message) {
                            setButtonState(state);
                        }
                    }
                });
    }

    /**
     * "1" shows both buttons and hides the label. "2", "3" and "4" hide the buttons and show the
     * confirmed-in-stock, sold-out and delisted text. Any other value hides the buttons and leaves
     * the label's text unchanged.
     */
    private void setButtonState(String state) {

        if (state.equals("1")) {
            putOffTv.setVisibility(View.VISIBLE);
            commitTv.setVisibility(View.VISIBLE);
            labelTv.setVisibility(View.GONE);
        } else {
            putOffTv.setVisibility(View.GONE);
            commitTv.setVisibility(View.GONE);
            labelTv.setVisibility(View.VISIBLE);
            if (state.equals("2")) {
                labelTv.setText("商品在售，您已确认有货");
            } else if (state.equals("3")) {
                labelTv.setText("商品已售罄");
            } else if (state.equals("4")) {
                labelTv.setText("商品已下架");
            }
        }
    }

    private void findId() {

        titleTv = findViewById(R.id.titleTv);
        subTitleTv = findViewById(R.id.subTitleTv);
        goodsNameTv = findViewById(R.id.goodsNameTv);
        sellerGoodsCodeTv = findViewById(R.id.sellerGoodsCodeTv);
        priceTv = findViewById(R.id.priceTv);
        goodsIdTv = findViewById(R.id.goodsIdTv);
        putOffTv = findViewById(R.id.putOffTv);
        commitTv = findViewById(R.id.commitTv);
        labelTv = findViewById(R.id.labelTv);
        goodsIv = findViewById(R.id.goodsIv);
        confirmLayout = findViewById(R.id.confirmLayout);
        goodsLayout = findViewById(R.id.goodsLayout);

        // Sets the card width to the screen width less 20dp on every lookup.
        confirmLayout.getLayoutParams().width = ScreenUtils.getScreenWidth() - UiUtils.dpToPx(20);
    }


    private void saveState(String state) {
        saveState(message, state);
    }

    /**
     * Replaces the whole local extension with a new map holding only the state, then passes the
     * message to the NIM MsgService's updateIMMessage so the state is stored with it.
     */
    private void saveState(IMMessage target, String state) {

        Map<String, Object> map = new HashMap<>();
        map.put("state", state);
        target.setLocalExtension(map);
        NIMClient.getService(MsgService.class).updateIMMessage(target);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
