/*
 * Lets a buyer pick a refund reason, add a remark, and submit a refund application for the order
 * passed in the intent as key_order_id. The reason comes from a drop-down popup whose items route
 * back to onClick, which stores the code and label; init preselects code "1". submitRefund sends
 * orderId, reason code and remark. onParamsReady records the outcome, and onToggle then either
 * posts a buyer order list refresh event, returns RESULT_OK and closes, or toasts the server
 * message.
 */
package com.MIRIVO.sph.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.LiveEventBus;

import cn.udesk.R;

import com.MIRIVO.sph.util.EditTextLimiter;
import com.MIRIVO.sph.widget.FocusablePopupWindow;
import com.bytedance.applog.tracker.Tracker;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;

/**
 * 申请退款请求原因
 */
public class RefundReasonAct extends AppBaseActivity implements View.OnClickListener, ShareParamCallback {

    private ImageButton backButton;
    private TextView titleView;

    private TableRow reasonRow;
    private EditText remarkInput;
    private TextView countView;
    private Button submitButton;
    /**
     * Outcome of the submit, written by onParamsReady and read by onToggle.
     */
    private boolean applySuccess;
    private String errorMsg;

    private ApiClient httpClient;
    private String orderId;
    /**
     * Code sent as the reason parameter; each assignment also sets the matching label in
     * reasonText.
     */
    private String reasonCode;

    private TextView reasonText;


    @Override
    protected void setContentView() {
        setContentView(R.layout.act_refund_reason);
    }

    @Override
    protected void findView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_bar_title);
        findViewById(R.id.iv_more).setVisibility(View.INVISIBLE);

        reasonRow = findViewById(R.id.refund_reason_tab);
        remarkInput = findViewById(R.id.refund_reason_edit_text);
        countView = findViewById(R.id.refund_reason_count);
        submitButton = findViewById(R.id.refund_reason_btn);
        reasonText = findViewById(R.id.refund_reason_code);
    }


    @Override
    protected void init() {
        orderId = getIntent().getStringExtra("key_order_id");

        backButton.setOnClickListener(this);
        reasonRow.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        titleView.setText("申请退款");

        // Caps the remark at 200 characters and shows the count in countView.
        EditTextLimiter.getInstance().attachLengthLimit(remarkInput, countView, 200);

        // Default reason, so a submit without opening the popup still sends a code.
        reasonCode = "1";
        reasonText.setText("未按时发货");
    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;

            case R.id.refund_reason_tab:
                showReasonPopup();
                break;

            case R.id.refund_reason_btn:
                submitRefund();
                break;

            case R.id.tv_refund_reason_1:
                reasonCode = "1";
                reasonText.setText("未按时发货");
                // reasonPopup is non-null here, because these ids exist only in the popup's
                // inflated layout.
                reasonPopup.dismiss();
                break;

            case R.id.tv_refund_reason_2:
                reasonCode = "2";
                reasonText.setText("卖家无货");
                reasonPopup.dismiss();
                break;

        }
    }


    /**
     * The remark may be empty; only the reason code is checked. keys and values are paired by
     * position, so their orders must match.
     */
    private void submitRefund() {
        if (httpClient == null) httpClient = new ApiClient();
        String reason = remarkInput.getText().toString();

        if (AppUtils.isBlank(reasonCode)) {
            ToastUtils.showToast("请选择退款原因", this);
            return;
        }

        String[] keys = httpClient.asArray("orderId", "reason", "remark");
        String[] values = httpClient.asArray(orderId, reasonCode, reason);
        // Request id 0 is not checked by the callbacks, because this screen sends only this one
        // request.
        httpClient.request(true, "order/buyer/refund/apply", keys, values, this, false, false, 0,null);
    }


    @Override
    public void onToggle(boolean isRequesting, int requestId) {
        if (applySuccess) {
            ToastUtils.showToast("提交成功，等待卖家处理", this);
            // Notifies listeners of this event to refresh buyer order lists before the screen
            // closes.
            LiveEventBus.get().with("event_refresh_all_buyer_order_list").post(Boolean.TRUE);
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ToastUtils.showToast(errorMsg, this);
        }
    }


    @Override
    public void onParamsReady(BaseParamBean baseParamBean, int requestId) {
        if (baseParamBean.getCode() == 0) {
            applySuccess = true;
        } else {
            applySuccess = false;
            errorMsg = baseParamBean.getMsg();
        }
    }

    private FocusablePopupWindow reasonPopup;

    /**
     * Built once on first use and then reused: its width is the screen width minus 40dp, its
     * height 135dp, and it drops down below the reason row. A background drawable is set along
     * with outside-touchable so that a tap outside the popup closes it.
     */
    private void showReasonPopup() {
        if (reasonPopup == null) {
            View popRootView = LayoutInflater.from(this).inflate(R.layout.pop_refund_reason, null);
            popRootView.findViewById(R.id.tv_refund_reason_1).setOnClickListener(this);
            popRootView.findViewById(R.id.tv_refund_reason_2).setOnClickListener(this);
            reasonPopup = new FocusablePopupWindow(popRootView, AppUtils.getScreenWidth() - AppUtils.dpToPx(40.0F), AppUtils.dpToPx(135.0F));
            reasonPopup.setOutsideTouchable(true);
            reasonPopup.setBackgroundDrawable(new BitmapDrawable());
        }
        reasonPopup.showAsDropDown(reasonRow);
    }


}
