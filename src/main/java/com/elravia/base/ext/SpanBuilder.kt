/*
 * Extends SpannableStringBuilder with chainable appends that attach spans only to the text just
 * added, computing each range from the builder's length after the append; constructors can wrap an
 * initial text with spans covering all of it.
 */
package com.elravia.base.ext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

class SpanBuilder : SpannableStringBuilder {

  companion object

  private var spanFlags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

  constructor() : super("")

  constructor(text: CharSequence) : super(text)

  constructor(text: CharSequence, vararg spans: Any) : super(text) {
    spans.forEach {
      applySpan(span = it, start = 0, end = length)
    }
  }

  constructor(text: CharSequence, span: Any) : super(text) {
    applySpan(span, 0, text.length)
  }

  private fun applySpan(span: Any, start: Int, end: Int) {
    setSpan(span, start, end, spanFlags)
  }

  override fun append(text: CharSequence): SpanBuilder {
    super.append(text)
    return this
  }

  fun appendSpan(text: CharSequence, span: Any): SpanBuilder {
    append(text)
    applySpan(span, length - text.length, length)
    return this
  }

  fun appendSpans(text: CharSequence, vararg spans: Any): SpanBuilder {
    append(text)
    spans.forEach {
      applySpan(it, length - text.length, length)
    }
    return this
  }

  // 以"."占位，图片替换该占位字符
  fun appendImage(text: CharSequence, imageSpan: ImageSpan): SpanBuilder {
     // A "." is prepended so the ImageSpan covers only that one character; appending "ab" to a
     // 3-character builder adds ".ab" at 3..6 and puts the image on 3..4.
     val placeholderText: CharSequence = ".$text"
    append(placeholderText)
    applySpan(imageSpan, length - placeholderText.length, length - placeholderText.length + 1)
    return this
  }

}
