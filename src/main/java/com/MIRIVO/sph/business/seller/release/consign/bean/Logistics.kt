/*
 * Immutable logistics entry holding content text, a time string and jump URL.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep

@Keep
class Logistics(
	val content: String,
	
	val time: String,
	
	val jumpUrl: String,
)
