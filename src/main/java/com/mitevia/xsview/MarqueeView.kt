package com.mitevia.xsview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line of text that scrolls sideways without end once it is longer than the view.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without limit.
        marqueeRepeatLimit = -1
        // Selection lets the marquee start without the view taking focus.
        isSelected = true
    }

    /** The marquee runs only while the view counts as focused. */
    override fun isFocused(): Boolean = true
}
