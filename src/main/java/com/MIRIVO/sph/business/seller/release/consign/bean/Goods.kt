/*
 * Immutable goods record with thumbnail, title, codes and prices; minCheckPrice and maxCheckPrice
 * bound a price range, and @Keep stops shrinking from renaming members.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep

@Keep
class Goods(
	val checkUpId: Int,
	
	val goodsThumb: String,
	
	val sellerGoodsCode: String?,
	
	val suggestToHandPrice: Int?,
	
	val title: String,
	
	val toHandPrice: String?,
	
	val goodsCode: String?,
	
	val minCheckPrice: Int,
	
	val maxCheckPrice: Int,
	
	val toHandPriceTip: String?,
	
	val goodsId: String?,
)
