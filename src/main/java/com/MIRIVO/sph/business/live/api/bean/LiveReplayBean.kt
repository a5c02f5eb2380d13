package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep

/**
 * A past live that can be watched again; the fields come from LiveBean.
 */
@Keep
class LiveReplayBean : LiveBean() {
    /**
     * Its place in the replay list, set on the client: the list is two columns wide.
     */
    @Transient
    var index: Int = 0
}
