/*
 * Shows a seller's released goods (MyReleaseBean) in a ListView, one row per item, or one
 * placeholder row while an empty-state text is set. Each row shows publish and on-sale info,
 * prices, a tip, an optional countdown notification and a row of action buttons. With more than
 * three buttons, only the first two stay inline and the rest go into a "more" popup that is built
 * when it is tapped. Button clicks are handled by OrderButtonAction objects, which report back
 * through onActionResult, or by listeners that createButtonAction sets itself; the outcome removes
 * a row, re-fetches one row through refreshItem, or broadcasts the refresh-order action for the
 * whole list. Host code calls updateData or updateEmptyState to switch content and setEditMode to
 * show checkboxes, and the all-selected state goes to the selection listener.
 */
package com.MIRIVO.sph.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.MIRIVO.sph.R
import com.MIRIVO.sph.auth.activity.AuthActivity
import com.MIRIVO.sph.bean.ButtonBean
import com.MIRIVO.sph.bean.GoodsDiscountBean
import com.MIRIVO.sph.bean.GoodsInfoBean
import com.MIRIVO.sph.bean.MyReleaseBean
import com.MIRIVO.sph.business.common.route.trade.TradeRouter
import com.MIRIVO.sph.business.seller.recall.view.activity.GoodsRecallActivity
import com.MIRIVO.sph.business.seller.release.consign.release.ConsignReleaseSubmitActivity
import com.MIRIVO.sph.business.seller.release.prosellerauth.SellerAuthManager
import com.MIRIVO.sph.business.seller.widget.OneKeyDownPriceHelper
import com.MIRIVO.sph.goods.onoff.GoodsOnOffHelper
import com.MIRIVO.sph.goods.onoff.ResultCallback
import com.MIRIVO.sph.callback.ItemClickListener
import com.MIRIVO.sph.callback.OrderButtonAction
import com.MIRIVO.sph.callback.BooleanCallback
import com.MIRIVO.sph.util.DrawableSpan
import com.MIRIVO.sph.widget.CountDownView
import com.MIRIVO.sph.widget.FocusablePopupWindow
import com.MIRIVO.sph.widget.dialog.AuditStatusDialog
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.getStringRes
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.floatDpToPx
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.customer.SPHCustomer
import com.mitevia.xsview.MidBoldTextView
import com.mitevia.xsview.RoundCornerImageView
import com.garrolia.basekit.net.bean.BaseResponse
import com.garrolia.basekit.net.okhttp.JsonResponseCallback
import com.garrolia.basekit.api.ApiClient
import com.garrolia.basekit.share.builder.ShareLauncher
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.utils.ScreenUtils
import com.garrolia.basekit.utils.ViewUtils
import com.garrolia.basekit.utils.image.ImageLoader

import app.user.UserStatusChecker

/**
 * items is held by reference and may be null, which getCount treats as zero rows. bizType is
 * compared with "5" to choose price labels and refresh behaviour. safetyEnabled and isSeller
 * decide whether tapping a row's detail area opens the detail page.
 */
class GoodsControlAdapter(private val context: AppCompatActivity, private var items: MutableList<MyReleaseBean>?,
    private val safetyEnabled: Boolean, private var pageType: Int, private val isSeller: Boolean, private val bizType: String) : BaseAdapter(), View.OnClickListener,
    OrderButtonAction.ActionResultListener {
    /**
     * Receives the clicks forwarded for button codes 22, 26 and 32, and notification button code
     * 2, which is forwarded as code 22 with a null view.
     */
    private var actionHandler: ItemClickListener? = null
    /**
     * Kept in a field so that onClick can dismiss this dialog when one of its buttons, wired
     * through setButtonListener(this), is pressed.
     */
    private var warnDialog: AuditStatusDialog? = null
    /**
     * Sent as a parameter with every single-row refresh request. Only updateData sets it.
     */
    private var stateId: String? = null
    /**
     * While true, the checkbox is shown, a tap on the row toggles selection, and most action
     * buttons get no click listener.
     */
    private var editMode: Boolean = false
    /**
     * When non-blank, the adapter reports exactly one row and draws only the placeholder layout.
     * updateData and setEditMode both clear it.
     */
    private var emptyText: String? = null
    private var emptyIconRes: Int = 0
    /**
     * Height in pixels applied to the placeholder row when it is inflated.
     */
    private var itemHeight: Int = 0
    private var selectionListener: BooleanCallback? = null
    /**
     * One timestamp shared by every row's code-35 button. A second click within 500 ms, on any
     * row, only closes the popup.
     */
    private var lastClickTime: Long? = null
    /**
     * Replaced with a new helper each time a discount-list request returns a non-empty result.
     */
    private var discountDialog: OneKeyDownPriceHelper? = null
    /**
     * One vertical layout reused as the content of every "more" popup. It is emptied when a popup
     * is dismissed so that the next open fills it again from scratch.
     */
    private var buttonMenuLayout: LinearLayout? = null
    /**
     * The "more" popup currently shown. Buttons built later get a reference to it so they can
     * close it. Inline buttons receive whatever value this field holds at bind time.
     */
    private var popupWindow: FocusablePopupWindow? = null
    /**
     * Reads the clicked view's tag as a String and formats it in as the number of days. The tag
     * must be a String or the cast throws. "%%" in the format gives a literal percent sign.
     */
    private val tagClickListener = View.OnClickListener { v ->
        val tag = v.tag as String
        val fragmentManager = context.supportFragmentManager
        val dialog = ConfirmDialog.create()
        dialog.setTitle("拾光")
        val content = String.format("宝贝还有%s天的展示机会，到期后将自动下架。可通过以下操作适当延长在架周期：\n【加速售卖】\n1、确认宝贝在售，小幅度提高宝贝曝光。\n2、上架30天未售出时，之后每次加速售卖可延长2天在架时间。\n\n【降价】\n1、降价销售，大幅度提高宝贝曝光。\n2、上架30天未售出时，之后每次降价可延长5天在架时间。（降价幅度需大于历史最低售价的5%%）\n\n【特别提醒】\n加速售卖与降价所获得的在架时间为累计，即两者相加最多可延长30天在架时间。", tag)
        dialog.setDesc(content)
        dialog.setPositiveText(getStringRes(R.string.txt_i_know))
        dialog.show(fragmentManager, "dialog_order_confirm")
    }
    /**
     * One LayoutParams instance shared by every inline button. Its width is set per button in
     * getView, and its left margin is 9dp.
     */
    private var itemLayoutParams: LinearLayout.LayoutParams? = null

    /**
     * Builds the shared button params at 60x30dp. The width is later replaced with 75dp or 90dp
     * for each button.
     */
    init {
        if (itemLayoutParams == null) {
            itemLayoutParams = LinearLayout.LayoutParams(AppUtils.dpToPxWithContext(context, 60f), AppUtils.dpToPxWithContext(context, 30f))
            itemLayoutParams!!.leftMargin = AppUtils.dpToPxWithContext(context, 9f)
        }
    }

    /**
     * Setting a non-blank text makes getCount return 1 and getItemViewType return 1, so the list
     * shows only the placeholder with this icon and height until updateData or setEditMode clears
     * the text.
     */
    fun updateEmptyState(emptyText: String?, iconRes: Int, height: Int) {
        this.emptyIconRes = iconRes
        this.emptyText = emptyText
        this.itemHeight = height
        this.notifyDataSetChanged()
    }

    /**
     * Swaps in the new list reference without copying it and clears the empty state so that real
     * rows are drawn again. The stateId stored here is used by later refreshItem calls.
     */
    fun updateData(data: MutableList<MyReleaseBean>?, stateId: String?, pageType: Int) {
        items = data
        this.pageType = pageType
        if (itemLayoutParams == null) {
            itemLayoutParams = LinearLayout.LayoutParams(AppUtils.dpToPxWithContext(context, 60f), AppUtils.dpToPxWithContext(context, 30f))
            itemLayoutParams!!.leftMargin = AppUtils.dpToPxWithContext(context, 9f)
        }
        this.stateId = stateId
        emptyText = null
        emptyIconRes = 0
        notifyDataSetChanged()
    }

    /**
     * Also clears the empty state. Click listeners are chosen during binding from editMode, so the
     * new mode takes effect through this redraw.
     */
    fun setEditMode(edit: Boolean) {
        emptyText = null
        emptyIconRes = 0
        editMode = edit
        this.notifyDataSetChanged()
    }

    /**
     * Re-fetches one row from the server by goodsId, orderId and stateId, then replaces that row
     * in place. A null or empty list, or a position past the end, returns without sending any
     * request.
     */
    fun refreshItem(showLoading: Boolean, position: Int) {
        if (items == null || items!!.isEmpty() || position >= items!!.size) {
            return
        }
        val bean = items!![position]
        // 滞销商品直接刷新整个列表
        if (bean.unmarketableType != 0) {
            context.sendBroadcast(Intent("com.MIRIVO.sph.action_refresh_order"))
            return
        }
        // onActionResult and the discount-refresh path decide whether a spinner shows. With false,
        // the request runs silently.
        if (showLoading) {
            ViewUtils.showLoadingCancelable(context, true)
        }
        val goods = bean.goodsInfo
        ApiClient.post2("userRelated/user/goodsPublishRefresh")
            .tagWithContext(context)
            .addParam("goodsId", goods.goodsId)
            .addParam("orderId", bean.orderId)
            .addParam("stateId", stateId)
            .enqueueCall(object : JsonResponseCallback<BaseResponse<MyReleaseBean>>() {
                // On failure only the spinner is closed, and the row keeps its old data.
                override fun onFailure(code: Int, json: String) {
                    super.onFailure(code, json)
                    ViewUtils.dismissLoading(context)
                }

                override fun onSuccess(code: Int, bean: BaseResponse<MyReleaseBean>) {
                    ViewUtils.dismissLoading(context)
                    // Response code 101 is handled the same way as success. The row is replaced
                    // only when both data and its goodsInfo are present.
                    if (bean.isSuccess || bean.code == 101) {
                        if (bean.data != null && bean.data.goodsInfo != null) {
                            // The list can shrink through removeItem or updateData while the
                            // request is in flight. An index now out of range skips the write, but
                            // the list is still redrawn.
                            if (position < (items?.size ?: 0)) {
                                items!![position] = bean.data
                            }
                            this@GoodsControlAdapter.notifyDataSetChanged()
                        }
                    } else {
                        ToastUtils.showToast(bean.msg)
                    }
                }
            })
    }

    /**
     * Does nothing for a null or empty list or an out-of-range position. Rows after the removed
     * one move up by one index, and the redraw rebinds their listeners with the new positions.
     */
    fun removeItem(position: Int) {
        if (!AppUtils.isCollectionEmpty(items) && items!!.size > position) {
            items!!.removeAt(position)
            this.notifyDataSetChanged()
        }
    }

    fun setActionHandler(handler: ItemClickListener?) {
        actionHandler = handler
    }

    fun setSelectionListener(listener: BooleanCallback?) {
        selectionListener = listener
    }

    /**
     * Called by OrderButtonAction instances that were attached to this adapter. On success, action
     * 801 or 23 removes the row and any other action re-fetches it without a spinner, so action 29
     * succeeding calls refreshItem(false, position). On failure the message is toasted.
     */
    override fun onActionResult(success: Boolean, errorCode: Int, message: String?, actionCode: Int, position: Int) {
        if (actionCode == 801) {
            if (success) {
                // For action 801 the row is taken out here first. If the list is then empty,
                // removeItem finds nothing to remove and does not notify, so the list is
                // redrawn here in both branches.
                if (items != null && !items!!.isEmpty() && (items?.size ?: 0) > position) {
                    items!!.removeAt(position)
                }
                if (AppUtils.isCollectionEmpty(items)) {
                    removeItem(position)
                    this.notifyDataSetChanged()
                } else {
                    this.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showToast(message)
            }
        } else if (!success) {
            ToastUtils.showToast(message)
            // For example, action 23 failing with errorCode 901 toasts the message and then opens
            // the audit-status dialog for that code. Its buttons come back to onClick. Other error
            // codes only toast.
            if (actionCode == 23 && (errorCode == 900 || errorCode == 901 || errorCode == 902)) {
                warnDialog = AuditStatusDialog(context, R.style.Theme_LoginWarmDialog, errorCode)
                warnDialog!!.setButtonListener(this)
                warnDialog!!.showAuditStatus()
            }
        } else if (actionCode == 23) {
            removeItem(position)
        } else {
            refreshItem(false, position)
        }
    }

    /**
     * In placeholder mode the count is 1 whatever items holds.
     */
    override fun getCount(): Int {
        if (!AppUtils.isBlank(emptyText)) {
            return 1
        }
        return items?.size ?: 0
    }

    override fun getItem(position: Int): MyReleaseBean {
        return items!![position]
    }

    /**
     * The id is just the position, so ids shift when a row is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Two view types make the ListView recycle placeholder and goods-row layouts separately. A
     * convertView handed to getView therefore matches the current mode.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!AppUtils.isBlank(emptyText)) 1 else 0
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * Lets the host check whether the adapter is in placeholder mode.
     */
    fun currentEmptyText(): String? {
        return emptyText
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, root: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            // The placeholder layout has none of the row ids and the row layout has none of the
            // placeholder ids. findViewById returns null for the missing ones, which is why every
            // holder field is nullable.
            if (AppUtils.isBlank(emptyText)) {
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_control_manage, root, false)
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_goods_control_empty, root, false)
                (view.layoutParams as AbsListView.LayoutParams).height = itemHeight
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.c_fafafa))
                view.requestLayout()
            }

            holder = ViewHolder()
            holder.publishTimeView = view.findViewById<TextView>(R.id.tv_publish_time)
            holder.stateView = view.findViewById<TextView>(R.id.tv_state)
            holder.goodsImage = view.findViewById<RoundCornerImageView>(R.id.iv_goods)
            holder.goodsNameView = view.findViewById<TextView>(R.id.tv_goods_name)
            holder.sellerCodeView = view.findViewById<TextView>(R.id.tv_seller_code)
            holder.idView = view.findViewById<TextView>(R.id.tv_goods_id)
            holder.toHandPriceValue = view.findViewById<MidBoldTextView>(R.id.tv_to_hand_price_value)
            holder.toHandPriceLabel = view.findViewById<MidBoldTextView>(R.id.tv_to_hand_price_label)
            holder.salePriceValue = view.findViewById<MidBoldTextView>(R.id.tv_sale_price_value)
            holder.salePriceLabel = view.findViewById<MidBoldTextView>(R.id.tv_sale_price_label)
            holder.actionContainer = view.findViewById<LinearLayout>(R.id.ll_action_buttons)
            holder.itemClickArea = view.findViewById(R.id.ll_goods_detail)
            holder.tipLayout = view.findViewById<LinearLayout>(R.id.ll_tip)
            holder.buttonRow = view.findViewById<LinearLayout>(R.id.ll_button)
            holder.tipText = view.findViewById<TextView>(R.id.tv_tip)
            holder.selectCheckbox = view.findViewById<ImageView>(R.id.iv_selected)
            holder.unmarketableIcon = view.findViewById<ImageView>(R.id.iv_unmarketable)
            holder.emptyImage = view.findViewById<ImageView>(R.id.iv_empty_bg)
            holder.emptyText = view.findViewById<TextView>(R.id.tv_empty_text)
            holder.emptyButton = view.findViewById<Button>(R.id.tv_empty_action)
            holder.liveCountView = view.findViewById<TextView>(R.id.tv_live_count)
            holder.notificationLayout = view.findViewById(R.id.ll_notification)
            holder.notificationTitle = view.findViewById<MidBoldTextView>(R.id.tv_nt_title)
            holder.countDownView = view.findViewById<CountDownView>(R.id.view_countdown)
            holder.notificationContent = view.findViewById<AppCompatTextView>(R.id.tv_nt_content)
            holder.notificationButtons = view.findViewById<LinearLayout>(R.id.ll_nt_btns)

            view.setTag(holder)
        } else {
            view = convertView
            holder = view.getTag() as ViewHolder
        }
        if (AppUtils.isBlank(emptyText)) {
            val data = items!![position]
            // A row whose goodsInfo is null returns here and skips every bind step below.
            val goods = data.goodsInfo ?: return view

            // 时间 / 在售天数
            val publishTime = goods.publishTime
            // Joins the two texts as "发布时间：T / D" when both are present. Either part is shown
            // alone if the other is blank, and the view is hidden if both are blank.
            var publishText: String? = null
            if (!AppUtils.isBlank(publishTime)) {
                publishText = String.format("发布时间：%s", publishTime)
            }
            val onSaleDays = goods.onSaleDays
            if (!onSaleDays.isNullOrBlank()) {
                if (publishText.isNullOrBlank()) {
                    publishText = goods.onSaleDays
                } else {
                    publishText = publishText + " / " + goods.onSaleDays
                }

                // The small icon at the right end and the explanation tap are added only when
                // onSaleDays is present.
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_tag_span_a)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                holder.publishTimeView?.setCompoundDrawables(null, null, drawable, null)
                holder.publishTimeView?.compoundDrawablePadding = (3).dpToPx()
                holder.publishTimeView?.setOnSafeClickWithDelay {
                    // The stored text is split at "&". The first part becomes the dialog title and
                    // the second part the body, so "A&B" gives title A and body B. A value with no
                    // "&", including an empty one, makes the tap do nothing.
                    val desc = getDefaultPrefs().getStringOrEmpty("global_sale_days_explain")
                    val explains = desc.split("&")
                    if (explains.size > 1) {
                        val fragmentManager = this@GoodsControlAdapter.context.supportFragmentManager
                        val dialog = ConfirmDialog.create()
                        dialog.isCancelable = false
                        dialog.setTitle(explains[0])
                        dialog.setDesc(explains[1])
                        dialog.setPositiveButton("知道了") { dialog.dismiss() }
                        dialog.show(fragmentManager, "dialog_order_confirm")
                    }
                }
            } else {
                holder.publishTimeView?.setCompoundDrawables(null, null, null, null)
                // An empty listener replaces the explanation tap that a recycled view may still
                // carry.
                holder.publishTimeView?.setOnSafeClickWithDelay { v -> }
            }

            if (!publishText.isNullOrBlank()) {
                holder.publishTimeView!!.visibility = View.VISIBLE
                holder.publishTimeView!!.text = publishText
            } else {
                holder.publishTimeView!!.visibility = View.GONE
            }

            // 滞销标识
            if (data.isUnmarketable == 1) {
                holder.unmarketableIcon!!.visibility = View.VISIBLE
                holder.unmarketableIcon!!.setImageResource(R.drawable.ic_unmarketable)
            } else {
                holder.unmarketableIcon!!.visibility = View.GONE
            }

            if (!AppUtils.isBlank(data.stateName)) {
                holder.stateView!!.visibility = View.VISIBLE
                holder.stateView!!.text = data.stateName
            } else {
                holder.stateView!!.visibility = View.GONE
            }

            val thumb = goods.goodsThumb
            ImageLoader.loadImage(thumb, holder.goodsImage!!)

            // 商品名
            holder.goodsNameView?.text = goods.goodsName

            // 描述 / 在播数
            var liveText: String? = null
            // Same pattern as the publish line: desc and onLiveCount are joined with a space, and
            // the explanation text is read from a different preference key.
            if (!TextUtils.isEmpty(data.goodsInfo.desc)) {
                liveText = data.goodsInfo.desc
            }
            val onLiveCount = data.goodsInfo.onLiveCount
            if (!onLiveCount.isNullOrBlank()) {
                if (liveText.isNullOrBlank()) {
                    liveText = data.goodsInfo.onLiveCount
                } else {
                    liveText = liveText + " " + data.goodsInfo.onLiveCount
                }
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_tag_span_a)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                holder.liveCountView?.setCompoundDrawables(null, null, drawable, null)
                holder.liveCountView?.setCompoundDrawablePadding((3).dpToPx())
                // This listener is a plain click listener, unlike the delayed-click wrapper used
                // on the publish line.
                holder.liveCountView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val desc =
                            getDefaultPrefs().getStringOrEmpty("global_live_sale_counts_explain")
                        val explains = desc.split("&")
                        if (explains.size > 1) {
                            val fragmentManager = this@GoodsControlAdapter.context.supportFragmentManager
                            val dialog = ConfirmDialog.create()
                            dialog.isCancelable = false
                            dialog.setTitle(explains[0])
                            dialog.setDesc(explains[1])
                            dialog.setPositiveButton("知道了") { dialog.dismiss() }
                            dialog.show(fragmentManager, "dialog_order_confirm")
                        }
                    }
                })
            } else {
                holder.liveCountView?.setCompoundDrawables(null, null, null, null)
                holder.liveCountView?.setOnSafeClickWithDelay { v -> }
            }

            if (!liveText.isNullOrBlank()) {
                // The text colour is set again on every bind.
                holder.liveCountView?.setTextColor(ContextCompat.getColor(context, R.color.c_999999))
                holder.liveCountView?.text = liveText
                holder.liveCountView?.visibility = View.VISIBLE
            } else {
                holder.liveCountView?.visibility = View.GONE
            }

            // 商品编号
            var goodCode: String? = null
            if (!goods.getSellerGoodsCode().isNullOrEmpty()) {
                holder.sellerCodeView?.visibility = View.VISIBLE
                goodCode = "卖家商品编码：" + goods.getSellerGoodsCode()
                holder.sellerCodeView?.text = goodCode
            } else {
                holder.sellerCodeView?.visibility = View.GONE
            }

            // The to-hand price shows whenever it is non-empty, and its label depends on bizType.
            // For bizType "5" the labels are 到手价 and, if a sale price exists, 销售价. For any other
            // bizType the label is 寄卖到手价 and the sale price is hidden.
            val toHandPrice = goods.getToHandPrice()
            if (!toHandPrice.isNullOrEmpty()) {
                holder.toHandPriceValue?.visibility = View.VISIBLE
                holder.toHandPriceLabel?.visibility = View.VISIBLE
                if (bizType == 5.toString()) {
                    holder.toHandPriceLabel!!.text = "到手价 ¥"
                    holder.toHandPriceValue!!.text = goods.getToHandPrice()
                } else {
                    holder.toHandPriceLabel!!.text = "寄卖到手价 ¥"
                    holder.toHandPriceValue!!.text = goods.getToHandPrice()
                }
            } else {
                holder.toHandPriceValue?.visibility = View.GONE
                holder.toHandPriceLabel?.visibility = View.GONE
            }

            val salePrice = goods.getSalePrice()
            if (!salePrice.isNullOrEmpty() && bizType == 5.toString()) {
                holder.salePriceValue?.visibility = View.VISIBLE
                holder.salePriceLabel?.visibility = View.VISIBLE
                holder.salePriceLabel!!.text = "销售价 ¥"
                holder.salePriceValue!!.text = goods.getSalePrice()
            } else {
                holder.salePriceValue?.visibility = View.GONE
                holder.salePriceLabel?.visibility = View.GONE
            }
            // 商品ID
            holder.idView!!.text = String.format("ID:%s", goods.goodsId)

            // Outside edit mode, tapping the detail area opens item detail only when safetyEnabled
            // is true and the user is not a seller, and otherwise does nothing. In edit mode the
            // listener is removed.
            if (!editMode) {
                holder.itemClickArea!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (safetyEnabled && !isSeller) {
                            TradeRouter
                                .openSecondHandDetailWithParams(goods.goodsSafetyId, productId = goods.goodsId, isFromControl = true)
                        }
                    }
                })
            } else {
                holder.itemClickArea!!.setOnClickListener(null)
            }

            // Two leading spaces are added and DrawableSpan covers only the first character. The
            // icon therefore replaces one space, and the second space separates the icon from the
            // tip text.
            if (!AppUtils.isBlank(data.getTip())) {
                holder.tipLayout!!.visibility = View.VISIBLE
                val drawable = ContextCompat.getDrawable(context, R.drawable.icon_red_notice)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val spannableString = SpannableString("  " + data.getTip())
                spannableString.setSpan(DrawableSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.tipText?.text = spannableString
            } else {
                holder.tipLayout!!.visibility = View.GONE
            }

            // Inline buttons are rebuilt from scratch on every bind.
            if (holder.actionContainer!!.childCount > 0) {
                holder.actionContainer!!.removeAllViews()
            }

            // more collects the buttons past the inline limit. Code-26 buttons are skipped
            // entirely but still count toward btnCount. For example, with [A, 26, B, C] the total
            // is 4: A stays inline, 26 is dropped, and B and C go into the "more" popup.
            val more = ArrayList<ButtonBean>()
            val buttonList = data.getButton()
            val btnCount = buttonList.size
            // Visibility follows the raw list size, so code-26 entries are counted too.
            if (btnCount > 0) {
                holder.buttonRow?.visibility = View.VISIBLE
            } else {
                holder.buttonRow?.visibility = View.GONE
            }

            for (i in 0 until btnCount) {
                if (buttonList[i].code == 26) {
                    continue
                }
                if (!isButtonVisible(i, btnCount)) {
                    more.add(buttonList[i])
                    continue
                }

                val btn = TextView(context)
                btn.text = buttonList[i].name
                btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

                btn.gravity = Gravity.CENTER
                btn.setPadding(0, 0, 0, 0)
                // Names of six or more characters get a 90dp width, and shorter names get 75dp.
                if (buttonList[i].name.length >= 6) {
                    this.itemLayoutParams!!.width = AppUtils.dpToPxWithContext(context, 90f)
                } else {
                    this.itemLayoutParams!!.width = AppUtils.dpToPxWithContext(context, 75f)
                }
                if (this.itemLayoutParams != null) {
                    btn.setLayoutParams(this.itemLayoutParams)
                }
                var clickListener: OrderButtonAction? = null
                // A button with isClick false is drawn grey and gets a generic OrderButtonAction
                // attached to this adapter, whatever its code. A button with isClick true is drawn
                // red and handled by createButtonAction, which returns null for codes that set
                // their own listener on btn.
                if (!buttonList[i].isClick) {
                    btn.setTextColor(ContextCompat.getColor(context, R.color.color_btn_text_gray))
                    btn.setBackgroundResource(R.drawable.bg_btn_gray_stroke)
                    clickListener = OrderButtonAction(context, goods.goodsId, buttonList[i], position, popupWindow).attach(context, this)
                } else {
                    btn.setBackgroundResource(R.drawable.bg_btn_red_stroke)
                    btn.setTextColor(ContextCompat.getColor(context, R.color.color_btn_text_red))
                    clickListener = createButtonAction(position, data, goods, buttonList[i], btn, popupWindow)
                }
                // Only returned actions are gated here. createButtonAction skips its own listeners
                // for codes 23, 24, 30 and 33 in edit mode, but sets them for codes 35 and 38 in
                // any mode.
                if (clickListener != null && !editMode) {
                    btn.setOnClickListener(clickListener)
                }
                holder.actionContainer!!.addView(btn)
            }
            // The 40x30dp "more" button is added only when at least one button overflowed.
            val moreMenu = createMoreMenu(position, data, goods, more)
            if (moreMenu != null) {
                val params = LinearLayout.LayoutParams(AppUtils.dpToPx(40f), AppUtils.dpToPx(30f))
                params.leftMargin = AppUtils.dpToPxWithContext(context, 9f)
                holder.actionContainer!!.addView(moreMenu, params)
            }
            // The checkbox image is taken from the bean's selected flag on every bind, so the
            // selection survives recycling.
            holder.selectCheckbox!!.visibility = if (editMode) View.VISIBLE else View.GONE
            holder.selectCheckbox!!.setImageResource(if (data.isSelected()) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
            // The row click only toggles selection in edit mode. It uses the position captured at
            // this bind.
            view.setOnClickListener { v ->
                if (editMode) {
                    this@GoodsControlAdapter.toggleItemSelected(position, holder)
                }
            }
            bindNotification(holder, data, position)
        } else {
            // In placeholder mode the action button is always hidden, and only the icon and text
            // are filled.
            holder.emptyButton!!.visibility = View.GONE
            holder.emptyImage!!.setImageResource(emptyIconRes)
            holder.emptyText!!.text = emptyText
        }
        return view
    }

    /**
     * Returns null when nothing overflowed. Otherwise it returns the inflated "more" button. The
     * popup content is built on each tap, not at bind time, and goes into the shared
     * buttonMenuLayout.
     */
    private fun createMoreMenu(position: Int, data: MyReleaseBean, goods: GoodsInfoBean, buttonList: ArrayList<ButtonBean>): LinearLayout? {
        if (AppUtils.isCollectionEmpty(buttonList)) {
            return null
        }
        val layout = LayoutInflater.from(context).inflate(R.layout.layout_more_btn, null) as LinearLayout
        layout.setOnClickListener(View.OnClickListener {
            if (buttonMenuLayout == null) {
                buttonMenuLayout = LinearLayout(context)
                buttonMenuLayout!!.orientation = LinearLayout.VERTICAL
            }

            val btnParams = LinearLayout.LayoutParams(AppUtils.dpToPx(82f), AppUtils.dpToPx(34f))
            // Closes any popup that is still open before a new one replaces the field, so only one
            // popup shows at a time.
            dismissPopup(popupWindow)

            // The height is 34dp per button plus 8dp, so three buttons give 110dp. The width
            // matches the 82dp buttons.
            popupWindow = FocusablePopupWindow(
                buttonMenuLayout, AppUtils.dpToPx(82f),
                (34f * buttonList.size + 8).floatDpToPx()
            )

            for ((index, btnItem) in buttonList.withIndex()) {
                val btn = TextView(context)
                btn.setPadding(0, 0, 0, 0)
                btn.background = null
                btn.gravity = Gravity.CENTER
                btn.text = btnItem.name
                btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)

                val clickAction: OrderButtonAction?
                if (btnItem.isClick) {
                    btn.setTextColor(ContextCompat.getColor(context, R.color.color_btn_text_red))
                    // popupWindow now holds the popup just created, so actions built here can
                    // close it.
                    clickAction = createButtonAction(position, data, goods, btnItem, btn, popupWindow)
                } else {
                    btn.setTextColor(ContextCompat.getColor(context, R.color.color_btn_text_gray))
                    clickAction = OrderButtonAction(context, goods.goodsId, btnItem, position, popupWindow).attach(context, this@GoodsControlAdapter)
                }

                if (clickAction != null && !editMode) {
                    btn.setOnClickListener(clickAction)
                }
                buttonMenuLayout?.addView(btn, btnParams)
                // A 0.5dp divider goes between entries, with none after the last one.
                if (index != buttonList.size - 1) {
                    val divider = View(context)
                    val divParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (0.5f).floatDpToPx()
                    )
                    divider.setBackgroundColor(ContextCompat.getColor(context, R.color.c_e1e1e1))
                    buttonMenuLayout?.addView(divider, divParams)
                }
            }
            popupWindow?.setOutsideTouchable(true)
            // A background drawable together with outside-touchable lets a touch outside the popup
            // dismiss it.
            popupWindow?.setBackgroundDrawable(BitmapDrawable())
            // buttonMenuLayout is reused, so it must be emptied on dismiss. Otherwise the next
            // open would append a second set of buttons to the old ones.
            popupWindow?.setOnDismissListener {
                buttonMenuLayout?.removeAllViews()
            }

            // hasRoomBelow picks the background and the vertical offset: 5dp below the "more"
            // button or 5dp above it, aligned to its end.
            val isArrowRight = ScreenUtils.hasRoomBelow(layout, buttonMenuLayout)
            if (isArrowRight) {
                buttonMenuLayout!!.setBackgroundResource(R.drawable.bg_popup_menu_down)
                popupWindow?.showAsDropDown(layout, 0, (5).dpToPx(), Gravity.END)
            } else {
                buttonMenuLayout!!.setBackgroundResource(R.drawable.bg_popup_menu_up)
                popupWindow?.showAsDropDown(layout, 0, (-5).dpToPx(), Gravity.END)
            }
        })
        return layout
    }

    /**
     * Hides the whole notification block when the bean has none. The title text is written only
     * when it is non-null.
     */
    private fun bindNotification(vh: ViewHolder, itemData: MyReleaseBean, position: Int) {
        if (itemData.notification != null) {
            vh.notificationLayout?.visibility = View.VISIBLE
            val notification = itemData.notification
            val title = notification.title
            if (title != null) {
                vh.notificationTitle?.text = title
            }
            val leftTime = notification.leftTime
            if (!leftTime.isNullOrBlank()) {
                // Cancels any timer left from the recycled row before starting a new one.
                vh.countDownView?.cancelTimer()
                // leftTime is the number of seconds left at requestTime, a millisecond timestamp.
                // If leftTime is "600" and the request was 90,000 ms ago, the countdown starts at
                // 600 − 90 = 510 seconds.
                val expireAtSeconds = Integer.parseInt(notification.leftTime).toLong()
                val currentTimeMillis = System.currentTimeMillis()
                val requestTime = itemData.requestTime
                // 扣除从请求到现在已经过去的秒数
                val remainingSeconds = expireAtSeconds - ((currentTimeMillis - requestTime) / 1000)
                vh.countDownView?.startCountDown(remainingSeconds)
                // When the countdown reaches zero, the whole list is asked to refresh by
                // broadcast.
                vh.countDownView?.setCountDownFinishListener(object : CountDownView.CountDownFinishListener {
                    override fun onCountDownFinished() {
                        context.sendBroadcast(
                            Intent(
                                "com.MIRIVO.sph.action_refresh_order"
                            )
                        )
                    }
                })
                vh.countDownView?.show()
            } else {
                vh.countDownView?.gone()
            }

            val content = notification.content
            if (!content.isNullOrBlank()) {
                vh.notificationContent?.text = notification.content
                vh.notificationContent?.show()
            } else {
                vh.notificationContent?.gone()
            }

            // Notification buttons are rebuilt on each bind. Each has weight 1 and a 10dp end
            // margin, so two buttons split the width evenly.
            val buttonList = notification.buttonList
            if (buttonList != null && !buttonList.isEmpty()) {
                vh.notificationButtons?.removeAllViews()
                for (btnBean in notification.buttonList) {
                    val btn = TextView(context)
                    btn.setText(btnBean.title)
                    btn.textColor(getColorCompat(R.color.c_ea3325))
                    btn.setMaxLines(1)
                    btn.setEllipsize(TextUtils.TruncateAt.MIDDLE)
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    btn.setGravity(Gravity.CENTER)
                    btn.setBackgroundResource(R.drawable.bg_btn_goods_more)

                    btn.setOnSafeClickWithDelay {
                        handleButtonCode(
                            btnBean,
                            itemData,
                            position
                        )
                    }

                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutParams.marginEnd = (10).dpToPx()
                    layoutParams.weight = 1f
                    vh.notificationButtons?.addView(btn, layoutParams)
                }
                vh.notificationButtons?.visibility = View.VISIBLE
            } else {
                vh.notificationButtons?.removeAllViews()
                vh.notificationButtons?.visibility = View.GONE
            }
        } else {
            vh.notificationLayout?.visibility = View.GONE
        }
    }

    /**
     * Handles codes 1–3 and ignores others. Code 1 sends price-change type "1" and broadcasts a
     * list refresh afterwards only when bizType is not "5". Code 2 sends type "2" and forwards
     * code 22 to actionHandler. Code 3 sends type "2" and then fetches discount options. last must
     * be non-null.
     */
    private fun handleButtonCode(btnBean: MyReleaseBean.ButtonListBean, last: MyReleaseBean?, position: Int) {
        val goodsInfo = last!!.goodsInfo
        when (btnBean.code) {
            1 -> changePrice("1", goodsInfo.goodsId, bizType != 5.toString())
            2 -> {
                changePrice("2", goodsInfo.goodsId, false)
                actionHandler?.onItemClick(null, goodsInfo.goodsId, position, 22)
            }

            3 -> {
                changePrice("2", goodsInfo.goodsId, false)
                requestOneKeyDiscount(goodsInfo.goodsId, com.MIRIVO.sph.util.AppUtils.parseDouble(goodsInfo.toHandPrice), goodsInfo.cateId, goodsInfo.subCateId, goodsInfo.bizType.toString(), position, last.unmarketableType != 0)
            }
        }
    }

    /**
     * With one titled button, that button becomes the negative button. With two, the first becomes
     * positive and the second negative, and the second also dismisses the dialog itself. Buttons
     * with a null title are not added.
     */
    private fun showToSaleAlertDialog(toSaleAlert: MyReleaseBean.ToSaleAlertBean?, last: MyReleaseBean, position: Int) {
        val fragmentManager = context.supportFragmentManager
        val confirmDialog = ConfirmDialog.create()
        toSaleAlert!!.content?.let { confirmDialog.setDesc(it) }
        toSaleAlert.title?.let { confirmDialog.setTitle(it) }
        val btnList = toSaleAlert.buttonList
        if (btnList != null) {
            if (btnList.size >= 1) {
                val btnTitle = btnList[0].title
                if (btnTitle != null) {
                    if (btnList.size == 1) {
                        confirmDialog.setNegativeButton(btnTitle) { handleButtonCode(btnList[0], last, position) }
                    } else {
                        confirmDialog.setPositiveButton(btnTitle) { handleButtonCode(btnList[0], last, position) }
                    }
                }
            }
            if (btnList.size >= 2) {
                val btnTitle = btnList[1].title
                if (btnTitle != null) {
                    confirmDialog.setNegativeButton(btnTitle) {
                        handleButtonCode(
                            btnList[1],
                            last,
                            position
                        )
                        confirmDialog.dismiss()
                    }
                }
            }
        }
        confirmDialog.show(fragmentManager, "dialog_order_confirm")
    }

    /**
     * Flips the flag and swaps the checkbox image directly, without a full redraw. It then scans
     * every item and reports true only if all items are selected.
     */
    private fun toggleItemSelected(position: Int, holder: ViewHolder) {
        val isSelected = items!![position].isSelected()
        if (isSelected) {
            holder.selectCheckbox!!.setImageResource(R.drawable.ic_checkbox_unchecked)
            items!![position].setSelected(false)
        } else {
            holder.selectCheckbox!!.setImageResource(R.drawable.ic_checkbox_checked)
            items!![position].setSelected(true)
        }

        var allSelected = true
        for (bean in items!!) {
            if (!bean.isSelected()) {
                allSelected = false
                break
            }
        }
        if (selectionListener != null) {
            selectionListener!!.onResult(allSelected)
        }
    }

    /**
     * The caller uses the returned action as the button's click listener. Codes 23, 24, 30, 33, 35
     * and 38 set listeners on btn here and return null. Unlisted codes also return null and get no
     * listener.
     */
    private fun createButtonAction(position: Int, last: MyReleaseBean, goodsInfo: GoodsInfoBean,
                                   btnInfo: ButtonBean, btn: TextView, popupWindow: FocusablePopupWindow?): OrderButtonAction? {
        when (btnInfo.code) {
            // Codes 21 and 29 attach this adapter, so their outcome comes back through
            // onActionResult.
            21 -> return OrderButtonAction(context, goodsInfo.goodsId, btnInfo, position, popupWindow).attach(context, this)
            22 -> return OrderButtonAction(context, goodsInfo.goodsId, btnInfo, actionHandler, position, popupWindow)
            23, 24 -> {
                if (!editMode) {
                    btn.setOnClickListener(MarketActionClickListener(popupWindow, btnInfo, last, position, goodsInfo))
                }
            }
            25 -> return OrderButtonAction(context, btnInfo, last.buyer, goodsInfo, 2, popupWindow)
            26 -> return OrderButtonAction(btnInfo, actionHandler, last.orderId, position, popupWindow)
            27 -> return OrderButtonAction(context, btnInfo, last.orderId, popupWindow)
            28 -> return OrderButtonAction(context, btnInfo, popupWindow)
            29 -> return OrderButtonAction(context, goodsInfo.goodsId, btnInfo, position, goodsInfo.state, last.orderId, popupWindow).attach(context, this)
            // Code 30 shows the button only when a non-blank share link exists, and hides it
            // otherwise. Tapping it sets shareInfo.type to 1 on the bean before sharing.
            30 -> if (goodsInfo.shareInfo != null && !AppUtils.isBlank(goodsInfo.shareInfo.linkUrl)) {
                btn.visibility = View.VISIBLE
                if (!editMode) {
                    btn.setOnClickListener {
                        dismissPopup(popupWindow)
                        goodsInfo.shareInfo.type = 1
                        ShareLauncher.share(goodsInfo.shareInfo, context, null)
                    }
                }
            } else {
                btn.visibility = View.GONE
            }
            31 -> return OrderButtonAction(context, goodsInfo.goodsId, btnInfo, position, pageType, isSeller, bizType, last.auditType, popupWindow)
            32 -> return OrderButtonAction(context, goodsInfo.goodsId, btnInfo, actionHandler, position, popupWindow)
            33 -> {
                if (!editMode) {
                    btn.setOnClickListener {
                        dismissPopup(popupWindow)
                        SPHCustomer.goCustomerHelp()
                    }
                }
            }
            // For an unmarketable item, the price-change request with type "2" is sent before the
            // discount-list request.
            35 -> btn.setOnClickListener {
                if (last.unmarketableType != 0) {
                    changePrice("2", goodsInfo.goodsId, false)
                }
                val currentTimeMillis = System.currentTimeMillis()
                // 500ms 内的重复点击只关闭弹窗
                if (lastClickTime != null) {
                    // The first click ever always goes through. Example: a click at t=1000
                    // fetches. A click at t=1300 is 300 ≤ 500, so it only closes the popup and
                    // moves the timestamp to 1300. A click at t=1900 is 600 > 500, so it fetches.
                    if (lastClickTime == null || currentTimeMillis - lastClickTime!! <= 500) {
                        lastClickTime = currentTimeMillis
                        dismissPopup(popupWindow)
                        return@setOnClickListener
                    }
                }
                requestOneKeyDiscount(goodsInfo.goodsId, com.MIRIVO.sph.util.AppUtils.parseDouble(goodsInfo.toHandPrice), goodsInfo.cateId, goodsInfo.subCateId, goodsInfo.bizType.toString(), position, last.unmarketableType != 0)
                lastClickTime = currentTimeMillis
                dismissPopup(popupWindow)
            }
            38 -> btn.setOnClickListener {
                dismissPopup(popupWindow)
                GoodsRecallActivity.start(context, goodsInfo.goodsId, goodsInfo.retrieveId)
            }
        }
        return null
    }

    private fun dismissPopup(popup: FocusablePopupWindow?) {
        if (popup != null) {
            popup.dismiss()
        }
    }

    /**
     * Each branch dismisses warnDialog. Two of the branches first start an activity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // These ids come from the AuditStatusDialog buttons wired through
            // setButtonListener(this).
            R.id.text_view_1 -> {
                val intent = Intent(context, ConsignReleaseSubmitActivity::class.java)
                context.startActivity(intent)
                warnDialog?.dismiss()
            }
            R.id.imageButton -> warnDialog?.dismiss()
            R.id.textView3 -> {
                val intent = Intent(context, AuthActivity::class.java)
                context.startActivity(intent)
                warnDialog?.dismiss()
            }
        }
    }

    /**
     * Shows a spinner and fetches the discount options for the goods. A result that is empty or
     * missing only closes the spinner. price is truncated to Long, so 199.9 becomes 199.
     */
    private fun requestOneKeyDiscount(goodsId: String?, price: Double, cateId: String?, subCateId: String?, bizType: String, position: Int, unmarketable: Boolean) {
        ViewUtils.showLoadingCancelable(context, true)
        ApiClient.post2("userRelated/onekeydown/discountlist")
            .tagWithContext(context)
            .addParam("goodsId", goodsId)
            .enqueueCall(object : JsonResponseCallback<BaseResponse<GoodsDiscountBean>>() {
                override fun onFailure(code: Int, json: String) {
                    super.onFailure(code, json)
                    ViewUtils.dismissLoading(context)
                }

                override fun onSuccess(code: Int, bean: BaseResponse<GoodsDiscountBean>) {
                    ViewUtils.dismissLoading(context)
                    if (bean.isSuccess) {
                        val data = bean.data
                        if (data != null && !AppUtils.isCollectionEmpty(data.result)) {
                            this@GoodsControlAdapter.discountDialog = OneKeyDownPriceHelper(context)
                            data.goodsId = goodsId
                            data.toHandPrice = price.toLong()
                            data.cateId = cateId
                            data.subCateId = subCateId
                            data.bizType = bizType
                            discountDialog?.show(data, object : OneKeyDownPriceHelper.OnRefreshListener {
                                // After a discount is applied, an unmarketable item refreshes the
                                // whole list by broadcast. Otherwise only its row is re-fetched,
                                // with a spinner.
                                override fun refresh() {
                                    if (unmarketable) {
                                        context.sendBroadcast(Intent("com.MIRIVO.sph.action_refresh_order"))
                                    } else {
                                        this@GoodsControlAdapter.refreshItem(true, position)
                                    }
                                }
                            })
                        }
                    } else {
                        ToastUtils.showToast(bean.msg)
                    }
                }
            })
    }

    /**
     * Sends a PUT with the given type and only overrides success. The refresh broadcast is sent
     * only when refreshList is true.
     */
    private fun changePrice(type: String, goodsId: String?, refreshList: Boolean) {
        ApiClient.put("api/goods/changePrice")
            .tagWithContext(context)
            .addParam("goodsId", goodsId)
            .addParam("type", type)
            .enqueueCall(object : JsonResponseCallback<BaseResponse<Any>>() {
                override fun onSuccess(code: Int, bean: BaseResponse<Any>) {
                    if (refreshList) {
                        context.sendBroadcast(Intent("com.MIRIVO.sph.action_refresh_order"))
                    }
                }
            })
    }

    // 超过三个按钮时，从第三个起收进“更多”弹窗
    private fun isButtonVisible(index: Int, total: Int): Boolean {
        // Example: with 3 buttons, all are inline. With 4, indices 0 and 1 are inline and indices
        // 2 and 3 go into the popup.
        return total <= 3 || index < 2
    }

    /**
     * Listener for codes 23 and 24. It closes the popup first and removes the row when the confirm
     * helper reports success.
     */
    private inner class MarketActionClickListener(
        private val popupWindow: FocusablePopupWindow?,
        private val btnInfo: ButtonBean,
        private val last: MyReleaseBean,
        private val position: Int,
        private val goodsInfo: GoodsInfoBean
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            dismissPopup(popupWindow)
            // Code 24 first goes through the seller-auth flow. When that flow is skipped, the
            // to-sale alert is shown if the bean has one, and the user-status check then leads to
            // the confirm call.
            if (btnInfo.code == 24) {
                SellerAuthManager().showSellerAuth(context, 1, object : SellerAuthManager.SellerAuthListener {
                    override fun onSkipped() {
                        if (last.toSaleAlert != null) {
                            showToSaleAlertDialog(last.toSaleAlert, last, position)
                        }
                        UserStatusChecker().checkUserStatus(1, 5) {
                            GoodsOnOffHelper.confirmOffShelf(goodsInfo.goodsId, context, btnInfo.code == 24, last.depositTip,
                                object : ResultCallback {
                                    override fun onResult(success: Boolean) {
                                        if (success) {
                                            removeItem(position)
                                        }
                                    }
                                })
                        }
                    }
                })
            } else {
                // This branch only runs for code 23, so isToSale is false here.
                val isToSale = btnInfo.code == 24
                GoodsOnOffHelper
                    .confirmOffShelf(goodsInfo.goodsId, context, isToSale, last.depositTip, object : ResultCallback {
                        override fun onResult(success: Boolean) {
                            if (success) {
                                removeItem(position)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Used by both the row layout and the placeholder layout, so only the fields present in the
     * inflated layout are non-null.
     */
    inner class ViewHolder {
        var goodsImage: RoundCornerImageView? = null
        var publishTimeView: TextView? = null
        var stateView: TextView? = null
        var selectCheckbox: ImageView? = null
        var idView: TextView? = null
        var goodsNameView: TextView? = null
        var sellerCodeView: TextView? = null
        var toHandPriceValue: MidBoldTextView? = null
        var toHandPriceLabel: MidBoldTextView? = null
        var salePriceValue: MidBoldTextView? = null
        var salePriceLabel: MidBoldTextView? = null
        var actionContainer: LinearLayout? = null
        var tipText: TextView? = null
        var tipLayout: LinearLayout? = null
        var buttonRow: LinearLayout? = null
        var unmarketableIcon: ImageView? = null
        var itemClickArea: View? = null
        var emptyImage: ImageView? = null
        var emptyText: TextView? = null
        var emptyButton: Button? = null
        var liveCountView: TextView? = null
        var notificationLayout: LinearLayout? = null
        var notificationTitle: MidBoldTextView? = null
        var countDownView: CountDownView? = null
        var notificationContent: AppCompatTextView? = null
        var notificationButtons: LinearLayout? = null
    }
}
