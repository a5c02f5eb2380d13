/*
 * Extends the shared buyer/seller goods list for the buyer order detail page with per-seller
 * function buttons and goods-click handling. onBindViewHolder shows a button row when an item has
 * a seller and funButtons. ButtonClickListener sends codes 10001 and 10002 to a GoodsListDialog
 * and opens jumpUrl for any other code. Both the dialog's general click and its item pick run
 * handleButtonAction. That method rejects a null seller or the user's own IM account, then opens a
 * seller chat or customer service, and each of these logs a button-click event.
 */
package com.MIRIVO.sph.business.order.detail.buyer.goods

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.MIRIVO.sph.bean.GoodsInfoBean
import com.MIRIVO.sph.business.buy.order.bean.FunButtonBean
import com.MIRIVO.sph.business.buy.order.bean.GoodsInfo
import com.MIRIVO.sph.business.buy.order.bean.Seller
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.order.detail.buyer.BuyerOrderDetailActivity
import com.MIRIVO.sph.business.order.submit.goods.BuyerSellerGoodsAdapter
import com.MIRIVO.sph.business.order.submit.goods.GoodsItemAdapter
import com.MIRIVO.sph.business.order.widget.BuyerOrderDetailGoodsButtonsLayout
import com.MIRIVO.sph.widget.dialog.GoodsListDialog
import com.elravia.base.ext.BoolExt
import com.elravia.base.ext.toast
import com.elravia.base.reflect.ClassNames
import com.elravia.base.sensor.bean.SensorButtonClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.extensions.show
import com.elravia.customer.SPHCustomer
import com.elravia.lib.chat.XsChat
import com.garrolia.basekit.bean.NimProductBean
import com.garrolia.basekit.db.UserDbBean
import com.garrolia.basekit.db.UserDbHelper
import com.garrolia.basekit.utils.PrefsStore
import com.garrolia.basekit.utils.UrlRouter

class BuyerOrderGoodsAdapter :
    BuyerSellerGoodsAdapter(ClassNames.annotationName(BuyerOrderDetailActivity::class.java)) {
    /**
     * Tapping a goods item opens its detail page only while this is 0.
     */
    var actionCode = 0
    /**
     * Holds the open dialog so that showActionDialog can dismiss it before building a replacement.
     */
    private var dialog: GoodsListDialog? = null

    /**
     * 联系卖家
     *
     * @param seller  卖家
     * @param context Context
     */
    private fun contactSeller(bean: GoodsInfoBean?, seller: Seller, context: Context) {
        // Carries the product card into the chat. It stays empty when bean is null, so the session
        // opens without product_detail.
        val extra = Intent()
        // 神策埋点
        AnalyticsTracker.trackButtonClick(SensorButtonClickInfo().apply {
            pageName = "订单详情页"
            btnName = "联系卖家"
        })
        bean?.run {
            extra.putExtra(
                "product_detail",
                NimProductBean(
                    "1",
                    bean.goodsId,
                    bean.salePrice,
                    bean.goodsThumb,
                    bean.usageStateName,
                    bean.goodsName,
                    "" + bean.state,
                    "" + bean.bizType,
                    "" + bean.goodsState,
                    bean.saleSceneId
                )
            )
        }
        // The seller's nickname and avatar are stored under easemobId before the session starts.
        UserDbHelper.getInstance()
            .saveUser(UserDbBean(seller.nickName, seller.headImg, seller.easemobId))
        XsChat.startTeamSession(context, seller.easemobId, extra)
    }

    /**
     *
     * 联系客服
     *
     * @param bean 商品信息
     */
    private fun contactCustomerService(bean: GoodsInfoBean?) {
        // 神策埋点
        AnalyticsTracker.trackButtonClick(SensorButtonClickInfo().apply {
            pageName = "订单详情页"
            btnName = "联系客服"
        })
        // With a bean, the goods id, price, thumbnail and name go to customer service along with
        // the group id. Without one, only the group id is sent.
        if (bean != null)
            SPHCustomer.params()
                .goodsId(bean.goodsId)
                .goodsPrice(bean.salePrice)
                .goodsThumb(bean.goodsThumb)
                .goodsName(bean.goodsName)
                .groupId("15951")
                .start()
        else SPHCustomer.params()
            .groupId("15951")
            .start()
    }

    private fun showActionDialog(
        context: Context,
        seller: Seller,
        list: List<GoodsInfoBean>?,
        actionCode: Int
    ) {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        dialog = null
        // The dialog's general click passes a null bean, so the contact starts with no goods
        // attached.
        dialog = GoodsListDialog(context, View.OnClickListener {
            handleButtonAction(context, seller, null, actionCode)
            if (dialog != null) {
                dialog!!.dismiss()
            }

        }, AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            var hasGoods = true
            if (list == null || list.isEmpty()) {
                hasGoods = false
            }
            val goodsInfoBean = if (list != null) list[position] else null
            handleButtonAction(
                context,
                seller,
                BoolExt.valueIfTrueOr(hasGoods, goodsInfoBean, null),
                actionCode
            )
            if (dialog != null) {
                dialog!!.dismiss()
            }
        })
        // The list is set before show(), so the dialog opens already filled.
        dialog!!.setGoodsList(list)
        dialog?.show()
    }

    private fun handleButtonAction(
        context: Context,
        seller: Seller?,
        bean: GoodsInfoBean?,
        actionCode: Int
    ) {
        // A null seller only shows a toast and stops here, so no tracking event is logged.
        if (seller == null) {
            toast("无法与该卖家联系")
            return
        }
        // Contacting is refused when the seller's IM id matches the logged-in account. Codes other
        // than 10001 and 10002 do nothing.
        if (seller.easemobId != PrefsStore.getImAccount()) {
            // 10001: contact seller, 10002: contact customer service
            if (actionCode == 10001) {
                contactSeller(bean, seller, context)
            } else if (actionCode == 10002) {
                contactCustomerService(bean)
            }
        } else {
            toast("您不能联系自己")
        }
    }

    override fun onBindViewHolder(holder: BuyerSellerGoodsAdapter.BuyerSellerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base list's entry is cast to GoodsInfo, so a null entry skips both the buttons and
        // the click listener.
        val goodsFromBean = goodsList[position] as GoodsInfo?
        if (goodsFromBean != null) {
            val seller = goodsFromBean.seller
            if (seller != null) {
                val buttonBeans = goodsFromBean.funButtons
                // The container is shown only when buttons exist; nothing here hides it for items
                // without buttons.
                if (buttonBeans != null && !buttonBeans.isEmpty()) {
                    holder.containerView.show()
                    holder.buttonsLayout.setButtons(
                        buttonBeans,
                        ButtonClickListener(seller, goodsFromBean, this, goodsFromBean, holder)
                    )
                }
            }
            // Set for every non-null item, whether or not it has a seller.
            holder.goodsAdapter.setOnGoodsClickListener(object : GoodsItemAdapter.GoodsClickListener {
                override fun onGoodsClick(goodsId: String, saleSceneId: String?, bizType: String?) {
                    //跳转至商品详情页
                    if (actionCode == 0) {
                        TradeRouter.openSecondHandDetailWithParams(
                            null,
                            null,
                            null,
                            null,
                            bizType,
                            null,
                            goodsId,
                            saleSceneId
                        )
                    }
                }
            })
        }
    }

    class ButtonClickListener(
        private val seller: Seller,
        private val goods: GoodsInfo,
        private val adapter: BuyerOrderGoodsAdapter,
        private val goodsItem: GoodsInfo,
        private val holder: BuyerSellerGoodsAdapter.BuyerSellerViewHolder
    ) : BuyerOrderDetailGoodsButtonsLayout.GoodsButtonClickListener {

        override fun onButtonClick(funButtonBean: FunButtonBean) {
            val code = funButtonBean.code
            // Matching either literal proves code is non-null, so the !! that follows holds.
            if (code == 10001 || code == 10002) {
                val context = holder.itemView.context
                adapter.showActionDialog(context, seller, goods.goods, code!!)
            } else {
                // A null jumpUrl makes the click do nothing.
                funButtonBean.jumpUrl?.let {
                    UrlRouter.openUrl(holder.itemView.context, it)
                }
            }
        }
    }
}
