/*
 * Holds only a nullable result code, read from the key resultCode.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class ReceiveAllCouponBean(
        val resultCode: Int?
)
