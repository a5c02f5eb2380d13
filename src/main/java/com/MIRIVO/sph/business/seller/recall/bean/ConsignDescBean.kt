/*
 * Serializable pair of consignment texts, where only toHandPriceNotice may be null.
 */
package com.MIRIVO.sph.business.seller.recall.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ConsignDescBean(val openWatchLicense: String, val toHandPriceNotice: String?) : Serializable
