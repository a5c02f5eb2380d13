/*
 * A full-screen dialog that points at an anchor view with a notice text and appears at most once
 * for each type recorded in UserPrefs. showAt stores the keyboard and field, then waits for the
 * anchor's first global layout. showNotice then waits a further 300 ms, measures the anchor on
 * screen, sizes a top spacer and a highlight strip to match it, and shows the dialog. The submit
 * button undoes the immersion bar, dismisses the dialog, restores the field's cursor and asks the
 * keyboard to reapply its dialog style.
 */
package com.MIRIVO.sph.business.seller.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import cn.udesk.R
import com.MIRIVO.sph.databinding.PriceNoticeLayoutBinding
import com.MIRIVO.sph.util.UserPrefs
import com.gyf.immersionbar.ImmersionBar
import com.valtetor.ship.keypad.NumberKeyboard

class PriceNoticeDialog(context: Activity) : Dialog(context, R.style.dialog) {

    private val activity: Activity = context
    private lateinit var mBinding: PriceNoticeLayoutBinding
    private var keyboard: NumberKeyboard? = null
    private var editText: EditText? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = PriceNoticeLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.submitBt.setOnClickListener {
            activity.run {
                ImmersionBar.destroy(this, this@PriceNoticeDialog)
            }
            dismiss()
            // Restores the cursor that showNotice hid while the notice covered the field.
            editText?.isCursorVisible = true
            keyboard?.applyDialogStyle()
        }
    }

    fun applyImmersionBar() {
        activity.run {
            ImmersionBar.with(this, this@PriceNoticeDialog)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
        }
    }


    private fun showNotice(view: View, notice: String, type: Int) {
        // If this type was already shown, nothing changes: the cursor stays visible and no dialog
        // appears.
        if (UserPrefs.isNoticeTypeShown(type)) return
        editText?.isCursorVisible = false
        view.postDelayed({
            keyboard?.restoreStatusBar()
            applyImmersionBar()
            val position = IntArray(2)
            view.getLocationOnScreen(position)
            // The spacer height equals the anchor's top on screen; an anchor at y = 800 px gets an
            // 800 px spacer, so the highlight strip below it lines up with the anchor.
            mBinding.topView.let { it.layoutParams.height = position[1] }
            mBinding.highLightIv.let { it.layoutParams.height = view.height }
            mBinding.noticeTv.text = notice

            val layoutParams = window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Zero dim leaves the window undarkened, so only the dialog's own layout shades the
            // screen.
            layoutParams?.dimAmount = 0f
            window?.attributes = layoutParams
            window?.setWindowAnimations(R.style.price_notice_dialog_anim)
            show()
            // The type is marked only after show, so it is recorded only when the dialog was
            // actually shown.
            UserPrefs.markNoticeType(type)
        }, 300L)
    }


    /**
     *
     * @param noticeView View - 观察的View
     * @param notice String - 需要提示的文案
     * @param type Int - 标识该提示，以便UserPrefs记录下来
     * @return PriceNoticeDialog - Dialog对象
     */
    fun showAt(noticeView: View, notice: String, type: Int, keyboard: NumberKeyboard? = null, editText: EditText? = null): PriceNoticeDialog {
        this.keyboard = keyboard
        this.editText = editText
        noticeView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                showNotice(noticeView, notice, type)
                // Removing the listener inside the callback makes the notice run on the first
                // layout pass only.
                noticeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        return this
    }


}
