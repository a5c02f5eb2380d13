/*
 * Cashier screen that loads an order, lists its payment channels, counts down the time left to pay
 * and hands the chosen channel to OrderPayHelper. init wires the views and calls loadOrderDetail.
 * Its reply fills leftTime, payAmount, payChannels and related fields, and then renderPayChannels
 * builds one selectable item per usable channel. Channel clicks keep selectedPayType and
 * selectedIndex in step. The pay button passes them to a reused helper kept in pendingPay, so a
 * later activity result or a retry can query the pay status. A countdown receiver registered in
 * setContentView drives onRefresh and is unregistered in onDestroy. Back presses go through an
 * exit confirmation unless payTimes is 2 or bizType is 160.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.DescNameCodeBean;
import com.MIRIVO.sph.bean.OrderDetailBean;
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayWaySetting;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.business.seller.recall.bean.RecallDetailBean;
import com.MIRIVO.sph.business.seller.recall.view.activity.GoodsRecallListActivity;
import com.MIRIVO.sph.callback.RefreshListener;
import com.MIRIVO.sph.util.OrderPayHelper;
import com.MIRIVO.sph.widget.PayChannelItemView;
import com.MIRIVO.sph.widget.StatusLayout;
import com.MIRIVO.sph.widget.dialog.InstallmentDialog;
import com.elravia.base.ui.widget.ConfirmDialogKt;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.NetworkUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.elravia.base.ui.widget.ConfirmDialog;
import com.garrolia.basekit.widget.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PayWayAct extends BaseActivity implements View.OnClickListener, RefreshListener, StatusLayout.RetryListener {
    /**
     * Read from the intent in init and sent with the detail, pay and pay-status requests.
     */
    public String orderId;
    /**
     * 订单类型，3 表示召回订单
     */
    private int orderType;

    private TextView priceView;
    private LinearLayout channelContainer;
    private TextView countdownView;
    private LinearLayout payButton;
    private TextView warningView;
    /**
     * Prepended with no separator to the three parts from AppUtils.splitDuration, which are joined
     * by colons.
     */
    private final String countdownLabel = "剩余支付时间";
    StatusLayout statusLayout;
    /**
     * 分期数
     */
    private int installmentCount = 0;

    /**
     * 支付方式code
     */
    private String payWayCode, payAmount;
    /**
     * 支付方式
     */
    private String selectedPayType;
    /**
     * 代表订单支付超时时长
     */
    private long leftTime;
    private List<DescNameCodeBean> payChannels = null;
    private MessageDialog exitDialog;
    /**
     * Installment period as text. It is seeded from installmentCount when that is positive and
     * later overwritten from the dialog by refreshInstallmentText. It is passed to the helper
     * together with the pay type.
     */
    private String installmentText;
    /**
     * Created lazily on the first selection of channel 1201.
     */
    private InstallmentDialog installmentDialog;
    /**
     * Stays -1 until the regular order detail arrives, because recall orders never set it. The
     * value 2 hides the countdown, makes onRefresh do nothing and skips the exit confirmation.
     */
    private int payTimes = -1;
    private int bizType; //bizType=160时，不默认选中支付方式，退出时不弹确认框
    /**
     * Created on the first pay tap and reused afterwards. It is kept so that onActivityResult with
     * request code 122 and the retry path check the status with the same helper.
     */
    private OrderPayHelper pendingPay;

    @Override
    protected void findView() {
        priceView = (TextView) findViewById(R.id.tv_price);
        channelContainer = (LinearLayout) findViewById(R.id.layout_funcodes);
        countdownView = (TextView) findViewById(R.id.tv_residue_time);
        payButton = (LinearLayout) findViewById(R.id.layout_pay);
        warningView = (TextView) findViewById(R.id.tv_warn);
        statusLayout = (StatusLayout) findViewById(R.id.StatusLayout);
    }

    @Override
    protected void init() {
        // Both extras must be read before loadOrderDetail, which picks its endpoint by orderType.
        orderId = getIntent().getStringExtra("key_order_id");
        orderType = getIntent().getIntExtra("orderType", 0);

        payButton.setOnClickListener(this);

        //处理警告文字及电话
        String warnMsg = getString(R.string.payway_warm);
        // start marks where the appended phone number begins, so the span covers only the number.
        // For example, a 20-character warning with the 12-character number gives a span from 20 to
        // 32.
        int start = warnMsg.length();
        String phoneNum = "4000-123-456";
        warnMsg += phoneNum;
        SpannableStringBuilder ssb = new SpannableStringBuilder(warnMsg);
        ssb.setSpan(new PhoneCallSpan(), start, warnMsg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        warningView.setText(ssb);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan.
        // The transparent highlight hides the tap background.
        warningView.setMovementMethod(LinkMovementMethod.getInstance());
        warningView.setHighlightColor(getResources().getColor(R.color.transparent));

        loadOrderDetail();
    }

    /**
     * Clickable span over the phone number that asks for confirmation before opening the dialer.
     */
    class PhoneCallSpan extends ClickableSpan {

        private PhoneCallSpan() {
        }

        @Override
        public void onClick(View widget) {
            ConfirmDialogKt.show(getSupportFragmentManager(), new Function1<ConfirmDialog, Unit>() {
                @Override
                public Unit invoke(ConfirmDialog dialog) {
                    dialog.setTitle("拨打   4000-123-456");
                    dialog.setPositiveText("稍后再说");
                    dialog.setNegativeButton("立即拨打", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // ACTION_DIAL only opens the dialer with the number filled in; it does
                            // not place the call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000-123-456"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim);
                            return null;
                        }
                    });
                    return null;
                }
            });
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Colours and underlines the number so it reads as a link.
            ds.setColor(getResources().getColor(R.color.e));
            ds.setUnderlineText(true);
        }
    }

    @Override
    public void onRetry() {
        loadOrderDetail();
    }

    @Override
    public void onRefresh() {
        // With payTimes 2 the countdown view is hidden, so ticks are ignored.
        if (payTimes == 2) return;
        if (leftTime >= 0) {
            leftTime -= 1000;
            if (leftTime > 0) {
                String[] timeArr = AppUtils.splitDuration(leftTime);
                countdownView.setText(String.format("%s%s:%s:%s", countdownLabel, timeArr[0], timeArr[1], timeArr[2]));
            } else {
                payButton.setBackgroundColor(getResources().getColor(R.color.font_87));
                payButton.setOnClickListener(null);
                countdownView.setText(String.format("%s00:00:00", countdownLabel));
            }
        } else {
            payButton.setBackgroundColor(getResources().getColor(R.color.font_87));
            payButton.setOnClickListener(null);
            countdownView.setText(String.format("%s00:00:00", countdownLabel));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 122 triggers a status check. pendingPay stays null until the pay
        // button has been used, so no check runs before that.
        if (requestCode == 122 && this.pendingPay != null) {
            checkPayStatus(this.pendingPay);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; showExitConfirm decides between leaving at once and asking
        // first.
        showExitConfirm();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_pay:	//确认支付
                // Channel 1013 is refused when isWXAppInstalled is false. This check runs before
                // the empty-selection check.
                if (!NetworkUtils.isWXAppInstalled() && "1013".equals(selectedPayType)) {
                    ToastUtils.showToastById(R.string.pay_no_wechat_hint, this);
                    return;
                }
                // No selection is possible when bizType is 160 and the user has not tapped a
                // channel, because renderPayChannels then preselects nothing.
                if (AppUtils.isEmptyOrZero(selectedPayType)) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }
                // The helper is reused across taps and refreshed with the current selection each
                // time, so a tap after changing channel pays with the new one.
                if (pendingPay == null)
                    pendingPay = new OrderPayHelper();
                this.pendingPay.setPayWay(selectedPayType, this.installmentText);
                this.pendingPay.setExtra(payAmount);
                this.pendingPay.setOrderId(orderId);
                this.pendingPay.setBizType(bizType);
                this.pendingPay.requestPay(PayWayAct.this, statusLayout);
                break;
            // The exit dialog was built with this activity as its listener, so its left and right
            // buttons arrive here.
            case R.id.dialog_sph_btn_left:
                // Flag 0 clears every activity except MainActivity and, for recall orders, opens
                // the recall list. Any other flag reports RESULT_CANCELED to the caller instead.
                // Both paths then finish.
                if (getIntent().getIntExtra("key_flag", 0) == 0) {
                    ExitAppUtils.getInstance().destroyWithOutActivity(MainActivity.class);
                    if (this.orderType == 3) {
                        startActivity(GoodsRecallListActivity.class);
                    }
                } else
                    setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.dialog_sph_btn_right:
                if (this.exitDialog != null)
                    this.exitDialog.dismiss();
                break;
        }
    }

    /**
     * Shows the full-screen loader and fetches the order from one of two endpoints chosen by
     * orderType.
     */
    private void loadOrderDetail() {
        statusLayout.showFullLoading();

        // Recall orders get no channel list from the server, so the default two-channel list is
        // used and bizType comes from the reply. installmentCount and payTimes keep their current
        // values.
        if (this.orderType == 3) {
            ApiClient.post2("v7/order/recall/detail").addParam("orderId", orderId)
                    .execute(new JsonResponseCallback<BaseResponse<RecallDetailBean>>() {
                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    ToastUtils.showToast("订单错误");
                    // A failed recall lookup closes the screen instead of offering a retry.
                    finish();
                }

                @Override
                public void onSuccess(int code, BaseResponse<RecallDetailBean> response) {
                    // Success here is decided by isValidData, unlike the code-and-data check of
                    // the other branch.
                    if (response.isValidData()) {
                        statusLayout.showSuccess();

                        leftTime = response.getData().getLeftPayTime();
                        payWayCode = response.getData().getPayWayCode();
                        payAmount = response.getData().getNeedFee();
                        payChannels = createDefaultPayChannels();
                        bizType = response.getData().getBizType();
                        renderPayChannels();
                    } else {
                        ToastUtils.showToast(response.getMsg());

                    }
                }
            });
        } else {
            ApiClient.post2("v3/order/detail").addParam("orderId", orderId)
                    .addParam("fromType", "pay").tagWithContext(this)
                    .execute(new JsonResponseCallback<BaseResponse<OrderDetailBean>>() {
                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    // The error layout gets this activity as its RetryListener, so retrying calls
                    // onRetry.
                    statusLayout.showError(PayWayAct.this);
                }

                @Override
                public void onSuccess(int code, BaseResponse<OrderDetailBean> response) {
                    if (response.getCode() == 0 && response.getData() != null) {
                        statusLayout.showSuccess();
                        // Every field renderPayChannels reads is set before it runs.
                        installmentCount = response.getData().fqNum;
                        leftTime = response.getData().getLeftPayTime();
                        payChannels = response.getData().getPayType();
                        payWayCode = response.getData().payWayCode;
                        payAmount = response.getData().getNeedFee();
                        payTimes = response.getData().getPayTimes();
                        renderPayChannels();
                    } else {
                        ToastUtils.showToast(response.getMsg());
                        statusLayout.showError(PayWayAct.this);
                    }
                }
            });
        }
    }

    /**
     * Index in channelContainer of the selected item, or -1 when none. It is kept in step with
     * selectedPayType so the previous item can be deselected.
     */
    int selectedIndex = -1;

    private View.OnClickListener channelClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Only PayChannelItemView instances receive this listener, so the cast holds.
            PayChannelItemView channelView = (PayChannelItemView) v;
            channelView.setSelected(true);
            selectedPayType = channelView.getPayChannelType();
            onPayTypeChanged(selectedPayType);
            // The previous item is deselected by its index. Tapping the same item again leaves it
            // selected.
            int index = channelContainer.indexOfChild(channelView);
            if (selectedIndex >= 0 && selectedIndex != index) {
                channelContainer.getChildAt(selectedIndex).setSelected(false);
            }
            selectedIndex = index;

            // Code 1201 opens the installment dialog instead of updating the price. The dialog is
            // built once, so its amounts come from payAmount at first use; later opens only reset
            // the period to installmentText.
            if ("1201".equals(selectedPayType)) {
                if (installmentDialog == null) {
                    installmentDialog = new InstallmentDialog(v.getContext());
                    installmentDialog.computeAmounts(payAmount);
                    installmentDialog.setOwnerActivity(PayWayAct.this);
                }
                installmentDialog.setPeriod(installmentText);
                installmentDialog.show();
            } else {
                // Other channels show the full amount again, as ¥ followed by formatMoneyString.
                priceView.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoneyString(payAmount)));
            }
        }
    };

    /**
     * Rebuilds the channel items from payChannels and sets the price, countdown and pay button
     * state. When the list is null or empty, nothing after the clear runs.
     */
    private void renderPayChannels() {
        channelContainer.removeAllViews();

        if (installmentCount > 0) {
            installmentText = String.valueOf(installmentCount);
        }

        List<DescNameCodeBean> pays = this.payChannels;

        if (!AppUtils.isCollectionEmpty(pays)) {
            // Dropping the 1013 entry before the loop keeps it from being drawn when
            // isWXAppInstalled is false.
            if (!NetworkUtils.isWXAppInstalled()) {
                removeWechatChannel(pays);
            }

            //添加支付通道
            for (DescNameCodeBean payInfo : pays) {
                String code = payInfo.getCode();
                // Blank codes and codes shorter than four characters produce no item, so child
                // indexes can differ from list positions.
                if (!AppUtils.isBlank(code) && code.length() >= 4) {
                    PayChannelItemView channelView = new PayChannelItemView(PayWayAct.this);
                    channelView.setOnClickListener(channelClickListener);

                    // The server's preselected code wins unless bizType is 160. getChildCount
                    // before addView is the index the new item will get; with two items already
                    // added, it is 2.
                    if (code.equals(payWayCode) && bizType != 160) {
                        selectedPayType = payWayCode;
                        channelView.setSelected(true);
                        selectedIndex = channelContainer.getChildCount();
                    }
                    PayWaySetting payWaySetting = new PayWaySetting("",payInfo.getCode(),payInfo.getName(),"",payInfo.getDesc(),"");
                    View v = channelView.bind(payWaySetting, false);
                    channelContainer.addView(v);
                }
            }

            //默认选中第一个
            if (selectedIndex < 0 && bizType != 160 && channelContainer.getChildCount() > 0) {
                PayChannelItemView channelView = (PayChannelItemView) channelContainer.getChildAt(0);
                channelView.setSelected(true);
                selectedPayType = channelView.getPayChannelType();
                selectedIndex = 0;
            }

            priceView.setText(String.format("¥%s", com.MIRIVO.sph.util.AppUtils.formatMoneyString(payAmount)));

            // payTimes 2 hides the countdown and leaves the pay button as init set it. Otherwise,
            // a non-negative leftTime shows the time and enables the button, and a negative one
            // disables it.
            if (payTimes != 2) {
                countdownView.setVisibility(View.VISIBLE);
                if (leftTime >= 0) {
                    String[] timeArr = AppUtils.splitDuration(leftTime);
                    countdownView.setText(String.format("%s%s:%s:%s", countdownLabel, timeArr[0], timeArr[1], timeArr[2]));
                    payButton.setBackgroundColor(getResources().getColor(R.color.b));
                    payButton.setOnClickListener(this);
                } else {
                    payButton.setBackgroundColor(getResources().getColor(R.color.font_87));
                    payButton.setOnClickListener(null);
                    countdownView.setText(String.format("%s00:00:00", countdownLabel));
                }
            } else {
                countdownView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fixed list for recall orders: 1013 named 微信 and then 1012 named 支付宝. Because of this order,
     * 1013 is the first item when the default-to-first rule applies.
     */
    private List<DescNameCodeBean> createDefaultPayChannels() {
        List<DescNameCodeBean> result = new ArrayList<DescNameCodeBean>();
        DescNameCodeBean wechatInfo = new DescNameCodeBean();
        wechatInfo.setCode("1013");
        wechatInfo.setName("微信");
        result.add(wechatInfo);
        DescNameCodeBean aliInfo = new DescNameCodeBean();
        aliInfo.setCode("1012");
        aliInfo.setName("支付宝");
        result.add(aliInfo);
        return result;
    }

    private void removeWechatChannel(List<DescNameCodeBean> pays) {
        // Stops after the first match. Breaking right after remove also keeps the for-each
        // iterator from continuing over a changed list, which would throw
        // ConcurrentModificationException.
        for (DescNameCodeBean payInfo : pays) {
            if (payInfo == null)
                continue;
            if ("1013".equals(payInfo.getCode())) {
                pays.remove(payInfo);
                break;
            }
        }
    }

    private void showExitConfirm() {
        // payTimes 2 or bizType 160 leave at once through back(). Otherwise the dialog is built
        // once and shown again on later presses.
        if (payTimes == 2 || bizType == 160) {
            back();
        } else {
            if (exitDialog == null) {
                exitDialog = new MessageDialog(this, this, this);
                exitDialog.setMessage("宝贝很容易被抢走哦，确定要放弃付款么？");
                exitDialog.setButtonMode(2);
                exitDialog.setLeftText("去意已决");
                exitDialog.setRightText("我再想想");
                exitDialog.setLeftTextColor(R.drawable.cancel_btn_textcolor);
            }
            exitDialog.show();
        }
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Shows the small loader and asks the server whether orderId is paid; PayStatusCallback clears
     * the loader and forwards the result to payHelper. It is called after request code 122 and
     * from the error dialog's retry.
     */
    final void checkPayStatus(OrderPayHelper payHelper) {
        statusLayout.showSmallLoading();
        ApiClient.post2("user/order/isPay").addParam("orderId", orderId)
                .tagWithContext(this)
                .execute(new PayStatusCallback(this, payHelper));
    }

    //选中切换支付方式
    private void onPayTypeChanged(String type) {
        if (TextUtils.isEmpty(type))
            return;
        switch (type) {

        }
    }

    /**
     * Copies the period chosen in the installment dialog into installmentText for the next pay
     * tap. It needs the dialog, which exists only after a 1201 selection.
     */
    public void refreshInstallmentText() {
        installmentText = installmentDialog.getPeriod();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in setContentView.
        unregistTimeCountDownReiver();
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.act_pay_select);
        // Registers the countdown receiver with this activity as its listener, which drives
        // onRefresh.
        registTimeCountDownReiver(this);

    }
}
