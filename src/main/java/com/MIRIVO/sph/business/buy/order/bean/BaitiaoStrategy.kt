/*
 * Groups one response's bill plans, merchant, result, signature, trade number and version into a
 * single read-only object.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BaitiaoStrategy (
    @SerializedName("billsInfoList")
    val billsInfoList: List<BillsInfo>,
    @SerializedName("merchant")
    val merchant: String,
    @SerializedName("result")
    val result: Result,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("tradeNum")
    val tradeNum: String,
    @SerializedName("version")
    val version: String
)
