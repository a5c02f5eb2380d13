/*
 * Builds the row of bottom buttons on the buyer order detail screen from a list of ButtonBean
 * entries. setButtons stores the listener, clears the row, then calls addButton for each non-null
 * bean, so every call replaces the earlier buttons instead of appending to them. addButton creates
 * a wrap-sized TextView per bean, picks its colours and background from btnStyle, and wires its
 * click to the stored listener. The listener has to be stored before addButton runs, because each
 * button reads the field only when it is created.
 */
package com.MIRIVO.sph.business.order.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.ButtonBean
import com.elravia.base.color.ColorPalette
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.padEach
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.textColorMajor
import com.elravia.base.ui.extensions.textSizeSp

/**
 * 买家订单详情中的底部的button view
 */
class BuyerOrderDetailBottomButtonsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private fun addButton(buttonBean: ButtonBean) {
        val tv = TextView(context)
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.rightMargin = UiUtils.dpToPx(10)
        tv.layoutParams = lp
        tv.text = buttonBean.name
        tv.padEach(10, 8, 10, 8)
        tv.includeFontPadding = false
        tv.textSizeSp(14)
        // Style 1 gives white text on a solid background. Style 2 is greyed and disabled, so it
        // ignores taps. Style 0 and any unknown value, for example 7, share the stroked look.
        when (buttonBean.btnStyle) {
            0 -> {
                tv.textColorMajor()
                tv.setBackDrawableRes(R.drawable.bg_radius4_stroke_major)
            }
            1 -> {
                tv.textColor(ColorPalette.white)
                tv.setBackDrawableRes(R.drawable.bg_radius4_minor_solid)
            }
            2 -> {
                tv.textColor(getColorCompat(R.color.black_bfbfbf))
                tv.setBackDrawableRes(R.drawable.bg_radius4_gray_solid)
                tv.isEnabled = false
            }
            else -> {
                tv.textColorMajor()
                tv.setBackDrawableRes(R.drawable.bg_radius4_stroke_major)
            }
        }

        // When the field is null, the button gets no click handler. Otherwise the listener is
        // captured here, so the button reports only to the listener set when it was built.
        buttonClick?.let { bc ->
            tv.setOnSafeClickWithDelay {
                bc.onButtonClick(buttonBean)
            }
        }
        addView(tv)
    }


    private var buttonClick: ButtonClickListener? = null

    /**
     * A null list, or a list holding only nulls, leaves the row empty. Duplicate beans produce
     * duplicate buttons, each reporting its own bean.
     */
    fun setButtons(datas: List<ButtonBean?>?, buttonClick: ButtonClickListener) {
        this.buttonClick = buttonClick
        removeAllViews()
        datas?.forEach {
            if (it != null) addButton(it)
        }
    }

    interface ButtonClickListener {
        fun onButtonClick(buttonBean: ButtonBean)
    }

}
