/*
 * Short-duration toast helpers.
 */
package com.mitevia.xsutil

import android.content.Context
import android.widget.Toast

/**
 * When text is given, it is appended to the resource string, so "Saved: " and "a.txt" show "Saved:
 * a.txt".
 */
fun showResToast(context: Context, textResId: Int, text: String? = null) {
    if (text == null)
        Toast.makeText(context, context.resources.getText(textResId), Toast.LENGTH_SHORT).show()
    else
        Toast.makeText(context, "${context.resources.getText(textResId)}$text", Toast.LENGTH_SHORT).show()
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
