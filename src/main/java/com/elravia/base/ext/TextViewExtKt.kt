/*
 * Applies a single span to a TextView's text and sets it: either a clickable range that passes its
 * substring and the clicked view to a callback, or a strikethrough range. Both replace any
 * existing text and return the TextView for chaining.
 */
package com.elravia.base.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * 在TextView内设置可点击的部分。
 */
fun TextView.setClickableSpan(
    content: String,
    start: Int,
    end: Int,
    underline: Boolean,
    flags: Int,
    textColor: Int,
    @ColorInt bgColor: Int,
    @ColorInt highlightColor: Int,
    listener: (content: String, v: View) -> Unit,
): TextView {
    // Without LinkMovementMethod the ClickableSpan receives no clicks.
    this.movementMethod = LinkMovementMethod.getInstance()
    val spannableString = SpannableString(content)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val substring = content.substring(start, end)
            listener(substring, widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // A textColor of -1 keeps the paint's default link color; background and underline are
            // always applied.
            if (textColor != -1) ds.color = textColor
            ds.bgColor = bgColor
            ds.isUnderlineText = underline
            // This sets the TextView's own highlight color on every draw pass of the span.
            this@setClickableSpan.highlightColor = highlightColor
        }
    }
    spannableString.setSpan(clickableSpan, start, end, flags)
    this.text = spannableString
    return this
}

/**
 * 删除线
 */
fun TextView.setStrikethroughSpan(
    content: CharSequence,
    start: Int,
    end: Int,
    flags: Int = Spanned.SPAN_INCLUSIVE_INCLUSIVE,
): TextView {
    val spannableString = SpannableString(content).apply {
        setSpan(StrikethroughSpan(), start, end, flags)
    }
    this.text = spannableString
    return this
}
