/*
 * Request body that wraps only a list of GoodParam goods lines.
 */
package com.MIRIVO.sph.business.buy.order.param

import androidx.annotation.Keep
import com.elravia.base.repository.bean.BaseJsonParam

@Keep
class ToSubmitParam(
    val goods: List<GoodParam>
) : BaseJsonParam()
