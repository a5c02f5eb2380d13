/*
 * Builds a white, vertical form row: a bold 16sp title with an optional sub-label beside it, and
 * an edit box below. Callers set the text through the exposed views, switch the sub-label with
 * setSubTitleVisible, and read the typed text through value.
 */
package com.MIRIVO.sph.business.common.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.elravia.base.color.ColorPalette
import com.elravia.base.ui.extensions.*
import com.elravia.base.ui.view.createEdit

/**
 * 发布信息cell
 */
class ReleaseInfoCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    var mTvTitle: TextView
    var mTvTitleSub: TextView
    var mEtDesc: EditText

    init {
        backColorWhite().setVertical().padTop(20).padRight(15)
        // A ViewGroup takes focus before its children by default, so making the cell focusable in
        // touch mode lets the cell hold focus instead of the edit box.
        isFocusable = true
        isFocusableInTouchMode = true

        val titleLayout = LinearLayout(this.context).generateId().setHorizontal().padLeft(15)

        val title = TextView(titleLayout.context).generateId().gravityLeftCenter().textSizeNormal().textColorMajor()
        title.includeFontPadding = false
        title.textSizeSp(16)
        mTvTitle = title
        title.typeface = Typeface.DEFAULT_BOLD
        titleLayout.addView(title)

        val subTitle = TextView(titleLayout.context).generateId().gravityLeftCenter().textSizeTiny().textColorMinor()
        // The sub-label starts gone. It appears only after setSubTitleVisible(true).
        subTitle.textColor(ColorPalette.placeholder).padLeft(3).gone()
        subTitle.text("(选填)")
        mTvTitleSub = subTitle
        titleLayout.addView(subTitle)
        addView(titleLayout)

        val descEdit = createEdit()
        descEdit.setHintTextColor(ColorPalette.ripple)
        descEdit.gravityCenterVertical().padLeft(15).textColorTip().backColorWhite().textSizeNormal()
        // Fixes the edit box height at 55dp, converted to pixels for the current screen density.
        descEdit.setHeight(55.dpToPx())
        mEtDesc = descEdit
        addView(descEdit)
    }

    /**
     * Gives an empty string rather than null when the edit box has no editable text.
     */
    val value: String
        get() = mEtDesc.editableText?.toString() ?: ""

    fun setSubTitleVisible(isShow: Boolean) {
        mTvTitleSub.setVisible(isShow)
    }
}
