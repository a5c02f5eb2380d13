/*
 * Click handler for the year row that passes the bean's year list, and the jumpUrl of its
 * goodsYear, to the activity's year picker. The URL is null when goodsYear is null.
 */
package com.valtetor.ship

import com.MIRIVO.sph.business.seller.bean.GoodsParamsBean

/**
 * 年份选择器点击回调
 */
class YearPickerLambda(
    private val bean: GoodsParamsBean,
    private val activity: ShipSelfHelpActivity
) : Function1<android.widget.RelativeLayout, kotlin.Unit> {

    override fun invoke(v: android.widget.RelativeLayout) {
        val yearList = bean.yearList
        val first = bean.goodsYear
        activity.launchYearPicker(yearList, first?.jumpUrl)
    }
}
