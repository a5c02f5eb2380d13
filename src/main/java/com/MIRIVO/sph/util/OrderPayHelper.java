/*
 * Runs the payment for one order. Setters fill in the order id, pay-way code, instalment count, H5
 * URL and business type. requestPay then asks the server to start payment and passes the returned
 * PayInfoBean to startPay. startPay picks the channel by pay-way code: the WeChat SDK wrapper, an
 * Alipay SDK task run in the background, or an external URL for the H5 codes. Outcomes end in
 * handlePayResult or AlipayTask.onPostExecute, which either finish the activity or show the unpaid
 * dialog. The setters must run before requestPay, because its request reads the fields directly.
 */
package com.MIRIVO.sph.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import cn.udesk.R;

import com.MIRIVO.sph.bean.PayInfoBean;
import com.MIRIVO.sph.bean.PayResultInfoBean;
import com.MIRIVO.sph.business.buy.bean.AlipayAuthResponseBean;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.business.order.widget.dialog.PayConfirmDialog;
import com.MIRIVO.sph.business.seller.recall.view.activity.GoodsRecallListActivity;
import com.MIRIVO.sph.business.seller.recall.view.activity.GoodsRecallSuccessActivity;
import com.MIRIVO.sph.security.Wechat2Pay;
import com.MIRIVO.sph.ui.BaseActivity;
import com.MIRIVO.sph.ui.PayWayAct;
import com.MIRIVO.sph.widget.StatusLayout;
import com.MIRIVO.sph.widget.dialog.PayErrorDialog;
import com.alipay.sdk.app.PayTask;
import com.elravia.base.ext.ResourceExtKt;
import com.elravia.base.ext.SpanBuilder;
import com.elravia.base.util.Base64;
import com.elravia.lib.pay.alipay.AlipayChecker;
import com.mitevia.xsutil.ToastUtilsKt;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.net.okhttp.PostRequest;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 提交订单、支付订单的辅助类
 */
public class OrderPayHelper {
    /**
     * setOrderId also copies this value to PrefsStore.
     */
    private String orderId;
    private String payWay;
    /**
     * Non-null only for pay way "1201"; see setPayWay.
     */
    private String fqNum;
    private String extra;
    /**
     * Read only by the H5 pay ways "8001" and "8002".
     */
    private String payUrl;
    /**
     * A positive value overrides the goods bizType from the server response. 0 means the server's
     * value is used.
     */
    private int bizType;
    /**
     * The last payload passed to startPay.
     */
    private PayInfoBean payInfo;

    /**
     * 开始支付
     */
    private void startPay(PayInfoBean data, BaseActivity activity, int bizType) {
        this.payInfo = data;
        // A pay-way code that matches none of the branches below does nothing.
        if ("1013".equals(payWay)) {//微信app支付
            Wechat2Pay.getInstance().pay(data, activity, bizType);
        } else if ("1012".equals(payWay) || "1201".equals(payWay)) {//支付宝支付
            // Codes "1012" and "1201" both go through the Alipay app SDK. payV2 blocks, so
            // AlipayTask runs it off the main thread and reports back on the main thread.
            AlipayTask alipayTask = new AlipayTask(activity, data, orderId, bizType);
            alipayTask.execute();
        } else if ("8001".equals(payWay)) {//支付宝H5支付
            // The H5 flow needs the Alipay app installed. With an empty payUrl, nothing happens
            // and no message is shown.
            if (!AlipayChecker.isInstalled(activity)) {
                ToastUtils.showToast("请先安装支付宝，再使用支付宝支付");
            } else if (!TextUtils.isEmpty(payUrl)) {
                // ACTION_VIEW passes the URL to whichever installed app handles its scheme.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(payUrl));
                activity.startActivity(intent);
            }
        } else if ("8002".equals(payWay)) {//微信H5支付
            com.elravia.base.util.AppUtils appUtils = com.elravia.base.util.AppUtils.INSTANCE;
            // When the WeChat API object is null, the install check is skipped and the URL is
            // opened anyway.
            if (appUtils.getWxApi() != null && !appUtils.getWxApi().isWXAppInstalled()) {
                ToastUtilsKt.showToast(activity, "请先安装微信，再使用微信支付");
            } else {
                UrlRouter.openUrl(activity, payUrl);
            }
        }
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        // Persisted to PrefsStore as well as held in the field.
        PrefsStore.setOrderId(orderId);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPayUrl(String url) {
        this.payUrl = url;
    }


    public String getPayWay() {
        return payWay;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setPayWay(String payWay, String fqNum) {
        this.payWay = payWay;
        // The instalment count is kept only for "1201"; any other code clears it. For example,
        // setPayWay("1012", "6") sends fqNum as null.
        if (!AppUtils.isEmptyOrZero(payWay) && this.payWay.equals("1201")) {
            this.fqNum = fqNum;
        } else {
            this.fqNum = null;
        }
    }

    /**
     * 请求支付接口
     */
    public void requestPay(final BaseActivity activity, StatusLayout statusLayout) {
        ((PostRequest) ApiClient.put("order/topay")
                .addParam("orderId", orderId)
                .addParam("payWay", payWay)
                .addParam("preProduct", "")
                .addParam("fqNum", fqNum)
                .tagWithContext(activity))
                .enqueueCall(new JsonResponseCallback<BaseResponse<PayInfoBean>>() {

                    // Both callbacks call statusLayout.showSuccess, so the layout passed to
                    // requestPay must be non-null.
                    @Override
                    public void onSuccess(int code, BaseResponse<PayInfoBean> response) {
                        statusLayout.showSuccess();

                        // Code 0 starts payment. A positive bizType on this helper wins; otherwise
                        // the goods bizType from the response is used. If the data is null, the
                        // helper's value is kept.
                        if (response.getCode() == 0) {
                            int tempBizType = bizType;
                            if (response.getData() != null) {
                                tempBizType = bizType > 0 ? bizType : response.getData().getGoods().getBizType();
                            }
                            startPay(response.getData(), activity, tempBizType);
                        } else if (response.getCode() == 1 && response.getData() != null) {
                            // H5支付不可用时改用app支付
                            if (payWay.equals("8001")) {
                                // Code 1 with data switches the field itself to the matching app
                                // code: 8001 becomes 1012 and 8002 becomes 1013. Both startPay and
                                // any later request on this helper then use the app channel.
                                payWay = "1012";
                            } else if (payWay.equals("8002")) {
                                payWay = "1013";
                            }

                            int payBizType = bizType > 0 ? bizType : response.getData().getGoods().getBizType();
                            startPay(response.getData(), activity, payBizType);
                        } else {
                            // Any other code, or code 1 without data, shows the server's message.
                            ToastUtils.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        // Base failure handling runs before the layout is reset.
                        super.onFailure(code, rawResponse);
                        statusLayout.showSuccess();
                    }
                });
    }

    /**
     * 显示未付款dialog
     */
    public static void showUnpaidDialog(Activity activity) {

        // Builds a header line with light dividers around a darker "温馨提示" label, followed by two
        // plain tip lines.
        SpanBuilder span = new SpanBuilder("———", new ForegroundColorSpan(activity.getResources().getColor(R.color.c_e7e7e7)));
        span.appendSpan("  温馨提示  ", new ForegroundColorSpan(activity.getResources().getColor(R.color.c_666666)));
        span.appendSpan("———", new ForegroundColorSpan(activity.getResources().getColor(R.color.c_e7e7e7)));
        span.append("\n· 如您的银行账户已经扣款，请联系客服");
        span.append("\n· 如遇上支付超限额，建议先将钱充值到 支付宝或者微信余额，即可轻松支付。");
        PayConfirmDialog dialog = new PayConfirmDialog();
        // The dialog can't be cancelled, so the right button is the only way to dismiss it.
        dialog.setCancelable(false);
        dialog.setTopIconRes(R.drawable.icon_highlevel_tip);
        dialog.setTitle("您还未完成支付");
        dialog.setSubSmallDesc(span);
        dialog.setRightText(ResourceExtKt.getStringRes(com.elravia.lib.chat.R.string.txt_i_know));
        dialog.setRightCallback(() -> {
            // Calls destroyWithOutActivity with MainActivity on the exit helper, then opens
            // GoodsRecallListActivity with 1.
            ExitAppUtils.getInstance().destroyWithOutActivity(MainActivity.class);
            GoodsRecallListActivity.start(activity, 1);
            return null;
        });

        // The cast requires a FragmentActivity; any other Activity throws ClassCastException here.
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "dialog_order_confirm");
    }

    /**
     * 处理支付结果
     */
    public void handlePayResult(PayResultInfoBean payStatusBean, BaseActivity activity) {
        // getIsPay() == 1 counts as paid; any other value shows the unpaid dialog.
        if (payStatusBean.getIsPay() == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", payInfo);
            // Only bizType 160 opens the success screen, but every paid case finishes the
            // activity.
            if (bizType == 160) {
                GoodsRecallSuccessActivity.start(activity, orderId);
            }
            activity.finish();
            // Called right after finish so that it sets this activity's exit animation.
            activity.overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim);
        } else {
            showUnpaidDialog(activity);
        }
    }

    /**
     * Static and holding a WeakReference, so a running task doesn't keep the activity alive.
     * Results are dropped if the activity is gone or finishing.
     */
    private static class AlipayTask extends AsyncTask<Void, Void, Map<String, String>> {
        private WeakReference<BaseActivity> activityRef;
        private PayInfoBean payInfo;
        private String orderId;
        private int bizType;

        private AlipayTask(BaseActivity activity, PayInfoBean data, String orderId, int bizType) {
            this.activityRef = new WeakReference<>(activity);
            this.payInfo = data;
            this.orderId = orderId;
            this.bizType = bizType;
        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {
            // The server sends the order string Base64-encoded, and it is decoded as UTF-8 before
            // going to the SDK.
            String orderInfo = new String(Base64.decode(payInfo.getResult().getPayInfo()), StandardCharsets.UTF_8);
            PayTask alipay = new PayTask(activityRef.get());
            // payV2 blocks until the Alipay flow ends. It returns a map that onPostExecute reads
            // by the keys "resultStatus" and "result".
            return alipay.payV2(orderInfo, true);
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            super.onPostExecute(result);
            BaseActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            String resultStatus = result.get("resultStatus");
            if (TextUtils.equals(resultStatus, "9000")) {// 支付成功
                // A result that parses into AlipayAuthResponseBean is a fund-authorization
                // response. Its out_order_no goes to PayWayAct with orderType 1, and this activity
                // finishes without the normal success handling.
                AlipayAuthResponseBean bean = AppUtils.parseJson(result.get("result"), AlipayAuthResponseBean.class);
                if (bean != null) {
                    Intent intent = new Intent(activity, PayWayAct.class);
                    intent.putExtra("key_order_id", bean.alipay_fund_auth_order_app_freeze_response.out_order_no);
                    intent.putExtra("orderType", 1);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }

                // When PayWayAct was opened with a non-zero key_flag, success goes back to its
                // caller as RESULT_OK. Otherwise only bizType 160 opens the success screen.
                if (activity instanceof PayWayAct && activity.getIntent().getIntExtra("key_flag", 0) != 0) {
                    activity.setResult(Activity.RESULT_OK);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", payInfo);
                    if (bizType == 160) {
                        GoodsRecallSuccessActivity.start(activity, orderId);
                    }
                }
                activity.finish();
                activity.overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim);
            } else if (TextUtils.equals(resultStatus, "8000")) {// 支付处理中
                // The error code is this task's bizType when positive, otherwise the goods bizType
                // from the payload.
                new PayErrorDialog(activity).setMessage("暂未获取到支付状态，请退出后刷新再试")
                        .setErrorCode(bizType > 0 ? bizType : payInfo.getGoods().getBizType())
                        .showPayLimit(null);
                ToastUtils.showToast("支付结果正在确认，请联系客服");
            } else {
                // Any other status shows the unpaid dialog.
                showUnpaidDialog(activity);
            }
        }
    }
}
