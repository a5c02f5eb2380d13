/*
 * Declares the Retrofit endpoints for goods release and editing: listing detail, sale-price and
 * to-hand-price computation, publish notice, edit submission, picture list, order price change,
 * publish check and discount saving. GET methods put the GetParam entries in the query string, and
 * POST methods put them in a form body. @FieldMap is only valid on @FormUrlEncoded methods. Moving
 * a call between GET and POST therefore means changing the method annotations and the parameter
 * annotation together.
 */
package com.MIRIVO.sph.seller.release.api

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.seller.release.edit.bean.GoodsReleaseBean
import com.MIRIVO.sph.business.seller.release.prosellerauth.SellerAuthBean
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputePriceBean
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputeToHandPriceBean
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishNoticeBean
import com.elravia.base.repository.bean.BaseResponse
import com.valtetor.ship.entity.ShipPicEntity
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ReleaseApi {

    /**
     * Called by getGoodsRelease with only a goodsId entry.
     */
    @GET("/userRelated/goodsReleaseEdit/detail")
    fun getGoodsReleaseDetail(@QueryMap paramMap: GetParam): Observable<BaseResponse<GoodsReleaseBean>>

    /**
     * @param paramMap
     * toHandPrice
     * cateId
     * subCateId
     * bizType
     * goodsId
     * saleSceneId
     * brandId
     * usageState
     */
    @FormUrlEncoded
    @POST("/computeSalePrice")
    fun computeSalePrice(@FieldMap paramMap: GetParam): Observable<BaseResponse<ComputePriceBean>>

    @GET("/publish/notice")
    fun getPublishNotice(@QueryMap paramMap: GetParam): Observable<BaseResponse<PublishNoticeBean>>

    @FormUrlEncoded
    @POST("/order/seller/computeToHandPrice")
    fun computeToHandPrice(@FieldMap paramMap: GetParam): Observable<BaseResponse<ComputeToHandPriceBean>>

    @FormUrlEncoded
    @POST("/userRelated/goodsReleaseEdit/submit")
    fun submitGoodsRelease(@FieldMap paramMap: GetParam): Observable<BaseResponse<Any>>

    /**
     * Despite its getter name, this is a form POST, so cateId, subCateId and bizType travel in the
     * body rather than the URL.
     */
    @FormUrlEncoded
    @POST("/api/publish/pictureList")
    fun getPictureList(@FieldMap paramMap: GetParam): Observable<BaseResponse<ShipPicEntity.PicturesBean>>

    @FormUrlEncoded
    @POST("/order/seller/modify")
    fun modifyOrder(@FieldMap paramMap: GetParam): Observable<BaseResponse<Any>>

    /**
     * Called by checkSellerAuth; the result is parsed as SellerAuthBean.
     */
    @GET("/user/publish/check")
    fun checkPublish(@QueryMap paramMap: GetParam): Observable<BaseResponse<SellerAuthBean>>

    /**
     * 保存最新减让
     * goodsId 商品id
     * toHandPrice 减让金额
     */
    @FormUrlEncoded
    @POST("/userRelated/onekeydown/savediscount")
    fun saveDiscount(@FieldMap param: GetParam): Observable<BaseResponse<Any>>
}
