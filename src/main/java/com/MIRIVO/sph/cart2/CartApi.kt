/*
 * Declares the cart endpoints for Retrofit: list and delete return RxJava Observables that run on
 * subscription, while count and add suspend and return the response directly.
 */
package com.MIRIVO.sph.cart2

import com.MIRIVO.sph.bean.ShoppingCartInfoBean
import com.MIRIVO.sph.business.buy.goods.bean.CartNumBean
import com.MIRIVO.sph.business.common.GetParam
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable
import retrofit2.http.FormUrlEncoded
import retrofit2.http.FieldMap
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Parameters go as form fields except for the count, which uses the query string; "cart/del" lacks
 * a leading slash, so Retrofit resolves it against the base URL's path instead of the host root.
 */
interface CartApi {

    /**
     * 购物车列表
     */
    @FormUrlEncoded
    @POST("/v2/cart/list")
    fun listCart(@FieldMap param: GetParam): Observable<BaseResponse<ShoppingCartInfoBean>>

    /**
     * 删除购物车
     */
    @FormUrlEncoded
    @POST("cart/del")
    fun deleteCart(@FieldMap param: GetParam): Observable<BaseResponse<Any>>

    /**
     * 购物车数量
     */
    @GET("/cart/num")
    suspend fun getCartNum(@QueryMap param: GetParam): BaseResponse<CartNumBean>

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("/cart/add")
    suspend fun addCart(@FieldMap param: GetParam): BaseResponse<Any>

}
