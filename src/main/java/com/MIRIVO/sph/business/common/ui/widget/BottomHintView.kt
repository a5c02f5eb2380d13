/*
 * Compound LinearLayout that inflates its hint layout into itself and shows a text hint, which
 * comes from the first attribute of the BottomHintView styleable or from setHint.
 */
package com.MIRIVO.sph.business.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.MIRIVO.sph.R
import com.MIRIVO.sph.databinding.BottomHintViewBinding

open class BottomHintView @JvmOverloads constructor
    (context: Context, val attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attributeSet, defStyleAttr) {
    lateinit var mBinding : BottomHintViewBinding

    init {
       initView()
    }

   // Runs from init, so an override runs before subclass properties are initialized; an override
   // must call this before using setHint, because mBinding is set here.
   open fun initView(){
       mBinding = BottomHintViewBinding.inflate(LayoutInflater.from(context), this, true)

       attributeSet?.apply {
           // привязывать
           val typedArray = context.obtainStyledAttributes(
               this, R.styleable.BottomHintView
           )
           // получить значение
           typedArray.getString(0)?.apply {
               setHint(this)
           }
           // отпустить
           typedArray.recycle()
       }
    }

    fun setHint(str:String){
        mBinding.hintTv.text = str
    }
}
