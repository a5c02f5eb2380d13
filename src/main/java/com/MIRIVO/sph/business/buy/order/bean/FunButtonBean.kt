/*
 * Gson fills these fields reflectively past the private setters, so Kotlin code can only read
 * them, and absent keys keep 0 or null.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep

@Keep
class FunButtonBean {
    var btnStyle: Int = 0
        private set
    var code: Int? = null
        private set
    var jumpUrl: String? = null
        private set
    var name: String? = null
        private set
}
