/*
 * Loads the live rooms for the live id taken from the screen arguments and exposes them through
 * liveIdItems; it also reports how long the room page was viewed. initBundle must run before
 * loadRoomList, because without a stored id the load returns without doing anything. The request
 * stream goes through the shared transformer, and its subscription is added to disposables.
 */
package com.MIRIVO.sph.business.live.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.MIRIVO.sph.business.live.api.bean.LiveIdItemBean
import com.MIRIVO.sph.business.live.api.bean.LiveRoomListBean
import com.MIRIVO.sph.live.api.LiveRepository
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.tracking.AnalyticsTracker
import timber.log.Timber

class LiveRoomListViewModel : MvvmViewModel() {

    private val repository by lazy { LiveRepository() }

    val liveIdItems = MutableLiveData<List<LiveIdItemBean>>()

    private var liveId: String? = null

    fun trackLiveRoom(duration: Long) {
        AnalyticsTracker.sendPageDuration("直播间", duration, liveId)
    }

    fun loadRoomList() {
        val liveId = this.liveId ?: return

        repository.getLiveRoomListFlow(liveId)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<LiveRoomListBean>() {
                override fun onSuccess(result: LiveRoomListBean) {
                    liveIdItems.value = result.liveRoomList
                }

                override fun onFailure(e: XsException) {
                    Timber.e(e.msg)
                    // Fall back to a list holding only the current live id
                    liveIdItems.value = listOf(LiveIdItemBean(liveId))
                }
            })
            .addTo(disposables)
    }

    override fun initBundle(bundle: Bundle) {
        // A missing key gives an empty string rather than null, so loadRoomList still requests
        // with an empty id.
        liveId = bundle.getString("liveId", "")
    }
}
