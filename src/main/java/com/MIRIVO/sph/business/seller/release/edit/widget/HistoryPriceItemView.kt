/*
 * Displays one price-history row with a time and a price. The layout is inflated into the view at
 * construction, and `bindPriceItem` writes `createTime` as given and `price` through `toString()`.
 */
package com.MIRIVO.sph.business.seller.release.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.MIRIVO.sph.business.seller.release.edit.bean.GoodsReleaseBean
import com.MIRIVO.sph.databinding.HistoryPriceItemLayoutBinding

class HistoryPriceItemView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var mBinding: HistoryPriceItemLayoutBinding

    init {
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // so `mBinding` is ready before `bindPriceItem` can be called.
        mBinding = HistoryPriceItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Returns this so that creating, binding and adding a row can be chained.
     */
    fun bindPriceItem(priceItem: GoodsReleaseBean.HistoryPriceBean): HistoryPriceItemView {
        mBinding.let {
            it.timeTv.text = priceItem.createTime
            it.priceTv.text = priceItem.price.toString()
        }
        return this
    }

}
