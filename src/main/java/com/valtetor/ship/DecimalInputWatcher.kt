/*
 * TextWatcher that trims typed text to at most two digits after the first dot by deleting one
 * character each time the text changes.
 */
package com.valtetor.ship

/**
 * 限制输入最多保留两位小数
 */
class DecimalInputWatcher : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: android.text.Editable?) {
        val editStr = s?.toString()?.trim() ?: ""
        val posDot = editStr.indexOf(".")
        if (posDot >= 0) {
            // For "1.234", posDot is 1 and three digits follow, so delete(4, 5) removes the "4".
            // An Editable edit here calls afterTextChanged again, so a longer tail, such as pasted
            // text, loses one character per pass.
            if (editStr.length - posDot - 1 > 2) {
                s?.delete(posDot + 3, posDot + 4)
            }
        }
    }
}
