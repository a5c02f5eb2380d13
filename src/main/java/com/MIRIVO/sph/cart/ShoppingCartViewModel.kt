/*
 * Loads the shopping cart from the server and flattens each seller's goods into one list of rows,
 * with on-sale rows before expired rows. It restores which goods were selected from a per-user
 * store of goods ids, and keeps running totals of quantity and price for the selected rows.
 * Select, unselect and delete actions go back to the server, and checkout checks the selection
 * before routing to order payment. The cart's total quantity is saved to preferences and broadcast
 * after each load.
 */
package com.MIRIVO.sph.cart

import androidx.lifecycle.LiveEventBus
import app.event.EventLiveData
import com.MIRIVO.sph.bean.ShopCartNumEvent
import com.MIRIVO.sph.bean.ShoppingCartDataBean
import com.MIRIVO.sph.bean.ShoppingCartInfoBean
import com.MIRIVO.sph.business.buy.order.param.GoodParam
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.cart3.ShoppingCartDb
import com.MIRIVO.sph.cart2.CartRepository
import com.MIRIVO.sph.core.api.goods.DiscountApi
import com.MIRIVO.sph.util.DecimalUtils
import com.elravia.base.ext.orDefault
import com.elravia.base.ext.showToast
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.analytics.JsonBuilder
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.PrefsStore

class ShoppingCartViewModel : MvvmViewModel() {

    /**
     * Sum of the quantities (num) of the selected rows, not the number of rows; checkout checks
     * its limits against this sum.
     */
    var selectedGoodsCount: Int = 0

    private val cartApi: CartRepository by lazy { CartRepository() }

    private val goodsApi: DiscountApi by lazy { DiscountApi() }

    /**
     * Sum of num over every row, both on-sale and expired, rebuilt by each handleCartInfo call.
     */
    var cartNum: Int = 0

    private val cartItems = mutableListOf<ShoppingCartDataBean>()

    val cartItemsLiveData = EventLiveData<List<ShoppingCartDataBean>>()

    val cartNumLiveData = EventLiveData<Int>()

    var selectedPosition = -1
    var selectedTotalPrice: String? = null

    /**
     * Goods ids cached for the current user; takePreselectedGoods removes entries from it as they
     * match.
     */
    private var selectedGoodsIds: ArrayList<String>? = null


    /**
     * On success this posts the row position, not a count, to cartNumLiveData. A failure is
     * ignored.
     */
    fun removeCartItem(position: Int, cartId: String) {
        cartApi.deleteCart(cartId).compose(ApiTransformers.defaultTransformer<Any>()).subscribeWith(object : BaseObserver<Any>() {

            override fun onSuccess(result: Any) {
                cartNumLiveData.postContent(position)
            }

            override fun onFailure(e: XsException) {

            }

        }).addTo(disposables)
    }


    fun fetchCartInfo() {
        cartApi.getCartList().compose(ApiTransformers.defaultTransformer<ShoppingCartInfoBean>())
                .subscribeWith(object : BaseObserver<ShoppingCartInfoBean>() {

                    override fun onSuccess(result: ShoppingCartInfoBean) {
                        handleCartInfo(result)
                    }

                    override fun onFailure(e: XsException) {
                        // Shows the server message, or the given fallback text when it is null.
                        showToast(e.msg.orDefault("请求发生错误"))
                    }
                }).addTo(disposables)
    }

    private fun handleCartInfo(bean: ShoppingCartInfoBean) {

        // Must run before the loop, because the default-selection check and takePreselectedGoods
        // both read selectedGoodsIds.
        loadSelectedGoodsIds()

        if (!AppUtils.isNull(bean.result)) {
            // Resets all derived state so that a reload does not add onto the totals of the
            // previous load.
            this.cartItems.clear()
            this.cartNum = 0
            this.selectedGoodsCount = 0
            this.selectedPosition = -1
            this.selectedTotalPrice = "0"
            if (!AppUtils.isCollectionEmpty(this.selectedItems)) this.selectedItems.clear()

            /**
             * 可售
             */
            if (!AppUtils.isCollectionEmpty(bean.result.saleResult)) {
                // One timestamp is taken per load, so every bonus in this response gets the same
                // requestTime.
                val genTime = System.currentTimeMillis()

                // Index of the current seller's first row; it becomes -1 as soon as one of that
                // seller's goods is left unselected.
                var selectPos = 0

                for (tempSaleBean in bean.result.saleResult) {
                    val goodsCount = tempSaleBean.goods.size
                    for (i in 0..goodsCount.dec()) {
                        val goodsBean = ShoppingCartDataBean()
                        // Only a seller's first row carries the seller, so the list renders one
                        // seller header followed by its goods.
                        if (i == 0) {
                            selectPos = this.cartItems.size
                            goodsBean.seller = tempSaleBean.seller
                            goodsBean.canReceiveBonus = tempSaleBean.canReceiveBonus
                        }
                        if (tempSaleBean.goods[i] != null && tempSaleBean.goods[i].bonus != null) {
                            tempSaleBean.goods[i].bonus.requestTime = genTime
                        }
                        goodsBean.goods = tempSaleBean.goods[i]
                        goodsBean.goods.sellerId = "" + tempSaleBean.seller.userId
                        goodsBean.goods.sellerName = tempSaleBean.seller.nickName
                        this.cartNum+= tempSaleBean.goods[i].num

                        //没有缓存商品id时默认选中第一件商品
                        if (AppUtils.isCollectionEmpty(this.selectedGoodsIds) && selectPos == 0 && i == 0) {
                            goodsBean.isSelected = true
                            selectItem(goodsBean)
                            persistSelectedGoodsId(goodsBean.goods.goodsId)
                        }else {
                            //是否存在于本地缓存id列表
                            if (takePreselectedGoods(goodsBean.goods.goodsId)) {
                                goodsBean.isSelected = true
                                selectItem(goodsBean)
                            }else {
                                selectPos = -1
                            }
                        }

                        this.cartItems.add(goodsBean)
                        // At the seller's last goods, a selectPos that is still non-negative means
                        // all of its goods were selected, so the seller header row is marked
                        // selected too.
                        if (selectPos >= 0 && tempSaleBean.goods.size - 1 == i) {
                            this.cartItems[selectPos].seller.isSelected = true
                        }
                    }
                }
            }

            /**
             * 失效
             */
            if (!AppUtils.isCollectionEmpty(bean.result.downResult)) {
                // Expired goods are added as rows and counted in cartNum but are never selected.
                for (expiredItemBean in bean.result.downResult) {
                    val goodsCount = expiredItemBean.goods.size
                    for (i in 0..goodsCount.dec()) {
                        val goodsBean = ShoppingCartDataBean()
                        if (i == 0) {
                            goodsBean.seller = expiredItemBean.seller
                            goodsBean.canReceiveBonus = expiredItemBean.canReceiveBonus
                        }
                        goodsBean.goods = expiredItemBean.goods[i]
                        goodsBean.goods.sellerId = "" + expiredItemBean.seller.userId
                        goodsBean.goods.sellerName = expiredItemBean.seller.nickName
                        this.cartNum+= expiredItemBean.goods[i].num
                        this.cartItems.add(goodsBean)
                    }
                }
            }
        } else {
            this.cartNum = 0
        }

        cartItemsLiveData.postContent(cartItems)
        // Runs on both branches, so an empty result still stores and broadcasts 0.
        updateCartNum(cartNum)

    }

    private fun selectItem(goodsBean: ShoppingCartDataBean) {
        this.selectedGoodsCount+= goodsBean.goods.num
        // Accumulates salePrice × num into the string total through DecimalUtils.
        this.selectedTotalPrice = DecimalUtils.add(selectedTotalPrice, DecimalUtils.multiply(goodsBean.goods.salePrice, "" + goodsBean.goods.num))
        // currentIndex is never reassigned here, so selectedPosition becomes 0 once anything is
        // selected. checkout reads any value other than -1 as "has a selection".
        this.selectedPosition = currentIndex
        this.selectedItems.add(goodsBean)
    }

    private var currentIndex = 0

    /**
     * 购物车选中列表
     */
    val selectedItems = mutableListOf<ShoppingCartDataBean>()

    /**
     * 更改商品选中状态
     */
    fun changeGoodsSelection(isSelected: Boolean, goodsId: String, goodsIdSafetyId: String) {
        // Only the request differs between the two branches. The response is discarded by
        // EmptyResultObserver.
        if (isSelected) {
            goodsApi.selectGoods(goodsId, goodsIdSafetyId, null)
        } else {
            goodsApi.unselectGoods(goodsId, goodsIdSafetyId, null)
        }.compose(ApiTransformers.defaultTransformer<Any>()).subscribeWith(EmptyResultObserver()
        ).addTo(disposables)
    }

    private val MAX_SETTLEMENT_ITEM_COUNT = 10

    /**
     * The checks run in order: something is selected, total quantity is at most 10, and no
     * cash-on-delivery goods is in a quantity above 1. The first check that fails shows a toast
     * and returns.
     */
    fun checkout(totalPrice: String) {
        if (selectedPosition != -1) {
            // 结算的时候 计算一遍 选择的商品数量是否 >10  如果 大于10
            if (selectedGoodsCount > MAX_SETTLEMENT_ITEM_COUNT)  {
                showToast("购物车单次结算商品不超过10件商品")
                return
            }
            val goodsList = mutableListOf<GoodParam>()
            val sbGoodsIds = StringBuilder()
            for (dataBean in selectedItems) {
                val goodsBean = dataBean.goods
                // Because selectedGoodsCount is a quantity, one cash-on-delivery goods with num 2
                // is also rejected.
                if (selectedGoodsCount >= 2 && goodsBean.cashOnDelivery == 1) {
                    showToast("货到付款商品需单独下单结算")
                    return
                }
                goodsList.add(
                        GoodParam(goodsBean.goodsId, "" + goodsBean.num, 0, goodsBean.liveId, goodsBean.saleSceneId))

                sbGoodsIds.append(goodsBean.goodsId).append(",")
            }

            // Drops the trailing comma, so goods a and b give "a,b".
            val goodsIds = sbGoodsIds.substring(0, sbGoodsIds.length - 1)

            // Sends the same checkout data to two analytics trackers, then opens order payment
            // with the selected goods.
            val customHitBuilder = CustomHitBuilder("Purchase")
                    .setProperty("btnName", "结算")
                    .setProperty("pageName", "购物车页")
                    .setProperty("goodsIds", goodsIds)
                    .setProperty("goodsNumber", "${goodsList.size}")
                    .setProperty("totalMoney", totalPrice)
            AnalyticsTracker.send(customHitBuilder)

            com.elravia.base.analytics.AnalyticsTracker.onEventWithJson("cart_checkout", JsonBuilder().apply {
                putString("element_content", "结算")
                putString("goods_ids", goodsIds)
                putInt("goods_number", goodsList.size)
                // totalPrice is the caller's string, converted to float for this event.
                putFloat("total_money", totalPrice.toFloat())
                putString("page_name", "购物车页")
            })

            TradeRouter.openOrderPay(goodsList, null)

        } else {
            showToast("您还没有选择商品哦~")
        }
    }

    fun updateCartNum(num: Int) {
        PrefsStore.setCartNum(num)
        // Listeners subscribe under the "ShopCartNumEvent" key and receive the number wrapped in a
        // ShopCartNumEvent.
        LiveEventBus.get().with("ShopCartNumEvent").post(ShopCartNumEvent(num))
    }
    
    /**
     * Observer used for calls whose result and errors are both ignored.
     */
    class EmptyResultObserver : BaseObserver<Any>() {

        override fun onSuccess(result: Any) {
        }

        override fun onFailure(e: XsException) {
        }
        
    }
    
    /**
     * 缓存商品id列表
     */
    private fun loadSelectedGoodsIds() {
        // The lookup is keyed by the current user id from PrefsStore.
        selectedGoodsIds = ShoppingCartDb.getInstance().getGoodsIds(PrefsStore.getUserId())
    }

    /**
     * 缓存商品id
     */
    private fun persistSelectedGoodsId(id: String) {
        ShoppingCartDb.getInstance().addGoods(id)
    }

    /**
     * 是否选择过该商品id
     */
    private fun takePreselectedGoods(goodsId: String): Boolean {

        // Returns false when no list was loaded. Otherwise a match is removed from the list before
        // returning true.
        selectedGoodsIds?.let {

            if (it.contains(goodsId)) {
                it.remove(goodsId)
                return true
            }

        }

        return false
    }

}
