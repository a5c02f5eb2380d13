/*
 * Shows a floating card for the goods currently being explained in a live room. bindLiveRoom logs
 * an exposure event, restarts the auto-hide timer, fills in name, price and image, and sets two
 * click targets. Tapping the explain text reports it through ExplainClickListener; tapping the
 * card reports the goods through GoodsDetailListener. Both taps hide the view. The listeners are
 * read only at click time, so they can be set before or after binding. Timer subscriptions are
 * collected in disposables and cleared when the view leaves the window.
 */
package com.MIRIVO.sph.business.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.MIRIVO.sph.business.live.api.bean.LiveRoomDetailBean
import com.MIRIVO.sph.databinding.LiveFloatExplainLayoutBinding
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * 直播弹窗
 * 1、点击详情 and 进详情
 * 2、超时5s后自动关闭
 */
class LiveExplainFloatView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned in init, so it is ready before any other call.
     */
    lateinit var mBinding: LiveFloatExplainLayoutBinding

    private var explainClickListener: ExplainClickListener? = null
    // 详情页跳转监听
    var mGoGoodsDetailListener: GoodsDetailListener? = null

    /**
     * Holds the current timer; startTimer disposes it before creating a replacement.
     */
    var timerDispose: Disposable? = null
    // 解说文字点击事件回调
    interface ExplainClickListener {
        fun onExplainClick(explainText: String)
    }

    // 商品详情跳转回调
    interface GoodsDetailListener {
        fun onGoodsDetailClick(goodsSecurityId: String?, saleSceneId: String?)
    }

    /**
     * Collects every timer subscription so that onDetachedFromWindow can stop them together.
     */
    val disposables = CompositeDisposable()

    init {
        initBinding()
    }

    fun initBinding() {
        mBinding = LiveFloatExplainLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setExplainClickListener(explainClickListener: ExplainClickListener?) {
        this.explainClickListener = explainClickListener
    }

    fun bindLiveRoom(
            liveRoomDetailBean: LiveRoomDetailBean,
            liveId: String?
    ) {
        val eventParams = JsonBuilder().apply {
            // The goods id is placed directly inside the quoted JSON text of __items.
            putString("__items","[{\"goods\": [{\"id\": \"${liveRoomDetailBean.explainInfo?.goodsSafetyId}\"}]}]")
            putString("live_id",liveId)
            putString("live_name",liveRoomDetailBean.title)
            putString("anchor_id",liveRoomDetailBean.anchor?.id)
            putString("anchor_name",liveRoomDetailBean.anchor?.nickName)
            putInt("current_goods_num",liveRoomDetailBean.goodsNum)
            putString("current_visitor_num",liveRoomDetailBean.watchNum)
        }
        // Sent on every bindLiveRoom call, not once per view.
        AnalyticsTracker.onEventWithJson("live_explain_exposure",eventParams)

        // Each bind restarts the countdown, so a rebind gives the card a fresh full run.
        startTimer()
        mBinding.let { binding ->
            binding.goodsNameTv.text = liveRoomDetailBean.explainInfo?.goodsName
            binding.goodsSalePriceTv.text = liveRoomDetailBean.explainInfo?.salePrice
            // A null or blank URL skips loading, and the image view keeps whatever it showed
            // before.
            liveRoomDetailBean.explainInfo?.goodsThumb?.let { imageUrl ->
                if (imageUrl.isNotBlank()) {
                    binding.goodsImageIv.loadRoundCornerImage(imageUrl,UiUtils.dpToPx(9))
                }
            }
            binding.explainTv.run {
                setOnSafeClickWithDelay {
                    // With null or blank explain text, the tap does nothing: no callback, no
                    // event, and the card stays visible.
                    liveRoomDetailBean.explainInfo?.goodsExplain?.let { explainText ->
                        if (explainText.isNotBlank()) {
                            explainClickListener?.onExplainClick(explainText)
                            val eventParams = JsonBuilder().apply {
                                putString("__items","[{\"goods\": [{\"id\": \"${liveRoomDetailBean.explainInfo?.goodsSafetyId}\"}]}]")
                                putString("live_id",liveId)
                                putString("live_name",liveRoomDetailBean.title)
                                putString("anchor_id",liveRoomDetailBean.anchor?.id)
                                putString("anchor_name",liveRoomDetailBean.anchor?.nickName)
                                putInt("current_goods_num",liveRoomDetailBean.goodsNum)
                                putString("current_visitor_num",liveRoomDetailBean.watchNum)
                            }
                            AnalyticsTracker.onEventWithJson("live_explain_click", eventParams)
                            this@LiveExplainFloatView.gone()
                        }
                    }
                }
            }
            // Both ids come straight from explainInfo and may be null when passed to the listener.
            mBinding.root.run {
                setOnSafeClickWithDelay {
                    mGoGoodsDetailListener?.onGoodsDetailClick(
                        liveRoomDetailBean.explainInfo?.goodsSafetyId,
                        liveRoomDetailBean.explainInfo?.saleSceneId
                    )
                    this@LiveExplainFloatView.gone()
                }
            }
        }
    }

    fun startTimer() {
        timerDispose?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // intervalRange(0, 5, 0, 1 s) emits 0 through 4 at 0, 1, 2, 3 and 4 seconds, then
        // completes right after the last emission. That completion is what hides the card.
        timerDispose = Flowable.intervalRange(0,5,0,1,TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                }
                .doOnComplete {
                    // observeOn(mainThread) makes this visibility change run on the UI thread.
                    this@LiveExplainFloatView.gone()
                }
                .doOnError {
                    // An error hides the card, just as completion does.
                    Timber.e(it.message.toString())
                    this@LiveExplainFloatView.gone()
                }
                .subscribe()
                .also {
                    // Disposing the previous timer does not remove it from the composite, which
                    // keeps holding it until the next clear.
                    it.addTo(disposables)
                }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (disposables.size() > 0)
            // clear() disposes the held timers but keeps the composite usable, so a later
            // bindLiveRoom can still add a new timer.
            disposables.clear()
    }

}
