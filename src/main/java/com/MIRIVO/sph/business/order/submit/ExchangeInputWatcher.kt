/*
 * Text watcher that shows the exchange button only while the exchange input holds non-blank text,
 * and hides it otherwise.
 */
package com.MIRIVO.sph.business.order.submit

import android.text.Editable
import android.text.TextWatcher
import com.MIRIVO.sph.databinding.OrderBuyerSubmitActivityBinding
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.show

class ExchangeInputWatcher(private val binding: OrderBuyerSubmitActivityBinding) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null editable, empty text or whitespace-only text all count as blank and hide the
        // button.
        if (editable?.toString().isNullOrBlank()) {
            binding.exchangeBtn.gone()
        } else {
            binding.exchangeBtn.show()
        }
    }

    /**
     * Only the final text matters, so the other two callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
