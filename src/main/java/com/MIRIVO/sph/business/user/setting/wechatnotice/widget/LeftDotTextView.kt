/*
 * Inflates LeftDotTextLayoutBinding as a child of this LinearLayout when the view is constructed,
 * then lets callers set its label text through a chainable setter.
 */
package com.MIRIVO.sph.business.user.setting.wechatnotice.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.MIRIVO.sph.databinding.LeftDotTextLayoutBinding

class LeftDotTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * The init block assigns this, so it is set before any caller can reach setItemText.
     */
    lateinit var mBinding: LeftDotTextLayoutBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        mBinding = LeftDotTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Returns this same view so calls can be chained; a null text leaves the label empty.
     */
    fun setItemText(text:String?):LeftDotTextView {
        mBinding.itemTv.text = text
        return this
    }
}
