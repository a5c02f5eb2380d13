/*
 * One activity applied to a goods, with its discount price.
 */
package com.MIRIVO.sph.business.buy.order.param

import androidx.annotation.Keep

@Keep
class ActiveForm(val activeId: Int, var activeType: Int, val discountPrice: Int)
