/*
 * Wraps a NumberKeyboard as a price-entry popup. The chained setters store a title, a content text
 * and a help-icon flag. show then inflates a fresh price layout, registers its edit field with the
 * keyboard and opens it. enableHelpIcon must be called before show, because show reads the flag
 * only once. Title and content are read when the price label is tapped, and they fill an
 * explanatory ConfirmDialog.
 */
package com.MIRIVO.sph.business.seller.release.consign.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import cn.udesk.R
import com.MIRIVO.sph.databinding.ViewConsignInputPriceBinding
import com.elravia.base.ui.extensions.rightIcon
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.widget.ConfirmDialog
import com.valtetor.ship.keypad.NumberKeyboard

class ConsignReleasePopup(val activity: AppCompatActivity) {
    /**
     * Created once in init and never set back to null, so the null-safe calls below always reach
     * it.
     */
    private var keyboardHelper: NumberKeyboard? = null
    private var title: String = ""
    private var content: String = ""
    private var showHelpIcon = false

    init {
        keyboardHelper = NumberKeyboard(activity)
    }

    fun dismiss() {
        // Closes only when the keyboard reports it is open, so repeated dismiss calls do nothing.
        if (isShowing()) keyboardHelper?.close()
    }

    fun isShowing(): Boolean {
        return keyboardHelper?.isShowing() ?: false
    }

    fun setTitleAndContent(title: String, content: String): ConsignReleasePopup {
        this.title = title
        this.content = content
        return this
    }

    fun enableHelpIcon(): ConsignReleasePopup {
        showHelpIcon = true
        return this
    }


    fun show(
        listener: NumberKeyboard.KeyboardListener? = null,
        title: String = "价格",
        priceKeyStr: String = "期望到手价",
        priceValue: String? = null
    ) {
        // A second show while the popup is visible is ignored, so a duplicate layout is never
        // inflated.
        if (isShowing()) return
        val binding = ViewConsignInputPriceBinding.inflate(LayoutInflater.from(activity))
        keyboardHelper?.setCustomView(binding.root)
        keyboardHelper?.addEditField(binding.etPriceValue)
        // When the field gains focus, input is routed to the custom keyboard.
        binding.etPriceValue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) keyboardHelper?.focusField(binding.etPriceValue)
        }
        binding.etPriceValue.addTextChangedListener(PriceTextWatcher(binding))
        binding.ivClose.setOnSafeClick {
            dismiss()
        }
        binding.tvPriceKey.text(priceKeyStr)
        // This title is the show parameter, with "价格" as default, not the field set by
        // setTitleAndContent.
        binding.tvTitle.text(title)
        priceValue?.let {
            binding.etPriceValue.text(it)
            // The cursor goes to the end of the text but never past index 7: "12345" puts it at 5,
            // "123456789" at 7.
            binding.etPriceValue.setSelection(it.length.takeIf { length -> length < 7 } ?: 7)
        }
        if (showHelpIcon) binding.tvPriceKey.rightIcon(R.drawable.icon_instructions_gray,13)
        binding.tvPriceKey.setOnSafeClickWithDelay {
            // The dialog appears only if both strings are non-empty; they are read at click time,
            // so setTitleAndContent still affects an open popup.
            if (this.title.isNotEmpty() && this.content.isNotEmpty()) {
                ConfirmDialog.create().apply {
                    setTitle(this@ConsignReleasePopup.title)
                    setDesc(this@ConsignReleasePopup.content)
                    setDescGravity(Gravity.START)
                    setPositiveText("知道了")
                    show(this@ConsignReleasePopup.activity.supportFragmentManager, "dialog_order_confirm")
                }
            }
        }
        // Installs the listener given to this show call, which is null when it is omitted.
        keyboardHelper?.setListener(listener)
        keyboardHelper?.show()
    }

    class PriceTextWatcher(private val binding: ViewConsignInputPriceBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // The hint shows only while the field is empty and is cleared as soon as any text is
            // typed.
            if (s?.toString() == "") {
                binding.etPriceValue.hint = "请输入"
            } else {
                binding.etPriceValue.hint = ""
            }
        }
    }
}
