/*
 * Holds the goods data that getGoodsRelease returns for the edit screen. Nested types carry detail
 * rows, price history, a corner badge and notices written by the server. Most prices are Long, but
 * toHandPrice and salePrice arrive as strings.
 */
package com.MIRIVO.sph.business.seller.release.edit.bean

import androidx.annotation.Keep
import com.MIRIVO.sph.bean.AddressInfoBean

@Keep
class GoodsReleaseBean {
    var goodsId = 0
    var stockNum = 0
    var cateId = 0
    var subCateId = 0
    var gallerys: ArrayList<String?>? = null
    var goodsDetail: List<GoodsDetailBean?>? = null
    var toHandPrice: String? = null // 可为空
    var reducePrice: Long? = null
    var serviceRate: String? = null
    var firstPrice: Long? = null
    var salePrice: String? = null // 销售价可为空
    var upRightCorner: UpRightCornerBean? = null // 可为空
    /**
     * A value of 0 or null means there is no re-shelf cap, so the view model uses firstPrice as
     * the maximum to-hand price.
     */
    var reShelfPrice: Long? = null
    var minToHandPrice: Long? = null
    /**
     * When this is set and bizType is 5, a lower to-hand price or a changed seller brief posts
     * needReviewNotice instead of saving.
     */
    var minReviewToHandPrice: Long? = null
    var usage = ""
    var address: AddressInfoBean? = null
    var goodsNotice: GoodsNotice? = null
    var historyPrice: List<HistoryPriceBean?>? = null
    var sellerBrief: String? = null


    @Keep
    class HistoryPriceBean {
        var price = 0
        var createTime: String? = null
    }

    @Keep
    class GoodsDetailBean {
        var label: String? = null
        var value: String? = null
    }

    @Keep
    class UpRightCornerBean {
        var content: String? = null
        var explain: String? = null
    }

    @Keep
    class GoodsNotice {
        var toHandPriceNotice: String? = null // 到手价
        var salePriceNotice: String? = null // 销售价可为空
        var serviceRateNotice: String? = null
        var firstPriceNotice: String? = null // 不得高于首发价提示
        var minToHandPriceNotice: String? = null

        var reShelfPriceNotice: String? = null
        var reducePriceNotice: String? = null
        var reShelfPriceErrorNotice: String? = null // 到手价最大值超过门槛提示
        var needReviewNotice: String? = null // 需要重新审核提示
        var sellerBriefNotice: String? = null
    }
}
