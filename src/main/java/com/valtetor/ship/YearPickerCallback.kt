/*
 * Confirm handler for the year wheel dialog. It closes the dialog, reads the wheel position and
 * writes the chosen year to the params view's text and to the presenter's shipInput. The values
 * array comes through a Ref holder, so the handler sees the array the holder has when it runs.
 */
package com.valtetor.ship

import com.MIRIVO.sph.business.seller.bean.YearItemBean
import com.MIRIVO.sph.business.seller.widget.WheelPickerDialog
import com.valtetor.ship.publish.PublishPresenter
import com.garrolia.basekit.listener.OnItemClickListener
import kotlin.jvm.internal.Ref

/**
 * 年份选择器确定回调
 */
class YearPickerCallback(
    private val dialog: WheelPickerDialog,
    private val activity: ShipSelfHelpActivity,
    private val valuesRef: Ref.ObjectRef<Array<String>>,
    private val text: String,
    private val yearList: List<YearItemBean>,
    private val indexRef: Ref.IntRef
) : OnItemClickListener {

    override fun onItemClick(view: android.view.View?, data: String?, position: Int) {
        dialog.dismiss()
        //选中"请选择"时清空年份
        val index = dialog.wheelOne.currentItem
        val values = valuesRef.element
        // A wheel position past the end of values changes nothing.
        if ( values.size > index) {
            // The "请选择" entry clears the shown text and both year fields.
            if (values[index] == "请选择") {
                activity.findViewById<com.MIRIVO.sph.business.seller.widget.BagGoodsParamsView>(com.MIRIVO.sph.R.id.bag_parms_layout)
                    .mBinding.yearValuesTv.text = ""

                (activity.getPresenter())?.shipInput?.goodsYear = ""
                (activity.getPresenter())?.shipInput?.goodsYearId = ""
            } else {
                activity.findViewById<com.MIRIVO.sph.business.seller.widget.BagGoodsParamsView>(com.MIRIVO.sph.R.id.bag_parms_layout)
                    .mBinding.yearValuesTv.text = values[index]

                (activity.getPresenter())?.shipInput?.goodsYear = values[index]
                (activity.getPresenter())?.shipInput?.goodsYearId = yearList[index - 1].yearId
            }
        }
    }
}
