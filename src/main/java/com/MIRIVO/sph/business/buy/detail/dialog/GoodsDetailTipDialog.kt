/*
 * Shows a bottom sheet with a title and an optional scrollable body, both read from the public
 * title and content fields when bindView runs. Those fields must be set on the instance before it
 * is shown. A null content hides the body view. The close icon dismisses the sheet, and
 * contentLayout gets a click handler that does nothing.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.MIRIVO.sph.databinding.GoodsDetailTipDialogBinding
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.widget.BaseBottomDialog

// 商品详情提示弹窗
class GoodsDetailTipDialog : BaseBottomDialog<GoodsDetailTipDialogBinding>() {
    var title: String = ""
    var content: SpannableStringBuilder? = null
    private object ContentLayoutClick : (RelativeLayout) -> Unit {
        override fun invoke(it: RelativeLayout) {}
    }

    companion object {
        fun newInstance(): GoodsDetailTipDialog {
            return GoodsDetailTipDialog()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GoodsDetailTipDialogBinding {
        return GoodsDetailTipDialogBinding.inflate(inflater, container, false)
    }

    override fun bindView(vb: GoodsDetailTipDialogBinding) {
        // Lets a long body scroll inside the text view itself instead of being cut off at the
        // view's height.
        vb.tvTipContent.movementMethod = ScrollingMovementMethod.getInstance()
        vb.tvTipTitle.text(title)
        content?.let {
            vb.tvTipContent.text = it
            vb.tvTipContent.show()
        } ?: run {
            vb.tvTipContent.gone()
        }

        vb.ivClose.setOnSafeClick {
            dismiss()
        }

        vb.contentLayout.setOnSafeClick(ContentLayoutClick)
    }

}
