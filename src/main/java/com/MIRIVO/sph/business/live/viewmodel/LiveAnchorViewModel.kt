/*
 * Loads an anchor's details and toggles following that anchor, running repository calls on the IO
 * dispatcher inside launch and publishing results through LiveData. followState holds the follow
 * flag as 0 or 1, and it sets both the value sent to the repository and the tracked button label.
 * A click is only tracked once anchor holds a value.
 */
package com.MIRIVO.sph.business.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.MIRIVO.sph.business.live.api.bean.Anchor
import com.MIRIVO.sph.business.live.ui.LiveActivity
import com.MIRIVO.sph.live.api.LiveRepository
import com.elravia.base.analytics.bean.HitAnchorClickInfo
import com.elravia.base.reflect.ClassNames
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.util.handleResponse
import com.elravia.base.viewmodel.BaseViewModel
import com.elravia.base.ext.toast
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.elravia.base.ext.valueIfTrueOr

class LiveAnchorViewModel : BaseViewModel() {

    private val repository: LiveRepository by lazy { LiveRepository() }

    val anchor = MutableLiveData<Anchor>()
    val followLive = MutableLiveData<Int>()

    /**
     * 0 means not following; only a handled success in anchorFollow changes it.
     */
    var followState = 0

    fun anchorFollow(anchorId: String) {
        // The label is read before the request, so it names the action taken from the current
        // state.
        val btn = (followState == 0).valueIfTrueOr("关注主播", "取消关注主播")
        trackClick(btn)
        launch {
            val result = withContext(Dispatchers.IO) {
                // Sends 1 when currently 0, otherwise 0.
                val follow = (followState == 0).valueIfTrueOr(1, 0)
                repository.anchorFollow(anchorId, follow)
            }
            handleResponse(result, {
                // Flips 0 to 1 or 1 to 0 only in the success branch, so a failed call keeps the
                // old state.
                followState = (followState == 0).valueIfTrueOr(1, 0)
                followLive.value = followState
            }, { toast(result.msg) })
        }
    }

    fun getLiveGoods(anchorId: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                repository.getAnchorDetail(anchorId)
            }
            handleResponse(result, {
                anchor.value = result.data

            }, {
                // Cleared on failure so observers get null rather than an earlier anchor.
                anchor.value = null
                toast(result.msg)
            })
        }
    }

    private fun trackClick(btn: String) {
        // No event is sent while anchor is still null, for example before getLiveGoods succeeds.
        anchor.value?.let {
            AnalyticsTracker.trackAnchorClick(HitAnchorClickInfo().apply {
                pageName = ClassNames.annotationName(LiveActivity::class.java)
                anchorID = it.id
                anchorNickname = it.nickName
                btnName = btn
            })
        }
    }
}
