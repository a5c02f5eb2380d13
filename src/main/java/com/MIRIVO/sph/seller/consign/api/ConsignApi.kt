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

import io.reactivex.h_2

import retrofit2.z.d_2
import retrofit2.z.e_2
import retrofit2.z.f_2
import retrofit2.z.o
import retrofit2.z.u

interface ConsignApi {
    /**
     *  寄售主页
     */
    @e_2
    @o("/xinshang/v2/goods/vest/toPublish")
    fun getShipMainInfo(@d_2 paramMap: GetParam) : h_2<BaseResponse<ShipMainEntity>>

    /**
     * 请求选型信息
     */
    @f_2("/xsgoods/getSellGoodsParms") fun getSellGoodsParams(@u paramMap: GetParam) : h_2<BaseResponse<GoodsParamsBean>>

    /**
     * 请求寄售发货信息
     */
    @f_2("/user/goods/detail") fun getGoodsDetail(@u paramMap: GetParam): h_2<BaseResponse<GoodsDetailJEntity.GoodsDetailJBean>>

    /**
     * 寄售解释
     */
    @f_2("/elravia/goods/queryGoodsDescription") fun getConsignDescription(@u paramMap: GetParam): h_2<BaseResponse<ConsignDescBean>>
    /**
     * 获取系列信息
     */
    @f_2("/xsgoods/getSeries") fun getSeries(@u paramMap: GetParam): h_2<BaseResponse<SeriesBean>>

    /**
     * 新增参数
     */
    @f_2("/xsgoods/additionalDescription") fun getAdditionalDescription(@u paramMap: GetParam): h_2<BaseResponse<PublishConditionBean>>

    /**
     * 配件是否齐全
     */
    @f_2("/xsgoods/checkGoodsConform") fun checkGoodsConform(@u paramMap: GetParam): h_2<BaseResponse<CheckGoodsConformBean>>

    /**
     * 发布
     */
    @e_2
    @o("/userRelated/publish/submit")
    fun submitPublish(@d_2 paramMap: GetParam): h_2<BaseResponse<Any>>

    /**
     * 请求发布信息
     */
    @e_2
    @o("/xinshang/v2/goods/vest/toPublish")
    fun getPublishCategories(@d_2 paramMap: GetParam): h_2<BaseResponse<ChooseCateBean>>


    /**
     * 寄售预约详情
     */
    @f_2("/elravia/goods/booking/detail") fun getConsignBookingDetail(@u paramMap: GetParam) : h_2<BaseResponse<ConsignBookingDetailBean>>

    /**
     * 取消预约
     */
    @e_2
    @o("v2/gloves//booking/cancel")
    fun cancelBooking(@d_2 paramMap: GetParam): h_2<BaseResponse<Any>>

    /**
     * 取消预约(取消上门取件或者快递单)
     */
    @e_2
    @o("v2/gloves/booking/cancelExpressBooking")
    fun cancelExpressBooking(@d_2 paramMap: GetParam): h_2<BaseResponse<Any>>

    /**
     * 同意或者拒绝提价
     */
    @e_2
    @o("/gloves/booking/price/agree")
    fun agreePriceBooking(@d_2 paramMap: GetParam): h_2<BaseResponse<Any>>

    /**
     * 上门取件方式下的发货信息
     */
    @e_2
    @o("v2/gloves/booking/getSendDeliveryState")
    fun getSendDeliveryState(@d_2 paramMap: GetParam): h_2<BaseResponse<SendDeliveryStateEntity.SendDeliveryStateBean>>

}
