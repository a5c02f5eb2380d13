/*
 * Converts plain arguments into GetParam maps and forwards them to ConsignApi. The Observable is
 * returned untouched, so subscription, threading and error handling stay with the caller. Each
 * method builds a fresh GetParam, adds its keys and calls build before making the request. The
 * Retrofit service is created once on first use and shared by all calls on the same repository
 * instance.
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
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import com.valtetor.sendgoods.entity.SendDeliveryStateEntity
import com.valtetor.ship.entity.GoodsDetailJEntity
import com.valtetor.ship.entity.ShipMainEntity

import io.reactivex.Observable

/**
 * Holds no state besides the lazily created service, so each instance creates its own service the
 * first time it is used.
 */
class ConsignRepository {

    /**
     * 取消预约
     */
    fun cancelBooking(
        bookingId: String,
    ): Observable<BaseResponse<Any>> {

        val param = GetParam()
            .add("bookingId", bookingId)
            .build()

        return getApi().cancelBooking(param)
    }


    /**
     * 同意或者拒绝提价
     * 		@param barCode
     * 		@param state: 同意或拒绝
     * 		@param toHandPrice : 最终成交价
     */
    fun agreePrice(
        barCode: String,
        state: Int,
        toHandPrice: String,
    ): Observable<BaseResponse<Any>> {

        // The key is spelled barcode although the argument is barCode. state carries the
        // accept-or-reject choice, and toHandPrice carries the final price.
        val param = GetParam()
            .add("barcode", barCode)
            .add("state", state)
            .add("toHandPrice", toHandPrice)
            .build()

        return getApi().agreePriceBooking(param)
    }


    /**
     * 关闭预约订单 或者取消快递单号
     */
    fun cancelExpress(
        bizId: String,
        type: String,
    ): Observable<BaseResponse<Any>> {

        // bizId and type are sent as given. According to the method's description, the call either
        // closes a booking order or cancels an express number.
        val param = GetParam()
            .add("bizId", bizId)
            .add("type", type)
            .build()

        return getApi().cancelExpressBooking(param)
    }

    /**
     * 上门取件方式下的发货信息
     */
    fun getSendDeliveryState(
        bookingId: String,
    ): Observable<BaseResponse<SendDeliveryStateEntity.SendDeliveryStateBean>> {

        val param = GetParam()
            .add("bookingId", bookingId)
            .build()

        return getApi().getSendDeliveryState(param)
    }

    /**
     * 配件是否齐全
     */
    fun checkGoodsConform(
        cateId: String,
        subCateId: String?,
        brandId: String,
        usageStateId: String?,
        bizType: String,
    ): Observable<BaseResponse<CheckGoodsConformBean>> {

        // Required and optional values both go through addParam. subCateId and usageStateId may be
        // null and are passed on as they are.
        val param = GetParam()
            .addParam("cateId", cateId)
            .addParam("subCateId", subCateId)
            .addParam("brandId", brandId)
            .addParam("usageStateId", usageStateId)
            .addParam("bizType", bizType)
            .build()

        return getApi().checkGoodsConform(param)
    }

    /**
     * Every argument is nullable and is handed to addParam as it is. The reply is parsed as
     * PublishConditionBean.
     */
    fun getAdditionalDescription(cateId: String?, subCateId: String?, goodsId: String?): Observable<BaseResponse<PublishConditionBean>> {
        val param = GetParam()
            .addParam("cateId", cateId)
            .addParam("subCateId", subCateId)
            .addParam("goodsId", goodsId)
            .build()

        return getApi().getAdditionalDescription(param)
    }


    /**
     * 寄售提价、送修信息
     */
    fun getConsignBookingDetail(
        bookingId: String,
        checkUpId: String,
    ): Observable<BaseResponse<ConsignBookingDetailBean>> {

        // Both ids are required. The endpoint is a GET, so they are sent as query parameters.
        val param = GetParam()
            .add("bookingId", bookingId)
            .add("checkUpId", checkUpId)
            .build()

        return getApi().getConsignBookingDetail(param)
    }

    /**
     * 商品发货信息
     */
    fun getGoodsDetail(
        goodsId: String,
        goodsPubType: Int,
    ): Observable<BaseResponse<GoodsDetailJEntity.GoodsDetailJBean>> {
        // goodsPubType is an Int and is added without conversion.
        val param = GetParam()
            .addParam("goodsId", goodsId)
            .addParam("goodsPubType", goodsPubType)
            .build()

        return getApi().getGoodsDetail(param)
    }

    /**
     * 寄售选型信息
     */
    fun getSellGoodsParams(
        cateId: String,
        subCateId: String?,
        brandId: String,
        bizType: String,
    ): Observable<BaseResponse<GoodsParamsBean>> {

        val param = GetParam()
            .addParam("cateId", cateId)
            .addParam("subCateId", subCateId)
            .addParam("brandId", brandId)
            .addParam("bizType", bizType)
            .build()

        return getApi().getSellGoodsParams(param)
    }

    /**
     * 获取系列信息
     */
    @Suppress("SpellCheckingInspection")
    fun getSeries(
        cateId: String,
        subCateId: String?,
        brandId: String,
        picUrl: String?,
    ): Observable<BaseResponse<SeriesBean>> {
        // picUrl is optional and is passed to addParam even when it is null.
        val param = GetParam()
            .addParam("cateId", cateId)
            .addParam("subCateId", subCateId)
            .addParam("brandId", brandId)
            .addParam("picUrl", picUrl)
            .build()

        return getApi().getSeries(param)
    }

    /**
     * 寄售解释
     */
    fun getConsignDescription(): Observable<BaseResponse<ConsignDescBean>> {
        // Sends an empty parameter map built from a fresh GetParam.
        return getApi().getConsignDescription(GetParam().build())
    }

    /**
     * 提交发布
     */
    fun submitPublish(param: GetParam): Observable<BaseResponse<Any>> {
        // Unlike the other methods, the caller assembles the whole GetParam here, and it is sent
        // as form fields without changes.
        return getApi().submitPublish(param)
    }
    /**
     * 获取寄售品类
     */
    fun getPublishCategories(): Observable<BaseResponse<ChooseCateBean>> {
        // Uses the same endpoint as getShipMainInfo, but Retrofit parses the reply as
        // ChooseCateBean.
        return getApi().getPublishCategories(GetParam().build())
    }

    /**
     * 获取寄售主页详情
     */
    fun getShipMainInfo(): Observable<BaseResponse<ShipMainEntity>> {
        // Sends the same empty-parameter POST as getPublishCategories, parsed as ShipMainEntity.
        return getApi().getShipMainInfo(GetParam().build())
    }

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still create the
     * service only once. The service comes from RetrofitClient2's secondary client.
     */
    private val apiLazy: Lazy<ConsignApi> = lazy { RetrofitClient2.createServiceWithSecondaryClient(ConsignApi::class.java) }

    /**
     * Every request method reaches the service through here, and the first call triggers the lazy
     * creation.
     */
    private fun getApi(): ConsignApi {
        return apiLazy.value
    }
}
