/*
 * Routes a tapped order button to its action, such as checkout, shipping, a logistics link, a
 * confirmation dialog, the refund screen, the sell-way page or a callback on the ViewCallback. The
 * button can belong to a list item (OrderItemBean) or an order detail (OrderDetailBean).
 * onButtonClick is the entry point, and it stores the page name that both tracking methods read
 * later. Activities come from the callback's fragmentRef, and any action that needs one does
 * nothing once that reference is cleared.
 */
package com.MIRIVO.sph.business.order.list.buyer

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.MIRIVO.sph.component.order.callback.ViewCallback
import com.MIRIVO.sph.order.track.EventBuilder
import com.MIRIVO.sph.order.track.commit
import com.MIRIVO.sph.bean.ButtonBean
import com.MIRIVO.sph.bean.GoodsInfoBean
import com.MIRIVO.sph.business.buy.cashierdesk.base.BaseCashierDeskActivity
import com.MIRIVO.sph.business.buy.order.bean.GoodsInfo
import com.MIRIVO.sph.business.buy.order.bean.OrderDetailBean
import com.MIRIVO.sph.business.buy.order.bean.OrderItemBean
import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.MIRIVO.sph.ui.RefundReasonAct
import com.MIRIVO.sph.ui.YhSendGoodsAct
import com.elravia.base.ext.showToast
import com.elravia.base.sensor.bean.SensorButtonClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ui.widget.ConfirmDialog
import com.garrolia.basekit.utils.UrlRouter

class OrderButtonHandler<T>(private val orderBtn: ViewCallback<T>) {
    /**
     * Empty until the first enabled click. Each click overwrites it, so a dialog confirmed later
     * reports the page of the most recent click.
     */
    private var pageName: String = ""

    /**
     * Uses only the first goods entry: the first goods of a list item, or the first goods of the
     * first goods group of a detail. Any other T, or an empty or null list at either level, leaves
     * list null and nothing opens.
     */
    private fun openSellWaySelect(item: T) {
        var orderId = ""
        var list: List<GoodsInfoBean>? = null
        if (item is OrderItemBean) {
            orderId = item.orderId
            list = item.goodsList
        } else {
            if (item is OrderDetailBean) {
                orderId = item.orderId.toString()
                val goodsInfo: List<GoodsInfo?>? = item.goodsInfo
                if (!goodsInfo.isNullOrEmpty()) {
                    list = goodsInfo[0]?.goods
                }
            }
        }
        if (!list.isNullOrEmpty()) {
            val goodsInfoBean: GoodsInfoBean? = list[0]
            if (goodsInfoBean != null) {
                // Builds a query-style fragment that starts with "&" and carries an orderId key
                // twice, first the goods bean's and then the item's. The whole string is passed
                // under the single "params" key.
                val params =
                    "&orderId=${goodsInfoBean.orderId}&goodsId=${goodsInfoBean.goodsId}&orderId=$orderId"
                var map = HashMap<String, String>()
                map["params"] = params
                RouteNavigator.openRnPage("sellWaySelectPage", map)
            }
        }
    }

    /**
     * Only the two known bean types commit an OrderClick event; any other T is silently not
     * tracked.
     */
    private fun trackOrderClick(btn: String, item: T) {
        if (item is OrderItemBean || item is OrderDetailBean) {
            EventBuilder.buildEvent(
                "OrderClick",
                item,
                btnName = btn
            )
                .setProperty("pageName", pageName).setEventPage(pageName).commit()
        }
    }

    fun trackButtonClick(btn: String) {
        AnalyticsTracker.trackButtonClick(
            SensorButtonClickInfo().apply { pageName = this@OrderButtonHandler.pageName; btnName = btn }
        )
    }

    fun onButtonClick(orderId: String, position: Int, item: T, buttonBean: ButtonBean, pageName: String) {
        // Any non-zero disable value blocks the action and only shows the prompt. pageName is also
        // left unchanged in that case.
        if (buttonBean.disable != 0) {
            showToast(buttonBean.prompt)
            return
        }
        this.pageName = pageName
        when (buttonBean.code) {
            // These three codes open the cashier desk by order id. Code 11001 tracks the same
            // label but opens jumpUrl instead.
            2, 2009, 2008 -> {
                trackOrderClick("立即支付", item)
                val fragmentActivity = orderBtn.fragmentRef.get() as FragmentActivity?
                if (fragmentActivity != null) {
                    BaseCashierDeskActivity.start(fragmentActivity, orderId)
                }
            }
            3 -> {
                trackButtonClick("我要发货")
                val activity = orderBtn.fragmentRef.get() as FragmentActivity?
                if (activity != null) {
                    // The result comes back to the activity's onActivityResult with request code
                    // 597, not to this handler. orderType is always 1 here.
                    activity.startActivityForResult(Intent(activity, YhSendGoodsAct::class.java).apply { putExtra("key_order_id", orderId); putExtra("orderType", 1) }, 597)
                }
            }
            4 -> {
                trackButtonClick("查看物流")
                val fragmentActivity = orderBtn.fragmentRef.get() as FragmentActivity?
                if (fragmentActivity != null) {
                    // A null jumpUrl makes this a no-op, and no toast is shown.
                    buttonBean.jumpUrl?.let { UrlRouter.openUrl(fragmentActivity, it) }
                }
            }
            //确认收货
            5 -> {
                val fragmentActivity = orderBtn.fragmentRef.get() as FragmentActivity?
                if (fragmentActivity != null) {
                    val sfm = fragmentActivity.supportFragmentManager
                    // Here the positive button reads "取消". The callback is on the negative "确认"
                    // button, so tracking and showMessage run only after the user confirms
                    // receipt.
                    ConfirmDialog.create().apply { isCancelable = false; setTitle("提示"); setDesc("请确认已收到商品"); setPositiveText("取消"); setNegativeButton(key = "确认") { trackButtonClick("确认收货"); orderBtn.showMessage(orderId) } }.show(sfm, "dialog_order_confirm")
                }
            }
            8, 2007 -> {
                val fragmentActivity = orderBtn.fragmentRef.get() as FragmentActivity?
                if (fragmentActivity != null) {
                    val sfm = fragmentActivity.supportFragmentManager
                    // 确定删除订单吗
                    ConfirmDialog.create().apply { isCancelable = false; setTitle("提示"); setDesc("您确定删除订单吗 ？ "); setNegativeText("取消"); setPositiveButton(key = "确认删除") { trackButtonClick("删除订单"); orderBtn.showWarning(orderId) } }.show(sfm, "dialog_order_confirm")
                }
            }
            6 -> {
                trackButtonClick("申请退款")
                val fragmentActivity = orderBtn.fragmentRef.get() as FragmentActivity?
                if (fragmentActivity != null) {
                    fragmentActivity.openActivity(RefundReasonAct::class.java) { putExtra("key_order_id", orderId) }
                }
            }
            9 -> {
                var msg: String? = "如此优惠的宝贝真的要放弃吗？"
                var payTimes = 0
                if (item is OrderItemBean) {
                    // For list items, only main state code 40 supplies a paid count.
                    if (item.mainState?.code == 40) {
                        payTimes = item.mainState?.payTimes!!
                    }
                } else if (item is OrderDetailBean) {
                    val split = item.splitPay
                    // For details, a currentPayTimes of 2 gives payTimes 2 and the message
                    // "您已支付2笔…". A value that is null or converts to 0 or less keeps the default
                    // message.
                    if (split?.currentPayTimes != null && (split.currentPayTimes?.toInt() ?: 0) > 0) {
                        payTimes = split.currentPayTimes?.toInt() ?: 0
                    }
                }
                if (payTimes > 0) {
                    msg =
                        "您已支付${payTimes}笔金额，确认要取消订单吗？建议再考虑一下。若取消订单，已支付的分笔支付金额将会原路退回至支付账号，预计1~3个工作日到账，请您耐心等待。"
                }
                val fragmentActivity = orderBtn.fragmentRef.get() as FragmentActivity?
                if (fragmentActivity != null) {
                    val sfm = fragmentActivity.supportFragmentManager
                    ConfirmDialog.create().apply { isCancelable = false; setTitle("确定要取消订单？ "); setDesc(msg ?: ""); setNegativeText("我再想想"); setPositiveButton(key = "确认取消") { trackButtonClick("取消订单"); orderBtn.showError(orderId) } }.show(sfm, "dialog_order_confirm")
                }
            }
            2002 -> {
                trackButtonClick("催单")
                // Codes 2002, 2003 and 2006 hand off straight to the callback. They need no
                // activity, so they run even when fragmentRef is cleared.
                orderBtn.onItemUpdated(item)
            }
            2003 -> {
                trackButtonClick("再次购买")
                orderBtn.showHint(orderId)
            }
            2006 -> {
                trackButtonClick("修改地址")
                orderBtn.onItemLoaded(item)
            }
            11001 -> {
                trackOrderClick("立即支付", item)
                val fragmentActivity = orderBtn.fragmentRef.get() as FragmentActivity?
                if (fragmentActivity != null) {
                    // jumpUrl is passed through as-is here, with no null check, unlike code 4.
                    UrlRouter.openUrl(fragmentActivity, buttonBean.jumpUrl)
                }
            }
            13 -> {
                trackButtonClick("卖了换钱")
                // Tracking always happens, even when openSellWaySelect finds no goods and opens
                // nothing.
                openSellWaySelect(item)
            }
        }
    }
}
