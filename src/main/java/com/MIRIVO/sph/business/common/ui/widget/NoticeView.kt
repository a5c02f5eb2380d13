/*
 * Compound LinearLayout showing a notice with a title and a close icon; tapping the icon hides the
 * whole view, and subclasses extend initView to add behaviour.
 */
package com.MIRIVO.sph.business.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.MIRIVO.sph.databinding.OpenNotificationLayoutBinding
import com.bytedance.applog.n.a

open class NoticeView @JvmOverloads constructor
    (context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attributeSet, defStyleAttr) {
    lateinit var mBinding : OpenNotificationLayoutBinding
    init {
         initView()
    }

      open fun initView(){
        mBinding = OpenNotificationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Hides this view itself, not just the icon, and it stays gone until visibility is set
        // again.
        mBinding.closeIv.setOnClickListener {
            a.onClick(it)
            visibility = View.GONE
        }
    }

    // Returns this so title setting can be chained with other calls.
    fun setTitle(str: String):NoticeView{
        mBinding.titleTv.text = str
        return this
    }

}
