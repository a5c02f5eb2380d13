/*
 * Gathers everything one shipment listing needs into a single mutable Serializable object. It
 * holds the searched name and size, category, brand and series ids, condition, watch and diamond
 * attributes, prices, address, commission data and publish texts. Nested objects
 * (PublishNoticeBean, BagSizeBean, AddressInfoEntity, FurtherInfoBean) travel inside it, so the
 * whole state can be passed as one object. Nothing is required at construction. Fields start at
 * defaults, so readers must handle null text and zero ids.
 */
package com.valtetor.ship.entity

import android.os.Bundle
import androidx.annotation.Keep
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishNoticeBean
import java.io.Serializable
import java.math.BigDecimal

/**
 * 发货初始数据
 */
@Keep
class ShipInputEntity : Serializable {
    var mainUrl //主图
            : String? = null
    /**
     * 搜索出来的名称
     */
    var name: String? = null

    /**
     * 搜索出来的规格
     */
    var size: String? = null
    var diamondGiaUrl: String? = null

    /**
     * 品类Id
     */
    var cateId: String? = null

    /**
     * 品类名称
     */
    var cateName: String? = null

    /**
     * 子品类ID
     */
    var subCateId: String? = null

    /**
     * 子品类名称
     */
    var subCateName: String? = null

    /**
     * 品牌Id
     */
    var brandId: Int? = null
    var goodsId = 0
    var seriesId: String? = null
    var lastCountryId //产地Id
            : String? = null
    var seriesName: String? = null
    var foreignSize //国际码数
            : String? = null

    var resellOrderId: String? = null
    var material: String? = null //材质Id
    var notice: PublishNoticeBean?=null //发货通知

    /**
     * BigDecimal keeps decimal weights and prices exact, unlike the Double used for realFee.
     */
    var diamWeight: BigDecimal? = null

    var describe: String? = null

    var picUniqIds: String? = null

    var allTitle: String? = null

    /**
     * 待编辑的备注
     */
    var editedTitle: String? = null

    var accessories //配件品类id
            : String? = null
    var condition //成色id
            : String? = null
    var conditionName //成色描述
            : String? = null
    var watchbandMaterial //表带材质id
            : String? = null
    var watchcaseMaterial //表壳材质id
            : String? = null
    /**
     * Diamond attribute ids are Ints defaulting to 0, so 0 is what a reader sees when no choice
     * was stored.
     */
    var diamondColorId = 0
    var diamondCutId = 0
    var diamondLightId = 0 //钻石亮度
    var diamondNeatnessId = // 钻石净度
            0
    var diamondPolishId = // 钻石抛光
            0
    var diamondShapeId = // 钻石形状
            0
    var diamondSymmetryId = //钻石对称度
            0
    var goodsNumber //商品货号
            : String? = null
    var goodsYearId: String? = null //商品年份Id
    var goodsYear //商品年份
            : String? = null
    var type = 0 //是否回收
    /**
     * Starts at -1 rather than 0, so an unset value stays distinct from a stored 0.
     */
    var person = -1 //是否未成年
    var personName=""
    var purchasePrice: BigDecimal? = null //购买价格
    var realFee // 发货人支付的实际发货费用
            : Double? = null
    var serviceRate: String? = ""


    var bagSize: BagSizeBean? = null
    var attr: String?=null
    var isDraft=false
    var selectPosition: String?=null
    var agreeReduce:Int=0
    /**
     * Held as a Long, while AddressInfoEntity.addressId is a String, so moving the id between
     * address and addressId needs a conversion.
     */
    var addressId: Long = 0L
    var address: AddressInfoEntity? = null
    var publishTitle: String? = null
    var chName: String? = null
    /**
     * Kept as text and starts at "1".
     */
    var number = "1"
    /**
     * Default sale range is 0 to 9999999 until replaced. The service-price bounds below are stored
     * as text, "99" and "4999".
     */
    var saleMinPrice = 0
    var saleMaxPrice = 9999999
    var saleMinServicePrice: String? = "99"
    var saleMaxServicePrice: String? = "4999"
    var positionList // 发布位置
            : String? = null
    var descriptionList: String? = null //发货人描述

    var commisionId = 0L
    var commisionNum = 0
    var commisionFee: String? = null
    var commisionMenoy:String? = null

    var isShowSuccess:Bundle?=null
    var furtherInfo: FurtherInfoBean? = null

    var sellerGoodsCode:String?=null//商家自定义货号
    var protocol:Int=0//服务承诺真伪保障
    var toHandPrice:String? = null

    var pics : String? = null//图片
    var publishPrice:BigDecimal? = null
}
