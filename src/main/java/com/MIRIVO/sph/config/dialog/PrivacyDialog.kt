/*
 * Shows the privacy consent dialog. Its text joins a description, two red, non-underlined
 * clickable agreement links and a closing sentence. Every button, link and back-key action goes to
 * a Listener that the host sets through setListener. Each callback is a null-safe call, so without
 * a listener the links, cancel and back do nothing. Confirm dismisses the dialog itself before
 * notifying, while cancel and back leave dismissal to the listener.
 */
package com.MIRIVO.sph.config.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import cn.udesk.R
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.getColorCompat
import com.elravia.base.net.ServerUrls
import com.elravia.base.ui.widget.AgreementDialog

class PrivacyDialog : AgreementDialog() {

    companion object {

        @JvmStatic
        fun newInstance(): PrivacyDialog {
            return PrivacyDialog()
        }
    }

    private var listener: Listener? = null

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(com.MIRIVO.sph.R.layout.dialog_privacy, container, false)
        val mAuthorizeTv = view.findViewById<AppCompatTextView>(com.MIRIVO.sph.R.id.tv_authorize)
        val authorizeSpanBuilder = SpanBuilder().apply {
            append(getString(com.MIRIVO.sph.R.string.splash_authorize_desc))
            appendSpan(getString(com.MIRIVO.sph.R.string.user_register_agreement),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Passes the page URL and a type code, "1" for the registration
                            // agreement and "2" for the privacy clause, so the listener can tell
                            // the two links apart.
                            listener?.onLinkClick(
                                "${ServerUrls.baseH5Url}/AppViews/user_registration_protocol.html",
                                "1"
                            )
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = R.color.c_ea3325.getColorCompat()//设置文字颜色
                            ds.isUnderlineText = false //去掉链接下划线
                        }
                    })
            append("及")
            appendSpan(getString(com.MIRIVO.sph.R.string.user_secrets_agreements),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener?.onLinkClick(
                                "${ServerUrls.baseH5Url}/AppViews/user_privacy_clause.html",
                                "2"
                            )
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = R.color.c_ea3325.getColorCompat()//设置文字颜色
                            ds.isUnderlineText = false //去掉链接下划线
                        }
                    })
            append(getString(com.MIRIVO.sph.R.string.know_use_permission_condition))
        }
        mAuthorizeTv.text = authorizeSpanBuilder
        // Without LinkMovementMethod the ClickableSpans would render but never receive taps.
        mAuthorizeTv.movementMethod = LinkMovementMethod.getInstance()

        val confirm: Button = view.findViewById(com.MIRIVO.sph.R.id.btn_confirm)
        val cancel: Button = view.findViewById(R.id.btn_cancel)
        confirm.setOnClickListener {
            // Dismisses first, so the dialog is already closing when onConfirm runs.
            dismiss()
            listener?.onConfirm()
        }
        // Cancel does not dismiss; the listener decides whether to close the dialog.
        cancel.setOnClickListener { listener?.onCancel() }
        // Uses a safe call, so if dialog is null at this point no key listener is attached.
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //表示按返回键 时的操作
                    if (keyEvent.repeatCount == 0) {
                        listener?.onBackPressed()
                    }
                }
                // Returning true consumes every key event reaching the dialog, including back, so
                // back alone never closes it.
                return true
            }
        })
        return view
    }

    /**
     * Returns this dialog so the call can be chained after newInstance.
     */
    fun setListener(listener: Listener) = apply { this.listener = listener }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface Listener {
        fun onLinkClick(url: String, type:String)
        fun onConfirm()
        fun onCancel()
        fun onBackPressed()
    }
}
