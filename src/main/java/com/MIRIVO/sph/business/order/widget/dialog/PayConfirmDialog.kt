/*
 * Shows a payment confirmation dialog built on AgreementDialog and configured through public
 * properties. createContentView inflates the layout and hands it to bindViews, which reads every
 * property once. A null text hides its view, and a positive topIconRes shows the top icon.
 * Properties changed after the view is built have no effect on it.
 */
package com.MIRIVO.sph.business.order.widget.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.udesk.R
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.widget.AgreementDialog

class PayConfirmDialog : AgreementDialog() {

    /**
     * Set all of these before the dialog is shown. A null text hides its view or button, while a
     * null callback only skips the call.
     */
    var title: String? = null
    var desc: String? = null
    var subSmallDesc: SpannableStringBuilder? = null
    var leftText: String? = null
    var rightText:String ? = null
    var leftCallback: (() -> Unit)? = null
    var rightCallback:(() -> Unit) ? = null

    // 大于 0 时显示顶部图标
    var topIconRes = -1
    /**
     * These backgrounds are fixed and are applied to both buttons in bindViews, even when a button
     * is hidden.
     */
    private var leftBackground = R.drawable.round_bottom_left_f8f8f8_bg
    private var rightBackground = R.drawable.round_bottom_right_fb5f5c_bg


    companion object {
        fun newInstance() = PayConfirmDialog()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_pay_confirm, container, false).apply {
            bindViews(this)
        }
    }

    private fun bindViews(view: View) {
        val ivTop = view.findViewById<AppCompatImageView>(R.id.iv_top)
        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvDesc = view.findViewById<AppCompatTextView>(R.id.tv_desc)
        val tvSubSmallDesc = view.findViewById<AppCompatTextView>(R.id.tv_sub_small_desc)
        val btLeft = view.findViewById<AppCompatButton>(R.id.btn_left)
        val btRight = view.findViewById<AppCompatButton>(R.id.btn_right)

        title?.apply {
            tvTitle.text(this)
            tvTitle.show() ?: let {
                tvTitle.gone()
            }
        }?:let {
            tvTitle.gone()
        }

        // The icon is hidden first and shown only for a positive topIconRes, so the default of -1,
        // or 0, keeps it hidden.
        ivTop.gone()

        if (topIconRes > 0) {
            ivTop.show()
            ivTop.setBackDrawableRes(topIconRes)
        }

        desc?.apply {
            tvDesc.show()
            tvDesc.text(this)?:let {
                tvDesc.gone()
            }
        }?:let {
            tvDesc.gone()
        }

        subSmallDesc?.apply {
            tvSubSmallDesc.show()
            tvSubSmallDesc.text = this
        }?:let {
            tvSubSmallDesc.gone()
        }

        btLeft.setBackDrawableRes(leftBackground)
        btRight.setBackDrawableRes(rightBackground)

        leftText?.apply {
            btLeft.show()
            btLeft.text(this)
            // A click runs leftCallback if it is set, then always dismisses the dialog; the right
            // button works the same way.
            btLeft.setOnClickListener {
                leftCallback?.invoke()
                dismiss()
            }

        }?:let {
            btLeft.gone()
        }

        rightText?.apply {
            btRight.show()
            btRight.text(this)
            btRight.setOnClickListener {
                rightCallback?.invoke()
                dismiss()
            }
        }?:let {
            btRight.gone()
        }


    }


}
