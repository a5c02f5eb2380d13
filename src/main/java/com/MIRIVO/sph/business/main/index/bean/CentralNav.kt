/*
 * One entry of the home central navigation, with link, type, titles and selected and unselected
 * title images. Gson fills the fields by reflection, so a missing key can leave a non-null-typed
 * field null.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CentralNav(
        @SerializedName("navLink") val navLink: String,
        @SerializedName("navType") val navType: String,
        @SerializedName("subTitle") val subTitle: String,
        @SerializedName("title") val title: String,

        @SerializedName("collectionsType") val collectionsType: Int,
        @SerializedName("imageTitleSelected") val imageTitleSelected: String?,
        @SerializedName("imageTitleUnSelected") val imageTitleUnSelected: String?
) {
   /**
    * These codes are strings, so compare them with string values, not with ints.
    */
   companion object {
        const val CENTRAL_NAY_GOODS_LIST = "1"
        const val CENTRAL_NAY_LIKE_LIST = "3"
    }
}
