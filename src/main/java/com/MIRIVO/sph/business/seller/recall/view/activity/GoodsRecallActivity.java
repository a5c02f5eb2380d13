/*
 * Drives a recall order screen for one goods id. It asks the server to price the recall, then
 * shows the address, goods, fees, an optional balance deduction and the pay ways, and finally
 * submits the order and hands payment to OrderPayHelper. bindPriceInfo fills totalFee, payMoney,
 * cashFee and minPayHint, and the balance checkbox, the submit body and the pay request all read
 * these back, so a quote must be bound before anything is submitted. submitOrder validates the
 * input and asks for an SMS code only when balance is used; submitRecall creates the order once
 * and caches it in submitBean and orderId, so later attempts go straight to payment. For pay ways
 * "8001" and "8002" the result is checked on return by polling user/order/isPay at most twice per
 * round, which ends in the success screen or an unpaid notice.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MIRIVO.sph.bean.AddressInfoBean;
import com.MIRIVO.sph.bean.PayResultInfoBean;
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayWaySetting;
import com.MIRIVO.sph.business.buy.order.bean.PayType;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.business.order.widget.dialog.PayConfirmDialog;
import com.MIRIVO.sph.business.seller.recall.bean.RecallDetailBean;
import com.MIRIVO.sph.business.seller.recall.bean.RecallInfoBean;
import com.MIRIVO.sph.business.seller.recall.bean.SubmitBean;
import com.MIRIVO.sph.business.seller.recall.bean.ToRecallBean;
import com.MIRIVO.sph.business.seller.recall.view.widget.PayListView;
import com.MIRIVO.sph.business.seller.recall.view.widget.RecallGoodsItemView;
import com.MIRIVO.sph.ui.BaseActivity2;
import com.MIRIVO.sph.ui.ChooseAddressAct;
import com.MIRIVO.sph.util.OrderPayHelper;
import com.MIRIVO.sph.widget.StatusLayout;
import com.mitevia.xsview.loading.LoadingDialog;
import com.MIRIVO.sph.widget.dialog.PayErrorDialog;
import com.MIRIVO.sph.widget.dialog.VerifyCodeDialog;
import com.elravia.base.ext.ResourceExtKt;
import com.elravia.base.ext.SpanBuilder;
import com.elravia.base.ui.widget.ConfirmDialogKt;
import com.elravia.base.ui.widget.LoadingView;
import com.elravia.lib.chat.R;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.GetRequest;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for clicks, for the balance checkbox and for the status layout's retry,
 * so each handler below dispatches on the view or state it receives.
 */
public class GoodsRecallActivity extends BaseActivity2 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, StatusLayout.RetryListener {

    private TextView tvPayAmount;
    private RelativeLayout addressEmptyLayout;
    private RelativeLayout addressLayout;
    private TextView tvAddress;
    private TextView tvContact;
    private TextView tvPublishTime;
    private TextView tvExpressFee;
    private RecallGoodsItemView goodsItemView;
    private TextView tvServiceFee;
    private TextView tvDiscount;
    private TextView tvCashBalance;
    private TextView tvTotalFee;
    private CheckBox cashCheckBox;
    private PayListView payListView;
    private TextView submitButton;
    private StatusLayout statusLayout;
    /**
     * Server message from a blocked submit; while it is non-empty, submitOrder shows it as a toast
     * and sends nothing.
     */
    private String errorMsg = "";
    /**
     * Number of failed pay-status checks in the current round; it also sets the poll delay of 2 *
     * pollCount seconds, and it is reset to 0 on each submit, on success and on giving up.
     */
    private long pollCount;
    private LoadingView loadingView;
    private String goodsId;
    private LoadingDialog loadingDialog;
    private VerifyCodeDialog verifyCodeDialog;
    private PayErrorDialog tipDialog;
    private RelativeLayout cashLayout;
    /**
     * Balance that can be deducted, as shown in tvCashBalance; it is sent as cashFee only while
     * the box is checked.
     */
    private double cashFee;
    private String orderId;
    /**
     * Set after a pay request with way "8001" or "8002" and cleared by onResume once polling
     * starts, so polling begins only on the first return to the screen.
     */
    private boolean waitingPayResult;
    /**
     * Order created by the last successful submit; together with orderId it makes submitRecall
     * reuse this order instead of creating another.
     */
    private SubmitBean submitBean;
    /**
     * Created on the first payment; a non-null value is how onActivityResult and onResume know
     * that a payment was started.
     */
    private OrderPayHelper payProcessor;
    /**
     * Empty when no address is bound, which makes checkAddressSelected stop the submit.
     */
    private String addressId;
    private double cashTotalFee;
    /**
     * Amount still to pay when balance is used; it never drops below 0.01.
     */
    private double payMoney;
    private double totalFee;
    /**
     * Token from the toRecall quote, sent back unchanged in the submit body.
     */
    private String orderToken;
    /**
     * Non-empty only when the balance would cover the whole total, in which case a 0.01 minimum is
     * charged and the pay list shows this hint.
     */
    private String minPayHint;

    /**
     * Puts goodsId under key_goods_id, the key that readIntentGoodsId reads back.
     */
    public static void start(Context context, String goodsId, String productCode) {
        Intent intent = new Intent(context, GoodsRecallActivity.class);
        intent.putExtra("key_goods_id", goodsId);
        context.startActivity(intent);
    }

    /**
     * Leaves goodsId null when the extra is missing; loadRecallData then returns without sending a
     * request.
     */
    private void readIntentGoodsId() {
        Intent intent = getIntent();
        if (intent.hasExtra("key_goods_id")) {
            goodsId = intent.getStringExtra("key_goods_id");
        }
    }

    /**
     * Reloads the quote from scratch, the same as tapping tv_error.
     */
    @Override
    public void onRetry() {
        loadRecallData();
    }

    @Override
    protected void init() {
        readIntentGoodsId();
        submitButton.setOnClickListener(this);
        tvExpressFee.setOnClickListener(this);
        loadRecallData();
    }

    @Override
    protected void findView() {
        changeNavBarLight();
        statusLayout = findViewById(R.id.status_layout);
        addressEmptyLayout = findViewById(R.id.rl_choose_address);
        addressLayout = findViewById(R.id.rl_address);
        goodsItemView = findViewById(R.id.order_confirm_product_choose);
        tvExpressFee = findViewById(R.id.tv_shipping_fee);
        tvServiceFee = findViewById(R.id.order_confirm_servicefee);
        tvDiscount = findViewById(R.id.order_confirm_couponfee);
        tvCashBalance = findViewById(R.id.tv_balance);
        tvPayAmount = findViewById(R.id.order_confirm_totalfee);
        tvTotalFee = findViewById(R.id.tv_total_fee);
        submitButton = findViewById(R.id.order_confirm_resume);
        cashCheckBox = findViewById(R.id.order_confirm_usebalance);
        cashCheckBox.setOnCheckedChangeListener(this);
        payListView = findViewById(R.id.order_confirm_pay);
        tvAddress = findViewById(R.id.tv_address);
        tvContact = findViewById(R.id.tv_contact);
        tvPublishTime = findViewById(R.id.tv_publish_time);
        loadingView = findViewById(cn.udesk.R.id.loading_view);
        TextView tvRetry = findViewById(R.id.tv_error);
        tvRetry.setOnClickListener(this);
        cashLayout = findViewById(R.id.cash_layout);
        // set listeners
        addressEmptyLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_recall);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 122) {
            if (payProcessor != null) {
                queryPayStatus();
            }
        } else if (resultCode == 1) {
            if (data != null) {
                AddressInfoBean addressInfoBean = (AddressInfoBean) data.getSerializableExtra("key_addr_data");
                if (addressInfoBean != null) {
                    bindAddress(addressInfoBean);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        com.bytedance.applog.n.a.c(buttonView, isChecked);
        double payAmount = isChecked ? payMoney : totalFee;
        boolean showError = !AppUtils.isBlank(minPayHint) && isChecked;
        payListView.setShowPayTip(showError);
        tvPayAmount.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoney(payAmount)));
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // Both address rows open the chooser with request code 0; its result comes back through
        // the resultCode 1 branch of onActivityResult.
        switch (v.getId()) {
            case R.id.rl_choose_address:
            case R.id.rl_address:
                startActivityForResult(new Intent(this, ChooseAddressAct.class), 0);
                break;
            case R.id.order_confirm_resume:
                submitOrder();
                break;
            case R.id.tv_error:
                loadRecallData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialogDestroy(verifyCodeDialog);
        dialogDestroy(tipDialog);
        dialogDestroy(loadingDialog);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed while loadingView is showing, which happens only during pay-status
        // polling, so the screen cannot be left in the middle of a check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingView != null && loadingView.getIsShowing()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the "8001" and "8002" ways poll here. The flag is cleared after polling starts, so
        // a later resume does not start a second round; pollCount was reset by submitOrder, so the
        // first check runs with no delay.
        if (payProcessor != null && waitingPayResult && (payProcessor.getPayWay().equals("8001") || payProcessor.getPayWay().equals("8002"))) {
            loadingView.show();
            startPayPolling();
            waitingPayResult = false;
        }
    }

    private void loadRecallData() {
        // With no goods id nothing is loaded, and the status layout stays as it was.
        if (AppUtils.isBlank(goodsId)) {
            return;
        }
        statusLayout.showFullLoading();
        ApiClient.put("v7/order/toRecall")
                .setJsonBody(buildToRecallJson())
                .enqueueCall(new JsonResponseCallback<BaseResponse<ToRecallBean>>() {
                    @Override
                    public void onSuccess(int status, BaseResponse<ToRecallBean> response) {
                        // A reply without data is shown as a dialog that closes the screen when
                        // confirmed; a network failure is handled the same way with a fixed
                        // message.
                        if (AppUtils.isNull(response.getData())) {
                            showErrorDialog(response.getMsg());
                        } else {
                            statusLayout.showSuccess();
                            bindRecallData(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(int status, String error) {
                        super.onFailure(status, error);
                        showErrorDialog("订单错误");
                    }
                });
    }

    /**
     * Builds {"goods":[{"goodsId":id,"num":1}]}, which quotes a single unit with num as an
     * integer.
     */
    private JSONObject buildToRecallJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject goodsObj = new JSONObject();
            goodsObj.put("goodsId", goodsId);
            goodsObj.put("num", 1);
            JSONArray goodsArray = new JSONArray();
            goodsArray.put(goodsObj);
            json.put("goods", goodsArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private void bindRecallData(ToRecallBean data) {
        if (data == null) {
            return;
        }
        AddressInfoBean addressInfo = data.getAddressInfoBean();
        ArrayList<PayWaySetting> payWaySettings = data.getPayWaySettings();
        orderToken = data.getOrderToken();
        bindAddress(addressInfo);
        bindGoodsInfo(data);
        // bindPriceInfo must run before showPayWays, because it computes minPayHint, which the pay
        // list needs.
        bindPriceInfo(data);
        payListView.showPayWays(payWaySettings, minPayHint);
        // bindPriceInfo has just unchecked the box, so the tip starts hidden.
        payListView.setShowPayTip(cashCheckBox.isChecked());

    }

    /**
     * A null address clears addressId and shows the empty row that prompts a pick; otherwise the
     * filled row shows city with address, and contact with phone.
     */
    private void bindAddress(AddressInfoBean addressInfo) {
        addressId = AppUtils.isNull(addressInfo) ? "" : addressInfo.getAddressId();
        addressLayout.setVisibility(AppUtils.isNull(addressInfo) ? View.GONE : View.VISIBLE);
        addressEmptyLayout.setVisibility(AppUtils.isNull(addressInfo) ? View.VISIBLE : View.GONE);
        if (!AppUtils.isNull(addressInfo)) {
            tvAddress.setText(String.format("%s %s", addressInfo.getCity(), addressInfo.getAddress()));
            tvContact.setText(String.format("%s  %s", addressInfo.getContactName(), addressInfo.getPhone()));
        }
    }

    private void bindGoodsInfo(ToRecallBean data) {
        RecallInfoBean recallInfoBean = data.getRecallInfoBean();
        // The goods row and publish time are left untouched when the quote has no recall info.
        if (!AppUtils.isNull(recallInfoBean)) {
            tvPublishTime.setText(String.format("发布时间：%s", recallInfoBean.getPublishTime()));
            goodsItemView.fillData(recallInfoBean.getGoodsId(), "", recallInfoBean.getBrandName(), recallInfoBean.getGoodsName(),
                    recallInfoBean.getGoodsThumb(), recallInfoBean.getUsageStateName(), "", -1);
        }
    }

    private void bindPriceInfo(ToRecallBean data) {
        totalFee = data.getTotalFee();
        cashTotalFee = data.getCashTotalFee();
        tvExpressFee.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoney(data.getExpressFee())));
        tvServiceFee.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoney(data.getServiceFee())));
        tvDiscount.setText(String.format("-¥%s", com.MIRIVO.sph.util.AppUtils.formatMoney(data.getDiscountAmount())));
        tvTotalFee.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoney(data.getTotalFee())));
        // The values below assume the balance is used. The box is unchecked at the end of this
        // method, so the amount shown starts at the full total.
        double cashUse = data.getCashTotalFee();
        // Example: a total of 100 and a balance of 30 give 70 to pay and 30 deductible; a total of
        // 20 and a balance of 30 give -10, which is raised to 0.01 below.
        double payAmount = data.getTotalFee() - cashUse;
        double rawPayAmount = payAmount;
        // Zero counts too, so a balance equal to the total still leaves 0.01 to pay.
        if (rawPayAmount <= 0) {
            payAmount = 0.01;
        }
        payMoney = payAmount;
        tvPayAmount.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoney(data.getTotalFee())));
        // The balance row is hidden when there is no balance, when the server disallows it, or
        // when the total is at most 0.01, since the minimum charge would then leave nothing to
        // deduct.
        boolean showCash = data.getCashTotalFee() > 0 && data.isCanUseCashFee() && data.getTotalFee() > 0.01;// 0不展示，其他展示
        cashLayout.setVisibility(showCash ? View.VISIBLE : View.GONE);
        cashCheckBox.setEnabled(showCash);
        cashCheckBox.setChecked(false);
        // The hint depends on the amount before the floor, so it is set exactly when the 0.01
        // floor was applied.
        minPayHint = rawPayAmount <= 0 ? "为保障您的账户安全，您需最低支付1分钱" : "";
        // When the floor applies, the deductible balance is the total less 0.01, so balance plus
        // payment equals the total: a total of 20 and a balance of 30 give 19.99 deductible and
        // 0.01 to pay.
        double cashFeeCanUse = AppUtils.isBlank(minPayHint) ? cashUse : (data.getTotalFee() - 0.01);//1分钱
        cashFee = cashFeeCanUse;
        tvCashBalance.setText(String.format("可抵扣余额：¥%s", (com.MIRIVO.sph.util.AppUtils.formatMoney(cashFeeCanUse))));
    }

    private void submitOrder() {
        // Each submit starts a fresh polling round.
        pollCount = 0;
        // The checks run in order: a blocking server error, then an address, then a selected pay
        // way. After that a code is asked for only when the balance row is shown and checked;
        // without balance the order is submitted with an empty verify code.
        if (showErrorIfAny()) {
            return;
        }
        if (!checkAddressSelected()) {
            return;
        }
        if (!payListView.validatePayWay()) {
            return;
        }
        if (shouldUseCash()) {
            showVerifyCodeDialog();
        } else {
            submitRecall("");
        }

    }

    private boolean showErrorIfAny() {
        // Returns true and shows the stored message when a blocked submit left errorMsg set;
        // handleSubmitError sets and clears that message.
        boolean hasError = !AppUtils.isEmptyOrZero(errorMsg);
        if (hasError) {
            ToastUtils.showToast(errorMsg);
        }
        return hasError;
    }

    private boolean checkAddressSelected() {
        if (AppUtils.isBlank(addressId)) {
            showAddAddressDialog();
            return false;
        }
        return true;
    }

    private boolean shouldUseCash() {
        // Checking visibility as well keeps a hidden balance row from being applied.
        return cashLayout.getVisibility() == View.VISIBLE && cashCheckBox.isChecked();
    }

    private void submitRecall(String verifyCode) {
        // Once an order exists, later submits skip the request and go straight to payment with the
        // cached order, so the verify code and the current amounts are not sent again.
        if (submitBean != null && !TextUtils.isEmpty(orderId)) {
            confirmAndPay(submitBean);
            return;
        }
        ApiClient.put("v7/order/recall/submit")
                .setJsonBody(buildSubmitJson(verifyCode))
                .enqueueCall(new JsonResponseCallback<BaseResponse<SubmitBean>>() {
                    @Override
                    public void onSuccess(int status, BaseResponse<SubmitBean> response) {
                        // With no data, a recall-blocked code becomes a toast and keeps the screen
                        // open; any other error shows a dialog that closes it.
                        if (AppUtils.isNull(response.getData())) {
                            if(handleSubmitError(response)) {
                                ToastUtils.showToast(response.getMsg());
                            }else{
                                showErrorDialog(response.getMsg());
                            }
                        } else if (response.isValidData() && !AppUtils.isBlank(response.getData().getOrderId())) {
                            submitBean = response.getData();
                            orderId = response.getData().getOrderId();
                            if (!TextUtils.isEmpty(response.getData().getHintDesc())) {
                                PayConfirmDialog dialog = PayConfirmDialog.Companion.newInstance();
                                dialog.setCancelable(false);
                                dialog.setDesc(response.getData().getHintDesc());
                                dialog.setRightText("继续支付");
                                dialog.setRightCallback(() -> {
                                    payWithCurrentMethod(submitBean);
                                    return null;
                                });
                                dialog.show(getSupportFragmentManager(), "dialog_order_confirm");
                            } else {
                                payWithCurrentMethod(submitBean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int status, String error) {
                        super.onFailure(status, error);
                        showErrorDialog("订单错误");
                    }
                });
    }
    /**
     * For the recall-blocked code, greys the submit button and stores the message, so the next
     * submitOrder stops early. Any other code clears the message and restores the red button. The
     * return value tells the caller to show a toast rather than close the screen.
     */
    private boolean handleSubmitError(BaseResponse response){
        boolean submitBlocked = response.getCode() == ToRecallBean.RECALLED_ERROR_CODE;
        if(submitBlocked){
            submitButton.setBackgroundColor(getResources().getColor(R.color.color_grey_555555));
            errorMsg = response.getMsg();
        }else{
            errorMsg = "";
            submitButton.setBackgroundColor(getResources().getColor(cn.udesk.R.color.c_fb5f5c));
        }
        return submitBlocked;
    }
    /**
     * A non-empty hint gets a non-cancelable dialog whose right button, labelled continue paying,
     * is the only way on to payment; without a hint, payment starts at once.
     */
    private void confirmAndPay(SubmitBean bean) {
        if (!TextUtils.isEmpty(bean.getHintDesc())) {
            PayConfirmDialog dialog = PayConfirmDialog.Companion.newInstance();
            dialog.setCancelable(false);
            dialog.setDesc(bean.getHintDesc());
            dialog.setRightText("继续支付");
            dialog.setRightCallback(() -> {
                payWithCurrentMethod(bean);
                return null;
            });
            dialog.show(getSupportFragmentManager(), "dialog_order_confirm");
        } else {
            payWithCurrentMethod(bean);
        }
    }

    /**
     * Requests an SMS code for the stored phone with type "3", forwarding the send type, ticket
     * and rand string that the dialog supplied. A non-zero reply code resets the dialog's
     * countdown so the user can ask again, and shows the server message.
     */
    private void sendSmsCode(String sendType, String ticket, String randStr) {
        (ApiClient.post2("sms/verifyCode")
                .addParam("mobile", PrefsStore.getPhone())
                .addParam("type", "3")
                .addParam("sendType", sendType)
                .addParam("ticket", ticket)
                .addParam("randstr", randStr)).tagWithContext(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(int status, BaseResponse response) {
                        if (response.getCode() != 0) {
                            if (verifyCodeDialog != null) {
                                verifyCodeDialog.resetCountdown();
                            }
                            ToastUtils.showToast(response.getMsg());
                        }
                    }
                });
    }

    private void showVerifyCodeDialog() {
        // The dialog is built once and reused. Its callbacks route code requests to sendSmsCode
        // and an entered code to submitRecall, which sends that code in the submit body.
        if (verifyCodeDialog == null) {
            verifyCodeDialog = new VerifyCodeDialog(this, PrefsStore.getPhone());
            verifyCodeDialog.setCallback(new VerifyCodeDialog.VerifyCallback() {
                @Override
                public void onCodeRequested(String sendType, String ticket, String randStr) {
                    sendSmsCode(sendType, ticket, randStr);
                }

                @Override
                public void onCodeEntered(String code) {
                    submitRecall(code);
                }
            });
            verifyCodeDialog.showDialog();
        }
        // Skips showing when the activity is finishing or the dialog is already visible.
        if (!isFinishing() && !verifyCodeDialog.isShowing()) {
            verifyCodeDialog.show();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Amounts are sent as computed in bindPriceInfo: with the box checked, money is the payable
     * amount after balance and the 0.01 minimum, and cashFee is the deductible balance; otherwise
     * money is the full total and cashFee is 0. The goods num here is the string
     * "1", not a number.
     */
    private JSONObject buildSubmitJson(String verifyCode) {
        JSONObject json = new JSONObject();
        try {
            // Example: a total of 100 and a balance of 30 with the box checked send money 70,
            // selectCash 1 and cashFee 30; with the box unchecked they send 100, 0 and 0.
            json.put("money", cashCheckBox.isChecked() ? payMoney : totalFee);
            json.put("verifyCode", verifyCode);
            json.put("selectCash", cashCheckBox.isChecked() ? 1 : 0);
            json.put("deliveryType", "0");
            json.put("addressId", addressId);
            json.put("cashFee", cashCheckBox.isChecked() ? cashFee : 0);
            json.put("payWay", payListView.getCurrentPayWay().getCode());
            json.put("bizType", "160");
            json.put("orderToken", orderToken);
            JSONArray goodsArray = new JSONArray();
            JSONObject goodsObj = new JSONObject();
            goodsObj.put("num", "1");
            goodsObj.put("goodsId", goodsId);
            goodsArray.put(goodsObj);
            json.put("goods", goodsArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    private void payWithCurrentMethod(SubmitBean bean) {
        // Reused across attempts, so a retried payment keeps the same helper.
        if (payProcessor == null) {
            payProcessor = new OrderPayHelper();
        }
        // The pay way is read from the list at pay time, so a change made after the order was
        // created is the one used for payment.
        String payWay = payListView.getCurrentPayWay().getCode();
        payProcessor.setOrderId(orderId);
        payProcessor.setPayWay(payWay, "");
        // For "8001" and "8002", the pay URL comes from the entry in the submit reply with the
        // same code; if none matches, no URL is set.
        if (payWay.equals("8001") || payWay.equals("8002")) {
            List<PayType> types = bean.payType;
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i).getCode().equals(payWay)) {
                    String url = types.get(i).getPayUrl();
                    payProcessor.setPayUrl(url);
                    break;
                }
            }
        }
        // The amount is passed as a string; for example, 70.0 becomes "70.0".
        payProcessor.setExtra((cashCheckBox.isChecked() ? payMoney : totalFee) + "");
        payProcessor.setBizType(RecallDetailBean.RECALL_BIZ_TYPE);
        payProcessor.requestPay(this, statusLayout);
        // Set after requestPay so that onResume polls when the user comes back.
        if (payWay.equals("8002") || payWay.equals("8001")) {
            waitingPayResult = true;
        }
    }

    @SuppressLint("AutoDispose")
    private void startPayPolling() {
        io.reactivex.Observable.just("checkIsPay")
                .delay(2 * pollCount, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onNext(String result) {
                        queryPayStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void queryPayStatus() {
        ApiClient.post2("user/order/isPay")
                .addParam("orderId", orderId)
                .tagWithContext(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<PayResultInfoBean>>() {
                    @Override
                    public void onSuccess(int status, BaseResponse<PayResultInfoBean> response) {
                        // Paid means code 0, data present and isPay equal to 1; anything else,
                        // including a failed request, counts as unpaid and goes to retryCheckPay.
                        if (response.getCode() == 0 && response.getData() != null && response.getData().getIsPay() == 1) {
                            loadingView.hide();
                            GoodsRecallSuccessActivity.start(GoodsRecallActivity.this, orderId);
                            finish();
                            overridePendingTransition(cn.udesk.R.anim.activity_start_int_anim, cn.udesk.R.anim.activity_start_out_anim);
                            pollCount = 0;
                        } else {
                            retryCheckPay();
                        }
                    }

                    @Override
                    public void onFailure(int status, String error) {
                        super.onFailure(status, error);
                        retryCheckPay();
                    }
                });
    }

    /**
     * Trace: the first failed check raises pollCount to 1 and polls again after 2 seconds. A
     * second failure raises it to 2, hides the loader, shows the unpaid notice and resets the
     * count, so each round makes at most two checks.
     */
    private void retryCheckPay() {
        pollCount++;
        if (pollCount < 2) {
            startPayPolling();
        } else {
            loadingView.hide();
            showUnpaidDialog();
            pollCount = 0;
        }
    }

    private void showUnpaidDialog() {
        // Builds a title with grey dash rules around a tip heading, followed by two lines: contact
        // service if the account was charged, or top up a wallet balance if a limit was hit.
        SpanBuilder errorTitle = new SpanBuilder("———", (new ForegroundColorSpan(getResources().getColor(cn.udesk.R.color.c_e7e7e7))));
        errorTitle.appendSpan("  温馨提示  ", new ForegroundColorSpan(getResources().getColor(cn.udesk.R.color.c_666666)));
        errorTitle.appendSpan("———", new ForegroundColorSpan(getResources().getColor(cn.udesk.R.color.c_e7e7e7)));
        errorTitle.append("\n· 如您的银行账户已经扣款，请联系客服");
        errorTitle.append("\n· 如遇上支付超限额，建议先将钱充值到 支付宝或者微信余额，即可轻松支付。");
        PayConfirmDialog exitDialog = new PayConfirmDialog();
        exitDialog.setCancelable(false);
        exitDialog.setTopIconRes(cn.udesk.R.drawable.icon_highlevel_tip);
        exitDialog.setTitle("您还未完成支付");
        exitDialog.setSubSmallDesc(errorTitle);
        exitDialog.setRightText(ResourceExtKt.getStringRes(R.string.txt_i_know));
        // The dialog cannot be cancelled; its only set button calls ExitAppUtils with MainActivity
        // and then opens the recall list with argument 1.
        exitDialog.setRightCallback(() -> {
            ExitAppUtils.getInstance().destroyWithOutActivity(MainActivity.class);
            GoodsRecallListActivity.start(this, 1);
            return null;
        });
        exitDialog.show(getSupportFragmentManager(), "dialog_order_confirm");
    }

    private void showAddAddressDialog() {
        // The positive button is labelled cancel and has no action here. The negative one,
        // labelled add, opens the chooser with request code 13, and onActivityResult binds its
        // result through the resultCode 1 branch.
        ConfirmDialogKt.show(getSupportFragmentManager(), dialog -> {
            dialog.setTitle("您还没有收货地址哦，赶快添加一个吧");
            dialog.setPositiveText("取消");
            dialog.setNegativeButton("去添加",()->{
                startActivityForResult(new Intent(this, ChooseAddressAct.class), 13);
                return null;
            });
            return null;
        });
    }
    private void showErrorDialog(String errorDesc) {
        // Its confirm button finishes the activity, so every caller ends the screen once the user
        // acknowledges the error.
        ConfirmDialogKt.show(getSupportFragmentManager(), dialog -> {
            dialog.setTitle(errorDesc);
            dialog.setNegativeButton("确定", () -> {
                this.finish();
                return null;
            });
            return null;
        });
    }
}
