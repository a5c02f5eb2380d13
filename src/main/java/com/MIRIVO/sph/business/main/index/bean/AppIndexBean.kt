/*
 * Holds the home index response that Gson maps by the @SerializedName keys: navigation, banners,
 * operation blocks, value block, custom modules and live data. @Keep stops shrinking from renaming
 * the fields that reflection fills.
 */
package com.MIRIVO.sph.business.main.index.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AppIndexBean(
        @SerializedName("centralNav") val centralNav: List<CentralNav>?,
        @SerializedName("indexBannerList") val indexBannerList: List<IndexBanner>?,
        @SerializedName("indexOperationList") val indexOperationList: IndexOperationList?,
        @SerializedName("indexValueList") val indexValueList: IndexValueList?,
        @SerializedName("customizeModule") val customizeModule: CustomizeModule?,
        @SerializedName("liveInfo") val liveInfo: LiveInfo?,
        @SerializedName("liveFloating") val liveFloating: LiveFloating?,
) {
    /**
     * True only when all four of the first fields are null. An empty list counts as content, and
     * customizeModule, liveInfo and liveFloating are not checked.
     */
    fun isEmpty(): Boolean {
        if (centralNav == null &&
                indexBannerList == null &&
                indexOperationList == null &&
                indexValueList == null
        )
            return true
        return false
    }
}
