package com.elravia.base.util

import android.text.Html
import android.text.Spanned

object HtmlUtils {

    /**
     * Turns the HTML entities of a page URL (&amp;amp; and the like) back into their characters.
     */
    @JvmStatic
    fun commit(text: String): String = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()

    @JvmStatic
    fun fromHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

    /**
     * Drops the query parameters named [keys] from [url]; the rest of the URL stays as it is.
     */
    @JvmStatic
    fun removeParams(url: String, vararg keys: String): String {
        val queryStart = url.indexOf('?')
        if (queryStart < 0) return url
        // Only a '#' after the '?' starts the fragment, and the fragment is kept as it is at the
        // end.
        val fragmentStart = url.indexOf('#', queryStart)
        val end = if (fragmentStart < 0) url.length else fragmentStart
        val kept = url.substring(queryStart + 1, end).split('&')
            .filter { it.isNotEmpty() && it.substringBefore('=') !in keys }
        val base = url.substring(0, queryStart)
        // With no parameters left, the '?' goes too: removeParams("a?x=1#f", "x") gives "a#f".
        val query = if (kept.isEmpty()) "" else "?" + kept.joinToString("&")
        return base + query + url.substring(end)
    }

    @JvmStatic
    fun removeQueryParam(url: String, key: String): String = removeParams(url, key)
}
