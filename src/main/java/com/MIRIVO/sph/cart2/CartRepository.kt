/*
 * Turns cart operations into CartApi calls, building a fresh GetParam for each request; list and
 * delete hand back the Rx Observable unsubscribed, so nothing is sent until the caller subscribes,
 * while count and add run inside the base class's apiCall.
 */
package com.MIRIVO.sph.cart2

import com.MIRIVO.sph.bean.ShoppingCartInfoBean
import com.MIRIVO.sph.business.buy.goods.bean.CartNumBean
import com.MIRIVO.sph.business.common.GetParam
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.data.BaseRepository
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable

class CartRepository : BaseRepository() {
    /**
     * Created on first use, so the Retrofit service is built once per repository instance, from
     * the secondary client.
     */
    private val api by lazy { RetrofitClient2.createServiceWithSecondaryClient(CartApi::class.java) }

    private fun api() = api

    fun getCartList(): Observable<BaseResponse<ShoppingCartInfoBean>> {
        val param = GetParam()
            .build()
        return api().listCart(param)
    }

    fun deleteCart(cartId: String): Observable<BaseResponse<Any>> {
        // The single id is sent under the plural cartIds key.
        val param = GetParam().add("cartIds", cartId).build()
        return api().deleteCart(param)
    }

    suspend fun getCartNum(): BaseResponse<CartNumBean> = apiCall {
        api().getCartNum(GetParam().build())
    }

    /**
     * liveId and saleSceneId are sent only when present.
     */
    suspend fun addCart(goodsId: String, liveId: String?, saleSceneId: String?): BaseResponse<Any> = apiCall {
        api().addCart(GetParam().add("goodsId", goodsId).addParam("liveId", liveId).addParam("saleSceneId", saleSceneId).build())
    }
}
