/*
 * Models nested data that Gson decodes, as the SerializedName mapping shows. It covers a hint,
 * service-fee bounds and rate, a price range with tip texts, usage-state lists grouped by category
 * id, and goods categories carrying labels. Every class is Serializable and marked @Keep, because
 * Gson matches JSON keys to field names by reflection and code shrinking would otherwise rename
 * them.
 */
package com.valtetor.ship.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ShipMainEntity:Serializable {

    var hint: String? = null
    var serviceRate: String? = null
    var commisionNum: Int = 0
    var maxServiceFee: String? = null
    var minServiceFee: String? = null
    var limitPrice: LimitPriceBean? = null
    var usageStateLists: List<UsageStateListsBean>? = null
    var goodsCates: List<GoodsCatesBean>? = null


    /**
     * Integer price bounds, each paired with the tip text to show for it.
     */
    @Keep
    class LimitPriceBean:Serializable {

        var minPriceTip: String? = null
        var maxPrice: Int = 0
        var maxPriceTip: String? = null
        var minPrice: Int = 0

    }

    @Keep
    class UsageStateListsBean :Serializable{

        var cateId: String? = null
        /**
         * Usage states listed here apply to the category named by cateId.
         */
        var usageStateList: List<UsageStateListBean>? = null

        @Keep
        class UsageStateListBean :Serializable{

            // serialized under the JSON key "code"
            @SerializedName("code")
            var codeX: String? = null
            var name: String? = null
            var desc: String? = null
            var nameNew: String? = null

        }
    }

    @Keep
    class GoodsCatesBean:Serializable {

        /**
         * Categories carry a numeric cateNo, unlike the String cateId used elsewhere.
         */
        var cateNo: Int = 0
        var keyName: String? = null
        var searchName: String? = null
        var labels: List<LabelsBean>? = null

        @Keep
        class LabelsBean :Serializable{

            /**
             * Fields typed Any take whatever JSON value arrives. Gson's default mapping then
             * yields a String, a Double, a list or a map.
             */
            var cletter: Any? = null
            var attr: String? = null
            var letter: Any? = null
            var englishName: Any? = null
            var label: String? = null
            var picUrl: String? = null
            var desc: Any? = null
            var value: String? = null
        }
    }


}
