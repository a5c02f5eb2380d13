/*
 * One recommended goods entry: nullable title, image, jump link and ids.
 */
package com.MIRIVO.sph.business.buy.detail.bean

import androidx.annotation.Keep

@Keep
class RecommendBrandGoodsBean(val title: String?, val imageUrl: String?, val jumpUrl: String?, val spuId: String?, val goodsId: String?)
