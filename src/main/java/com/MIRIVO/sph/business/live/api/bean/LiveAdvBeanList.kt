/*
 * Wraps live adverts; with no key annotation, the name advList is the JSON key.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep

@Keep
class LiveAdvBeanList(
        val advList: List<LiveAdvBean>?
)
