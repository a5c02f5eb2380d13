/*
 * A vertical panel that turns each added view into a clickable row with a tinted background. It
 * reports clicks by the row's child index to three callbacks. addItemView picks a top margin and
 * passes it to addItemViewAt, which attaches the shared click listener and, when needed, the row
 * layout.
 */
package com.elravia.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elravia.base.color.ColorPalette
import com.elravia.base.ui.extensions.addViewWithParams
import com.elravia.base.ui.extensions.alignLeftCenter
import com.elravia.base.ui.extensions.heightDp
import com.elravia.base.ui.extensions.makeClickable
import com.elravia.base.ui.extensions.marginsEach
import com.elravia.base.ui.extensions.setBackColorPage
import com.elravia.base.ui.extensions.setBackColorWithAlpha
import com.elravia.base.ui.extensions.setVertical
import com.elravia.base.ui.extensions.widthFill

/**
 * 线性面板
 */
class LinearPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var itemWidth = ViewGroup.LayoutParams.MATCH_PARENT
    private var itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Used as the top margin for every item after the first, so with the default the second item
     * gets a top margin of 1.
     */
    private var defaultIndex = 1

    private var itemColor = ColorPalette.error

    /**
     * 点击回调
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, pos: Int)
    }

    private var itemClickListener: OnItemClickListener? = null

    /**
     * on item click
     */
    var onItemClick: (view: View, pos: Int) -> Unit = { _, _ -> }

    /**
     * on item pos
     */
    var onItemClickPos: (pos: Int) -> Unit = { _ -> }

    /**
     * 点击回调
     */
    internal var onItemViewClickListener: OnClickListener = OnClickListener { view ->
        val pos = indexOfChild(view)
        // indexOfChild returns -1 for a view that is no longer a child, so clicks from removed
        // views are ignored.
        if (pos >= 0) {
            // Callbacks run in a fixed order: the view lambda, the position lambda, then the
            // interface listener if one is set.
            onItemClick(view, pos)
            onItemClickPos(pos)
            itemClickListener?.onItemClick(view, pos)
        }
    }

    init {
        setVertical().setBackColorPage()
    }

    /**
     * 添加一个
     */
    fun addItemView(view: View) {
        addItemViewAt(view, if (childCount == 0) 0 else defaultIndex)
    }

    fun addItemViewAt(view: View, topMargin: Int = 0, bottomMargin: Int = 0) {
        view.makeClickable() // 可点击
            .setBackColorWithAlpha(
                itemWidth,
                itemColor
            ) // 背景颜色
            .setOnClickListener(onItemViewClickListener)
        // Only views without layout params get the panel's row params; views that have their own
        // keep them, so itemHeight and the margins do not apply.
        if (view.layoutParams == null) {
            addViewWithParams(view) {
                widthFill()
                    .heightDp(itemHeight)
                    .marginsEach(0, topMargin, 0, bottomMargin)
                    .alignLeftCenter()
            }
        } else {
            addView(view)
        }

    }

    /**
     * 设置监听
     */
    fun setItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    /**
     * Read only when an item is added, so earlier rows keep their height.
     */
    fun setItemHeight(dp: Int) {
        this.itemHeight = dp
    }
}
