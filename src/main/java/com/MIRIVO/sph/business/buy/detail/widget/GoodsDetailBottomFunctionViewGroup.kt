/*
 * Bottom action bar of the goods detail screen, with cart entry, contact, favourite, add-to-cart
 * and buy controls, inflated into this LinearLayout and driven by a GoodsDetailActivity and its
 * view model. The owner calls bindDetail with each detail bean. It records the coupon flag and
 * goods id and rebinds every click handler to that bean. It then either gives combined-purchase
 * goods a fixed layout through bindSingleGoods, or works out seller type, cart availability and
 * buy state and applies them through the update methods. Taps go to the view model, to
 * ShoppingCartActivity, or, for combined goods, to a CombineDialog whose CombineSelectListener
 * finishes the action.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity
import com.MIRIVO.sph.business.buy.detail.anim.CartAnimView
import com.MIRIVO.sph.business.buy.detail.dialog.CombineDialog
import com.MIRIVO.sph.business.buy.goods.bean.CombineListBean
import com.MIRIVO.sph.business.buy.goods.bean.GoodsDetailBean
import com.MIRIVO.sph.business.buy.goods.bean.User
import com.MIRIVO.sph.navigation.UserSession
import com.MIRIVO.sph.navigation.checkLogin
import com.MIRIVO.sph.databinding.GoodsDetailBottomFunctionViewGroupBinding
import com.MIRIVO.sph.ui.ShoppingCartActivity
import com.MIRIVO.sph.util.DrawableSpan
import com.elravia.base.ext.toBoolean
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.ui.drawable.DrawableFactory
import com.elravia.base.ui.drawable.applySize
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.marginLeft
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ui.extensions.openActivityToFront
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor

@Suppress("MagicNumber")
class GoodsDetailBottomFunctionViewGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned in initView, which init runs, so it is ready before any bind call.
     */
    lateinit var mBinding: GoodsDetailBottomFunctionViewGroupBinding
    private var combineDialog: CombineDialog? = null
    /**
     * Same object as context; BuyClickListener and CombineSelectListener reach the view model
     * through it.
     */
    internal lateinit var activity: GoodsDetailActivity
    /**
     * Taken from the last bean's isNeedReceiveCoupon. It keeps its previous value when the new
     * bean's flag is null, and updateBuyButton reads it to pick the label.
     */
    private var needReceiveCoupon = 0
    /**
     * Goods id of the last bound bean, interpolated into the __items analytics payload by the cart
     * and buy handlers.
     */
    internal var goodsId: String? = null

    /* 用于购物车动画 */
    private lateinit var mAnimCartView: CartAnimView

    init {
        initView()
    }

    fun initView() {
        mBinding = GoodsDetailBottomFunctionViewGroupBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Because of this cast, the view can only be built with a GoodsDetailActivity context; any
        // other context throws ClassCastException here.
        activity = context as GoodsDetailActivity

        mAnimCartView = CartAnimView(context)
    }

    /**
     * 绑定详情数据
     */
    fun bindDetail(liveId: String?, saleSceneId: String?, detailBean: GoodsDetailBean) {
        // Must run before updateBuyButton further down, which reads needReceiveCoupon when
        // choosing the label.
        detailBean.isNeedReceiveCoupon?.let { needReceiveCoupon = it.toInt() }
        goodsId = detailBean.goods?.id
        // 绑定点击事件
        bindClickListeners(detailBean)

        // Combined-purchase goods skip the seller, cart-availability and goods-state logic below
        // and get a fixed layout instead.
        when {
            // 联合购商品 单独处理
            !detailBean.combineHeaderInfo.isNullOrEmpty() -> bindSingleGoods(detailBean)

            else -> {
                // c2c is true when goods is null; otherwise it is false if isFastDelivery is "1"
                // or isFromSpUser is 1. Example: isFastDelivery "0" with isFromSpUser 1 gives
                // false, so the consign tip is shown.
                val c2c =
                    detailBean.goods?.run { isFastDelivery != "1" && detailBean.isFromSpUser != 1 } ?: true
                updateConsignTip(c2c)
                // With no user, the contact button keeps whatever state an earlier bind left.
                detailBean.user?.let { user -> updateContactButton(c2c, liveId, saleSceneId, user) }
                detailBean.goods?.let { goods ->
                    // 是否收藏 favor 是否点过收藏
                    mBinding.ivFav.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            goods.favor.toBoolean().valueIfTrueOr(R.drawable.ic_fav_select, R.drawable.ic_fav_normal)
                        )
                    )
                    mBinding.tvFav.text(goods.favor.toBoolean().valueIfTrueOr("", ""))
                }

                // 以下状态不能添加购物车
                var enableAdd = (detailBean.goods?.run {
                    // States 8, 2 and 100 block adding to cart. A null goods makes the run return
                    // null, so it counts as not blocked.
                    goodsState == 8 || goodsState == 2 || goodsState == 100
                } == true).not()
                // Also requires isCart == 1. Example: state 1 with isCart 0 gives false, so the
                // cart slot is drawn in its unselected style.
                enableAdd = detailBean.isCart == 1 && enableAdd
                updateCartButton(enableAdd)

                detailBean.goods?.goodsThumb?.let {
                    mAnimCartView.setGoodsImg(it)
                }

                // Without goods or goodsState, the buy button keeps its previous appearance and
                // layout weights.
                detailBean.goods?.goodsState?.let {
                    updateBuyButton(it)
                }
            }
        }
    }

    /**
     * 绑定点击事件
     */
    @Suppress("LongMethod", "ComplexMethod")
    private fun bindClickListeners(bean: GoodsDetailBean) {
        mBinding.flCart.setOnSafeClickWithDelay {
            // Opening the cart requires login; when the check fails, nothing is logged or opened.
            if (!checkLogin()) {
                return@setOnSafeClickWithDelay
            }
            val pagePosition =
                if (activity.requireViewModel().collectLiveData.value == true) "" else ""

            AnalyticsTracker.onEventWithJson(
                "goods_detail_view_cart",
                JsonBuilder()
                    .putString("__items", "[{\"goods\": [{\"id\": \"$goodsId\"}]}]")
                    .putString("element_content", "")
                    .putString("pageName", "")
                    .putString("pagePosition", pagePosition)
            )
            // The view is reported both to the analytics tracker and to the view model's
            // trackEvent with the activity's expId, before navigating.
            activity.requireViewModel().trackEvent(activity.expId, "", "ViewCart", pagePosition)
            activity.openActivity(ShoppingCartActivity::class.java)
        }
        mBinding.llContactRoot.setOnSafeClickWithDelay {
            // Combined goods need login and then contact service about the live detail's goods.
            // Other goods go straight to contactSeller with no login check here.
            if (bean.combineHeaderInfo?.isNotEmpty() == true) {
                if (!activity.checkLogin()) return@setOnSafeClickWithDelay
                // 联合购联系商家
                activity.requireViewModel().contactService(activity.requireViewModel().goodsDetailLiveData.value?.goods)
            } else {
                activity.requireViewModel().contactSeller(activity)
            }
        }
        // Passes the activity's list click index, event key and fragment manager so the view model
        // can handle the collect toggle.
        mBinding.llFavRoot.setOnSafeClickWithDelay {
            activity.requireViewModel().toggleCollect(
                position = activity.goodsListClickIndex,
                eventKey = activity.clickLikeBeforeClassName,
                fragmentManager = activity.supportFragmentManager
            )
        }
        mBinding.tvAddCart.setOnSafeClickWithDelay {
            if (bean.combineHeaderInfo?.isNotEmpty() == true) {
                openCombineDialog("addCart", bean.combineList)
            } else {
                // Uses the view model's current detail rather than the bound bean. If isCart is 1,
                // the cart activity is brought to front; otherwise the goods id is added with page
                // source and sale scene. Nothing happens if the detail or goods id is null.
                activity.requireViewModel().goodsDetailLiveData.value?.let {
                    if (it.isCart == 1) {
                        activity.openActivityToFront(ShoppingCartActivity::class.java)
                    } else {
                        it.goods?.goodsId?.let { goodsId ->
                            activity.requireViewModel().addToCart(
                                goodsId,
                                activity.requireViewModel().pageSourceId,
                                activity.requireViewModel().saleSceneId, activity
                            )
                        }
                    }
                }
            }
        }
        // A new listener is made on each bind. Its combined-goods check uses this bean, while its
        // buy request reads the view model at tap time.
        val buyClickListener = BuyClickListener(mBinding, this, bean)
        mBinding.tvBuy.setOnSafeClickWithDelay { buyClickListener(it) }
    }

    /**
     * 更新立即购买按钮
     */
    private fun updateBuyButton(goodsState: Int) {
        // States 8, 2 and 100 set enableBuy true. Below, that disables tvBuy, hides tvAddCart and
        // gives weights 4 (buy) to 1 (cart root). Any other state enables tvBuy, shows tvAddCart
        // and uses weights 2 and 3.
        val enableBuy = when (goodsState) {
            8 -> true
            2 -> true
            100 -> true
            else -> false
        }

        val buyText = ""
        // When enableBuy is false, the label also depends on whether needReceiveCoupon is 0, so
        // bindDetail must set that field first.
        mBinding.tvBuy.text(enableBuy.valueIfTrueOr(buyText, if (needReceiveCoupon == 0) "" else ""))
        mBinding.tvBuy.isEnabled = enableBuy.not()
        if (enableBuy) {
            mBinding.tvBuy.background = ContextCompat.getDrawable(context, R.drawable.goods_detail_bottom_6)
        } else {
            mBinding.tvBuy.background = ContextCompat.getDrawable(context, R.drawable.goods_detail_bottom_1)
        }
        // 调整加入购物车约束 不可购买的时候
        mBinding.tvAddCart.setVisible(enableBuy.not())
        // The cast requires tvBuy's parent to be a LinearLayout. The params are reassigned so the
        // new weight triggers a layout request.
        val params = mBinding.tvBuy.layoutParams as LayoutParams
        params.weight = enableBuy.valueIfTrueOr(4.0f, 2.0f)
        mBinding.tvBuy.layoutParams = params
        (mBinding.llCartRoot.layoutParams as LayoutParams).weight =
            enableBuy.valueIfTrueOr(1.0f, 3.0f)
    }

    /**
     * 绑定联合购商品
     */
    private fun bindSingleGoods(detailBean: GoodsDetailBean) {
        // Combined goods always hide the consign tip and enable contact with the service icon,
        // whoever the seller is.
        mBinding.consignBuyTipTv.gone()
        mBinding.tvContact.isEnabled = true
        mBinding.tvContact.text("")
        mBinding.ivContact.setImageResource(R.drawable.ic_contact_to_service)
        detailBean.goods?.let { goods ->
            // 是否收藏 favor 是否点过收藏
            mBinding.ivFav.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    goods.favor.toBoolean()
                        .valueIfTrueOr(R.drawable.ic_fav_select, R.drawable.ic_fav_normal)
                )
            )
            mBinding.tvFav.text(goods.favor.toBoolean().valueIfTrueOr("", ""))
        }

        //联合商品不能添加购物车
        val enableAdd = false
        // Passing false gives the cart slot no left margin and moves the cart background onto
        // tvAddCart.
        updateCartButton(enableAdd)

        //替换立即购买按钮
        val goodsState = 1
        // State 1 is outside 8, 2 and 100. So the buy button ends up enabled, add-to-cart visible,
        // with weights 2 and 3.
        updateBuyButton(goodsState)
    }

    /**
     * 更新加入购物车按钮
     */
    fun updateCartButton(isAddCart: Boolean) {
        // With true, the cart slot gets a left margin of 25, the background goes on cartBack and
        // tvAddCart has none. With false, there is no margin and the background moves to
        // tvAddCart.
        val params = mBinding.flCart.layoutParams as LayoutParams
        params.marginLeft(isAddCart.valueIfTrueOr(25, 0))
        mBinding.flCart.layoutParams = params

        if (isAddCart) {
            mBinding.cartBack.background = ContextCompat.getDrawable(
                context,
                R.drawable.goods_detail_bottom_2
            )
            mBinding.tvAddCart.background = null
        } else {
            mBinding.cartBack.background = null
            mBinding.tvAddCart.background = (
                ContextCompat.getDrawable(
                    context,
                    R.drawable.goods_detail_bottom_2
                )
                )
        }
        // Text colour and icon switch to the selected style only when isAddCart is true.
        mBinding.tvCart.textColor(
            isAddCart.valueIfTrueOr(getColorCompat(R.color.c_ff375e), getColorCompat(cn.udesk.R.color.c_666666))
        )
        mBinding.ivCart.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                isAddCart.valueIfTrueOr(R.drawable.ic_cart_select, R.drawable.ic_cart_normal)
            )
        )
        // The cart count is read from the view model on each call, and the red dot is visible only
        // when the count is above 0.
        mBinding.tvCartRedPoint.text(activity.requireViewModel().mCartNum.toString())
        mBinding.tvCartRedPoint.setVisible(activity.requireViewModel().mCartNum > 0)
        mBinding.tvAddCart.text(isAddCart.valueIfTrueOr("", ""))
    }

    /**
     * 更新c2c或者b2c的提示
     */
    private fun updateConsignTip(isC2c: Boolean) {
        // For c2c the tip is hidden. Otherwise it shows a 12 by 12 icon, a space, and the
        // consignment text, with its last part in a separate colour span.
        if (isC2c) {
            mBinding.consignBuyTipTv.gone()
        } else {
            val drawable = DrawableFactory.resourceDrawable(R.drawable.ic_b2c_buy_normal).applySize(12, 12)
            val spanBuilder = SpanBuilder()
                .appendSpan(" ", DrawableSpan(drawable))
                .append(" ")
                .append("商品已寄售至平台，下单支付后")
                .appendSpan("24小时内极速发货", ForegroundColorSpan(Color.parseColor("")))
            mBinding.consignBuyTipTv.text = spanBuilder
            mBinding.consignBuyTipTv.show()
        }
    }

    /**
     * 更新立即联系商家
     */
    private fun updateContactButton(isC2c: Boolean, liveId: String?, saleSceneId: String?, user: User) {
        // Disabled only when the session user id parses to a positive number equal to the seller's
        // userId. Example: id 0 keeps it enabled. getUserId must return a non-null numeric string
        // here.
        mBinding.tvContact.isEnabled =
            (0 < UserSession.getUserId()!!.toInt() && UserSession.getUserId() == user.userId).not()
        mBinding.tvContact.text(isC2c.valueIfTrueOr("", ""))

        // The disabled case replaces the seller or service icon with the self icon.
        if (mBinding.tvContact.isEnabled.not()) {
            mBinding.ivContact.setImageResource(R.drawable.ic_you_are_yourself_to_service)
        } else {
            mBinding.ivContact.setImageResource(
                isC2c.valueIfTrueOr(
                    R.drawable.ic_contact_to_seller,
                    R.drawable.ic_contact_to_service
                )
            )
        }
    }

    /**
     * 打开联合购选择弹窗
     */
    internal fun openCombineDialog(function: String, combineList: List<CombineListBean>?) {
        // Each call builds a new dialog and replaces combineDialog. The dialog gets a fresh
        // mutable copy of the list, and its listener gets the same function key so it knows
        // whether to buy or add to cart.
        val fragmentManager = activity.supportFragmentManager
        combineDialog = CombineDialog.newInstance().also {
            it.goodsDetailActivity = activity
            it.actionType = function
            it.combineList = combineList?.toMutableList()
            it.listener = CombineSelectListener(it, this, function, it.combineList)
            it.show(fragmentManager, "dialog_goods_detail_combine_detail")
        }
    }

    /**
     * Refreshes only the favourite label and icon, without a full bindDetail.
     */
    fun updateFavState(isFac: Boolean) {
        mBinding.tvFav.text(isFac.valueIfTrueOr("", ""))
        mBinding.ivFav.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                isFac.valueIfTrueOr(R.drawable.ic_fav_select, R.drawable.ic_fav_normal)
            )
        )
    }
}
