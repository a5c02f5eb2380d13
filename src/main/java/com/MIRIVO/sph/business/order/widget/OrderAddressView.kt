/*
 * Shows the chosen delivery address on the order page, or a no-address panel when there is none.
 * The layout is inflated into this frame in init, and the lazy view lookups depend on that having
 * happened before first access. bindAddress and showAddress toggle the two panels in opposite
 * directions, so the last one called decides which panel is visible.
 */
package com.MIRIVO.sph.business.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.MIRIVO.sph.R
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text

/**
 * 下单页中展示选择过的收货地址的情况
 */
class OrderAddressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val mTvName: TextView by lazy { findViewById(R.id.tv_name) }
    private val mTvPhone: TextView by lazy { findViewById(R.id.tv_phone) }
    private val mTvAddress: TextView by lazy { findViewById(R.id.tv_address) }
    private val mRlAddress: RelativeLayout by lazy { findViewById(R.id.rl_address) }
    private val mRlNoAddress: RelativeLayout by lazy { findViewById(R.id.rl_no_address) }
    private val mIvRightArrow: ImageView by lazy { findViewById(R.id.iv_right_arrow) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_address, this)
    }

    /**
     * Sets the listener on the whole view, so a tap anywhere in it fires. Passing null removes the
     * listener.
     */
    fun setClickListener(onClick: View.OnClickListener?){
        this.setOnClickListener(onClick)
    }

    /**
     * Hides the filled address panel and shows the no-address panel. Text bound earlier stays in
     * the hidden views.
     */
    fun showAddress(){
        mRlAddress.gone()
        mRlNoAddress.show()
    }

    fun bindAddress(name: String, phone: String, address: String) {
        mRlAddress.show()
        mRlNoAddress.gone()
        mTvName.text(name)
        mTvPhone.text(phone)
        mTvAddress.text(address)
    }
}
