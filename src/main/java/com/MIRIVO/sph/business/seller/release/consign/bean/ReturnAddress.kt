/*
 * Immutable return address: address, phone, recipient name and a tip.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep

@Keep
class ReturnAddress(
	
	val address: String,
	
	val phone: String,
	
	val recName: String,
	
	val tip: String
)
