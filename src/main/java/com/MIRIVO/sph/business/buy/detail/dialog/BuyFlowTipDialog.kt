/*
 * Shows a title and a list of tip rows, splitting content on "|" so each segment becomes one row
 * of BuyFlowTipAdapter. Callers set title, content and selectable after create and before the view
 * is bound, since bindView reads them once.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.MIRIVO.sph.business.buy.detail.adapter.BuyFlowTipAdapter
import com.MIRIVO.sph.databinding.GoodsDetailBuyFlowTipDialogBinding
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.widget.BaseBottomDialog

/**
 * 交易流程组件
 */
class BuyFlowTipDialog : BaseBottomDialog<GoodsDetailBuyFlowTipDialogBinding>() {

    var title: String = ""
    var content: String = ""
    /**
     * Passed unchanged to BuyFlowTipAdapter.
     */
    var selectable : Boolean = false

    companion object {
        fun create() = BuyFlowTipDialog()
    }

    override fun bindView(vb: GoodsDetailBuyFlowTipDialogBinding) {
        vb.tvTipTitle.text = title
        // Example: "pay|ship|confirm" gives three rows, "a||b" gives an empty middle row, and an
        // empty content gives one empty row.
        content.split("|").toMutableList().run {

            vb.rvCoupon.layoutManager = LinearLayoutManager(vb.rvCoupon.context)
            vb.rvCoupon.adapter = BuyFlowTipAdapter(this, selectable)
        }
        vb.ivClose.setOnSafeClickWithDelay { dismiss() }
        // The empty listener consumes taps on the content area so they do not reach the views
        // behind it.
        vb.contentLayout.setOnSafeClickWithDelay {  }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = GoodsDetailBuyFlowTipDialogBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    //  -----viewCache start-----
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Empties viewCache only when it exists and has entries; onDestroyView calls it.
     */
    fun clearViewCache() {
        if (viewCache != null && viewCache!!.isNotEmpty()) {
            viewCache!!.clear()
        }
    }
    //  -----viewCache ends-----
}
