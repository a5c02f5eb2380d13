/*
 * A horizontal row that inflates its item layout into itself and shows one key/value pair;
 * bindData returns the view, so a caller can create, bind and add a row in one expression.
 */
package com.MIRIVO.sph.business.user.setting.deviceinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.MIRIVO.sph.business.user.setting.deviceinfo.bean.DeviceInfoBean
import com.MIRIVO.sph.databinding.LayoutDeviceInfoItemBinding
import com.elravia.base.ui.extensions.UiUtils

class DeviceInfoItemView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var mBinding: LayoutDeviceInfoItemBinding

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        orientation = HORIZONTAL
        val padding = UiUtils.dpToPx(16)
        // Bottom padding is zero, so stacked rows are spaced only by their top padding.
        setPadding(padding, padding, padding, 0)
        mBinding = LayoutDeviceInfoItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bindData(bean: DeviceInfoBean): DeviceInfoItemView {
        mBinding.itemTitleTv.text = bean.key
        mBinding.itemContentTv.text = bean.value
        return this
    }
}
