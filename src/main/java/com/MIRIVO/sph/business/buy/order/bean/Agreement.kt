/*
 * Holds an agreement's name and jump address, both null until filled, with setters closed to
 * Kotlin callers.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep

@Keep
class Agreement {
    var jumpUrl: String? = null
        private set
    var name: String? = null
        private set
}
