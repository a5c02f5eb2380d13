/*
 * Describes one entry of an order list as Gson decodes it, with its buttons, goods, states, share
 * info and seller attached.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.bean.ButtonBean
import com.MIRIVO.sph.bean.GoodsInfoBean
import com.google.gson.annotations.SerializedName
import com.garrolia.basekit.share.bean.ShareInfoBean

@Keep
class OrderItemBean(@field:SerializedName("button") val button: List<ButtonBean>?,
                    @field:SerializedName("createTime") val createTime: String,
                    @field:SerializedName("goodsInfo") val goodsInfo: GoodsInfoBean?,
                    @field:SerializedName("goodsList") val goodsList: List<GoodsInfoBean>?,
                    @field:SerializedName("leftPayTime") var leftPayTime: Long,
                    @field:SerializedName("mainState") val mainState: MainState?,
                    @field:SerializedName("num") val num: Int,
                    @field:SerializedName("orderId") val orderId: String,
                    @field:SerializedName("orderType") val orderType: Int,
                    @field:SerializedName("payFee") val payFee: Double,
                    @field:SerializedName("shareInfo") val shareInfo: ShareInfoBean?,
                    @field:SerializedName("subState") val subState: MainState?,
                    @field:SerializedName("tip") val tip: String,
                    @field:SerializedName("user") val user: Seller?,
                    var isExposure: Boolean = false)
