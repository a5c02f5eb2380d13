package com.elravia.base.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.elravia.base.R
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.widget.menu.MenuItem

/**
 * The screens' title bar: a left item (back by default), a title and right items, each a
 * [MenuItem]. Setters only record; [commit] builds the views from them.
 */
class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private var leftItem: MenuItem? = null
    private val rightItems = mutableListOf<MenuItem>()
    private var titleText: String = ""
    private var titleAlignCenter = true
    private var bottomLine = true
    private var darkStyle = false
    private var onActionNav: ((CommonTitleBar, MenuItem) -> Unit)? = null

    private val leftView = ImageView(context).apply {
        // The id is needed because the title (RIGHT_OF) and the bottom line (BELOW) are positioned
        // against this view.
        id = generateViewId()
        scaleType = ImageView.ScaleType.CENTER
    }
    private val titleView = TextView(context).apply {
        textSize = 17f
        maxLines = 1
        gravity = Gravity.CENTER_VERTICAL
    }
    private val rightLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private val lineView = View(context).apply { setBackgroundColor(0xFFEEEEEE.toInt()) }

    init {
        addView(leftView, LayoutParams(48.dpToPx(), 48.dpToPx()).apply { addRule(CENTER_VERTICAL) })
        addView(rightLayout, LayoutParams(LayoutParams.WRAP_CONTENT, 48.dpToPx()).apply { addRule(ALIGN_PARENT_RIGHT) })
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, 48.dpToPx()))
        // The line is 1px, not 1dp, and sits under the 48dp row.
        addView(lineView, LayoutParams(LayoutParams.MATCH_PARENT, 1).apply { addRule(BELOW, leftView.id) })
        minimumHeight = 48.dpToPx()
        // The back item is recorded and built here, so a bar shows back before any setter runs.
        showBack()
        commit()
    }

    /** Called with the bar and the item for every tap on one of its items. */
    fun setOnActionNav(listener: (CommonTitleBar, MenuItem) -> Unit) {
        onActionNav = listener
    }

    /** Called with the title text on each tap on the title. */
    fun setOnTitleClick(listener: (String) -> Unit) {
        titleView.setOnClickListener { listener(titleText) }
    }

    fun setTitleText(text: String?): CommonTitleBar = apply { titleText = text ?: "" }

    fun setTitle(text: String?): CommonTitleBar = setTitleText(text)

    fun setCommonTitle(text: String?): CommonTitleBar = setTitleText(text)

    /** The title text, as [setTitleText] sets it. */
    var title: String?
        get() = titleText
        /**
         * The JVM name is changed because a plain setter would clash with setTitle(String?), which
         * takes the same parameter.
         */
        @JvmName("putTitle") set(value) {
            setTitleText(value)
        }

    fun setTitleAlignCenter(center: Boolean): CommonTitleBar = apply { titleAlignCenter = center }

    fun setBottomLine(show: Boolean): CommonTitleBar = apply { bottomLine = show }

    fun setLeftItem(item: MenuItem): CommonTitleBar = apply { leftItem = item }

    fun addRightItem(item: MenuItem): CommonTitleBar = apply {
        // An item equal to one already there is moved to the end rather than shown twice.
        rightItems.remove(item)
        rightItems.add(item)
    }

    fun setLeftMenu(item: MenuItem): CommonTitleBar = setLeftItem(item)

    fun addRightMenu(item: MenuItem): CommonTitleBar = addRightItem(item)

    /** Adds [item] on the right and shows it at once (no [commit] needed). */
    fun addMenuItem(item: MenuItem): CommonTitleBar = addRightItem(item).commit()

    /** A right item reading [text] whose tap runs [action]; the item is returned for styling. */
    fun addTextAction(text: String, action: (MenuItem) -> Unit): MenuItem =
        MenuItem(text).setTitle(text).onClick(action).also { addRightItem(it) }

    /** Called with the bar and the item for every tap on one of its items, back included. */
    fun setOnAction(listener: (CommonTitleBar, MenuItem) -> Unit) = setOnActionNav(listener)

    /** Puts the back item on the left. */
    fun showBack(): CommonTitleBar = setLeftItem(MenuItem(BACK_TAG).setEnabled(true))

    fun showBackIcon(): CommonTitleBar = showBack()

    fun showBackButton(): CommonTitleBar = showBack()

    fun showLeftImageView(): CommonTitleBar = showBack()

    fun showNavButton(): CommonTitleBar = showBack()

    /** The default left item: back. */
    fun applyDefaultNav(): CommonTitleBar = showBack()

    /** Readies the bar's default left item (back), as [applyDefaultNav]. */
    fun setup(): CommonTitleBar = applyDefaultNav()

    fun prepare(): CommonTitleBar = applyDefaultNav()

    /** Takes the right items off. */
    fun hideRightIcon(): CommonTitleBar = apply { rightItems.clear() }

    /** The default, light style. */
    fun applyDefaultStyle(): CommonTitleBar = apply { darkStyle = false }

    fun applyStyle(): CommonTitleBar = applyDefaultStyle()

    /** Back to a light bar with no title and no right items (the back item stays). */
    fun reset(): CommonTitleBar = apply {
        // The left item, title alignment and bottom line are kept.
        rightItems.clear()
        titleText = ""
        darkStyle = false
    }

    fun applyDarkStyle(): CommonTitleBar = apply { darkStyle = true }

    fun isBackAction(item: MenuItem): Boolean = item.tag == BACK_TAG

    fun isNavAction(item: MenuItem): Boolean = isBackAction(item)

    /** Whether [item] is one of this bar's items. */
    fun canHandle(item: MenuItem): Boolean = item == leftItem || rightItems.contains(item)

    /** Builds the views from what the setters recorded. */
    fun commit(): CommonTitleBar = apply {
        val textColor = if (darkStyle) Color.WHITE else 0xFF333333.toInt()
        setBackgroundColor(if (darkStyle) 0xFF333333.toInt() else Color.WHITE)

        val left = leftItem
        // INVISIBLE rather than GONE, so the 48dp slot stays and the title and the line keep their
        // anchor.
        leftView.visibility = if (left != null) View.VISIBLE else View.INVISIBLE
        leftView.setImageDrawable(left?.icon ?: context.getDrawable(if (darkStyle) R.drawable.ic_nav_back_white else R.drawable.ic_nav_back_black))
        // This captures the left item as of this commit; a later setLeftItem only takes effect
        // after the next commit.
        leftView.setOnClickListener { left?.let { dispatch(it) } }

        titleView.text = titleText
        titleView.setTextColor(textColor)
        (titleView.layoutParams as LayoutParams).apply {
            // Both rules are removed first, so switching alignment never leaves the title with
            // both rules.
            removeRule(CENTER_IN_PARENT)
            removeRule(RIGHT_OF)
            if (titleAlignCenter) addRule(CENTER_IN_PARENT) else addRule(RIGHT_OF, leftView.id)
        }

        // The right items are rebuilt from the list on every commit, so removing the old views
        // first avoids showing them twice.
        rightLayout.removeAllViews()
        for (item in rightItems) {
            val view = if (item.icon != null) {
                ImageView(context).apply { setImageDrawable(item.icon) }
            } else {
                TextView(context).apply {
                    text = item.title
                    setTextColor(textColor)
                    // The item's textSize is in sp.
                    textSize = item.textSize.toFloat()
                    gravity = Gravity.CENTER
                }
            }
            view.setPadding(12.dpToPx(), 0, 12.dpToPx(), 0)
            view.setOnClickListener { dispatch(item) }
            rightLayout.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        lineView.visibility = if (bottomLine) View.VISIBLE else View.GONE
        requestLayout()
    }

    private fun dispatch(item: MenuItem) {
        // The item's own handler runs before the bar's listener. Both run for every item, back
        // included, so the listener tells back apart with isBackAction.
        item.onClick(item)
        onActionNav?.invoke(this, item)
    }

    companion object {
        /**
         * The back item is recognised only by this tag.
         */
        const val BACK_TAG = "title.back"
    }
}
