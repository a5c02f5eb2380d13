/*
 * Click action for a text view that opens a ConfirmDialog built from a dash-separated string, with
 * a title, start-aligned description and a single acknowledge button.
 */
package com.MIRIVO.sph.business.order.submit

import android.view.Gravity
import android.widget.TextView
import com.MIRIVO.sph.business.buy.order.bean.ToSubmitBean
import com.MIRIVO.sph.widget.InfoCellView
import com.elravia.base.ext.BoolExt
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.getStringRes
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.lib.chat.R

internal class OrderConfirmDialogHandler(
    private val text: String,
    private val view: InfoCellView,
    private val spanBuilder: SpanBuilder,
    private val activity: OrderSubmitActivity,
    private val bean: ToSubmitBean,
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The part before the first "-" is the title; the rest, without dashes and the last character, is the description.
        val firstMinusIndex = text.indexOf("-")
        // A dash missing or at index 0 gives an empty title; the substring argument is evaluated
        // even then, so coerceAtLeast(0) keeps it from getting an end index of -1.
        val title = BoolExt.valueIfTrueOr(firstMinusIndex <= 0, "", text.substring(0, firstMinusIndex.coerceAtLeast(0)))
        ConfirmDialog.create().also {
            it.setTitle(title)
            it.setDescGravity(Gravity.START)
            // For "Title-Some desc." the dash is at 5, desc is "TitleSome desc." of length 15, and
            // the end is 15, so the text is "Some desc."; with no dash, start 0 and end
            // text.length - 1 drop the last character.
            it.setDesc(text.replace("-", "").let { desc -> desc.substring(firstMinusIndex.coerceAtLeast(0), (text.length - 1).coerceIn(0, desc.length)) })
            it.setPositiveText(R.string.txt_i_know.getStringRes())
        }.show(activity.supportFragmentManager, "dialog_order_confirm")
    }
}
