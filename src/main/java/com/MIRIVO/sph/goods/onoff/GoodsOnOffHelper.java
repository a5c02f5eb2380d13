/*
 * Sends the goods on/off request for a goods id and, in one case, asks the user to confirm first.
 * confirmOffShelf decides whether a confirmation dialog is needed and then calls
 * requestGoodsOnOff. That method shows a loading indicator tied to the activity, sends a PUT with
 * the goods id, and dismisses the indicator on both failure and success. A status of 0 reports
 * success to the caller's ResultCallback, while any other status, or missing data, opens the
 * deposit dialog instead.
 */
package com.MIRIVO.sph.goods.onoff;

import android.app.Activity;
import android.view.View;

import cn.udesk.R;

import com.MIRIVO.sph.goods.bean.GoodsOnOffResult;
import com.MIRIVO.sph.seller.deposit.dialog.DepositDialogs;
import com.MIRIVO.sph.widget.dialog.MessageDialog;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

public class GoodsOnOffHelper {

    /**
     * The callback may be null and is only ever called with true. An invalid response shows the
     * server message and stops there.
     */
    private static void requestGoodsOnOff(String goodsId, Activity activity, ResultCallback callback) {
        ViewUtils.showLoadingIfAlive(activity, true);
        ApiClient.put("v2/user/goods/onOff")
                .tagWithContext(activity)
                .addParam("goodsId", goodsId)
                .enqueueCall(new JsonResponseCallback<BaseResponse<GoodsOnOffResult>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Every failure code shows the same network message string.
                        ToastUtils.showToastById(R.string.no_wlan_text);
                        ViewUtils.dismissLoading(activity);
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<GoodsOnOffResult> response) {
                        ViewUtils.dismissLoading(activity);
                        if (!response.isValidData()) {
                            ToastUtils.showToast(response.getMsg());
                            return;
                        }
                        // Null data also falls into the else branch, so it opens the deposit
                        // dialog too.
                        if (response.getData() != null && response.getData().status == 0) {
                            if(callback!=null){
                                callback.onResult(true);
                            }
                        } else {
                            DepositDialogs.showDepositSimple(activity, goodsId);
                        }
                    }
                });
    }


    /**
     * A confirmation appears only when isOnShelf is false and isBargain is 1, and every other
     * combination sends the request at once. For example, isOnShelf false with isBargain 0 skips
     * the dialog.
     */
    public static void confirmOffShelf(String goodsId, Activity activity, boolean isOnShelf, int isBargain, ResultCallback callback) {
        if (!isOnShelf) {
            if (isBargain == 1) {
                MessageDialog.Builder builder = new MessageDialog.Builder(activity);
                // The dialog is created before the builder is configured so the button listeners
                // can dismiss it. applyBuilder then hands it the configured builder before it is
                // shown.
                MessageDialog dialog = builder.create();
                builder.setMessage("商品下架后，将自动返还保证金")
                        .setPositiveButton("确定下架", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                requestGoodsOnOff(goodsId, activity,callback);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                dialog.applyBuilder(builder);
                dialog.show();
            } else {
                requestGoodsOnOff(goodsId, activity,callback);
            }
        } else {
            requestGoodsOnOff(goodsId, activity,callback);
        }
    }


}
