/*
 * Shows one step of a transfer process as a subtitle and sub-content pair taken from a Content
 * passed to bind. The layout is inflated into the view during construction. bind returns the view
 * itself, so a caller can create, fill and add it in one expression.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.transfer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.MIRIVO.sph.business.buy.cashierdesk.transfer.Content
import com.MIRIVO.sph.databinding.BuyTransferProcessItemLayoutBinding

class TransferProcessItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private lateinit var mBinding: BuyTransferProcessItemLayoutBinding

    init {
        initBinding()

    }

    private fun initBinding(){
        mBinding = BuyTransferProcessItemLayoutBinding.inflate(
            LayoutInflater.from(context), this, true)
    }

    fun bind(content: Content):TransferProcessItemView{
        mBinding.subTitleTv.text = content.subTitle
        mBinding.subContentTv.text = content.subContent
        return this
    }
}
