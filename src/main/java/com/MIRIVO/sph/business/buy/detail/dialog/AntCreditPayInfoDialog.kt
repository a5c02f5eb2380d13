/*
 * Bottom dialog that shows the strings in infoLines as one text block, one string per line, with a
 * close button that dismisses it. infoLines has to be set before the view is bound, because it is
 * read only in bindView.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.MIRIVO.sph.databinding.DialogAntCreditPayInfoBinding
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.widget.BaseBottomDialog

class AntCreditPayInfoDialog : BaseBottomDialog<DialogAntCreditPayInfoBinding>() {

    var infoLines: List<String>? = null

    companion object {
        fun create(): AntCreditPayInfoDialog = AntCreditPayInfoDialog().apply {

        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAntCreditPayInfoBinding = DialogAntCreditPayInfoBinding.inflate(inflater, container, false)

    /**
     * Lines are joined with a newline between them but none after the last, so ["a", "b"] becomes
     * "a\nb". A null list leaves the text empty, and an empty list does the same.
     */
    override fun bindView(vb: DialogAntCreditPayInfoBinding) {
        val spanBuilder = SpanBuilder()
        infoLines?.let {
            it.forEachIndexed { index, line ->
                spanBuilder.append(line)
                if (index != infoLines!!.size - 1) {
                    spanBuilder.append("\n")
                }
            }
        }
        vb.antCreditPayTv.text = spanBuilder

        vb.ivClose.setOnSafeClickWithDelay {
            dismiss()
        }

        vb.contentLayout.setOnSafeClickWithDelay {

        }
    }
}
