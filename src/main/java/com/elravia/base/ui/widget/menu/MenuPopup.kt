/*
 * Shows MenuItem entries as a dropdown popup anchored to a view. Items are collected through
 * addItems. Each call to show builds a new PopupWindow from the items held at that moment. Each
 * item becomes a single-line white text row with an optional icon inside a LinearPanel, wrapped in
 * a padded vertical layout with an outline-coloured background. A row click dismisses the window
 * and then posts onItemClick with the matching item through runOnMain.
 */
package com.elravia.base.ui.widget.menu

import android.graphics.drawable.GradientDrawable
import android.widget.PopupWindow
import com.elravia.base.color.ColorPalette
import com.elravia.base.ui.drawable.DrawableFactory
import com.elravia.base.ui.drawable.applySize
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.gravityLeftCenter
import com.elravia.base.ui.extensions.padAll
import com.elravia.base.ui.extensions.padEach
import com.elravia.base.ui.extensions.setBackColor
import com.elravia.base.ui.extensions.setBackColorTransFade
import com.elravia.base.ui.extensions.setBackDrawable
import com.elravia.base.ui.extensions.singleLine
import com.elravia.base.ui.extensions.textColorWhite
import com.elravia.base.ui.extensions.wrap
import com.elravia.base.ui.extensions.wrapContentParams
import com.elravia.base.ui.view.createBigTextView
import com.elravia.base.ui.view.createLinearVertical
import com.elravia.base.ui.widget.LinearPanel
import com.elravia.base.util.runOnMain

class MenuPopup(private val context: android.content.Context) {

    private var popupWindow: PopupWindow? = null

    /**
     * Only ever grows; row positions in the panel equal indexes into this list, which the click
     * handler depends on.
     */
    private val items = arrayListOf<MenuItem>()

    /**
     * 点击回调
     */
    var onItemClick: ((MenuItem) -> Unit) = {}

    fun addItems(items: List<MenuItem>) {
        this.items.addAll(items)
    }

    /**
     * 显示操作菜单
     * @param anchor 锚点视图
     * @param x X 方向偏移
     * @param y Y 方向偏移
     */
    fun show(anchor: android.view.View, x: Int, y: Int) {
        // A fresh window is built on every call and replaces the stored reference that the click
        // handler later dismisses.
        val window = createPopup(context)
        this.popupWindow = window
        window.showAsDropDown(anchor, x, y)
    }

    private fun createPopup(context: android.content.Context): PopupWindow {

        val panel = LinearPanel(context).apply panel@{

            setBackColor(ColorPalette.none)
            // minWidthDp, 150 by default, is converted to pixels, so the menu is at least 150 dp
            // wide however short the titles are.
            minimumWidth = minWidthDp.dpToPx()
            setItemHeight(45)

            // Rows are added in list order, so the row at position 2 shows items[2].
            this@MenuPopup.items.forEach { action ->
                val view = createItemView(context, action)
                addItemView(view)
                view.setBackColorTransFade()
            }

            setItemClickListener(object : LinearPanel.OnItemClickListener {
                override fun onItemClick(view: android.view.View, position: Int) {
                    // popupWindow is assigned in show before the window appears, so it is set by
                    // the time a row can be clicked; dismissing comes before the callback is
                    // posted.
                    popupWindow!!.dismiss()
                    // The item is looked up when the posted block runs, using the panel's row
                    // position.
                    runOnMain { this@MenuPopup.onItemClick(this@MenuPopup.items[position]) }
                }
            })
        }

        return PopupWindow(context).apply popup@{

            width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            isOutsideTouchable = true
            // Colour 0 is fully transparent, so only the layout's own drawable is visible around
            // the panel.
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))

            val layout = context.createLinearVertical().apply layout@{

                // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                // bottom-left; only the last pair is non-zero, so only the bottom-left corner is
                // rounded by 4 dp.
                val radius = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 4.dpToPx().toFloat(), 4.dpToPx().toFloat())
                val drawable = GradientDrawable()
                drawable.cornerRadii = radius
                drawable.setColor(ColorPalette.outline)
                drawable.setBounds(0, 0, 200, 300)

                setBackDrawable(drawable)
                padAll(5)
                addView(panel, wrapContentParams().wrap())
            }

            setContentView(layout)
        }
    }

    private fun createItemView(context: android.content.Context, action: MenuItem): android.view.View {

        return context.createBigTextView().apply text@{

            singleLine()
            gravityLeftCenter()
            padEach(5, 5, 20, 5)

            text = action.title

            // An item without an icon gets a transparent drawable, so its text starts at the same
            // offset as rows that have icons.
            val icon = action.icon ?: DrawableFactory.solidColor(0x00000000)
            val image = icon.applySize(35)
            // Leaves a 10 dp gap between the icon and the title.
            compoundDrawablePadding = 10.dpToPx()
            setCompoundDrawables(image, null, null, null)

            textColorWhite()
        }
    }

    companion object {

        /**
         * It is held in the companion, so one value is shared by all popups and is read each time
         * a window is built.
         */
        private var minWidthDp = 150
    }

}
