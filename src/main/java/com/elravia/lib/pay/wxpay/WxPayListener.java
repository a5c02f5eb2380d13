/*
 * Payment listener whose helper first delivers the result through PayResultDispatcher. It then
 * always passes null to WxPayUtil.setListener, even for null or cancelled results.
 */
package com.elravia.lib.pay.wxpay;

import com.elravia.lib.pay.base.PayResult;
import com.elravia.lib.pay.base.PayResultListener;
import com.elravia.lib.pay.wxpay.util.WxPayUtil;

/**
 * 微信支付结果回调
 *
 */
public interface WxPayListener extends PayResultListener {

    final class WxPayListenerHelper{
        public static void dispatch(WxPayListener listener, PayResult call){
            PayResultDispatcher.dispatch(listener, call);
            WxPayUtil.setListener(null);
        }
    }

}
