/*
 * Fetches live room detail on the IO dispatcher and publishes it through LiveData, which click
 * reporting later reads. It also finds an already existing video TextureView, first from
 * FloatingVideoWindow and then from RecommendLiveView. It records whether one exists as
 * liveStarted, and can clear both sources.
 */
package com.MIRIVO.sph.business.live.viewmodel

import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import com.MIRIVO.sph.business.live.api.bean.LiveRoomDetailBean
import com.MIRIVO.sph.business.main.index.recommend.RecommendLiveView
import com.MIRIVO.sph.live.api.LiveRepository
import com.MIRIVO.sph.live.support.FloatingVideoWindow
import com.elravia.base.analytics.bean.HitLiveClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.util.handleResponse
import com.elravia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.elravia.base.log.LogUtils

class LiveFragmentViewModel : BaseViewModel() {

    private val liveRepository by lazy { LiveRepository() }
    val liveRoomDetail = MutableLiveData<LiveRoomDetailBean?>()

    /**
     * Written only by refreshLiveStarted, so it is current only after that call.
     */
    var liveStarted = false
        private set


    /**
     * 获取直播间信息
     */
    fun loadLiveRoomDetail(liveRoomId: String?, goodId: String?) {

        launch {

            val result = withContext(Dispatchers.IO) { liveRepository.getLiveRoomDetail(liveRoomId, goodId) }

            // On failure observers receive null rather than a stale detail, and the message is
            // logged.
            handleResponse(result, success = {
                liveRoomDetail.value = result.data
            }, error = {
                liveRoomDetail.value = null
                LogUtils.logError(result.msg)
            })
        }

    }

    /**
     * The floating window takes priority; RecommendLiveView is consulted only when it has no
     * texture.
     */
    fun getTextureView(): TextureView? = when {
        FloatingVideoWindow.getTextureView() != null -> {
            FloatingVideoWindow.getTextureView()
        }

        RecommendLiveView.texture != null -> {
            RecommendLiveView.texture!!
        }
        else -> null
    }

    fun reportLiveClick(btn: String) {
        // Does nothing until a detail has loaded successfully, since failure leaves the value
        // null.
        liveRoomDetail.value?.let { liveRoomDetail ->
            val bean = HitLiveClickInfo().also {
                it.pageName = "直播间"
                it.liveID = liveRoomDetail.id.toString()
                it.liveState = liveRoomDetail.state.toString()
                it.liveTitle = liveRoomDetail.title
                it.btnName = btn
            }
            AnalyticsTracker.trackLiveClick(bean)
        }
    }

    /**
     * Returns and stores whether either texture source is present.
     */
    fun refreshLiveStarted(): Boolean {
        return (FloatingVideoWindow.getTextureView() != null || RecommendLiveView.texture != null).also {
            liveStarted = it
        }
    }

    fun releaseTextureView() {
        FloatingVideoWindow.clearTexture()
        RecommendLiveView.texture = null
    }
}
