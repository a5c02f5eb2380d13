/*
 * Bundles exactly three required HotGoodsListBean values, named vp1 through vp3.
 */
package com.MIRIVO.sph.business.seller.main.bean

import androidx.annotation.Keep

@Keep
class SellerGoodsVPEntity(
    val vp1: SellerMainEntity.HotGoodsListBean,
    val vp2: SellerMainEntity.HotGoodsListBean,
    val vp3: SellerMainEntity.HotGoodsListBean
)
