/*
 * Confirmation screen shown after a recall order is placed. It needs an "orderId" extra and closes
 * at once with a toast when the extra is missing or blank. Cancel just closes the screen. Confirm
 * starts the recall list with the order's detail page on top, so pressing back from the detail
 * lands on the list.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.ui.BaseActivity2;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;

public class GoodsRecallSuccessActivity extends BaseActivity2 implements View.OnClickListener {

    private String orderId;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, GoodsRecallSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_goods_recall_success);
    }

    @Override
    protected void init() {
        readOrderId();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    private void readOrderId() {
        // A missing extra becomes "", which is blank and so also leads to the toast and finish.
        orderId = getIntent().hasExtra("orderId") ? getIntent().getStringExtra("orderId") : "";
        if (AppUtils.isBlank(orderId)) {
            ToastUtils.showToast("订单错误");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                // 0 means no enter animation for the screen underneath; the screen itself slides
                // out vertically.
                overridePendingTransition(0, cn.udesk.R.anim.activity_vertical_out_fast);
                break;

            case R.id.tv_confirm:
                returnToList();
                break;
        }
    }

    private void returnToList() {
        // Called before the new activities are started.
        ExitAppUtils.getInstance().destroyWithOutActivity(MainActivity.class);
        Intent intent = new Intent(this, GoodsRecallListActivity.class);
        Intent detailIntent = new Intent(this, GoodsRecallDetailActivity.class);
        // The key must match GoodsRecallDetailActivity.readIntentExtras.
        detailIntent.putExtra("key_order_id", orderId);
        // The last intent ends up on top, so the detail shows first and the list sits beneath it.
        startActivities(new Intent[]{intent, detailIntent});
        finish();
        overridePendingTransition(0, cn.udesk.R.anim.activity_vertical_out_fast);

    }
}
