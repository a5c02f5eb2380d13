/*
 * Data holder for an Alipay freeze response whose nested object carries only out_order_no.
 */
package com.MIRIVO.sph.business.buy.bean;

import androidx.annotation.Keep;

@Keep
public class AlipayAuthResponseBean {
    public AlipayResponse alipay_fund_auth_order_app_freeze_response;

    @Keep
    public static class AlipayResponse {
        public String out_order_no;
    }
}
