/*
 * A LinearLayout that inflates its parameter layout when it is built and reads one boolean styled
 * attribute that controls the hints on two value fields; when the attribute is false, the second
 * field gets an empty hint.
 */
package com.MIRIVO.sph.business.seller.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.MIRIVO.sph.R
import com.MIRIVO.sph.databinding.SellerBagGoodsParmsLayoutBinding

/**
 * 奢侈品商品详情参数
 */
class BagGoodsParamsView @JvmOverloads constructor(
    context: Context,
    val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Stays true when there is no attribute set or the attribute is absent, because getBoolean
     * falls back to true.
     */
    var mIsSelfGoodsParams = true

    lateinit var mBinding: SellerBagGoodsParmsLayoutBinding

    init {
        inflateLayout()
    }


    private fun updateHints() {
        if (mIsSelfGoodsParams) {
            mBinding.seriesValuesTv.hint = "智能推荐，曝光+20%"
            mBinding.furtherValuesTv.hint = "匹配智能推荐，曝光+200%"
        } else {
            mBinding.seriesValuesTv.hint = "智能推荐，曝光+20%"
            mBinding.furtherValuesTv.hint = ""
        }
    }

    fun inflateLayout() {
        mBinding = SellerBagGoodsParmsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BagGoodsParamsView)
            // Reads index 0 of the styleable array; the typed array is recycled right after
            // reading, so it must not be used again.
            mIsSelfGoodsParams = typedArray.getBoolean(0, true)
            typedArray.recycle()
        }
        // Runs after inflation because it writes into mBinding, and after attribute parsing so the
        // hints match the parsed flag.
        updateHints()
    }
}
