/*
 * Shows a bottom wheel dialog where the user picks a start hour and an end hour, then saves the
 * range as "start - end" through UserRepository.perfectUser. The dialog is created and filled on
 * the first showPicker call and reused afterwards. Confirm runs through ConfirmClickListener,
 * which cancels any pending save, closes the dialog, copies the chosen labels into startTime and
 * endTime and calls submitTime. SaveTimeObserver reports "1" with the range on success and stores
 * it in PrefsStore, or reports "0" with an empty string on failure.
 */
package com.MIRIVO.sph.business.seller.widget

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.MIRIVO.sph.navigation.UserRepository
import com.MIRIVO.sph.widget.dialog.BottomWheelDialog
import com.elravia.base.ext.showErrorToast
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.garrolia.basekit.listener.OnItemClickListener
import com.garrolia.basekit.utils.PrefsStore
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * 让用户选择起止时间并提交。可以重复使用。
 */
class TimeSlotPicker(private val activity: AppCompatActivity) {
    private var startTimes: Array<String>? = null
    private var endTimes: Array<String>? = null

    private val disposables = CompositeDisposable()

    private var startTime = ""
    private var endTime = ""
    private var dialog: BottomWheelDialog? = null

    private fun initItems() {
        // Start labels run from 00:00 to 23:00. End labels are shifted one hour and run from 01:00
        // to 24:00, so end index 8 gives "09:00" and index 9 gives "10:00".
        startTimes = Array(24) { i ->
            if (i < 10) "0$i:00" else "$i:00"
        }
        endTimes = Array(24) { i ->
            if (i < 9) "0${i + 1}:00" else "${i + 1}:00"
        }
        startTimes?.let {
            dialog?.setFirstItems(it)
        }
        endTimes?.let {
            dialog?.updateThirdItems(it)
        }
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(status: String, time: String)
    }

    /**
     * Only the first call creates the dialog and binds the listener given then. Later calls just
     * show the same dialog again, so their callBack argument is not used and results still go to
     * the first listener.
     */
    fun showPicker(callBack: OnTimeSelectedListener) {
        if (dialog == null) {
            dialog = BottomWheelDialog(activity)
            dialog?.apply {
                initItems()
                setCallback(ConfirmClickListener(dialog = this, outer = this@TimeSlotPicker, callback = callBack))
                buildAndShow()
            }
        } else {
            dialog?.show()
        }
    }

    private class ConfirmClickListener (
        private val dialog: BottomWheelDialog,
        private val outer: TimeSlotPicker,
        private val callback: OnTimeSelectedListener): OnItemClickListener {
        override fun onItemClick(view: View?, text: String?, position: Int) {
            // Clearing instead of disposing keeps the CompositeDisposable usable. A save started
            // by an earlier confirm is cancelled, and the request started below can still be
            // added.
            outer.disposeAndDismiss()
            val firstWheel = dialog.firstWheel.let { wheel ->
                wheel.currentItem
            }

            val thirdWheel = dialog.thirdWheel.let { wheel ->
                wheel.currentItem
            }

            outer.apply {
                // Wheel positions are checked against the label arrays. A missing array or an
                // out-of-range position reports "0" and sends no request.
                if (startTimes != null && startTimes!!.size > firstWheel && endTimes != null && endTimes!!.size > thirdWheel) {
                    startTime = startTimes!![firstWheel]
                    endTime = endTimes!![thirdWheel]
                    outer.submitTime(callback)
                } else {
                    callback.onTimeSelected("0", "")
                }
            }
        }
    }

    private fun submitTime(callBack: OnTimeSelectedListener) {
        // For example, wheel positions 8 and 17 give "08:00 - 18:00", because the end labels are
        // one hour ahead.
        var time = String.format("%s - %s", startTime, endTime)
        UserRepository().perfectUser(time)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(SaveTimeObserver(time = time, callback = callBack))
            .addTo(disposables)
    }

    private class SaveTimeObserver(private val time: String, private val callback: OnTimeSelectedListener) : BaseObserver<Any>() {
        override fun onFailure(e: XsException) {
            callback.onTimeSelected("0", "")
            showErrorToast(e.msg)
        }

        @SuppressLint("SetTextI18n")
        override fun onSuccess(result: Any) {
            PrefsStore.setWorkTime(time)
            callback.onTimeSelected("1", time)
        }
    }

    private fun disposeAndDismiss() {
        if (disposables.size() > 0) {
            disposables.clear()
        }
        dialog?.dismiss()
    }
}
