/*
 * Immutable platform address with recipient name, phone and a tip text.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep

@Keep
class PlatformAddress(
	
	val address: String,
	
	val phone: String,
	
	val recName: String,
	
	val tip: String
)
