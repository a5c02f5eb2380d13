package com.MIRIVO.sph.security;

import android.app.Activity;

import com.MIRIVO.sph.bean.PayInfoBean;
import com.MIRIVO.sph.pay.switchmap.PayLauncher;
import com.garrolia.basekit.utils.ToastUtils;

/**
 * WeChat app payment of the pay-way page: sends the order's WeChat pay request; the page asks the
 * server whether the order is paid when it comes back.
 */
public final class Wechat2Pay {
    private static final Wechat2Pay INSTANCE = new Wechat2Pay();

    public static Wechat2Pay getInstance() {
        return INSTANCE;
    }

    public void pay(PayInfoBean data, Activity activity, int bizType) {
        // getResult() must not be null, since every field of the pay request comes from it.
        PayInfoBean.PayResultBean result = data.getResult();
        if (!PayLauncher.sendWxPayReq(result.getAppid(), result.getPartnerid(), result.getPrepayid(),
                result.getPackage_info(), result.getNoncestr(), result.getTimestamp(), result.getSign())) {
            // Only a refused request is reported here. Whether the order got paid is left to the
            // page's server check.
            ToastUtils.showToast("微信支付调起失败");
        }
    }
}
