/*
 * A describable attribute with its labels. Under a Gson that honors `@Expose`, only `keyName` and
 * `labels` are serialized.
 */
package com.MIRIVO.sph.business.seller.release.publish.bean

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

@Keep
class Description {
    var titleHint: String? = null

    var hasSelect: Boolean = false
    var columnNum: Int = 0
    var hint: String? = null
    @Expose(serialize = true)
    var keyName: String? = null
    var title: String? = null
    @Expose(serialize = true)
    var labels: List<Label>? = null
}
