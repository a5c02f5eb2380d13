package com.elravia.lib.pay.wxpay.util;

import com.elravia.lib.pay.wxpay.WxPayListener;

/**
 * Holds the listener of the WeChat payment in progress.
 */
public class WxPayUtil {
    /**
     * Only one payment listener is held; setting a new one replaces the earlier one.
     */
    private static WxPayListener listener;

    public static void setListener(WxPayListener payListener) {
        listener = payListener;
    }
}
