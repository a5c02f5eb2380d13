/*
 * Changes the price of one order. The order id and the current price arrive as intent extras, and
 * the current price is displayed. A non-blank entered price is sent with the order id through a
 * reused ApiClient. The result comes back in two callbacks. onParamsReady records whether the
 * server code was 0 and keeps its message. onToggle then closes the loading dialog and, on
 * success, broadcasts a price-changed action and finishes; otherwise it shows the stored message.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

/**
 * 功    能：修改价格
 */

public class EditOrderPriceAct extends BaseActivity2 implements OnClickListener, ShareParamCallback {

    private ImageButton backButton;
    private TextView titleView;
    private TextView priceView;
    private EditText priceInput;
    private Button submitButton;
    private String orderId;
    private String originalPrice;
    private ApiClient requestHelper;
    /**
     * Written by onParamsReady and read by onToggle; starts false.
     */
    private boolean modifySuccess;
    private String errorMessage;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_edit_order_price);
    }

    @Override
    protected void findView() {
        backButton = (ImageButton) findViewById(R.id.nav_btn_back);
        titleView = (TextView) findViewById(R.id.title);
        findViewById(R.id.nav_btn_set).setVisibility(View.INVISIBLE);
        priceView = (TextView) findViewById(R.id.tv_goods_price);
        priceInput = (EditText) findViewById(R.id.et_goods_price);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("key_order_id");
        // Used only for display; the request sends the newly entered price.
        originalPrice = intent.getStringExtra("key_original_price");
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        titleView.setText("修改价格");
        // For an extra of "99" this shows "商品金额：  ¥99".
        priceView.setText(String.format("商品金额：  ¥%s", originalPrice));
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.nav_btn_back:
                back();
                break;
            case R.id.btn_submit:
                // Sent exactly as typed, with no trimming or numeric parsing; only a blank value
                // stops the request here.
                String price = priceInput.getText().toString();
                if (AppUtils.isBlank(price)) {
                    ToastUtils.showToast("请输入价格", this);
                    return;
                }
                submitModifyPrice(price);
                break;
        }
    }

    private void submitModifyPrice(String price) {
        ViewUtils.showLoadingCancelable(this, true);
        // Created on the first submit and reused for later attempts.
        if (requestHelper == null) {
            requestHelper = new ApiClient();
        }
        String[] keys = requestHelper.asArray("orderId", "goodsPrice");
        String[] values = requestHelper.asArray(orderId, price);
        // Keys and values are paired by position: orderId goes with the order id extra, and
        // goodsPrice goes with the typed price.
        requestHelper.request(true, "order/seller/modify", keys, values, this, false, false, 0, null);
    }


    @Override
    public void onParamsReady(BaseParamBean bean, int requestTag) {
        // Code 0 counts as success; any other code keeps the server message for onToggle to show.
        if (bean.getCode() == 0) {
            modifySuccess = true;
        } else {
            modifySuccess = false;
            errorMessage = bean.getMsg();
        }
    }

    @Override
    public void onToggle(boolean isFindTa, int requestTag) {
        // Closes the loading dialog opened in submitModifyPrice, whatever the outcome.
        ViewUtils.dismissLoadingDialog(this);
        if (modifySuccess) {
            // Receivers registered for this action can refresh before this screen closes.
            sendBroadcast(new Intent("com.new.sph.action_modify_order_price"));
            finish();
        } else {
            ToastUtils.showToast(errorMessage, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
