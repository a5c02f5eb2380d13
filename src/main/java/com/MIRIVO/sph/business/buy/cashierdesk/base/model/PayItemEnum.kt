/*
 * Maps each payment code to a display name, optional hint text and icon resource, with lookups by
 * code.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.base.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.MIRIVO.sph.R

@Keep
enum class PayItemEnum(var payCode: String, var payName: String,var desc: String, @DrawableRes var payIcon : Int ) {
    ZFB("1012","支付宝","",R.drawable.newbuy_img_pay_zfb_icon),
    YEEZFB("8001","支付宝","",R.drawable.newbuy_img_pay_zfb_icon),
    WX("1013","微信","", R.drawable.newbuy_img_pay_wx_icon),
    YEEWX("8002","微信","", R.drawable.newbuy_img_pay_wx_icon),
    HBFQ("1201","花呗分期", "最低支付1元起",R.drawable.newbuy_img_pay_hbfq_icon),
    BANK("5001","银行转账", "如遇大额订单无法支付，可选择银行转账",R.drawable.newbuy_img_pay_bank_icon),
    ;

    companion object {
        /**
         * Scans the entries in declaration order and returns the first one whose code is equal, or
         * null; for example, "8002" gives YEEWX.
         */
        fun findByCode( code : String) : PayItemEnum? {
            values().forEach {
                if (code == it.payCode) {
                    return it
                }
            }
            return null
        }

        /**
         * Only "1201" gives true; an unknown code finds null, which is not HBFQ, so it gives
         * false.
         */
        fun isInstallment( code : String) : Boolean  {
            return findByCode(code) == HBFQ
        }
    }
}
