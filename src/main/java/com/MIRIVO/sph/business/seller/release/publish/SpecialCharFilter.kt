/*
 * Rejects an inserted chunk that is a single space or contains any listed ASCII or full-width
 * punctuation by returning "". Pasting "ab!" inserts nothing. Any other chunk is accepted by
 * returning null.
 */
package com.MIRIVO.sph.business.seller.release.publish

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

object SpecialCharFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val regex = "[`~!@#\$%^*()+=|{}':;',\\[\\]<>/?~！@#￥%……*（）——+|{}【】‘；：”“’。，、？]"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(source.toString())
        return if (source == " " || matcher.find()) "" else null
    }
}
