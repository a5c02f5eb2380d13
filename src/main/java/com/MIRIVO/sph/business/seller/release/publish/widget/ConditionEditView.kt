/*
 * Shows one label's name as a caption above a text field, and reports each edit of that field to a
 * listener. bindLabel fills the caption, hint and stored text, then attaches the watcher. The
 * listener has to be set before the user types, because the watcher reads the lateinit mListener.
 */
package com.MIRIVO.sph.business.seller.release.publish.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.MIRIVO.sph.business.seller.release.publish.bean.Label
import com.MIRIVO.sph.databinding.ConditionEditViewBinding
import com.garrolia.basekit.utils.ScreenUtils

/**
 * 商家标签输入框
 */
class ConditionEditView : LinearLayout {

    lateinit var mBinding: ConditionEditViewBinding

    /**
     * The watcher dereferences this on every edit, so typing before setOnTextChangeListener has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var mListener : OnTextChangeListener

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The shorter constructors delegate here, so mBinding is ready as soon as any constructor
        // returns.
        initBinding()
    }

    fun initBinding() {
        mBinding = ConditionEditViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @SuppressLint("SetTextI18n")
    fun bindLabel(label: Label):ConditionEditView{
        mBinding.editLabelTv.text = "${label.name} :"
        mBinding.labelEt.hint = label.inputHint
        // The text is set before the watcher is attached, so restoring the stored content does not
        // echo back to the listener.
        mBinding.labelEt.setText(label.inputContent)
        // Each call adds another watcher, so calling bindLabel twice on one view reports every
        // edit twice.
        mBinding.labelEt.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text after each edit, not the changed part.
                mListener.onTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        return this
    }

    fun focusInput(){
        mBinding.labelEt.requestFocus()
        // Focus is requested first so that the keyboard opens for this field.
        ScreenUtils.showKeyboard(mBinding.labelEt)
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener){
        mListener = listener
    }

    interface OnTextChangeListener{

        fun onTextChanged(text:String)
    }
}
