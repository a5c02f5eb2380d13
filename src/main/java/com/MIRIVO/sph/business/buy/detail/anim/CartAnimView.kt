/*
 * A FrameLayout holding one 16 dp image view with a red round-point background, plus a filled,
 * anti-aliased red paint. initView runs from init, so mGoodsView and mCirclePaint are set before
 * any other call. setGoodsImg loads a URL into that image view. The four Point fields start at the
 * origin, and no code in this class assigns them.
 */
package com.MIRIVO.sph.business.buy.detail.anim

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import cn.udesk.R
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.setBackDrawableRes

class CartAnimView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val startPoint = Point()
    private val endPoint = Point()
    val mCircleConPoint = Point()
    private val cartPoint = Point()
    lateinit var mCirclePaint: Paint
    lateinit var mGoodsView: ImageView

    init {
        initView()
    }

    fun initView() {
        mGoodsView = ImageView(context)
        val layoutParams = LayoutParams(UiUtils.dpToPx(16), UiUtils.dpToPx(16))
        mGoodsView.setBackDrawableRes(R.drawable.round_red_point)
        addView(mGoodsView, layoutParams)

        mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mCirclePaint.style = Paint.Style.FILL
        mCirclePaint.color = Color.RED
    }

    fun setGoodsImg(imgUrl: String) {
        mGoodsView.loadImage(imgUrl, -1)
    }

}
