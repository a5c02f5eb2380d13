/*
 * Displays one goods-detail row as a label and value pair. The layout is inflated into the view at
 * construction, and `bindGoodsDetail` copies the bean's `label` and `value` into the two text
 * views.
 */
package com.MIRIVO.sph.business.seller.release.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.MIRIVO.sph.business.seller.release.edit.bean.GoodsReleaseBean
import com.MIRIVO.sph.databinding.GoodsDetailItemLayoutBinding

class GoodsDetailItemView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var mBinding: GoodsDetailItemLayoutBinding

    init {
        // With attachToRoot true, the inflated views become children of this LinearLayout.
        // `mBinding` is therefore set before any bind call can run.
        mBinding = GoodsDetailItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Returns the view itself, so a row can be created, filled and added in one expression.
     */
    fun bindGoodsDetail(goodsDetailItem: GoodsReleaseBean.GoodsDetailBean): GoodsDetailItemView {
        mBinding.let {
            it.labelTv.text = goodsDetailItem.label
            it.valueTv.text = goodsDetailItem.value
        }
        return this
    }

}
