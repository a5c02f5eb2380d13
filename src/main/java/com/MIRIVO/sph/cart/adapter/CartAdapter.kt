/*
 * Renders the shopping cart as a RecyclerView list with a header banner at position 0, one row per
 * entry of data, an optional empty-state row and a footer at the last position that hosts a
 * recommendation fragment. Each data entry pairs goods with an optional seller. An entry with a
 * seller starts a seller group, and the seller-less entries after it belong to that group until
 * the next seller entry. Selection taps flip isSelected flags on the beans and report price times
 * quantity to the cart fragment through onItemSelectChanged. They also record the goods id in
 * ShoppingCartDb through navigateTo or navigateDeepLink, then redraw with notifyDataSetChanged. A
 * long press opens a cover overlay with collect, similar and delete actions, tracked by
 * coverPosition and coverLayout, which the fragment can query or clear through getCoverBounds and
 * clearCover.
 */
package com.MIRIVO.sph.cart.adapter

import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.GoodsInfoBean
import com.MIRIVO.sph.bean.ShoppingCartDataBean
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.main.fragment.GuessLikeFragment
import com.MIRIVO.sph.business.order.shop.ShopCouponAct
import com.MIRIVO.sph.business.seller.main.SellerMainActivity
import com.MIRIVO.sph.business.user.login.LoginManager
import com.MIRIVO.sph.cart3.ShoppingCartDb
import com.MIRIVO.sph.databinding.ItemShoppingCartEmptyBinding
import com.MIRIVO.sph.databinding.ItemShoppingCartFooterBinding
import com.MIRIVO.sph.databinding.ItemShoppingCartHeaderBinding
import com.MIRIVO.sph.databinding.ItemShoppingCartNewBinding
import com.MIRIVO.sph.module.cart.ShoppingCartFragment
import com.MIRIVO.sph.util.AppUtils
import com.MIRIVO.sph.util.ImageFileUtils
import com.MIRIVO.sph.widget.dialog.NotifyPermissionHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.garrolia.basekit.utils.NetworkUtils
import com.garrolia.basekit.utils.PrefsStore
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.utils.UrlRouter
import com.garrolia.basekit.utils.image.ImageLoader

/**
 * data is read on every count, type and bind call, and rows map to it with an offset of one for
 * the header. Assigning a new list needs a notify call from the caller before the view reflects
 * it.
 */
class CartAdapter(dataParam: List<ShoppingCartDataBean>, cartFragment: ShoppingCartFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: List<ShoppingCartDataBean> = dataParam
    /**
     * The four view type values must stay distinct, because onCreateViewHolder picks the holder by
     * comparing the incoming type against each of them in turn.
     */
    private val itemViewType = 1
    private val footerViewType = 2
    private val emptyViewType = 3
    private var headerViewType = 0
    /**
     * The data index of the row last long-pressed. The overlay's delete action passes it to
     * removeCartItem, so it must be set before the overlay can be used.
     */
    private var touchedPosition = 0
    /**
     * The data index whose overlay bind should show, or -1 for none. Comparing by index keeps a
     * recycled row from showing an overlay that belongs to another entry.
     */
    private var coverPosition = -1
    /**
     * Set only by the per-item select button, when an item with a non-blank firstPrice is
     * selected. While it is true, every attempt to select any unselected item is refused with a
     * toast. Deselecting a firstPrice item clears it.
     */
    private var firstPriceSelected: Boolean = false //商品第一口价选择状态
    /**
     * The overlay view opened by the latest long press. It is kept so that the next long press, a
     * row click or clearCover can hide it even after the user has moved to another row.
     */
    private var coverLayout: LinearLayout? = null
    /**
     * The route that UrlRouter opens when the header banner is clicked.
     */
    private val adUrl = "sph://elraViaApp/startApp?target=webViewClient&url=https://h5.shop.example/AppViews/valueDelivery.html?type=1&title=APP%E6%BD%AE%E6%B5%81%E6%AD%A3%E5%93%81"

    private var cartFragment: ShoppingCartFragment
    /**
     * Created and committed once, on the first footer bind. The refresh and load-more forwards
     * below do nothing until then.
     */
    private var guessLikeFragment: GuessLikeFragment? = null
    /**
     * Only matters when data is empty. It raises the count from 2 to 3 and puts the empty row at
     * position 1.
     */
    var showEmptyView: Boolean = false
    /**
     * Read once at construction. If the fragment has no activity then, this stays null and
     * bindItemHolder returns before binding anything.
     */
    private var activity: FragmentActivity? = cartFragment.activity

    init {
        this.cartFragment = cartFragment
    }

    /**
     * Called on deselection by both the seller toggle and the per-item select button.
     */
    private fun navigateDeepLink(goodsId: String) {
        ShoppingCartDb.getInstance().removeGoods(goodsId)
    }

    private fun navigateTo(goodsId: String) {
        ShoppingCartDb.getInstance().addGoods(goodsId)
    }

    /**
     * Toggles the collected state of one goods. A logged-out user is sent to login and nothing
     * changes. Without a network only a toast is shown. Otherwise collect flips between "1" and
     * "0", the overlay icon is updated, and changeGoodsSelection receives true when the goods was
     * collected before the tap.
     */
    private fun toggleCollect(child1: ItemShoppingCartNewBinding, goods: GoodsInfoBean) {
        if (!PrefsStore.isLoggedIn()){
            LoginManager.login(activity!!)
            return
        }
        if (NetworkUtils.isNetworkAvailable()) {
            val helper = NotifyPermissionHelper()
            // The prompt is given the goods' favor flag, not collect, and is shown before collect
            // is flipped.
            helper.showFavorPrompt((activity as androidx.appcompat.app.AppCompatActivity).getSupportFragmentManager(), ImageFileUtils.toBoolean(goods.favor), "购物车页")
            if (ImageFileUtils.toBoolean(goods.collect)) {
                goods.collect = "0"
                child1.child1CoverLayout.itemCoverCltIv.setImageResource(R.drawable.icon_cart_pop_clt_normal)
                cartFragment.getViewModel().changeGoodsSelection(true, goods.goodsId, goods.goodsSafetyId)
            } else {
                goods.collect = "1"
                child1.child1CoverLayout.itemCoverCltIv.setImageResource(R.drawable.icon_cart_pop_clt_select)
                cartFragment.getViewModel().changeGoodsSelection(false, goods.goodsId, goods.goodsSafetyId)
            }
            // The broadcast carries the collect value after the flip, so receivers see "1" when
            // the goods was just collected and "0" when it was removed.
            val intent = Intent("com.MIRIVO.sph.action_like")
            intent.putExtra("key_product_id", goods.goodsId)
            intent.putExtra("key_like_state", goods.collect)
            (activity as androidx.appcompat.app.AppCompatActivity).sendBroadcast(intent)
        } else {
            ToastUtils.showToastById(cn.udesk.R.string.no_wlan_text)
        }
    }

    /**
     * Reports whether the seller group starting at dataNewPosition holds any goods with goodsState
     * 1. The start row is skipped by the i != dataNewPosition check because it carries its own
     * seller. The scan stops at the next seller entry. Example: entries [S(state 100), g(state 1)]
     * from index 0 give true, while [S(state 100), S2(...)] stop at index 1 and give false.
     */
    private fun hasSellableGoods(dataNewPosition: Int): Boolean {
        for (i in dataNewPosition until data.size) {
            val valBean = data[i]
            if (valBean.goods.goodsState == 1) {
                return true
            } else if (valBean.seller != null && i != dataNewPosition) {
                break
            }
        }
        return false
    }

    /**
     * Each holder only keeps its view binding; all wiring happens in the bind methods below.
     */
    inner class ItemViewHolder(itemBinding: ItemShoppingCartNewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
            val binding: ItemShoppingCartNewBinding = itemBinding
    }

    inner class HeaderViewHolder(itemBinding: ItemShoppingCartHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemShoppingCartHeaderBinding = itemBinding

    }

    inner class FooterViewHolder(itemBinding: ItemShoppingCartFooterBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemShoppingCartFooterBinding = itemBinding

    }

    inner class EmptyViewHolder(itemBinding: ItemShoppingCartEmptyBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemShoppingCartEmptyBinding = itemBinding

    }

    /**
     * Example: with 3 entries, itemCount is 5, so position 0 is the header, positions 1 to 3 map
     * to data 0 to 2, and position 4 is the footer. With no data and showEmptyView set, the count
     * is 3, so position 2 is the footer and position 1 gets the empty type. The footer check comes
     * first, so with no data and no empty view, position 1 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return headerViewType
        }
        if (position == itemCount - 1) {
            return footerViewType
        }
        if (data.size == 0 && showEmptyView && position == 1) {
            return emptyViewType
        }
        return itemViewType
    }

    /**
     * Bindings are inflated without a parent, so the RecyclerView's layout manager supplies
     * default layout params for each row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headerViewType) {
            HeaderViewHolder(ItemShoppingCartHeaderBinding.inflate(LayoutInflater.from(parent.context)))
        } else if (viewType == footerViewType) {
            FooterViewHolder(ItemShoppingCartFooterBinding.inflate(LayoutInflater.from(parent.context)))
        } else if (viewType == emptyViewType) {
            EmptyViewHolder(ItemShoppingCartEmptyBinding.inflate(LayoutInflater.from(parent.context)))
        } else {
            ItemViewHolder(ItemShoppingCartNewBinding.inflate(LayoutInflater.from(parent.context)))

        }
    }

    /**
     * Any holder that is not a header, item or footer is cast to EmptyViewHolder; this relies on
     * onCreateViewHolder creating only these four kinds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            bindHeaderHolder(holder)
        } else if (holder is ItemViewHolder) {
            bindItemHolder(holder, position)
        } else if (holder is FooterViewHolder) {
            bindFooterHolder(holder)
        } else {
            bindEmptyHolder(holder as EmptyViewHolder)
        }
    }

    private fun bindEmptyHolder(emptyHolder: EmptyViewHolder) {
        val binding = emptyHolder.binding
    }

    /**
     * The null check means the fragment is added only on the first footer bind, into the
     * userLikeLayout container of that footer.
     */
    private fun bindFooterHolder(holder: FooterViewHolder) {
        val binding = holder.binding
        if (guessLikeFragment == null) {
            guessLikeFragment = GuessLikeFragment.newInstance("购物车-猜你喜欢")
            val transaction = cartFragment.childFragmentManager.beginTransaction()
            transaction.replace(binding.userLikeLayout.id, guessLikeFragment!!).commit()
        }
    }

    /**
     * Each banner click logs the cart_ad event and then opens adUrl.
     */
    private fun bindHeaderHolder(headerHolder: HeaderViewHolder) {
        val binding = headerHolder.binding
        binding.adTopShopCartIv.setOnSafeClickWithDelay {
            val json = JsonBuilder()
            json.putString("element_content","顶部广告位")
            AnalyticsTracker.onEventWithJson("cart_ad",json)
            UrlRouter.openUrl(activity, adUrl)
        }
    }

    /**
     * Position 1 maps to data[0] because the header takes position 0.
     */
    private fun bindItemHolder(holder: ItemViewHolder, position: Int) {
        val dataNewPosition = position - 1
        val binding = holder.binding

        // data is indexed before the activity check, so the index must be valid even when the bind
        // then returns early.
        val valBean = data[dataNewPosition]
        if (activity == null) {
            return
        }

        // A seller entry shows the group header strip; topView, the spacer above it, is hidden for
        // the first entry of the list.
        val seller = valBean.seller
        if (seller == null) {
            binding.topLayout.gone()  //隐藏整个抬头
            binding.topView.gone()
        } else {
            if (dataNewPosition == 0) {
                binding.topView.gone()
            } else {
                binding.topView.show()
            }
            binding.topLayout.show()
            // The group checkbox is enabled only when at least one goods in the group can be sold.
            if (hasSellableGoods(dataNewPosition)) {
                binding.selectBtn.isEnabled = true
                binding.selectBtn.show()

                if (seller.isSelected) {
                    binding.selectBtn.setImageResource(R.drawable.btn_cart_select2)
                } else {
                    binding.selectBtn.setImageResource(R.drawable.btn_cart_select)
                }

                // Flips seller.isSelected and applies the new value to this entry and to each
                // following seller-less entry up to the next seller. Sellable goods whose flag
                // changes are reported with fireALot = true and an amount of computePrice × num;
                // for example, 50 × 2 reports 100.
                binding.itemSelectBtnLayout.setOnClickListener { view ->
                    seller.isSelected = !seller.isSelected

                    if (valBean.goods.goodsState == 1) {
                        // Only a change in the item's own flag is reported, so an amount already
                        // counted in the total is not added or removed twice.
                        if (!valBean.isSelected && seller.isSelected) {
                            val withThisWant = valBean.goods.computePrice * valBean.goods.num
                            cartFragment.onItemSelectChanged(withThisWant, dataNewPosition, true, valBean.goods.goodsId, fireALot = true)
                        } else if (valBean.isSelected && !seller.isSelected) {
                            val withThisWant = valBean.goods.computePrice * valBean.goods.num
                            cartFragment.onItemSelectChanged(withThisWant, dataNewPosition, false, valBean.goods.goodsId, fireALot = true)
                        }
                        valBean.isSelected = seller.isSelected
                    }

                    // navigateTo adds the goods id to ShoppingCartDb and navigateDeepLink
                    // removes it, so the stored set holds the ids of the selected goods, which
                    // the next fetch selects again. This runs for every item in the group,
                    // sellable or not.
                    if (seller.isSelected) {
                        navigateTo(valBean.goods.goodsId)
                    } else {
                        navigateDeepLink(valBean.goods.goodsId)
                    }
                    var iNew = dataNewPosition + 1
                    val lst = data
                    while (iNew < lst.size) {
                        val valBeanN = lst[iNew]
                        if (valBeanN.seller != null) {
                            break //遇到下一个seller就先跳出 ，否则是商品继续走
                        } else {
                            if (valBeanN.goods.goodsState == 1) {
                                if (!valBeanN.isSelected && seller.isSelected) {
                                    val withThisWant = valBeanN.goods.computePrice * valBeanN.goods.num
                                    cartFragment.onItemSelectChanged(withThisWant, iNew, true, valBeanN.goods.goodsId, fireALot = true)
                                } else if (valBeanN.isSelected && !seller.isSelected) {
                                    val withThisWant = valBeanN.goods.computePrice * valBeanN.goods.num
                                    cartFragment.onItemSelectChanged(withThisWant, iNew, false, valBeanN.goods.goodsId, fireALot = true)
                                }
                                valBeanN.isSelected = seller.isSelected
                            }
                            if (seller.isSelected) {
                                navigateTo(valBeanN.goods.goodsId)
                            } else {
                                navigateDeepLink(valBeanN.goods.goodsId)
                            }
                        }
                        iNew++
                    }
                    // Several rows may have changed, so the whole list is rebound.
                    notifyDataSetChanged()
                }
            }else { // 不能选择
                // Removing the listener keeps a recycled row from holding the previous group's
                // toggle.
                binding.selectBtn.setImageResource(R.drawable.btn_cart_select)
                binding.selectBtn.isEnabled = false
                binding.itemSelectBtnLayout.setOnClickListener(null)
            }

            //商品不可售，不能选择
            if (valBean.goods.goodsState != 1) {
                binding.selectBtn.setImageResource(R.drawable.icon_cart_canot_sale_seller)
            }

            ImageLoader.loadImageWithPlaceholder(seller.headImg, binding.headView, R.drawable.head)

            binding.headViewClickLayout.setOnSafeClickWithDelay { _->
                val json = JsonBuilder()
                json.putString("element_content", "卖家入口")
                json.putInt("seller_id", seller.userId)
                json.putString("seller_name", seller.nickName)
                AnalyticsTracker.onEventWithJson("cart_to_seller", json)
                // In debug mode, every "offline" substring is removed from easemobId before the
                // seller page is opened.
                if (PrefsStore.isDebugMode()) {
                    SellerMainActivity.launch(activity!!, seller.easemobId.replace("offline", ""))
                } else {
                    SellerMainActivity.launch(activity!!, seller.easemobId)
                }
            }

            binding.userNameTv.text = seller.nickName

            // canReceiveBonus 是否可以领券

            if (valBean.canReceiveBonus == 1){
                binding.tvGetCoupon.show()
                binding.tvGetCoupon.setOnSafeClickWithDelay {
                    val json = JsonBuilder()
                    json.putString("element_content", "领券")
                    json.putInt("seller_id", seller.userId)
                    json.putString("seller_name", seller.nickName)
                    AnalyticsTracker.onEventWithJson("cart_to_get_coupon", json)
                    val intent = Intent(activity, ShopCouponAct::class.java)
                    intent.putExtra("userId", "${seller.userId}")
                    activity!!.startActivity(intent)
                }
            }else{
                binding.tvGetCoupon.gone()
            }
        }

        // Everything from here binds the goods part, for seller and seller-less entries alike.
        val goods = valBean.goods

        if (!goods.isTracked) {
            valBean.goods.isTracked = true
        }

        val pdtName: String = goods.goodsName
        val reducePriceMoney = goods.reducePriceMoney //已降价
        binding.child1.root.show()

        // The row is not the last of its group when the next entry has no seller; then flat
        // colours are used. Otherwise the drawable backgrounds are used, so only the last row of a
        // group gets them.
        if (dataNewPosition + 1 < data.size && data[dataNewPosition + 1].seller == null) {
            binding.child1.root.setBackgroundResource(cn.udesk.R.color.c_ffffff)
            binding.child1CoverLayout.root.setBackgroundResource(cn.udesk.R.color.c_73000000)
        } else {
            binding.child1.root.setBackgroundResource(R.drawable.background_cart_white55x14)
            binding.child1CoverLayout.root.setBackgroundResource(R.drawable.bg_rectangle_radius_12_solid_73000000)
        }

        if (coverPosition == dataNewPosition) { //根据coverPosition控制cover蒙层显示隐藏
            binding.child1CoverLayout.root.show()
        } else {
            binding.child1CoverLayout.root.gone()
        }

        //点击隐藏cover
        binding.child1CoverLayout.root.setOnSafeClickWithDelay {
            binding.child1CoverLayout.root.gone()
            coverPosition = -1
        }

        if (ImageFileUtils.toBoolean(goods.collect)) { //已收藏/未收藏
            binding.child1CoverLayout.itemCoverCltIv.setImageResource(R.drawable.icon_cart_pop_clt_select)
        } else {
            binding.child1CoverLayout.itemCoverCltIv.setImageResource(R.drawable.icon_cart_pop_clt_normal)
        }

        //点击收藏
        binding.child1CoverLayout.itemCoverCltIv.setOnSafeClickWithDelay {
            val json = JsonBuilder()
            json.putString("element_content","收藏")
            json.putString("pageName","购物车页")
            AnalyticsTracker.onEventWithJson("cart_goods_collect",json)
            com.elravia.base.tracking.AnalyticsTracker.send(CustomHitBuilder("AddToWishlist").setProperty("btnName", "收藏").setProperty("pageName", "购物车页"))
            toggleCollect(binding, goods)
            binding.child1CoverLayout.root.gone()
        }

        // Opens search results filtered by the goods' subCateId.
        binding.child1CoverLayout.itemCoverSimilarIv.setOnSafeClickWithDelay {
            val json = JsonBuilder()
            json.putString("element_content","看相似")
            json.putString("pageName","购物车页")
            AnalyticsTracker.onEventWithJson("cart_chooslooklike",json)

            binding.child1CoverLayout.root.gone()
            var url = "sph://elraViaApp/startApp?target=searchResult&isShowFilterBtn=true&searchType=1&filter=subCateId:" + goods.subCateId
            UrlRouter.openUrl(activity, url)
        }

        // Removes by touchedPosition, which the long press that opened this overlay set, together
        // with the goods' cartId.
        binding.child1CoverLayout.itemCoverDelIv.setOnSafeClickWithDelay {
            val json = JsonBuilder()
            json.putString("element_content","删除")
            json.putString("pageName","购物车页")
            AnalyticsTracker.onEventWithJson("cart_choosdel",json)
            binding.child1CoverLayout.root.gone()
            coverPosition = -1;
            cartFragment.getViewModel().removeCartItem(touchedPosition, valBean.goods.cartId)
        }

        // Returning true consumes the long press, so the click listener below does not also open
        // the detail page. Any overlay that is already open, even on another row, is hidden first.
        binding.child1.root.setOnLongClickListener { v ->
            touchedPosition = dataNewPosition
            coverPosition = dataNewPosition
            if (coverLayout != null) {
                coverLayout!!.visibility = View.GONE
            }
            coverLayout = binding.child1CoverLayout.root
            binding.child1CoverLayout.root.visibility = View.VISIBLE
            true
        }

        //点击进入商品详情页
        binding.child1.root.setOnSafeClickWithDelay {
            if (coverLayout != null) {
                coverLayout!!.visibility = View.GONE
            }

            val json = JsonBuilder()
            // __items is a JSON array text built by string concatenation around the goods id.
            json.putString("__items", "[{\"goods\": [{\"id\": \"" + goods.goodsId + "\"}]}]")
            json.putString("can_sale", if (goods.goodsState == 1) "1" else "0")
            json.putString("seller_id",goods.sellerId)
            json.putString("page_name","购物车页")
            json.putString("seller_name",goods.sellerName)
            AnalyticsTracker.onEventWithJson("goods_click",json)

            TradeRouter.openSecondHandDetailWithParams(goods.goodsSafetyId, "购物车页", "", -1, goods.liveId,"", goods.goodsId, goods.saleSceneId)
        }

        // Unsellable goods ignore taps. Selecting reports the amount with fireALot = false and
        // notifies the whole list.
        binding.child1.selectBtnLayout.setOnClickListener { view->
            if (goods.goodsState != 1) {
                return@setOnClickListener
            }
            // On selection the id is added to ShoppingCartDb, and on deselection it is removed,
            // matching the seller toggle above.
            if (!valBean.isSelected) {
                // Example: selecting A with firstPrice "9.9" sets the flag; tapping an unselected
                // B then only shows the hint until A is deselected.
                if (firstPriceSelected) {
                    ToastUtils.showToastById(cn.udesk.R.string.first_price_goods_hint)
                    return@setOnClickListener
                }else{
                    if (!goods.firstPrice.isNullOrBlank()){
                        firstPriceSelected = true
                    }
                }
                valBean.isSelected = true
                navigateTo(goods.goodsId)
                val withThisWant = goods.computePrice * goods.num
                cartFragment.onItemSelectChanged(withThisWant, dataNewPosition, true, goods.goodsId, fireALot = false)
            } else {
                if (!goods.firstPrice.isNullOrBlank()){
                    firstPriceSelected = false
                }
                valBean.isSelected = false
                navigateDeepLink(goods.goodsId)
                val withThisWant = goods.computePrice * goods.num
                cartFragment.onItemSelectChanged(withThisWant, dataNewPosition, false, goods.goodsId, fireALot = false)
            }

            notifyDataSetChanged()
        }

        // The selected icon needs both the flag and a sellable state, so an unsellable item never
        // looks selected.
        if (valBean.isSelected && goods.goodsState == 1) {
            binding.child1.itemShoppingCartChild1SelectBtn.setImageResource(R.drawable.btn_cart_select2)
        } else {
            binding.child1.itemShoppingCartChild1SelectBtn.setImageResource(R.drawable.btn_cart_select)
        }

        //商品不可售，不能选择
        if (goods.goodsState != 1) {
            binding.child1.itemShoppingCartChild1SelectBtn.setImageResource(R.drawable.icon_cart_canot_sale_seller)
        }

        // State 1 shows the price in dark text. State 100 shows the 售罄 (sold out) label. Every
        // other state shows the 已下架 label. The non-sellable states also grey out the name.
        when (goods.goodsState) {
            1 -> {
                binding.child1.priceLayout.visibility = View.VISIBLE
                binding.child1.canNotSaleTv.gone()
                binding.child1.itemShoppingCartChild1PriceTv.text = AppUtils.formatMoneyString(goods.salePrice)
                binding.child1.itemShoppingCartChild1SoldStateIv.visibility = View.INVISIBLE
                binding.child1.itemShoppingCartChild1GoodsNameTv.setTextColor(ContextCompat.getColor(activity!!, cn.udesk.R.color.c_111111))

            }
            100 -> {
                binding.child1.priceLayout.visibility = View.GONE
                binding.child1.canNotSaleTv.show()
                binding.child1.canNotSaleTv.text = "售罄"
                binding.child1.itemShoppingCartChild1SoldStateIv.visibility = View.VISIBLE
                binding.child1.itemShoppingCartChild1SoldStateIv.text = "售罄"
                binding.child1.itemShoppingCartChild1GoodsNameTv.setTextColor(ContextCompat.getColor(activity!!, cn.udesk.R.color.c_999999))
            }
            else -> {
                binding.child1.priceLayout.visibility = View.GONE
                binding.child1.canNotSaleTv.show()
                binding.child1.canNotSaleTv.text = "已下架"
                binding.child1.itemShoppingCartChild1SoldStateIv.visibility = View.VISIBLE
                binding.child1.itemShoppingCartChild1SoldStateIv.text = "已下架"
                binding.child1.itemShoppingCartChild1GoodsNameTv.setTextColor(ContextCompat.getColor(activity!!, cn.udesk.R.color.c_999999))
            }
        }

        binding.child1.itemShoppingCartChild1GoodsIv.loadRoundCornerImage(goods.goodsThumb, 12.dpToPx())

        binding.child1.itemShoppingCartChild1GoodsNameTv.text = pdtName

        // Builds the attribute line: "A | B" when both usageStateName and goodsSize are non-blank,
        // otherwise whichever one is present. When both are blank, the text view is not touched.
        var sizeContent = goods.goodsSize

        var usedStr = goods.usageStateName //成色
        var brand: String? = null
        if (!usedStr.isNullOrBlank() && !sizeContent.isNullOrBlank()) {
            brand = "$usedStr | $sizeContent"
        } else {
            if (!usedStr.isNullOrBlank()) {
                brand = "$usedStr"
            } else if (!sizeContent.isNullOrBlank()) {
                brand = "$sizeContent"
            }
        }

        if (!brand.isNullOrBlank()) {
            binding.child1.itemShoppingCartChild1BrandNameTv.text = brand
        }
        // leftTime is in seconds and requestTime is in milliseconds, so the elapsed time is
        // divided by 1000. Example: leftTime "600" and a request 120000 ms ago give 480, so the
        // countdown starts at 480. A result of 0 or less hides the view.
        if (goods.bonus != null) {
            if (!TextUtils.isEmpty(goods.bonus.leftTime)) {
                val deltaTime = goods.bonus.leftTime.toInt() - (System.currentTimeMillis() - goods.bonus.requestTime) / 1000
                if (deltaTime > 0) {
                    binding.child1.couponView.show()
                    binding.child1.couponView.setTextSize(9)
                    binding.child1.couponView.setCouponContent(goods.bonus.content)
                    binding.child1.couponView.setCountDownTextIsShow(true)
                    binding.child1.couponView.setCouponContentIsShow(true)
                    binding.child1.couponView.setContentPadding(2)
                    // The coupon view is given the view model's disposables before the countdown
                    // starts.
                    binding.child1.couponView.pageDisposables = cartFragment.getViewModel().disposables
                    binding.child1.couponView.startCountDown(deltaTime)
                } else {
                    binding.child1.couponView.stopCountDown()
                    binding.child1.couponView.gone()
                }
            } else {
                binding.child1.couponView.setTextSize(9)
                binding.child1.couponView.setCouponContent(goods.bonus.content)
                binding.child1.couponView.setCountDownTextIsShow(false)
                binding.child1.couponView.setCouponContentIsShow(true)
                binding.child1.couponView.setContentPadding(2)
                binding.child1.couponView.show()
            }
        } else {
            binding.child1.couponView.stopCountDown()
            binding.child1.couponView.gone()
        }
        // Any non-zero subTracFee shows the 立减 tag, formatted by AppUtils.formatNumber.
        if (goods.subTracFee != 0.0) {
            val desc = String.format("立减¥%s", AppUtils.formatNumber(goods.subTracFee))
            binding.child1.tagSubmitOrderPriceView.text = desc
            binding.child1.tagSubmitOrderPriceView.show()
        } else {
            binding.child1.tagSubmitOrderPriceView.gone()
        }
        //降价
        var lowerPriceTag: String?
        lowerPriceTag = if (reducePriceMoney.toDouble() != 0.0) {
            String.format("已降价¥%s", AppUtils.formatMoneyString(reducePriceMoney))
        } else {
            null
        }

        if (!TextUtils.isEmpty(lowerPriceTag)) {
            binding.child1.itemShoppingCartChild1CouponTv.show()
            binding.child1.itemShoppingCartChild1CouponTv.text = lowerPriceTag
        } else {
            binding.child1.itemShoppingCartChild1CouponTv.gone()
        }
    }

    /**
     * Gives the screen rect of the overlay from the latest long press. The result is null only
     * when no overlay has been opened since the last clearCover.
     */
    fun getCoverBounds(): Rect? {
        return if (coverLayout != null) {
            val rect = Rect()
            coverLayout!!.getGlobalVisibleRect(rect)
            rect
        } else {
            null
        }
    }

    /**
     * Resetting both fields means later binds show no overlay and getCoverBounds returns null.
     */
    fun clearCover() {
        if (coverPosition != -1) {
            coverPosition = -1
        }
        if (coverLayout != null) {
            coverLayout!!.visibility = View.GONE
        }
        coverLayout = null
    }

    /**
     * Forwards a pull-to-refresh to the recommendation fragment's onPullRefresh. Before the footer
     * is first bound, this does nothing.
     */
    fun onRefreshRecommend(refreshLayout: RefreshLayout) {
        guessLikeFragment?.onPullRefresh(refreshLayout)
    }

    /**
     * Forwards load-more to the fragment's onRefresh. Before the footer is first bound, this does
     * nothing.
     */
    fun onLoadMoreRecommend(refreshLayout: RefreshLayout) {
        guessLikeFragment?.onRefresh(refreshLayout)
    }

    /**
     * With data, the count is the entries plus header and footer. Without data, it is 3 when
     * showEmptyView is set and 2 otherwise.
     */
    override fun getItemCount(): Int {
        if (data.size != 0) {
            return data.size + 2
        }
        if (showEmptyView) {
            return 3
        }
        return 2
    }

    /**
     * Stops the coupon countdown so the timer no longer drives a view that is about to be rebound
     * to another entry.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ItemViewHolder) {
            holder.binding.child1.couponView.stopCountDown()
        }
    }
}
