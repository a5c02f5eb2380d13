/*
 * Shows one recall order's details and lets the buyer cancel, pay for or confirm it. init reads
 * the order id, binds the views and calls loadOrderDetail, which posts the id to
 * "v7/order/recall/detail". On success, bindDetail hands the response to binders for the state
 * header, address, goods, fees and order times, then starts RecallCountDownTimer. Each timer tick
 * rewrites the remaining-time subtitle, and when the timer finishes the detail is reloaded. Button
 * clicks lead to the cancel dialog, the cashier, receipt confirmation, a URL jump or customer
 * help; a successful cancel or confirm reloads the page and tells the recall list pages to
 * refresh.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveEventBus;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.recall.list.GoodsRecallListFragment;
import com.MIRIVO.sph.bean.AddressInfoBean;
import com.MIRIVO.sph.bean.ButtonBean;
import com.MIRIVO.sph.business.buy.cashierdesk.base.BaseCashierDeskActivity;
import com.MIRIVO.sph.business.seller.recall.bean.RecallDetailBean;
import com.MIRIVO.sph.business.seller.recall.bean.RecallInfoBean;
import com.MIRIVO.sph.business.seller.recall.view.widget.OrderButtonLayout;
import com.MIRIVO.sph.business.seller.recall.view.widget.RecallGoodsItemView;
import com.MIRIVO.sph.ui.BaseActivity2;
import com.MIRIVO.sph.widget.StatusLayout;
import com.elravia.base.ui.widget.ConfirmDialogKt;
import com.elravia.customer.SPHCustomer;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.utils.ViewUtils;

import java.lang.ref.WeakReference;

public class GoodsRecallDetailActivity extends BaseActivity2 implements
        OrderButtonLayout.OnOrderButtonClickListener, View.OnClickListener {

    private RelativeLayout statusBar;
    private TextView appStateText;
    private TextView subStateText;

    private TextView contactText;
    private TextView addressText;

    private TextView publishTimeText;
    private RecallGoodsItemView goodsItemView;

    private TextView expressFeeText;
    private TextView serviceFeeText;
    private TextView discountFeeText;
    private FrameLayout cashFeeLayout;
    private TextView cashFeeText;
    private TextView payFeeText;

    private LinearLayout orderNoLayout;
    private TextView orderIdText;
    private TextView recallTimeText;
    private TextView payWayText;
    private TextView payTimeText;
    private TextView deliveryTimeText;
    private TextView completeTimeText;

    private OrderButtonLayout<RecallDetailBean> orderButtonLayout;
    private LinearLayout buttonContainer;
    private AppCompatTextView hintText;
    private AppCompatTextView hintLabel;
    private RelativeLayout statusBackground;
    private TextView totalPayText;

    private TextView cancelButton;
    private TextView payButton;

    private HorizontalScrollView scrollView;
    private ImageView customerHelpIcon;

    private FrameLayout bottomLayout;

    private StatusLayout statusLayout;

    /**
     * Set only from the "key_order_id" extra. It is used for loading, for the bottom cancel and
     * pay buttons, and for the server "pay" button.
     */
    private String orderId;

    /**
     * Created on the first startCountDown call with a positive remaining time; onDestroy cancels
     * it and sets it to null.
     */
    private RecallCountDownTimer countDownTimer;

    /**
     * Static, and holds the activity only through a WeakReference, so a running timer does not
     * keep the activity strongly reachable. Every callback is skipped once the activity has been
     * collected or is finishing.
     */
    private static class RecallCountDownTimer extends CountDownTimer {

        private WeakReference<GoodsRecallDetailActivity> activityRef;

        RecallCountDownTimer(long millisInFuture, long countDownInterval, GoodsRecallDetailActivity activity) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            GoodsRecallDetailActivity detailActivity = activityRef.get();
            if (null != detailActivity && !detailActivity.isFinishing()) {
                // Called about once per second (interval 1000 ms) and rewrites only the "剩%s自动取消"
                // subtitle.
                detailActivity.bindLeftPayTime(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            GoodsRecallDetailActivity detailActivity = activityRef.get();
            if (null != detailActivity && !detailActivity.isFinishing()) {
                // Once the pay window runs out, a full reload lets the server decide the new state
                // and buttons.
                detailActivity.loadOrderDetail();
            }
        }
    }

    /**
     * The extra key must stay "key_order_id"; readIntentExtras and
     * GoodsRecallSuccessActivity.returnToList use the same key.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, GoodsRecallDetailActivity.class);
        intent.putExtra("key_order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_goods_recall_detail);
    }

    @Override
    protected void init() {
        // The order matters: loadOrderDetail calls statusLayout.showFullLoading at once, so
        // initView must have found the views first.
        readIntentExtras();
        initView();
        loadOrderDetail();
    }

    private void readIntentExtras() {
        // If the extra is absent, orderId stays null.
        if (getIntent().hasExtra("key_order_id")) {
            orderId = getIntent().getStringExtra("key_order_id");
        }
    }

    private void initView() {
        statusBar = findViewById(R.id.status_bar);
        appStateText = findViewById(R.id.tv_app_state);
        subStateText = findViewById(R.id.tv_sub_state);

        contactText = findViewById(R.id.tv_contact);
        addressText = findViewById(R.id.tv_address);

        publishTimeText = findViewById(R.id.tv_date);
        goodsItemView = findViewById(R.id.trade_goods_item);

        expressFeeText = findViewById(R.id.tv_express_fee);
        serviceFeeText = findViewById(R.id.tv_service_fee);
        discountFeeText = findViewById(R.id.tv_discount_fee);
        cashFeeLayout = findViewById(R.id.fl_cash_fee);
        cashFeeText = findViewById(R.id.tv_cash_fee);
        payFeeText = findViewById(R.id.tv_pay_fee);

        orderNoLayout = findViewById(R.id.ll_order_no);
        orderIdText = findViewById(R.id.tv_order_id);
        recallTimeText = findViewById(R.id.tv_order_time);
        payWayText = findViewById(R.id.tv_pay_type);
        payTimeText = findViewById(R.id.tv_pay_time);
        deliveryTimeText = findViewById(R.id.tv_delogoods_time);
        completeTimeText = findViewById(R.id.tv_complete_time);

        orderButtonLayout = findViewById(R.id.order_button_layout);
        buttonContainer = findViewById(R.id.ll_bottom);
        totalPayText = findViewById(R.id.tv_total);

        cancelButton = findViewById(R.id.tv_cancel);
        payButton = findViewById(R.id.tv_pay);

        scrollView = findViewById(R.id.scrollview);
        customerHelpIcon = findViewById(R.id.iv_info);

        bottomLayout = findViewById(R.id.fl_code);

        statusLayout = findViewById(R.id.status_layout);

        statusBackground = findViewById(R.id.rl_state_bg);
        hintText = findViewById(R.id.tv_state_text);
        hintLabel = findViewById(R.id.tv_state_desc);

        // All three order-number views share one click case that copies the order number.
        orderNoLayout.setOnClickListener(this);
        orderIdText.setOnClickListener(this);
        findViewById(R.id.tv_order_id_copy).setOnClickListener(this);
        customerHelpIcon.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
    }

    /**
     * Also the reload path, reached from the timer's onFinish and from refreshAfterOperation, so
     * every refresh goes through bindDetail again.
     */
    private void loadOrderDetail() {
        // With no order id there is nothing to request, and the loading state is never shown.
        if (AppUtils.isBlank(orderId)) return;

        statusLayout.showFullLoading();
        ApiClient.post2("v7/order/recall/detail")
                .addParam("orderId", orderId)
                .enqueueCall(new JsonResponseCallback<BaseResponse<RecallDetailBean>>() {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        ToastUtils.showToast("订单错误");
                        // A transport failure leaves the page in an error state with the fixed
                        // text "订单错误".
                        statusLayout.showError("订单错误", null);
                    }

                    @Override
                    public void onSuccess(int errorCode, BaseResponse<RecallDetailBean> response) {
                        // The layout is first switched to success; a response without valid data
                        // then switches it back to an error that shows the server message.
                        statusLayout.showSuccess();
                        if (response.isValidData()) {
                            bindDetail(response.getData());
                        } else {
                            statusLayout.showError(response.getMsg(), null);
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * A null payload returns early, so the views keep whatever they showed before.
     */
    private void bindDetail(RecallDetailBean data) {
        if (AppUtils.isNull(data)) {
            return;
        }

        bindStateViews(data);
        bindAddress(data.getUserAddress());
        bindGoodsInfo(data.getRecallGoodsInfo());
        bindFees(data);
        bindOrderTimes(data);
        // On first bind bindStateViews has already written the same remaining-time text for unpaid
        // orders; this call writes it for any state whose leftPayTime is positive.
        bindLeftPayTime(data.getLeftPayTime());

        // Runs last, so the first tick fires only after every view has been bound.
        startCountDown(data.getLeftPayTime());

    }

    /**
     * Each optional time row starts as GONE and is raised only by the states that use it. A row
     * whose value is blank stays hidden anyway; for example, STATE_FINISH with an empty
     * completeTime keeps the complete-time row GONE. The local "visible" decides both the scroll
     * row of server buttons and whether those buttons are bound, and "bottomVisible" decides the
     * local cancel and pay bar.
     */
    private void bindStateViews(RecallDetailBean data) {
        String desc = data.getSubAppStateName();
        String stateName = data.getAppStateName();
        int bgRes = R.drawable.bg_recall_state_1;
        int payWayVisible = View.GONE;
        int payTimeVisible = View.GONE;
        int deliveryVisible = View.GONE;
        int completeVisible = View.GONE;
        int visible = View.VISIBLE;
        int bottomVisible = View.GONE;
        // 按订单状态决定背景和各行的显示
        switch (data.getState()) {
            case RecallDetailBean.STATE_NO_PAY:
                bgRes = R.drawable.bg_recall_state_5;
                // Only an unpaid order that still has time left swaps to the local cancel and pay
                // bar and hides the server button row. With leftPayTime 0 it keeps the server
                // subtitle and buttons.
                if (data.getLeftPayTime() > 0) {
                    desc = String.format("剩%s自动取消", AppUtils.formatDuration(data.getLeftPayTime()));
                    visible = View.GONE;
                    bottomVisible = View.VISIBLE;
                }
                break;
            case RecallDetailBean.STATE_CANCEL:
                // The server's state name is replaced by a fixed "已取消", and no buttons are shown.
                stateName = "已取消";
                visible = View.GONE;
                break;
            case RecallDetailBean.STATE_NO_EXPRESS:
                bgRes = R.drawable.bg_recall_state_2;
                // This view is changed only here and never set back to visible in this class, so
                // it stays hidden for the rest of the activity's life, including after reloads.
                bottomLayout.setVisibility(View.GONE);
                payWayVisible = View.VISIBLE;
                payTimeVisible = View.VISIBLE;
                break;
            case RecallDetailBean.STATE_SPH_SENT:
            case RecallDetailBean.STATE_SIGN:
                bgRes = R.drawable.bg_recall_state_4;
                payWayVisible = View.VISIBLE;
                payTimeVisible = View.VISIBLE;
                deliveryVisible = View.VISIBLE;
                break;
            case RecallDetailBean.STATE_FINISH:
                bgRes = R.drawable.bg_recall_state_3;
                payWayVisible = View.VISIBLE;
                payTimeVisible = View.VISIBLE;
                deliveryVisible = View.VISIBLE;
                completeVisible = View.VISIBLE;
                break;
            default:
                break;
        }
        statusBar.setBackgroundResource(bgRes);
        subStateText.setText(desc);
        subStateText.setVisibility(AppUtils.isBlank(desc) ? View.GONE : View.VISIBLE);
        appStateText.setText(stateName);
        // Server value and state must both allow a row. For example, STATE_NO_EXPRESS shows pay
        // way and pay time but never delivery or complete time.
        payWayText.setVisibility(AppUtils.isBlank(data.getPayWayName()) ? View.GONE : payWayVisible);
        payTimeText.setVisibility(AppUtils.isBlank(data.getPayTime()) ? View.GONE : payTimeVisible);
        deliveryTimeText.setVisibility(AppUtils.isBlank(data.getDeliveryTime()) ? View.GONE : deliveryVisible);
        completeTimeText.setVisibility(AppUtils.isBlank(data.getCompleteTime()) ? View.GONE : completeVisible);
        scrollView.setVisibility(visible);

        buttonContainer.setVisibility(bottomVisible);

        if (visible == View.VISIBLE) {
            // Position -1 is passed because this page holds a single order; onOrderButtonClick
            // ignores the position.
            orderButtonLayout.bindOrderButtons(-1, data, data.getButton(), this, true);
        }

        String hint = data.getHintDesc();
        // The hint banner appears only for non-empty hintDesc text. hintLabel is not written
        // anywhere in this class.
        if (!TextUtils.isEmpty(hint)) {
            statusBackground.setVisibility(View.VISIBLE);
            hintText.setText(hint);
        } else {
            statusBackground.setVisibility(View.GONE);
        }

    }

    /**
     * Text is set for every row on each bind; whether a row shows is decided in bindStateViews.
     */
    private void bindOrderTimes(RecallDetailBean data) {
        orderIdText.setText(String.format("订单编号：%s", data.getOrderId()));
        recallTimeText.setText(String.format("召回时间：%s", data.getCreateTime()));
        payWayText.setText(String.format("支付方式：%s", data.getPayWayName()));
        payTimeText.setText(String.format("付款时间：%s", data.getPayTime()));
        deliveryTimeText.setText(String.format("发货时间：%s", data.getDeliveryTime()));
        completeTimeText.setText(String.format("完成时间：%s", data.getCompleteTime()));
    }

    /**
     * A null address leaves the previous contact and address text in place.
     */
    private void bindAddress(AddressInfoBean data) {
        if (AppUtils.isNull(data)) {
            return;
        }
        addressText.setText(String.format("%s %s", data.getCity(), data.getAddress()));
        contactText.setText(String.format("%s  %s", data.getContactName(), data.getPhone()));
    }

    private void bindGoodsInfo(RecallInfoBean data) {
        if (AppUtils.isNull(data)) {
            return;
        }
        publishTimeText.setText(String.format("发布时间：%s", data.getPublishTime()));
        // The recall card supplies only id, brand, name, thumbnail and usage state; the other
        // arguments get "" or -1.
        goodsItemView.fillData(data.getGoodsId(), "", data.getBrandName(), data.getGoodsName(), data.getGoodsThumb(),
                data.getUsageStateName(), "", -1);
    }

    private void bindFees(RecallDetailBean data) {
        // The fully qualified AppUtils is the app's money formatter, separate from the imported
        // basekit AppUtils that has the same simple name.
        expressFeeText.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoney(data.getExpressFee())));
        serviceFeeText.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoney(data.getServiceFee())));
        discountFeeText.setText(String.format("-¥%s", com.MIRIVO.sph.util.AppUtils.formatMoney(data.getDiscountFee())));
        // Cash deduction is shown only when it is positive; zero or a negative value hides the
        // whole row. The text below is still set either way.
        cashFeeLayout.setVisibility(data.getCashFee() <= 0 ? View.GONE : View.VISIBLE);
        cashFeeText.setText(String.format("-¥%s", com.MIRIVO.sph.util.AppUtils.formatMoney(data.getCashFee())));
        payFeeText.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoneyString(data.getPayFee())));
        // The pay fee fills both the fee list and the bottom total, so the two always match.
        totalPayText.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoneyString(data.getPayFee())));
    }

    /**
     * Values of zero or less leave the subtitle as it is, so the final tick's text stays until
     * onFinish reloads the page.
     */
    private void bindLeftPayTime(long leftPayTime) {
        if (leftPayTime > 0) {
            String time = AppUtils.formatDuration(leftPayTime);
            subStateText.setText(String.format("剩%s自动取消", time));
        }
    }

    @Override
    public void onOrderButtonClick(int position, Object item, ButtonBean buttonBean) {
        // Only a RecallDetailBean item is handled. The position is not used.
        if (AppUtils.isNull(item) || !(item instanceof RecallDetailBean)) {
            return;
        }
        RecallDetailBean bean = (RecallDetailBean) item;
        int code = buttonBean.getCode();
        // Codes 9 cancel, 4 jump to the button's URL, 2 pay, 5 confirm receipt and 100001 open
        // customer help; any other code does nothing.
        switch (code) {
            case 9:
                //取消
                showCancelDialog(bean.getOrderId());
                break;
            case 4:
                //跳转
                jumpToButtonUrl(buttonBean);
                break;
            case 2:
                //支付
                openPayCashier(orderId);
                break;
            case 5:
                //确认订单
                confirmReceipt(bean.getOrderId());
                break;
            case 100001:
                //客服
                SPHCustomer.goCustomerHelp();
                break;
        }
    }

    private void jumpToButtonUrl(ButtonBean bean) {
        // Does nothing without a button or without a non-empty jumpUrl.
        if (null == bean || TextUtils.isEmpty(bean.jumpUrl)) {
            return;
        }
        UrlRouter.openUrl(this, bean.jumpUrl);
    }

    private void startCountDown(long leftPayTime) {
        // Orders with no time left never get a timer.
        if (leftPayTime <= 0) {
            return;
        }

        // The timer is built only once, with the first leftPayTime it sees. Later calls, after a
        // reload, restart that same instance with its original duration.
        if (null == countDownTimer) {
            countDownTimer = new RecallCountDownTimer(leftPayTime, 1000, this);
        }
        countDownTimer.start();
    }

    private void cancelCountDown() {
        // Does nothing if no timer was ever created.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    private void showCancelDialog(String orderId) {
        // The lambdas return null to satisfy the Kotlin Unit-returning function types.
        ConfirmDialogKt.show(getSupportFragmentManager(),
                dialog -> {
                    dialog.setTitle("确定要取消订单？ ");
                    dialog.setPositiveText("取消");
                    // The actual cancel is on the negative button, labelled "确定"; the positive
                    // button is labelled "取消".
                    dialog.setNegativeButton("确定", () -> {
                        cancelUnpaidOrder(orderId);
                        return null;
                    });
                    return null;
                });
    }

    private void cancelUnpaidOrder(String orderId) {
        // A blank id is ignored before the loading dialog is shown, so no dialog is left open.
        if (AppUtils.isBlank(orderId)) return;
        ViewUtils.showLoadingCancelable(this, true);
        ApiClient.put("/order/nopay/cancel")
                .addParam("orderId", orderId)
                .enqueueCall(new JsonResponseCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // On transport failure the dialog is dismissed and the page is left as it
                        // was.
                        ViewUtils.dismissLoadingDialog(GoodsRecallDetailActivity.this);
                    }

                    @Override
                    public void onSuccess(int errorCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(GoodsRecallDetailActivity.this);
                        if (response.isSuccess()) {
                            refreshAfterOperation();
                            // Stopping the timer keeps later ticks from writing the remaining-time
                            // text over the reloaded cancelled state.
                            cancelCountDown();
                        } else {
                            // A rejection from the server leaves the order untouched and only
                            // shows its message.
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                });
    }

    private void confirmReceipt(String orderId) {
        if (AppUtils.isBlank(orderId)) return;
        ViewUtils.showLoadingCancelable(this, true);
        // Same flow as cancelUnpaidOrder, but this endpoint marks the order as received. Only
        // onSuccess is overridden, so failures go to the base callback.
        ApiClient.put("order/buyer/finish")
                .addParam("orderId", orderId)
                .enqueueCall(new JsonResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(int errorCode, BaseResponse response) {
                        ViewUtils.dismissLoadingDialog(GoodsRecallDetailActivity.this);
                        if (response.isSuccess()) {
                            refreshAfterOperation();
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                });
    }

    private void openPayCashier(String orderId) {
        // "pay_refer_recall" tags the cashier launch as coming from a recall order.
        BaseCashierDeskActivity.launch(this, orderId, "pay_refer_recall");
    }

    private void refreshAfterOperation() {
        // Reloads this page, then posts "refresh" on the channel named after
        // GoodsRecallListFragment so the list tabs can reload too.
        loadOrderDetail();
        LiveEventBus.get().with(GoodsRecallListFragment.class.getSimpleName())
                .post("refresh");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from calling back into a destroyed activity; setting the
        // field to null drops the reference.
        cancelCountDown();
        countDownTimer = null;
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.tv_order_id:
            case R.id.ll_order_no:
            case R.id.tv_order_id_copy:

                // Copies the shown text, which includes the "订单编号：" prefix added in
                // bindOrderTimes, not only the bare id.
                AppUtils.copyToClipboard(orderIdText.getText().toString());
                Toast toast = Toast.makeText(this, "订单号已复制", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            case R.id.tv_cancel:
                // The bottom bar's cancel and pay buttons exist only for unpaid orders with time
                // left, and use the same paths as server codes 9 and 2.
                showCancelDialog(orderId);
                break;
            case R.id.tv_pay:
                openPayCashier(orderId);
                break;
            case R.id.iv_info:
                SPHCustomer.goCustomerHelp();
                break;
        }
    }

}
