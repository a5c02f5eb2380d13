/*
 * Builds the buttons shown under each goods item on the buyer order detail screen, one TextView
 * per FunButtonBean. setButtons first stores the listener and clears any existing children. It
 * then passes each non-null bean to addButton, which styles the view from btnStyle and attaches a
 * click that reports that bean. Because the listener is read while each button is created, it must
 * be set before the buttons are added, which setButtons does by assigning the field first.
 */
package com.MIRIVO.sph.business.order.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.order.bean.FunButtonBean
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
 * 买家订单详情中的底部的每个商品的按钮
 */
class BuyerOrderDetailGoodsButtonsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private fun addButton(funButtonBean: FunButtonBean) {
        val tv = TextView(context)
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.rightMargin = UiUtils.dpToPx(10)
        tv.layoutParams = lp
        tv.text = funButtonBean.name
        tv.padEach(10, 8, 10, 8)
        tv.includeFontPadding = false
        tv.textSizeSp(14)
        // btnStyle 1 renders white text on a solid fill. 2 renders grey text on a grey fill and
        // disables the view, so no click is delivered. 0 and any other number fall back to the
        // same stroked style.
        when (funButtonBean.btnStyle) {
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

        // With no listener stored, the button is added without a click handler. With one, the bean
        // is bound into the closure, so each button reports the exact bean it was built from.
        buttonClick?.let { bc ->
            tv.setOnSafeClickWithDelay {
                bc.onButtonClick(funButtonBean)
            }
        }
        addView(tv)
    }


    private var buttonClick: GoodsButtonClickListener? = null

    /**
     * Unlike the order-level row, the list itself must be non-null. Null entries are skipped, and
     * an empty list simply leaves the row empty after clearing.
     */
    fun setButtons(datas: List<FunButtonBean?>, buttonClick: GoodsButtonClickListener) {
        this.buttonClick = buttonClick
        removeAllViews()
        datas.forEach {
            if (it != null) addButton(it)
        }
    }

    interface GoodsButtonClickListener {
        fun onButtonClick(funButtonBean: FunButtonBean)
    }

}
