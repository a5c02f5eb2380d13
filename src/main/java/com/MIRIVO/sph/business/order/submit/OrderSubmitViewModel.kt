/*
 * Holds the state of the order confirmation screen and talks to the order and common repositories.
 * loadOrderInfo resets the per-load state and requests the order page for the goods set by
 * parseGoodParams or restoreGoodParams. ToSubmitCallback then feeds the response through
 * sumGoodsSalePrice, applyOrderData and syncRedPackets, which fill goodsJson and the discounts
 * bean. The coupon and red bag pages open with totals derived from that state. submitOrder turns
 * the same state, plus the response stored in toSubmitResult, into a SubmitOrderParam. The
 * exchanged flag carries the address and newer-price choice across the reload that follows a
 * redeemed bonus code.
 */
package com.MIRIVO.sph.business.order.submit

import android.content.Intent

import com.MIRIVO.sph.bean.GoodsInfoBean
import com.MIRIVO.sph.business.buy.order.OrderRepository
import com.MIRIVO.sph.business.buy.order.bean.RedPacket
import com.MIRIVO.sph.business.buy.order.bean.SubmitOrderBean
import com.MIRIVO.sph.business.buy.order.bean.ToSubmitBean
import com.MIRIVO.sph.business.buy.order.param.GoodParam
import com.MIRIVO.sph.business.buy.order.param.SubmitOrderGoodParam
import com.MIRIVO.sph.business.buy.order.param.SubmitOrderParam
import com.MIRIVO.sph.business.buy.order.param.ToSubmitParam
import com.MIRIVO.sph.business.common.d.CommonRepository
import com.MIRIVO.sph.business.order.submit.bean.OrderGoodsDiscountsBean
import com.MIRIVO.sph.ui.OrderCouponActivity
import com.MIRIVO.sph.ui.OrderRedBagActivity
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ext.toJson
import com.elravia.base.ext.orDefault
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.util.AppUtils
import com.elravia.base.util.PriceUtils

import app.event.EventLiveData

import org.json.JSONArray
import org.json.JSONObject

class OrderSubmitViewModel : MvvmViewModel() {

    /**
     * resetState runs before the goods check, so with no goods parsed the old discounts are still
     * cleared but no request is sent; the response goes to ToSubmitCallback, and the subscription
     * is tied to disposables.
     */
    fun loadOrderInfo() {
        resetState()
        val goodParams = goodParams ?: return
        orderApi.submitOrderPage(ToSubmitParam(goodParams))
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading, silent = true))
            .subscribeWith(ToSubmitCallback(handleError, this))
            .addTo(disposables)
    }

    /**
     * Submits without an SMS code by passing an empty verify code to the overload below.
     */
    fun submitOrder() {
        submitOrder("")
    }

    private val orderApi by lazy { OrderRepository() }

    private val api by lazy { CommonRepository() }

    /**
     * Latest order page response, posted by ToSubmitCallback; submitOrder reads the express id,
     * order token and card flag from it, and the coupon pages open only when it has content.
     */
    val toSubmitResult = EventLiveData<ToSubmitBean>()

    val submitResult = EventLiveData<SubmitOrderBean>()

    /**
     * Posted by sendVerifyCode: an empty string on success, the server message on failure.
     */
    val errorMessage = EventLiveData<String>()

    /**
     * Set to true by SubmitOrderCallback for every failure except code 100.
     */
    val submitFailed = EventLiveData<Boolean>()

    var useNewerPrice = false

    /**
     * Set after a redeemed bonus code so the next resetState and applyOrderData keep addressId and
     * useNewerPrice; ToSubmitCallback clears it once the reload has been applied.
     */
    var exchanged = false

    /**
     * Red bag ids handed to the coupon page, rebuilt by setSelectedRedPackets from each order
     * response.
     */
    private var selectedRedBagIds = arrayListOf<String>()

    /**
     * Replaced only in resetState, so each load accumulates its totals into a fresh bean.
     */
    var discounts: OrderGoodsDiscountsBean = OrderGoodsDiscountsBean()
        private set

    /**
     * Reset to this value on each load and sent in its string form, "0.01", in the submit request.
     */
    var discountRate = 0.010

    /**
     * Stays "0" until an order response supplies a last selected address.
     */
    var addressId = "0"

    /**
     * Sent as 1 or 0, and only when the order response has showEaseBuyCard equal to 1.
     */
    var balanceEnabled = true

    /**
     * Goods identity list from parseGoodParams or restoreGoodParams; loadOrderInfo sends nothing
     * while it is null.
     */
    private var goodParams: List<GoodParam>? = null

    /**
     * One JSON object per goods line, appended by appendGoodJson during sumGoodsSalePrice and
     * reused for the submit body and for the coupon and red bag page extras.
     */
    private var goodsJson = JSONArray()

    private fun resetState() {
        selectedRedBagIds = arrayListOf()
        discounts = OrderGoodsDiscountsBean()
        goodsJson = JSONArray()
        discountRate = 0.010

        // After a bonus code exchange, the user's address and newer-price choice survive the
        // reload.
        if (!exchanged) {
            addressId = "0"
            useNewerPrice = false
        }
    }

    fun parseGoodParams(goodIds: String?, goodCount: String?, saleSceneIds: String?, liveIds: String?) {
        // Keeps an existing list when called again with no goods, scene or live ids.
        if (!goodParams.isNullOrEmpty() && goodIds.isNullOrEmpty() && saleSceneIds.isNullOrEmpty() && liveIds.isNullOrEmpty()) return

        // All four inputs are pipe-separated lists read in parallel, so index i of each belongs to
        // the same goods.
        val goodIdArray = goodIds?.split("\\|".toRegex())?.toTypedArray()
        val liveIdArray = liveIds?.split("\\|".toRegex())?.toTypedArray()
        val saleSceneIdArray = saleSceneIds?.split("\\|".toRegex())?.toTypedArray()
        val goodCountArray = goodCount?.split("\\|".toRegex())?.toTypedArray()

        // A count or scene list shorter than the goods list throws inside this block and leaves
        // goodParams unchanged.
        try {
            // A list is built only when there are live ids, as many as goods ids: goodIds "11|12",
            // liveIds "a|b" and goodCount "1|2" give two params, the second with id 12, live id b
            // and count 2.
            if (!liveIdArray.isNullOrEmpty() && liveIdArray.size == goodIdArray?.size) {
                val params = arrayListOf<GoodParam>()
                for (i in liveIdArray.indices) {
                    params.add(GoodParam(goodIdArray!![i], liveIdArray[i], 0, goodCountArray?.get(i), saleSceneIdArray?.get(i)))
                }
                goodParams = params
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun restoreGoodParams(goodParamJson: String?) {
        if (null != goodParamJson) {
            // The GoodParamListType token keeps the element type for Gson; a null argument leaves
            // the current list.
            goodParams = AppUtils.getGson().fromJson(goodParamJson, GoodParamListType().type)
        }
    }

    /**
     * ToSubmitCallback calls this after sumGoodsSalePrice, so the bean already holds the goods
     * sale total when getGoodsTotalPrice runs at the end.
     */
    internal fun applyOrderData(orderData: ToSubmitBean) {
        // The response must carry a non-null red packet list; it is assigned before
        // calcRedPacketDiscounts, which reads it from the bean.
        discounts.apply {
            if (!exchanged) {
                // A missing last address gives "0", the same as the reset value.
                addressId = "${orderData.lastSelectedAddress?.addressId ?: 0}"
            }

            // 满减
            subtractDiscounts = orderData.subTracTotalFee
            // 选中的红包
            selectedUserRedPacketList = orderData.selectedUserRedPacketList!!
            // 导入选中的红包数据
            calcRedPacketDiscounts()
            // 最优平台券
            orderData.platformBonus?.let {
                // Platform and merchant coupons are set only when present; otherwise the fresh
                // bean's values remain.
                platformDiscounts = it.getMoney()
                selectedPlatformBonus = orderData.platformBonus
            }
            // 最优渠道商
            orderData.merchantBonus?.let {
                merchantDiscounts = it.getMoney()
                selectedMerchantBonus = orderData.merchantBonus
            }

            // newer discounts
            if (orderData.bestDiscountType == 1) {
                // Only best discount type 1 brings a newer-price discount; any other type leaves
                // the fresh bean's value, which buildSubmitGoodParams and the page extras test.
                newerDiscounts = orderData.totalDiscountNewerPrice
            }

            //会员降价
            memberDiscounts = orderData.memberFee

            //总计要减掉的易购卡金额
            balanceFee = orderData.cashTotalFee

            //邮费
            expressPrice = orderData.totalFreightage

            //订单实付
            getGoodsTotalPrice()

        }
    }

    /**
     * Walks every non-null goods entry of every non-null group, appending its JSON and adding
     * salePrice times num to the running total; two units at 9.5 add 19.0.
     */
    internal fun sumGoodsSalePrice(orderData: ToSubmitBean) {
        orderData.goodsList?.let { goodsList ->
            for (goodsBean in goodsList) {
                goodsBean?.let { goodInfo ->
                    goodInfo.goods?.let { goods ->
                        for (g in goods) {
                            g?.let {
                                appendGoodJson(it)
                                val sum = g.salePrice.toDouble() * g.num
                                discounts.goodsTotalSalePrice =
                                        discounts.goodsTotalSalePrice + sum
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * liveId and saleSceneId come from any goodParams entry with the same goodsId, and a later
     * match overwrites an earlier one.
     */
    private fun appendGoodJson(goodsBean: GoodsInfoBean) {
        // A failure here drops the line from goodsJson but not from the sale total, which
        // sumGoodsSalePrice adds separately.
        try {
            val descObj = JSONObject()
            descObj.put("goodsId", goodsBean.goodsId)
            goodParams?.forEach {
                if (it.goodsId == goodsBean.goodsId && !it.liveId.isNullOrEmpty()) {
                    descObj.put("liveId", it.liveId)
                }
                if (it.goodsId == goodsBean.goodsId && !it.saleSceneId.isNullOrEmpty()) {
                    descObj.put("saleSceneId", it.saleSceneId)
                }
            }
            descObj.put("num", goodsBean.num)

            // Exactly one active form is added, with the goods' own activity id and type and a
            // zero discount; buildSubmitGoodParams later rewrites that type.
            val activeFormsArray = JSONArray()
            val activeObj = JSONObject()
            activeObj.put("activeId", goodsBean.activityId)
            activeObj.put("activeType", goodsBean.activityType)
            activeObj.put("discountPrice", "0")
            activeFormsArray.put(activeObj)

            descObj.put("activeForms", activeFormsArray)

            goodsJson.put(descObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests an SMS code for the given ticket and random string; the outcome arrives only
     * through errorMessage.
     */
    fun sendVerifyCode(sendType: String, ticket: String, randstr: String) {
        api.sendSmsCode(sendType, ticket, randstr)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<Any>(handleError) {
                override fun onSuccess(result: Any) {
                    errorMessage.postContent("")
                }

                override fun onFailure(e: XsException) {
                    errorMessage.postContent(e.msg)
                }
            })
            .addTo(disposables)
    }

    /**
     * Without a stored order response the express id stays "0", the token empty and the card flag
     * 0.
     */
    fun submitOrder(verifyCode: String) {
        val platformBonusId = discounts.selectedPlatformBonus?.bonusId ?: ""
        val merchantBonusId = discounts.selectedMerchantBonus?.bonusId ?: ""


        //提交订单参数
        var quesetTime = "0"
        var orderToken = ""
        var showEaseBuyCard = 0

        toSubmitResult.content?.let {
            // An empty postageSetting list keeps the default express id.
            if (!it.postageSetting.isNullOrEmpty() && null != it.postageSetting[0]) {
                quesetTime = it.postageSetting?.get(0)?.expressId.toString()
            }
            orderToken = it.orderToken
            showEaseBuyCard = it.showEaseBuyCard
        }

        // Depends on a load having filled goodsJson; without one the goods list is empty.
        val goodsParam = buildSubmitGoodParams()

        // Joins red bag ids with commas and strips the trailing one: ids 7 and 9 give "7,9," and
        // then "7,9". Null packets are skipped.
        val redPacketIds = StringBuffer()
        discounts.selectedUserRedPacketList.forEach {
            it?.let {
                redPacketIds.append(it.redbagId).append(",")
            }
        }
        if (redPacketIds.isNotEmpty()) {
            redPacketIds.deleteCharAt(redPacketIds.length - 1)
        }

        var orderParam : SubmitOrderParam
        // The two calls differ only in the trailing balance flag, sent only when the response
        // shows the card; the coupon amount is the platform plus the merchant discount.
        if (showEaseBuyCard == 1) {
            orderParam = SubmitOrderParam(
                addressId, "0", discounts.realSubtractBalanceFee.toString(),
                platformBonusId, merchantBonusId,
                (discounts.platformDiscounts + discounts.merchantDiscounts).toString(),
                "1", quesetTime,
                goodsParam, discountRate.toString(), orderToken, 0,
                redPacketIds.toString(), discounts.redPacketDiscounts.toString(),
                discounts.subtractDiscounts.toString(), (if (useNewerPrice) 1 else 0),
                discounts.memberDiscounts.toString(),
                verifyCode,
                (if (balanceEnabled) 1 else 0)
            )
        } else {
            orderParam = SubmitOrderParam(
                addressId, "0", discounts.realSubtractBalanceFee.toString(),
                platformBonusId, merchantBonusId,
                (discounts.platformDiscounts + discounts.merchantDiscounts).toString(),
                "1", quesetTime,
                goodsParam, discountRate.toString(), orderToken, 0,
                redPacketIds.toString(), discounts.redPacketDiscounts.toString(),
                discounts.subtractDiscounts.toString(), (if (useNewerPrice) 1 else 0),
                discounts.memberDiscounts.toString(),
                verifyCode)

        }

        orderApi.submitOrder(orderParam)
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading))
            .subscribeWith(SubmitOrderCallback(handleError, this, verifyCode))
            .addTo(disposables)
    }

    /**
     * Round-trips goodsJson through Gson to get typed params, then rewrites each line's first
     * active form type into the code the submit request uses.
     */
    private fun buildSubmitGoodParams(): List<SubmitOrderGoodParam> {
        val goodParamList =
            AppUtils.getGson().fromJson<List<SubmitOrderGoodParam>>(
                goodsJson.toString(),
                SubmitOrderGoodParamListType().type
            )
        try {
            // Any nonzero newer-price discount forces type 0 on every line.
            val isNewPrice = discounts.newerDiscounts != 0.0
            for (submitGoodParam in goodParamList) {
                var activeType: Int? = 0
                submitGoodParam.activeForms?.let {
                    if (it.isNotEmpty() && it[0] != null) {
                        activeType = it[0]?.activeType
                    }
                }

                // map the goods' activity type to the code the submit request expects
                when {
                    // Order matters here: when there is a newer discount, type 0 is sent whatever
                    // the activity was.
                    isNewPrice -> activeType = 0
                    // For example, 90 becomes 2 without a newer discount and 0 with one; types
                    // other than 80, 90 and 110 are sent as they came.
                    activeType == 80 -> activeType = 1
                    activeType == 90 -> activeType = 2
                    activeType == 110 -> activeType = 5
                }

                // A null type is written back as 0.
                submitGoodParam.activeForms?.let {
                    if (it[0] != null) {
                        it[0]!!.activeType = activeType ?: 0
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return goodParamList
    }

    /**
     * mTotalC2C is PriceUtils.sum of the goods total, full reduction, red packet and member
     * amounts, plus one coupon amount: the newer discount when positive, else the platform
     * discount, so the two never both enter.
     */
    private fun putDiscountExtras(intent: Intent): Intent {
        discounts.apply {
            val discount = when (newerDiscounts > 0) {
                true -> newerDiscounts
                false -> platformDiscounts
            }
            val sum = PriceUtils.sum(
                goodsTotalSalePrice, subtractDiscounts, redPacketDiscounts,
                memberDiscounts, discount
            )
            return intent.putExtra("mTotalC2C", sum.toString())
                .putExtra("selectedPlatformBonus", selectedPlatformBonus.toJson())
                .putExtra("selectedMerchantBonus", selectedMerchantBonus.toJson())
                .putExtra("isUseNewPrice", newerDiscounts > 0)
                .putExtra("mSelectedRedBagIds", selectedRedBagIds)
                .putExtra("key_goods_bean", goodsJson.toString())
        }
    }

    /**
     * A null list keeps the previous ids, which resetState has already cleared.
     */
    internal fun syncRedPackets(orderData: ToSubmitBean) {
        orderData.selectedUserRedPacketList?.let {
            setSelectedRedPackets(it)
        }
    }

    /**
     * Request code 15 for type 2 and 12 otherwise; nothing happens until an order response is
     * stored.
     */
    fun openCouponPage(activity: OrderSubmitActivity, type: Int) {
        toSubmitResult.content?.apply {
            val intent = putDiscountExtras(Intent(activity, OrderCouponActivity::class.java))
            intent.putExtra("isFreshmanFlag", isFreshmanFlag == 1)
            intent.putExtra("type", type)
            activity.startActivityForResult(
                intent,
                if (type == 2) 15 else 12
            )
        }
    }

    /**
     * Same page with the newer-price total added, always under request code 12.
     */
    fun openNewerPriceCouponPage(activity: OrderSubmitActivity, type: Int) {
        toSubmitResult.content?.apply {
            val intent = putDiscountExtras(Intent(activity, OrderCouponActivity::class.java))
            intent.putExtra("NEWER_PRICE", totalDiscountNewerPrice.toString()).putExtra("type", type)
            activity.startActivityForResult(intent, 12)
        }
    }

    /**
     * The red bag total leaves out red packet discounts: the goods, full reduction and member
     * amounts plus the chosen coupons.
     */
    fun openRedBagPage(activity: OrderSubmitActivity) {
        toSubmitResult.value?.let {
            val basePrice = PriceUtils.sum(
                discounts.goodsTotalSalePrice,
                discounts.subtractDiscounts,
                discounts.memberDiscounts
            )

            var checkMerchantBonusId: String? = "-1"
            var totalPrice = basePrice
            // Without a platform bonus id, a positive newer discount is added instead and "-1"
            // marks no platform selection; with one, its money and id are used.
            var checkPlatformBonusId = if (discounts.selectedPlatformBonus?.bonusId.isNullOrEmpty()) {
                if (discounts.newerDiscounts > 0) {
                    totalPrice = PriceUtils.sum(totalPrice, discounts.newerDiscounts)
                }
                "-1"
            } else {
                //包含优惠券的总金额
                totalPrice = PriceUtils.sum(
                    totalPrice,
                    discounts.selectedPlatformBonus!!.getMoney()
                )

                //如果有优惠券
                discounts.selectedPlatformBonus!!.bonusId
            }

            //如果有渠道商的优惠券
            if (discounts.selectedMerchantBonus?.bonusId.isNullOrEmpty()) {
            } else {
                // A merchant bonus adds its money and id; otherwise its id stays "-1".
                totalPrice = PriceUtils.sum(totalPrice, discounts.selectedMerchantBonus.getMoney())
                checkMerchantBonusId = discounts.selectedMerchantBonus.bonusId
            }

            val intent = Intent(activity, OrderRedBagActivity::class.java)
                .putExtra("selectedUserRedPacketList", discounts.selectedUserRedPacketList.toJson())
                .putExtra("mTotalC2C", totalPrice.toString())
                .putExtra("mCheckPlatformBonusId", checkPlatformBonusId)
                .putExtra("mCheckMerchantBonusId", checkMerchantBonusId)
                .putExtra("key_goods_bean", goodsJson.toString())
            // Request code 11 identifies the red bag result.
            activity.startActivityForResult(intent, 11)
        }
    }

    /**
     * Recomputes from zero so repeated calls do not double count; packets with pbizType 1 are
     * excluded, so money 5 and 3, where the 3 is type 1, gives 5.
     */
    fun calcRedPacketDiscounts() {
        discounts.apply {
            redPacketDiscounts = 0.0
            selectedUserRedPacketList.forEach {
                it?.let {
                    if (it.pbizType != 1) {
                        redPacketDiscounts += it.money
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole id list; a null packet becomes the text "null" through the template.
     */
    fun setSelectedRedPackets(selectedRedPackets: List<RedPacket>) {
        val redBagIds = arrayListOf<String>()
        selectedRedPackets.forEach {
            redBagIds.add("${it?.redbagId}")
        }
        selectedRedBagIds = redBagIds
    }

    /**
     * On success, exchanged is set before loadOrderInfo so the reload keeps the address and
     * newer-price choice; both outcomes log cpo_exchange_result with the code and 1 or 0.
     */
    fun exchangeBonusCode(bonusCode: String) {
        orderApi.exchangeBonus(bonusCode)
            .compose(ApiTransformers.defaultTransformer())
            .compose(ApiTransformers.withLoading(showLoading, silent = true))
            .subscribeWith(object : BaseObserver<Any>() {
                override fun onSuccess(result: Any) {
                    showToast("已兑换成功。下单时，将自动为您选择最优优惠方案")
                    exchanged = true
                    loadOrderInfo()

                    val eventValue = JsonBuilder()
                    eventValue.putString("code", bonusCode)
                    eventValue.putInt("result", 1)
                    AnalyticsTracker.onEventWithJson("cpo_exchange_result", eventValue)
                }

                override fun onFailure(e: XsException) {
                    // Falls back to a fixed message when the server gives none.
                    showToast(e.msg.orDefault("兑换码错误或已失效"))

                    val eventValue = JsonBuilder()
                    eventValue.putString("code", bonusCode)
                    eventValue.putInt("result", 0)
                    AnalyticsTracker.onEventWithJson("cpo_exchange_result", eventValue)
                }
            })
            .addTo(disposables)
    }
}
