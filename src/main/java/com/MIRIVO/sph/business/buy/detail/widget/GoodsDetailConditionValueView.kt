/*
 * Shows a condition value that is either a single line or a main line plus a sub line, with a top
 * arrow shown only in the two-line form.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.MIRIVO.sph.databinding.GoodsDetailConditionValueViewBinding
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.show

class GoodsDetailConditionValueView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
    lateinit var mBinding: GoodsDetailConditionValueViewBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        mBinding = GoodsDetailConditionValueViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setConditionValue(conditionValue: String) {
        // Splitting on newline uses only the first two pieces: "a\nb\nc" shows "a" with sub "b". A
        // trailing "a\n" gives an empty, still-visible sub line.
        if (conditionValue.contains("\n")) {
            val values = conditionValue.split("\n")
            mBinding.conditionValueTv.text = values[0]

            mBinding.conditionTopArrowIv.show()
            mBinding.conditionSubValueTv.apply {
                text = values[1]
            }.show()
        } else {
            // The single-line branch hides the arrow and sub text that an earlier two-line value
            // may have shown.
            mBinding.conditionValueTv.text = conditionValue
            mBinding.conditionTopArrowIv.gone()
            mBinding.conditionSubValueTv.gone()
        }
    }
}
