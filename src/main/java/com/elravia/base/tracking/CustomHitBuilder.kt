/*
 * Narrows the return type of the MAN custom hit builder's setters, so chained calls stay
 * CustomHitBuilder as AnalyticsTracker.send expects.
 */
package com.elravia.base.tracking

import com.alibaba.sdk.android.man.MANHitBuilders

class CustomHitBuilder(value: String): MANHitBuilders.MANCustomHitBuilder(value) {

    override fun setEventPage(s: String?): CustomHitBuilder {
        super.setEventPage(s)
        return this
    }

    override fun setProperty(key: String, s: String?): CustomHitBuilder {
        super.setProperty(key, s)
        return this
    }

}
