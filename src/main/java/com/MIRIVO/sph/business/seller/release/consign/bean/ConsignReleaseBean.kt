/*
 * Collects the fields of a consignment release form as mutable values, so they can be filled in
 * one at a time before submission. Every field starts as null except openWatchLicense, which
 * starts as "0" and can never be null. furtherInfo is the only field that is not a string. Being
 * Serializable, the whole form can be stored or passed around as one object.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep
import com.valtetor.ship.entity.FurtherInfoBean
import java.io.Serializable

@Keep
class ConsignReleaseBean : Serializable {
    var orderId: String? = null // 订单 id
    var cateId: String? = null
    var subCateId: String? = null
    var subCateName: String? = null
    var seriesId: String? = null
    var seriesName: String? = null
    var brandId: String? = null // 品牌 id
    var brandName: String? = null
    var goodsId: String? = null // 商品 id
    var goodsSizeId: String? = null
    var goodsSizeName: String? = null
    var sellerGoodsCode: String? = null
    var addressId: String? = null
    var goodsSizeFlag: String? = null
    var usageStateId: String? = null
    var furtherInfo: FurtherInfoBean? = null // 更多信息
    var imageUrlList: String? = null
    var goodsYear: String? = null
    var openWatchLicense = "0"
    var toHandPrice: String? = null // 上手价
    var expiryTreatment: String? = null // 过期处理
    var remark: String? = null // 备注
}
