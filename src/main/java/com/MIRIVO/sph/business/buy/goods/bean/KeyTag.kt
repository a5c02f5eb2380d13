/*
 * Tag with a title, alias title, rgb value and link URL, filled by Gson through the
 * @SerializedName keys; @Keep stops shrinking from removing it.
 */
package com.MIRIVO.sph.business.buy.goods.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class KeyTag(@SerializedName("aliasTitle") val aliasTitle: String?,
                  @SerializedName("linkUrl") val linkUrl: String?,
                  @SerializedName("rgb") val rgb: String?,
                  @SerializedName("title") val title: String?)
