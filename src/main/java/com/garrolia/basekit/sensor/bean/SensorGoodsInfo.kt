/*
 * Carries goods event fields alongside those inherited from SensorPageInfo; all but two are
 * nullable Strings that stay null until set, and those two (isRecommendation and
 * currentModuleSort) are non-null with defaults.
 */
package com.garrolia.basekit.sensor.bean

import com.elravia.base.sensor.bean.SensorPageInfo

class SensorGoodsInfo : SensorPageInfo() {
    var goodsId // 商品id
            : String? = null
    var goodsSafetyId // 商品加密id
            : String? = null
    var goodName // 商品名称
            : String? = null
    var goodsPrice // 商品售价
            : String? = null

    /**
     * 试穿状态  0没试 1已试
     */
    var goodsState: String? = null
    var goodsOriginalPrice // 原价
            : String? = null
    var btnName: String? = null
    var size // 尺码
            : String? = null
    var goodsBrandName // 品牌名称
            : String? = null
    var goodsBrandId // 品牌id
            : String? = null
    var cateId // 类目id
            : String? = null
    var cateName // 类目名称
            : String? = null
    var subCateName // 子类目名称
            : String? = null
    var subCateId // 子类目id
            : String? = null
    /**
     * Non-null Boolean defaulting to false, so an unset value reads as not recommended rather than
     * unknown.
     */
    var isRecommendation // 是否推荐
            = false
    var sellerId // 卖家Id
            : String? = null
    var logId // 商品列表用到
            : String? = null
    var strategyId // 用于相似商品推荐
            : String? = null
    var originalGoodId // 原商品的id
            : String? = null
    var originalGoodName // 原商品的商品名称
            : String? = null
    var sceneId // 场景id
            : String? = null
    var retrieveId // 召回策略
            : String? = null
    var shareChannel // 分享渠道
            : String? = null
    var pageSource // 页面来源
            : String? = null
    /**
     * Defaults to -1, which no real column position takes, so it stays -1 until a caller assigns
     * the item's column.
     */
    var currentModuleSort = -1// 商品所在列数
    var expId
            : String? = null
    var bizType // 商品所属的行为目录。非必填参数。
            : String? = null
}
