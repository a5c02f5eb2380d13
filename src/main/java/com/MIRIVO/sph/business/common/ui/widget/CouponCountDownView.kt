/*
 * Shows coupon text next to a countdown whose text is a prefix, a split duration and a suffix.
 * startCountDown draws the start value at once, then an Rx interval on the main thread redraws it
 * each second down to zero. At zero it calls the finish listener and hides the view through
 * stopCountDown. Timers go into pageDisposables when one is set, otherwise into the view's own
 * disposables, and timerDispose holds the latest one so a restart cancels it. Own disposables are
 * cleared on stop, on detach when no goods dialog is set, or when that dialog's view is destroyed.
 */
package com.MIRIVO.sph.business.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.MIRIVO.sph.business.live.widget.goods.GoodsListDialog
import com.MIRIVO.sph.databinding.CouponCountDownLayoutBinding
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.garrolia.basekit.utils.AppUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class CouponCountDownView @JvmOverloads constructor
    (context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attributeSet, defStyleAttr) {
    lateinit var mBinding: CouponCountDownLayoutBinding
    // Set on every start and disposed by stopCountDown or the next startCountDown, even when the
    // timer sits in pageDisposables.
    var timerDispose: Disposable? = null
    var countDownTime: Long? = 0L
    val disposables = CompositeDisposable()
    // Prefix and suffix around the timer text; both are read on every tick, so a change shows at
    // the next second.
    var defaultTipStr = "剩余"
    var defaultTipEndStr = ""
    var pageDisposables: CompositeDisposable? = null
    private var countDownFinishListener: CountDownFinishListener? = null
    // While this is set, detaching the view leaves disposables alone; they are cleared only when
    // the dialog reports its view destroyed.
    var mLiveGoodsListDialog: GoodsListDialog? = null

    init {
        initView()
    }

    private fun setCouponCountDownText(countDownStr: String) {
        mBinding.couponCountDownTx.text = countDownStr
    }

    fun initView() {
        mBinding = CouponCountDownLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 结束倒计时
     */
    fun stopCountDown() {
        // Hides the whole view; startCountDown never makes it visible again, so a caller
        // restarting the countdown must do that.
        this.gone()
        timerDispose?.let {
            if (!it.isDisposed) it.dispose()
        }
        if (disposables.size() > 0){
            disposables.clear()
        }
    }

    /**
     * 开始倒计时
     * @param seconds seconds
     */
    fun startCountDown(seconds: Long) {
        // Zero or negative input hides the view at once without calling the finish listener.
        if (seconds <= 0L) {
            stopCountDown()
            return
        }

        // Shows the start value right away, since even the first tick arrives later through the
        // main-thread scheduler.
        showEndLiveCountDown(seconds)

        timerDispose?.let {
            if (!it.isDisposed) it.dispose()
        }
        // Emits seconds+1 values, 0..seconds, one second apart starting now; for 3 the text shows 3,2,1,0
        // and then completes.
        val timer = Flowable.intervalRange(
            0L, seconds + 1,
            0L, 1, TimeUnit.SECONDS
        ).onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread()).doOnNext { elapsed ->
            showEndLiveCountDown(seconds - elapsed)
        }.doOnComplete {
            // The listener runs before the view is hidden and the timer disposed.
            if (countDownFinishListener != null){
                countDownFinishListener?.onCountDownFinish()
            }
            stopCountDown()
        }.doOnError { e ->
            stopCountDown()
            timber.log.Timber.e(e.message.toString())
        }.subscribe()
        this.timerDispose = timer.addTo(pageDisposables ?: disposables)
    }

    private fun showEndLiveCountDown(seconds: Long) {
        // Seconds are turned into milliseconds for AppUtils.splitDuration, and its first three
        // parts are joined with colons.
        val durations = AppUtils.splitDuration(seconds * 1000)
        val dhs = String.format(
            "%s%s:%s:%s%s",
            defaultTipStr,
            durations[0],
            durations[1],
            durations[2], defaultTipEndStr
        )
        setCouponCountDownText(dhs)
    }

    /**
     * 设置内容左右边距
     */
    fun setContentPadding(padding: Int) {
        // Only left and right padding change, with the dp value converted to pixels; top and
        // bottom are set to zero.
        mBinding.couponContentTx.setPadding(
            UiUtils.dp2px(padding), 0, UiUtils.dp2px(padding), 0
        )
        mBinding.couponCountDownTx.setPadding(
            UiUtils.dp2px(padding), 0, UiUtils.dp2px(padding), 0
        )
    }

    fun setBackgroundDrawable(@DrawableRes drawable: Int) {
        mBinding.root.setBackgroundResource(drawable)
    }

    fun setCountDownFinishListener(listener: CountDownFinishListener) {
        countDownFinishListener = listener
    }

    /**
     * 是否展示倒计时文字
     */
    fun setCountDownTextIsShow(isShow: Boolean) {
        mBinding.couponCountDownTx.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setCouponContent(content: String?) {
        mBinding.couponContentTx.text = content
    }

    fun setCouponContentBg(@DrawableRes id: Int) {
        mBinding.couponContentTx.setBackgroundResource(id)
    }

    fun setCouponContentIsShow(isShow: Boolean) {
        mBinding.couponContentTx.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setLiveDialog(liveGoodsListDialog: GoodsListDialog) {
        this.mLiveGoodsListDialog = liveGoodsListDialog
        mLiveGoodsListDialog?.setOnDestroyViewListener(object : GoodsListDialog.OnDestroyViewListener {
            override fun onViewDestroyed() {
                if (disposables.size() > 0){
                    disposables.clear()
                }
            }
        })
    }

    fun setTextColor(color: Int) {
        mBinding.couponCountDownTx.setTextColor(color)
    }

    // Countdown subscriptions in disposables end here unless a goods dialog is attached, in which
    // case its destroy callback clears them.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mLiveGoodsListDialog == null) {
            if (disposables.size() > 0) {
                disposables.clear()
            }
        }
    }

    fun setTextSize(textSize: Int) {
        // Both texts take the same size, read as sp.
        mBinding.couponContentTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        mBinding.couponCountDownTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())

    }

    interface CountDownFinishListener {
        fun onCountDownFinish()
    }
}
