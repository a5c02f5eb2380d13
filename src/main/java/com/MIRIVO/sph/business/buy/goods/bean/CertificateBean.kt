/*
 * Holds a certificate image URL and its ratio, both nullable.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

@Keep
class CertificateBean {
    var imgUrl: String? = null
        private set

    var ratio: String? = null
        private set
}
