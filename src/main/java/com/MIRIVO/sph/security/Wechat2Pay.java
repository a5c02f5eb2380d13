package com.MIRIVO.sph.security;

import android.app.Activity;

import com.MIRIVO.sph.bean.PayInfoBean;
import com.elravia.base.util.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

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
        PayInfoBean.PayResultBean result = data.getResult();
        PayReq req = new PayReq();
        req.appId = result.getAppid();
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.packageValue = result.getPackage_info();
        req.nonceStr = result.getNoncestr();
        req.timeStamp = result.getTimestamp();
        req.sign = result.getSign();
        if (!AppUtils.INSTANCE.getWxApi().sendReq(req)) {
            ToastUtils.showToast("微信支付调起失败");
        }
    }
}
