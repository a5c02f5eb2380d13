/*
 * Detail of one consignment booking, with its buttons, goods, estimator, addresses and logistics.
 * Fields typed with ? may be null, and every other field must always be present.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep

@Keep
class ConsignBookingDetailBean(
    val bookingNo: String,
    val button: List<Button>,
    val createTime: String,
    val estimator: Estimator,
    val goodsList: List<Goods>,
    val orderType: Int?,
    val platformAddress: PlatformAddress?,
    val returnAddress: ReturnAddress?,
    val returnCase: String?,
    val returnTip: String,
    val state: Int,
    val stateImgUrl: String?,
    val stateName: String,
    val stateNotice: String?,
    val logistics: Logistics?,
    val bottomNotice: BottomNotice?
)
