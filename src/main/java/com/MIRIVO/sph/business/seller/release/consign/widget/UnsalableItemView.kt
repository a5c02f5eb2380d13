/*
 * Shows one selectable option row and inflates its layout into itself. bindData stores the option
 * and listener and fills in the texts. The selected state lives in the option's isSelected flag,
 * and setSelect writes that flag and swaps the icon. A tap selects an unselected row and notifies
 * the listener. bindData must run before any tap or setSelect, because the lateinit fields throw
 * if they are read first.
 */
package com.MIRIVO.sph.business.seller.release.consign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.seller.release.consign.bean.GlovesInfoBean
import com.MIRIVO.sph.databinding.UnsalableItemLayoutBinding
import com.elravia.base.ui.extensions.setOnSafeClick

class UnsalableItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    lateinit var mBinding: UnsalableItemLayoutBinding
    lateinit var mData: GlovesInfoBean.GlovesPolicyBean.OptionBean
    lateinit var mListener: OnSelectListener

    init {
        initBinding()
        initClickListener()
    }

    private fun initClickListener() {
        setOnSafeClick {
            // Tapping a row that is already selected neither changes it nor notifies the listener;
            // deselecting other rows is up to the listener.
            if (!mData.isSelected) {
                // The flag is set before onSelect, so the listener already sees isSelected as
                // true.
                setSelect(true)
                mListener.onSelect(mData)
            }
        }
    }

    private fun initBinding() {
        // attachToParent is true, so the inflated layout becomes this view's child.
        mBinding = UnsalableItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun hideSplitLine() {
        mBinding.splitLine.visibility = View.GONE
    }

    fun bindData(data: GlovesInfoBean.GlovesPolicyBean.OptionBean, listener: OnSelectListener) {
        this.mData = data
        this.mListener = listener
        // The selection icon is not updated here; call refreshSelection after binding to show the
        // option's stored state.
        mBinding.titleTv.text = data.title
        mBinding.contentTv.text = data.content
    }

    fun setSelect(select: Boolean) {
        if (select) {
            mData.isSelected = true
            mBinding.selectedIv.setBackgroundResource(R.drawable.ic_glove_selected)
        } else {
            mData.isSelected = false
            mBinding.selectedIv.setBackgroundResource(R.drawable.ic_glove_unselected)
        }
    }

    /** Shows the bound option's selection state again. */
    fun refreshSelection() {
        setSelect(mData.isSelected)
    }

    interface OnSelectListener {
        fun onSelect(data: GlovesInfoBean.GlovesPolicyBean.OptionBean)
    }

}
