/*
 * Describes one mutable menu entry, identified only by its tag. Its properties can be written only
 * through the setter methods. Most of those setters return the same item so they can be chained.
 * setOnShowListener and setOnClick return Unit instead. Equality and hashing use the tag alone, so
 * lists and sets treat two items with the same tag as the same entry.
 */
package com.elravia.base.ui.widget.menu

import android.graphics.drawable.Drawable
import com.elravia.base.color.ColorPalette
import com.elravia.base.color.Sizes
import com.elravia.base.ui.drawable.DrawableFactory

/**
 * 菜单项
 *
 * @property tag 菜单项标签（唯一标识）
 * @property title 菜单项标题，为空时使用 tag
 */
class MenuItem(val tag: String) {

    // ============ 基础属性 ============
    var isEnabled = false
        /**
         * A new item starts disabled and hidden until setEnabled or setVisible is called.
         */
        private set
    var title = ""
        private set
    var icon: Drawable? = null
        private set
    var isVisible = false
        private set

    // ============ 布局属性 ============
    var priority = 0
        private set
    var spanCount = 2
        private set

    // ============ 外观属性 ============
    var textSize = Sizes.defaultTextSize()
        private set
    var marginStart = ColorPalette.textHint
        private set
    private var marginEnd = ColorPalette.disabled

    private var maxLines = 1
    private var tooltip: String = ""

    // ============ 状态属性 ============
    val children = mutableListOf<MenuItem>()
    private var note: String = ""

    /**
     * 单击回调
     */
    var onClick: ((MenuItem) -> Unit) = {}
        /**
         * Written by both onClick(block), which returns the item for chaining, and setOnClick,
         * which returns nothing.
         */
        private set

    /**
     * Set only through setOnShowListener; because that setter returns Unit, it must be called
     * outside a builder chain.
     */
    private var onShowListener: ((item: MenuItem) -> Unit) = {}
    private var onDismissListener: ((item: MenuItem) -> Unit) = {}

    init {
        // title was just set to an empty string, so every new item starts with its tag as title
        // until setTitle replaces it.
        if (title.isEmpty()) this.title = tag
    }

    // ============ Builder 方法（链式调用）============

    fun setEnabled(enabled: Boolean): MenuItem {
        this.isEnabled = enabled
        return this
    }

    fun setIconRes(iconRes: Int): MenuItem {
        // The drawable is built at once from the resource id; MenuPopup draws a transparent
        // placeholder when icon stays null.
        this.icon = DrawableFactory.resourceDrawable(iconRes)
        return this
    }

    fun setTitle(newLabel: String): MenuItem {
        this.title = newLabel
        return this
    }

    fun onClick(block: (MenuItem) -> Unit): MenuItem {
        this.onClick = block
        return this
    }

    fun setOnShowListener(listener: (item: MenuItem) -> Unit) {
        this.onShowListener = listener
    }

    fun setVisible(visible: Boolean): MenuItem {
        this.isVisible = visible
        return this
    }

    fun setTextSize(size: Int): MenuItem {
        this.textSize = size
        return this
    }

    fun setMarginStart(px: Int): MenuItem {
        this.marginStart = px
        return this
    }

    fun matchesTag(tag: String): Boolean = this.tag == tag
    fun setOnClick(listener: (MenuItem) -> Unit) {
        onClick = listener
    }

    /**
     * Only tag is compared: MenuItem("a").setTitle("x") equals MenuItem("a"), so ArrayList.remove
     * drops the first item whose tag matches.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is MenuItem -> this.tag == other.tag
            else -> false
        }
    }

    override fun hashCode(): Int {
        return this.tag.hashCode()
    }

    companion object {
        private const val DEFAULT_TITLE = "菜单"
    }
}
