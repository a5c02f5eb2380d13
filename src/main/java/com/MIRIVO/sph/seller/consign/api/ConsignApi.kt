/*
 * Declares the Retrofit endpoints for consignment: main page data, goods parameters and details,
 * publishing, and booking cancellation or price decisions. Each endpoint returns an RxJava
 * Observable of BaseResponse. GET methods send their GetParam as query parameters through
 * QueryMap, and POST methods send it as form fields through FieldMap with FormUrlEncoded. Both
 * annotations require GetParam to act as a map. ConsignRepository builds the parameters and calls
 * these methods through one lazily created service.
 */
package com.MIRIVO.sph.seller.consign.api

import com.MIRIVO.sph.bean.ChooseCateBean
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.seller.bean.CheckGoodsConformBean
import com.MIRIVO.sph.business.seller.bean.GoodsParamsBean
import com.MIRIVO.sph.business.seller.bean.SeriesBean
import com.MIRIVO.sph.business.seller.recall.bean.ConsignDescBean
import com.MIRIVO.sph.business.seller.release.consign.bean.ConsignBookingDetailBean
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishConditionBean
import com.elravia.base.repository.bean.BaseResponse
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity
import com.valtetor.ship.entity.GoodsDetailJEntity
import com.valtetor.ship.entity.ShipMainEntity

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * getShipMainInfo and getPublishCategories post to the same toPublish path but parse the reply as
 * different bean types. The booking paths that start with v2/gloves have no leading slash, so
 * Retrofit resolves them relative to the base URL's path, while slash-prefixed paths resolve from
 * the host root. agreePriceBooking handles both accepting and rejecting a raised price; the caller
 * sends that choice in the state field.
 */
interface ConsignApi {
    /**
     *  寄售主页
     */
    @FormUrlEncoded
    @POST("/xinshang/v2/goods/vest/toPublish")
    fun getShipMainInfo(@FieldMap paramMap: GetParam) : Observable<BaseResponse<ShipMainEntity>>

    /**
     * 请求选型信息
     */
    @GET("/xsgoods/getSellGoodsParms") fun getSellGoodsParams(@QueryMap paramMap: GetParam) : Observable<BaseResponse<GoodsParamsBean>>

    /**
     * 请求寄售发货信息
     */
    @GET("/user/goods/detail") fun getGoodsDetail(@QueryMap paramMap: GetParam): Observable<BaseResponse<GoodsDetailJEntity.GoodsDetailJBean>>

    /**
     * 寄售解释
     */
    @GET("/elravia/goods/queryGoodsDescription") fun getConsignDescription(@QueryMap paramMap: GetParam): Observable<BaseResponse<ConsignDescBean>>
    /**
     * 获取系列信息
     */
    @GET("/xsgoods/getSeries") fun getSeries(@QueryMap paramMap: GetParam): Observable<BaseResponse<SeriesBean>>

    /**
     * 新增参数
     */
    @GET("/xsgoods/additionalDescription") fun getAdditionalDescription(@QueryMap paramMap: GetParam): Observable<BaseResponse<PublishConditionBean>>

    /**
     * 配件是否齐全
     */
    @GET("/xsgoods/checkGoodsConform") fun checkGoodsConform(@QueryMap paramMap: GetParam): Observable<BaseResponse<CheckGoodsConformBean>>

    /**
     * 发布
     */
    @FormUrlEncoded
    @POST("/userRelated/publish/submit")
    fun submitPublish(@FieldMap paramMap: GetParam): Observable<BaseResponse<Any>>

    /**
     * 请求发布信息
     */
    @FormUrlEncoded
    @POST("/xinshang/v2/goods/vest/toPublish")
    fun getPublishCategories(@FieldMap paramMap: GetParam): Observable<BaseResponse<ChooseCateBean>>


    /**
     * 寄售预约详情
     */
    @GET("/elravia/goods/booking/detail") fun getConsignBookingDetail(@QueryMap paramMap: GetParam) : Observable<BaseResponse<ConsignBookingDetailBean>>

    /**
     * 取消预约
     */
    @FormUrlEncoded
    @POST("v2/gloves/booking/cancel")
    fun cancelBooking(@FieldMap paramMap: GetParam): Observable<BaseResponse<Any>>

    /**
     * 取消预约(取消上门取件或者快递单)
     */
    @FormUrlEncoded
    @POST("v2/gloves/booking/cancelExpressBooking")
    fun cancelExpressBooking(@FieldMap paramMap: GetParam): Observable<BaseResponse<Any>>

    /**
     * 同意或者拒绝提价
     */
    @FormUrlEncoded
    @POST("/gloves/booking/price/agree")
    fun agreePriceBooking(@FieldMap paramMap: GetParam): Observable<BaseResponse<Any>>

    /**
     * 上门取件方式下的发货信息
     */
    @FormUrlEncoded
    @POST("v2/gloves/booking/getSendDeliveryState")
    fun getSendDeliveryState(@FieldMap paramMap: GetParam): Observable<BaseResponse<SendDeliveryStateEntity.SendDeliveryStateBean>>

}
