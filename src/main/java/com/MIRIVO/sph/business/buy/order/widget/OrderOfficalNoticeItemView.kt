/*
 * Inflates one notice row into this layout and fills in its title and content. setTitleAndContent
 * returns the view, so a row can be built, filled and added in one expression.
 */
package com.MIRIVO.sph.business.buy.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.MIRIVO.sph.databinding.OrderOfficalItemBinding

class OrderOfficalNoticeItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    lateinit var mBinding: OrderOfficalItemBinding

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // With attachToRoot set to true, the inflated row becomes this view's child, and mBinding
        // is ready before any setter runs.
        mBinding = OrderOfficalItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitleAndContent(title: String, content: String): OrderOfficalNoticeItemView {
        mBinding.titleTv.text = title
        mBinding.contentTv.text = content
        return this
    }
}
