/*
 * Thumbnail and bottom text for one goods preview, listed in LiveRoomDetailBean.previewGoodsList.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PreviewGoodsBean (
    //商品略图
    @SerializedName("goodsThumb")
    val goodsThumb: String?,
    //底部内容
    @SerializedName("bottomContent")
    val bottomContent: String?
)
