/*
 * Groups a whole item detail response: the core Goods record plus gallery pictures, attributes,
 * coupons, seller, brand, user and many optional display blocks, all filled by Gson from one JSON
 * object.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.bean.PicBean
import com.MIRIVO.sph.business.user.mine.bean.MineInfoBean
import com.google.gson.annotations.SerializedName

@Keep
class GoodsDetailBean(
    @SerializedName("attrs")
    val attrs: List<Attr>?,
    @SerializedName("discounts")
    val discounts: String?,
    @SerializedName("eventInfo")
    val eventInfo: List<EventInfo>?,
    @SerializedName("expertComment")
    val expertComment: Any?,
    @SerializedName("gallerys")
    val gallerys: List<PicBean>?,
    @SerializedName("goods")
    val goods: Goods?,
    @SerializedName("isCart")
    var isCart: Int,
    @SerializedName("isShowPurchasePrice")
    val isShowPurchasePrice: Int,
    @SerializedName("jdStrategy")
    val jdStrategy: List<JdStrategy>?,
    @SerializedName("sellerBrief")
    val sellerBrief: SellerBrief?,
    @SerializedName("sizeId")
    val sizeId: String,
    @SerializedName("usageSize")
    val usageSize: String?,
    @SerializedName("user")
    val user: User?,
    @SerializedName("videos")
    val videos: Any?,
    @SerializedName("sizeWeight")
    val sizeWeight: String?,
    @SerializedName("merchantBonusList")
    val merchantBonusList: List<CouponBean>?,
    @SerializedName("serviceDesc")
    val serviceDesc: String?,
    @SerializedName("advs")
    val advs: Advs?,
    @SerializedName("brand")
    val brand: BrandBean?,
    val holidayTip: String?,
    val holidayUrl: String?,
    val liveTitle: String?,
    val liveSubTitle: String?,
    val member: MineInfoBean.ContentBean.MemberBean?,
    val cateTip: String?,
    val policyList: List<ValueTransImage>?,
    val antCreditPay: String?,
    val recommendGoods: AlikeRecommondGoodsBean?,
    val certificate: CertificateBean?,
    val couponPrice: CouponPrice?,
    val isNeedReceiveCoupon: Int?,
    val identifyIconUrl: String?,
    val identifyJumpUrl: String?,
    val antCreditPayList: List<String>?,
    val goodsTags: List<GoodsTagBean>?,
    val appointmentInfo: AppointmentInfo?,
    val liveInfo: LiveInfo?,
    val identify: Identify?,
    val combineHeaderInfo: List<CombineHeaderInfoBean>?,
    val combineList: List<CombineListBean>?,
    val isFromSpUser: Int?
) {

}
