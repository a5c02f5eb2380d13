/*
 * Maps one coupon from JSON, with every property bound to an explicit @SerializedName key. It
 * covers amount and count, type and mode, brand, category and merchant scope, a validity window
 * and the user's received and used tallies. It extends BaseCouponBean, so coupon lists can hold it
 * alongside CouponEmptyBean placeholders and tell the two apart by type. The end time comes both
 * as a Long and as a formatted string, while the start time comes only as a string.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * received is the only var, so code holding this object can change its received state in place
 * after parsing without building a new instance. Every other property is read-only. Counts, modes
 * and amounts are non-null Ints, while scope names and ids are nullable Strings.
 */
@Keep
class CouponBean(
        @SerializedName(value = "bonusId")
        val bonusId: String,

        @SerializedName(value = "bonusMoney")
        val bonusMoney: String,

        @SerializedName(value = "bonusNum")
        val bonusNum: Int,

        @SerializedName(value = "bonusTypeName")
        val bonusTypeName: String?,

        @SerializedName(value = "brandId")
        val brandId: String?,

        @SerializedName(value = "brandName")
        val brandName: String?,

        @SerializedName(value = "cateId")
        val cateId: String?,

        @SerializedName(value = "couponFlag")
        val couponFlag: String?,

        @SerializedName(value = "leftTime")
        val leftTime: String?,

        @SerializedName(value = "couponMode")
        val couponMode: Int,

        @SerializedName(value = "couponType")
        val couponType: Int,

        @SerializedName(value = "endTime")
        val endTime: Long,

        @SerializedName(value = "endTimeStr")
        val endTimeStr: String?,

        @SerializedName(value = "grabOver")
        val grabOver: Int,

        @SerializedName(value = "mBrandId")
        val mBrandId: String?,

        @SerializedName(value = "mBrandName")
        val mBrandName: String?,

        @SerializedName(value = "mCateId")
        val mCateId: String?,

        @SerializedName(value = "mCateName")
        val mCateName: String?,

        @SerializedName(value = "merchantId")
        val merchantId: String?,

        @SerializedName(value = "merchantName")
        val merchantName: String?,

        @SerializedName(value = "minGoodsAmount")
        val minGoodsAmount: Int,

        @SerializedName(value = "pbizType")
        val pbizType: Int,

        @SerializedName(value = "received")
        var received: Int,

        @SerializedName(value = "receivedNum")
        val receivedNum: Int,

        @SerializedName(value = "startTimeStr")
        val startTimeStr: String?,

        @SerializedName(value = "state")
        val state: Int,

        @SerializedName(value = "usedNum")
        val usedNum: Int,        //使用次数

        @SerializedName(value = "validDays")
        val validDays: Int,       //有效天数

        @SerializedName(value = "useExplain")
        val useExplain: String
) : BaseCouponBean()
