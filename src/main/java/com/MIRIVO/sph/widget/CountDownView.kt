/*
 * Displays a countdown of whole seconds, formatted as three colon-separated parts from
 * AppUtils.splitDuration and updated once per second on the main thread. startCountDown makes the
 * view visible, renders the starting value at once, replaces any running timer and adds the new
 * subscription to disposables. When the last tick is emitted, the finish listener runs and then
 * cancelTimer hides the view and drops the subscription. An error also hides the view. Detaching
 * from the window clears disposables, which stops the ticks without calling the listener.
 */
package com.MIRIVO.sph.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.MIRIVO.sph.R
import com.MIRIVO.sph.databinding.CustomCountDownViewBinding
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.textSizeSp
import com.garrolia.basekit.utils.AppUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class CountDownView @JvmOverloads constructor(
    context: Context,
    val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    lateinit var mBinding: CustomCountDownViewBinding

    private var finishListener: CountDownFinishListener? = null

    var timerDispose: Disposable? = null

    var countDownTime: Long? = 0

    val disposables = CompositeDisposable()

    init {
        inflateBinding()
    }

    private fun setCountDownText(countDownStr: String) {
        mBinding.countDownTv.text = countDownStr
    }

    fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        val binding = CustomCountDownViewBinding.inflate(inflater, this, true)
        this.mBinding = binding
        // Attribute index 0 is read as the text color, defaulting to white. Index 1 is read as an
        // integer size in sp, defaulting to 13. With no attributes, the layout's own text styling
        // stays.
        if (null != attributeSet) {
            val attr = context.obtainStyledAttributes(attributeSet, R.styleable.CountDownView)
            val textColor = attr.getColor(0, Color.WHITE)
            val textSize = attr.getInt(1, 13)
            binding.countDownTv.textColor(textColor)
            binding.countDownTv.textSizeSp(textSize)
            attr.recycle()
        }
    }

    fun applyBoldTypeface() {
        mBinding.countDownTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }

    fun cancelTimer() {
        // Hides the view before disposing, so a finished, failed or cancelled countdown never
        // stays on screen.
        this.gone()

        if (timerDispose != null && timerDispose?.isDisposed == false) {
            timerDispose?.dispose()
        }
        if (disposables.size() > 0) {
            // clear disposes the members but leaves the composite usable, so a later
            // startCountDown can add to it again.
            disposables.clear()
        }
    }

    fun startCountDown(second: Long) {
        // Zero or negative input hides the view instead of starting, and the finish listener is
        // not called.
        if (second <= 0L) {
            cancelTimer()
            return
        }
        this.visibility = VISIBLE
        // The seconds are converted to milliseconds before splitting.
        val time = AppUtils.splitDuration(second * 1000)
        val str = String.format("%s:%s:%s", time[0], time[1], time[2])
        setCountDownText(str)
        // Stops the previous timer so two timers never write to the same text.
        if (timerDispose != null && timerDispose?.isDisposed == false) {
            timerDispose?.dispose()
        }
        // Emits t = 0..second, the first at once and then one per second. For second = 3 the
        // values 0,1,2,3 show 3,2,1,0 remaining, so the extra tick makes zero appear before
        // completion.
        timerDispose = Flowable.intervalRange(0, second + 1, 0, 1, TimeUnit.SECONDS)
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(object : Consumer<Long> {
                override fun accept(t: Long?) {
                    // The null fallback only satisfies Kotlin's nullable parameter, since Rx does
                    // not emit null values.
                    val splitDuration = AppUtils.splitDuration((second - (t ?: 0)) * 1000)
                    val countDownStr = String.format(
                        "%s:%s:%s",
                        splitDuration[0],
                        splitDuration[1],
                        splitDuration[2]
                    )
                    setCountDownText(countDownStr)
                }
            })
            .doOnComplete(object : Action {
                override fun run() {
                    // The listener runs before cancelTimer, so the view is still visible when it
                    // is called.
                    finishListener?.onCountDownFinished()
                    cancelTimer()
                }
            })
            .doOnError(object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    cancelTimer()
                    timber.log.Timber.e("${t?.message}")
                }
            })
            .subscribe()
        // Tracked in disposables so onDetachedFromWindow can stop it as well.
        timerDispose?.addTo(disposables)
    }

    fun setCountDownFinishListener(listener: CountDownFinishListener) {
        finishListener = listener
    }

    interface CountDownFinishListener {
        fun onCountDownFinished()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticking without hiding the view or notifying the listener, so the last shown value
        // remains.
        if (disposables.size() > 0) {
            disposables.clear()
        }
    }
}
