/*
 * Holds a named agreement together with the URL it links to.
 */
package com.MIRIVO.sph.business.buy.bean

import androidx.annotation.Keep

@Keep
class AgreementBean(
    val name : String,
    val jumpUrl : String
)
