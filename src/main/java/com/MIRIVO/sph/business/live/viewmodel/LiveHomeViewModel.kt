/*
 * Fetches the live home payload and toggles the viewer's subscription to an upcoming live, running
 * each repository call on the IO dispatcher and then handling the result back in the launching
 * coroutine. Home data is published through liveHome. A subscription change is written onto the
 * passed bean and broadcast on the event bus so other observers can refresh.
 */
package com.MIRIVO.sph.business.live.viewmodel

import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.MutableLiveData
import com.MIRIVO.sph.business.live.api.bean.LiveHomeBean
import com.MIRIVO.sph.business.live.api.bean.LiveLaterBean
import com.MIRIVO.sph.live.api.LiveRepository
import com.elravia.base.ext.BoolExt
import com.elravia.base.ext.toast
import com.elravia.base.util.handleResponse
import com.elravia.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LiveHomeViewModel : BaseViewModel() {

    private val repository by lazy { LiveRepository() }

    val liveHome = MutableLiveData<LiveHomeBean>()

    var liveLater: LiveLaterBean? = null

    fun loadLiveHome() {
        launch {
            val result = withContext(Dispatchers.IO) {
                repository.liveHome()
            }
            handleResponse(result, {
                liveHome.value = result.data
            }, {
                // On failure, observers receive null, so they must handle a missing home payload.
                liveHome.value = null
                Timber.e(result.msg)
            })
        }
    }

    fun subscribeLive(live: LiveLaterBean) {
        launch {
            // Toggle: subscribe when not yet subscribed, otherwise unsubscribe
            val subscribe = BoolExt.valueIfTrueOr(live.isSubscribe == 0, 1, 0)
            val result = withContext(Dispatchers.IO) {
                repository.subscribeLive(live.id, subscribe)
            }
            handleResponse(result, {
                // The bean is changed in place before it is posted, so every holder of this
                // instance sees the new state; e.g. isSubscribe 0 sends 1 and stores 1.
                live.isSubscribe = subscribe
                if (subscribe == 1) {
                    toast("预约成功，直播开始时将会提醒您！")
                }
                LiveEventBus.get().with("EVENT_LIVE_SUBSCRIBE").post(live)
            }, {
                Timber.e(result.msg)
            })
        }
    }

}
