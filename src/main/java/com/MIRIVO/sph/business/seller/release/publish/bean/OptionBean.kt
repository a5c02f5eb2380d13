/*
 * Serializable option with an int key, title and content, listed by `OverTimeReduceBean`.
 */
package com.MIRIVO.sph.business.seller.release.publish.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class OptionBean : Serializable {
    var key: Int = 0
    var title: String? = null
    var content: String? = null
}
