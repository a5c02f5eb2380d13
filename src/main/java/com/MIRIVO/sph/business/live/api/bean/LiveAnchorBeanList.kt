/*
 * Wraps anchors; the property name anchorsList doubles as the JSON key.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep

@Keep
class LiveAnchorBeanList(
        val anchorsList: List<LiveAnchorBean>
)
