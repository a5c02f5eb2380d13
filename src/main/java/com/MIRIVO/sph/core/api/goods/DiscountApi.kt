/*
 * Wraps DiscountService so callers pass plain ids instead of building parameter maps. Each method
 * fills a GetParam, with addParam for the nullable ids and add for the non-null ones. It then
 * hands build() to the matching Retrofit call, which returns an RxJava Observable of BaseResponse
 * for the caller to subscribe to. The service is created once, on first use, through the secondary
 * client of RetrofitClient2. Add like and cancel like share one parameter builder, and the cart's
 * select and unselect pair routes onto them.
 */
package com.MIRIVO.sph.core.api.goods

import com.MIRIVO.sph.business.buy.detail.bean.DiscountInfoBean
import com.MIRIVO.sph.business.buy.detail.bean.GoodsDetailBrandBean
import com.MIRIVO.sph.business.buy.goods.bean.AlikeRecommondGoodsBean
import com.MIRIVO.sph.business.buy.goods.bean.GoodsDetailBean
import com.MIRIVO.sph.business.buy.goods.bean.GoodsPreferentialBean
import com.MIRIVO.sph.business.buy.goods.bean.ReceiveAllCouponBean
import com.MIRIVO.sph.business.common.GetParam
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Goods detail calls: the detail itself, its brand and similar goods, cart, favourites, share url
 * and coupons. Ids that are null or empty are left out of the request.
 */
class DiscountApi {

    /**
     * lazy builds the Retrofit service on the first call rather than on construction, and every
     * method then reuses that one instance.
     */
    private val service by lazy { RetrofitClient2.createServiceWithSecondaryClient(DiscountService::class.java) }

    /**
     * Every id here goes through addParam, so any of the four may be null.
     */
    fun getGoodsDetail(goodsSafetyId: String?, goodsId: String?, liveId: String?, saleSceneId: String?): Observable<BaseResponse<GoodsDetailBean>> =
        service.getGoodsDetail(GetParam().addParam("goodsSafetyId", goodsSafetyId).addParam("goodsId", goodsId)
            .addParam("liveId", liveId).addParam("saleSceneId", saleSceneId).build())

    fun getBrandInfo(brandId: String): Observable<BaseResponse<GoodsDetailBrandBean>> =
        service.getBrandInfo(GetParam().add("brandId", brandId).build())

    fun getAlikeGoods(goodsSafetyId: String): Observable<BaseResponse<AlikeRecommondGoodsBean>> =
        service.getAlikeGoods(GetParam().add("goodsSafetyId", goodsSafetyId).build())

    /**
     * goodsId is required here, while the live and sale scene ids are optional.
     */
    fun addCart(goodsId: String, liveId: String, saleSceneId: String): Observable<BaseResponse<Any>> =
        service.addCart(GetParam().add("goodsId", goodsId).addParam("liveId", liveId).addParam("saleSceneId", saleSceneId).build())

    fun addFavor(goodsId: String?, goodsSafetyId: String?, saleSceneId: String?): Observable<BaseResponse<Any>> =
        service.addFavor(favorParam(goodsId, goodsSafetyId, saleSceneId))

    fun cancelFavor(goodsId: String?, goodsSafetyId: String?, saleSceneId: String?): Observable<BaseResponse<Any>> =
        service.cancelFavor(favorParam(goodsId, goodsSafetyId, saleSceneId))

    /** The cart's collect toggle (CartAdapter via ShoppingCartViewModel.changeGoodsSelection) calls this on a collected goods: the like is cancelled. */
    fun selectGoods(goodsId: String?, goodsSafetyId: String?, saleSceneId: String?): Observable<BaseResponse<Any>> =
        cancelFavor(goodsId, goodsSafetyId, saleSceneId)

    /** The same toggle on a goods not collected: the like is added. */
    fun unselectGoods(goodsId: String?, goodsSafetyId: String?, saleSceneId: String?): Observable<BaseResponse<Any>> =
        addFavor(goodsId, goodsSafetyId, saleSceneId)

    /**
     * Add like and cancel like use this one builder, so both send the same three optional fields.
     */
    private fun favorParam(goodsId: String?, goodsSafetyId: String?, saleSceneId: String?) =
        GetParam().addParam("goodsId", goodsId).addParam("goodsSafetyId", goodsSafetyId).addParam("saleSceneId", saleSceneId).build()

    fun getShareUrl(goodsId: String): Observable<BaseResponse<String>> =
        service.getShareUrl(GetParam().add("goodsId", goodsId).build())

    /**
     * goodsId is required and sourceId is optional.
     */
    fun receiveAllCoupon(goodsId: String, sourceId: String?): Observable<BaseResponse<ReceiveAllCouponBean>> =
        service.receiveAllCoupon(GetParam().add("goodsId", goodsId).addParam("sourceId", sourceId).build())

    fun getDiscountInfo(goodsId: String): Observable<BaseResponse<DiscountInfoBean>> =
        service.getDiscountInfo(GetParam().add("goodsId", goodsId).build())

    /**
     * shopId is optional and goodsId is required.
     */
    fun getPreferential(shopId: String?, goodsId: String): Observable<BaseResponse<GoodsPreferentialBean>> =
        service.getPreferential(GetParam().addParam("shopId", shopId).add("goodsId", goodsId).build())

    fun receive(bonusId: String): Observable<BaseResponse<Any>> =
        service.receive(GetParam().add("bonusId", bonusId).build())
}

interface DiscountService {
    @GET("/goods/detail")
    fun getGoodsDetail(@QueryMap param: GetParam): Observable<BaseResponse<GoodsDetailBean>>

    @GET("/goods/brandInfo")
    fun getBrandInfo(@QueryMap param: GetParam): Observable<BaseResponse<GoodsDetailBrandBean>>

    @GET("/goods/alike")
    fun getAlikeGoods(@QueryMap param: GetParam): Observable<BaseResponse<AlikeRecommondGoodsBean>>

    @FormUrlEncoded
    @POST("/cart/add")
    fun addCart(@FieldMap param: GetParam): Observable<BaseResponse<Any>>

    /**
     * A path starting with "/" is resolved from the host root of the client's base url, not under
     * the base url's own path.
     */
    @FormUrlEncoded
    @POST("/elravia/safety/user/goods/addLike")
    fun addFavor(@FieldMap param: GetParam): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/elravia/safety/user/goods/cancelLike")
    fun cancelFavor(@FieldMap param: GetParam): Observable<BaseResponse<Any>>

    @GET("/goods/shareUrl")
    fun getShareUrl(@QueryMap param: GetParam): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/goods/receiveAllCoupon")
    fun receiveAllCoupon(@FieldMap param: GetParam): Observable<BaseResponse<ReceiveAllCouponBean>>

    @GET("/goods/discountInfo")
    fun getDiscountInfo(@QueryMap param: GetParam): Observable<BaseResponse<DiscountInfoBean>>

    @GET("/goods/preferential")
    fun getPreferential(@QueryMap param: GetParam): Observable<BaseResponse<GoodsPreferentialBean>>

    /**
     * Claims one bonus, sent as the form field bonusId.
     */
    @FormUrlEncoded
    @POST("/v3/merchant/receiveBonus")
    fun receive(@FieldMap param: GetParam): Observable<BaseResponse<Any>>
}
