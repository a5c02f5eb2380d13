/*
 * Holds the goods form options: year range, year list, display flags and per-parameter required
 * flags.
 */
package com.MIRIVO.sph.business.seller.bean

import androidx.annotation.Keep

@Keep
class GoodsParamsBean(
    val goodsYear: GoodsYearBean?,
    val yearList: List<YearItemBean>?,
    val showSeries: Int?,
    val showSize: Int?,
    val showFurther: Int?,
    val furtherRequired: Int?,
    val paramList: List<GoodsParamBean>?
) {

    /**
     * Only the first entry whose name matches decides the result, and it is true only when
     * isRequired is exactly "1". It returns false for a null or empty list, an unknown name, or
     * values such as "0" or "true".
     */
    fun getRequired(paramName: String): Boolean {

        if (paramList.isNullOrEmpty()) {
            return false
        }

        for (value in paramList) {
            if (value.paramName == paramName) {
                return value.isRequired == "1"
            }
        }

        return false
    }

}
