/*
 * Shows one account row of a transfer screen: a title, a content value and an optional copy
 * button, all filled from an Account passed to bind. The layout is inflated into the view itself
 * during construction, so bind can be called right away and again later to refill the same row.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.transfer.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.MIRIVO.sph.business.buy.cashierdesk.transfer.Account
import com.MIRIVO.sph.databinding.BuyTransferItemLayoutBinding
import com.bytedance.applog.n.a
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.ToastUtils

class TransferItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private lateinit var mBinding: BuyTransferItemLayoutBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        mBinding = BuyTransferItemLayoutBinding.inflate(
            LayoutInflater.from(context), this, true)
    }

    fun bind(account: Account): TransferItemView {
        mBinding.itemTitleTv.text = account.title
        // Content containing the "¥" sign is drawn bold. Both branches set the typeface, so a
        // rebound row does not keep an earlier bold.
        if (account.content != null && account.content!!.contains("¥")){
            mBinding.itemContentTv.typeface = Typeface.DEFAULT_BOLD
        }else{
            mBinding.itemContentTv.typeface = Typeface.DEFAULT
        }
        mBinding.itemContentTv.text = account.content

        // When copying is allowed, tapping the button puts the account content on the clipboard
        // and shows a toast. Otherwise the button is removed from the layout.
        if (account.canCopy) {
            mBinding.canCopyTv.visibility = View.VISIBLE
            mBinding.canCopyTv.setOnClickListener { view ->
                a.onClick(view)
                AppUtils.copyToClipboard(account.content)
                ToastUtils.showToast("已复制到粘贴板")
            }
        } else {
            mBinding.canCopyTv.visibility = View.GONE
        }

        return this
    }

}
