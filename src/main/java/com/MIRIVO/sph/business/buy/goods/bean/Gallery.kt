/*
 * Describes one gallery entry, an image or a video, with ids, URLs, a webp variant, a position
 * name and configuration fields, mapped from JSON through @SerializedName keys.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * picUrl is the only property typed non-null, so every other field, including the webp URL and the
 * video fields, must be null-checked before use.
 */
@Keep
class Gallery(
        @SerializedName("configCode") val configCode: String?, //图片配置项
        @SerializedName("mediaId") val mediaId: String?, //视频ID
        @SerializedName("mediaUrl") val mediaUrl: String?, //视频地址
        @SerializedName("picId") val picId: String?, //图片ID
        @SerializedName("picUrl") val picUrl: String, //图片地址
        @SerializedName("picUrlwebp2") val picUrlwebp2: String?, //webp的图片地址
        @SerializedName("positionName") val positionName: String?, //图片位置名称
        @SerializedName("required") val required: String?, //是否必填
        @SerializedName("type") val type: String? //图片类型
)
