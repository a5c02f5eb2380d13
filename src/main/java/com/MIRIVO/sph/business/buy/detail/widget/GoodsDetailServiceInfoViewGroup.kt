/*
 * Fills the service-info block of the goods detail page from one GoodsDetailBean: identification,
 * membership, instalment payment, buying flow, service and a mid-page ad banner. bindDetail is the
 * single entry point; it stores the bean and goods id, then runs each setup method, and each of
 * them shows or hides its own row. Most row texts come from default-preference strings split on
 * "&", where the first part is the row text and the second part is the dialog content. Every click
 * reports a "goods_detail_info" event carrying the stored goodsId, so bindDetail must run before
 * any row is tapped.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity
import com.MIRIVO.sph.business.buy.detail.adapter.AdvImageBannerHolder
import com.MIRIVO.sph.business.buy.detail.dialog.AntCreditPayInfoDialog
import com.MIRIVO.sph.business.buy.detail.dialog.BuyFlowTipDialog
import com.MIRIVO.sph.business.buy.detail.dialog.FreeIdentifyDialog
import com.MIRIVO.sph.business.buy.detail.dialog.GoodsDetailTipDialog
import com.MIRIVO.sph.business.buy.goods.bean.AdvBanner
import com.MIRIVO.sph.business.buy.goods.bean.AdvImageBean
import com.MIRIVO.sph.business.buy.goods.bean.GoodsDetailBean
import com.MIRIVO.sph.business.buy.goods.bean.Identify
import com.MIRIVO.sph.business.user.mine.bean.MineInfoBean
import com.MIRIVO.sph.databinding.GoodsDetailServiceInfoViewGroupLayoutBinding
import com.MIRIVO.sph.util.DrawableSpan
import com.MIRIVO.sph.util.HtmlHelper
import com.MIRIVO.sph.widget.banner.BannerView
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.color.ColorPalette
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ext.toDoubleOrDefault
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.tracking.AnalyticsTracker as TrackSender
import com.elravia.base.ui.drawable.DrawableFactory
import com.elravia.base.ui.drawable.applySize
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.loadScaleIcon
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.garrolia.basekit.utils.ScreenUtils
import com.garrolia.basekit.utils.UrlRouter
import kotlin.math.roundToInt

class GoodsDetailServiceInfoViewGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    /**
     * Inflated and attached to this layout in initViews, which the init block calls, so it is
     * ready before any setup method runs.
     */
    lateinit var mBinding: GoodsDetailServiceInfoViewGroupLayoutBinding
    
    private var detailBean: GoodsDetailBean? = null
    /**
     * Copied from detail.goods?.id in bindDetail; click handlers read it later, and a null id is
     * written into the analytics JSON as the text "null".
     */
    private var goodsId: String? = null
    /**
     * Taken by casting the view's context, so this view can only be inflated inside
     * GoodsDetailActivity; any other host context throws ClassCastException at construction.
     */
    private lateinit var activity: GoodsDetailActivity
    
    init {
        initViews()
    }
    
    fun initViews() {
        mBinding = GoodsDetailServiceInfoViewGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        activity = context as GoodsDetailActivity
    }
    
    /**
     * Binding the same view again overwrites the stored bean and id, and rebinds the click
     * listeners on the rows.
     */
    fun bindDetail(detail: GoodsDetailBean) {
        detailBean = detail
        goodsId = detail.goods?.id
        setupIdentify(detail.identifyIconUrl, detail.identifyJumpUrl, detail.identify)
        // When the activity reports isFromControl, the member row is hidden and the member data is
        // ignored.
        if (activity.isFromControl) {
            mBinding.memberRoot.gone()
        } else {
            setupMember(detail.member)
        }
        setupAntCreditPay(detail.antCreditPay)
        // The instalment row gets a click handler only when the detail list has entries; the row
        // text itself is set separately from antCreditPay.
        if (!detail.antCreditPayList.isNullOrEmpty()) {
            mBinding.antCreditPayRoot.setOnSafeClickWithDelay {
                val builder = JsonBuilder()
                builder.putString("__items", "[{\"goods\": [{\"id\": \"$goodsId\"}]}]")
                builder.putString("goods_info", "分期")
                AnalyticsTracker.onEventWithJson("goods_detail_info", builder)
                showCreditPayDialog(detail.antCreditPayList!!)
            }
        }
        // A null goods or a null flag also counts as "not fast delivery", so those cases use the
        // c2c buy-flow config.
        setupBuyFlow(detail.goods?.isFastDelivery != "1")
        setupService()
        detail.advs?.advBanner?.let { setupAdBanner(it) }
    }
    
    private fun setupAdBanner(banner: AdvBanner) {
        val advList = banner.advList ?: return
        // An unparsable ratio falls back to 0.0, so the layout height is never set and show() is
        // never reached.
        val ratio = banner.ratio.toDoubleOrDefault(0.0)
        if (ratio > 0) {
            val adBannerCardView = mBinding.adBannerCardView
            val lp: ViewGroup.MarginLayoutParams = adBannerCardView.layoutParams as ViewGroup.MarginLayoutParams
            // The height keeps the width-to-height ratio across the card's visible width, for
            // example 1080 px screen minus 30 + 30 px margins = 1020 px, and ratio 2.0 gives 510
            // px.
            val bannerWidth = (ScreenUtils.getScreenWidth() - lp.marginStart - lp.marginEnd)
            val bannerHeight = (bannerWidth / ratio).roundToInt()
            adBannerCardView.layoutParams = adBannerCardView.layoutParams.heightPx(bannerHeight)
            with(mBinding.goodDetailAdBanner as BannerView<AdvImageBean>) {
                // Auto-scrolling is only turned on when there is more than one page to scroll
                // through.
                setAutoLoop(advList.size > 1)
                setIndicatorVisible(true)
                setPages(advList) { AdvImageBannerHolder() }
                addOnPageClickListener(object : BannerView.OnPageClickListener {
                    // The same click is reported twice, once as a JSON event and once as an
                    // ElementClick hit, both keyed by the tapped page's advId and title.
                    override fun onClick(position: Int) {
                        val builder = JsonBuilder()
                        builder.putString("elementName", advList[position].title) // 运营位名称
                        builder.putString("elementId", advList[position].advId) // 运营位 ID
                        builder.putString("position", position.toString())
                        builder.putString("pagePosition", "商详页腰部广告位")
                        AnalyticsTracker.onEventWithJson("goods_detail_ad", builder)
                        TrackSender.send(CustomHitBuilder("ElementClick")
                                .setProperty("pageName", "商品详情页")
                                .setProperty("pagePosition", "商详页腰部广告位")
                                .setProperty("position", position.toString())
                                .setProperty("elementId", advList[position].advId)
                                .setProperty("elementName", advList[position].title))
                    }
    
                })
            }
            adBannerCardView.show()
        }
    }
    
    private fun setupService() {
        // Splitting an empty preference still gives one empty element, so index 0 is always
        // present and the row text is empty when the preference is missing.
        val serviceContents = getDefaultPrefs().getStringOrEmpty("global_buy_goods_detail_service").split("&")
        mBinding.buyServiceContentTv.text = serviceContents[0]
        mBinding.xsServiceLayout.setOnSafeClickWithDelay {
            // With no second "&" part, tapping the row does nothing: no dialog opens and nothing
            // is tracked.
            if (serviceContents.size > 1) {
                val serviceContent = serviceContents[1]
                val fragmentManager = (context as AppCompatActivity).supportFragmentManager
                GoodsDetailTipDialog.newInstance().apply {
                    title = "服务"
                    content = parseServiceInfo(serviceContent)
                    show(fragmentManager, "dialog_goods_detail_tip")
                }
                val builder = JsonBuilder()
                builder.putString("__items", "[{\"goods\": [{\"id\": \"$goodsId\"}]}]")
                builder.putString("goods_info", "服务")
                AnalyticsTracker.onEventWithJson("goods_detail_info", builder)
    
                activity.requireViewModel().trackSensorButtonClick("商详页-服务入口")
            }
        }
    }
    
    private fun setupIdentify(identifyIconUrl: String?, identifyJumpUrl: String?, identify: Identify?) {
        // The icon is only revealed when a URL exists; a null URL leaves its visibility as the
        // layout defines it.
        if (identifyIconUrl != null) {
            mBinding.identifyIv.show()
            mBinding.identifyIv.loadScaleIcon(identifyIconUrl)
        }
        val infoList = getDefaultPrefs().getStringOrEmpty("global_buy_goods_detail_identify").split("&")
        // The identification row needs both a title and a subtitle part; otherwise it is hidden
        // and the raw preference value is sent as a tracking hit.
        if (infoList.size > 1) {
            mBinding.identifyRoot.show()
            mBinding.identifyTitleTv.text = infoList[0]
            mBinding.identifySubTitleTv.text = infoList[1]
            // Without a jump URL the row is still shown but has no click handler.
            if (identifyJumpUrl != null) {
                mBinding.identifyRoot.setOnSafeClickWithDelay {
                    val builder = JsonBuilder()
                    builder.putString("__items", "[{\"goods\": [{\"id\": \"$goodsId\"}]}]")
                    builder.putString("goods_info", "中间认证")
                    AnalyticsTracker.onEventWithJson("goods_detail_info", builder)
                    
                    UrlRouter.openUrl(context, identifyJumpUrl)
                }
            }
            val freeIdentifyList = getDefaultPrefs().getStringOrEmpty("global_buy_goods_detail_identify_free").split("&")
            // The free-identification row needs a non-empty icon URL on the goods and a title and
            // subtitle in its own preference; if either is missing it is hidden.
            if (identify?.freeIdentifyIconUrl.isNullOrEmpty() || freeIdentifyList.size <= 1) {
                mBinding.freeIdentifyLayout.visibility = View.GONE
            } else {
                mBinding.freeIdentifyLayout.visibility = View.VISIBLE
                mBinding.freeIdentifyTitleTv.text = freeIdentifyList[0]
                mBinding.freeIdentifySubTitleTv.text = freeIdentifyList[1]
                mBinding.freeIdentifyIv.loadScaleIcon(identify?.freeIdentifyIconUrl)
                mBinding.freeIdentifyLayout.setOnSafeClickWithDelay {
                    FreeIdentifyDialog.newInstance().showDialog(activity.supportFragmentManager)
                }
            }
        } else {
            TrackSender.send(CustomHitBuilder("goods_detail_identify")
                    .setProperty("global_buy_goods_detail_identify", getDefaultPrefs().getStringOrEmpty("global_buy_goods_detail_identify")))
            mBinding.identifyRoot.gone()
        }
    }
    
    private fun setupBuyFlow(isNomal: Boolean) {
        // isNomal picks the preference: true reads the c2c text, false reads the consign text;
        // both use the same "summary&dialog" layout.
        val buyFlowInfo = if (isNomal) {
            getDefaultPrefs().getStringOrEmpty("global_buy_goods_detail_c2c")
        } else {
            getDefaultPrefs().getStringOrEmpty("global_buy_goods_detail_consign")
        }.split("&")
        // The summary part holds the title and subtitle as separate lines, for example
        // "Title\nSub" puts "Title" in the title view and "Sub" in the subtitle view.
        val buyFlowInfoSplit = buyFlowInfo[0].split("\n")
        if (buyFlowInfoSplit.isEmpty()) {
            mBinding.buyFlowLayout.gone()
        } else {
            mBinding.buyFlowLayout.show()
            mBinding.buyFlowTitleTv.text = buyFlowInfoSplit[0]
            // A summary with no line break hides the subtitle view instead of leaving it empty.
            if (buyFlowInfoSplit.size == 1) {
                mBinding.buyFlowSubTitleTv.gone()
            } else {
                mBinding.buyFlowSubTitleTv.show()
                mBinding.buyFlowSubTitleTv.text = buyFlowInfoSplit[1]
            }
    
            mBinding.buyFlowLayout.setOnSafeClickWithDelay {
                // The click only opens the dialog and tracks when the preference has a dialog part
                // after "&".
                if (buyFlowInfo.isNotEmpty() && buyFlowInfo.size > 1) {
                    val serviceContent = buyFlowInfo[1]
                    val fragmentManager = (context as AppCompatActivity).supportFragmentManager
                    BuyFlowTipDialog.create().apply {
                        title = "购买流程"
                        // The dialog's selectable flag follows the same isNomal choice that picked
                        // the text.
                        selectable = isNomal
                        content = serviceContent
                        show(fragmentManager, "dialog_goods_detail_service_tip")
                    }
    
                    val builder = JsonBuilder()
                    builder.putString("__items", "[{\"goods\": [{\"id\": \"$goodsId\"}]}]")
                    builder.putString("goods_info", "发货")
                    AnalyticsTracker.onEventWithJson("goods_detail_info", builder)
    
                    TrackSender.trackPageButtonClick(GoodsDetailActivity::class.java, "商详页-购买流程入口")
                }
            }
        }
    }
    
    private fun setupAntCreditPay(antCreditPay: String?) {
        // A blank or null instalment text hides the whole row, even if antCreditPayList has
        // entries.
        if (antCreditPay.isNullOrBlank()) {
            mBinding.antCreditPayRoot.gone()
        } else {
            mBinding.antCreditPayRoot.show()
            mBinding.antCreditPayTv.text = antCreditPay
        }
    }
    
    private fun setupMember(member: MineInfoBean.ContentBean.MemberBean?) {
        if (member == null) {
            mBinding.memberRoot.gone()
        } else {
            mBinding.memberRoot.show()
            // The member content is rendered as HTML, so tags in it become styled text.
            mBinding.memberTv.text = HtmlHelper.INSTANCE.toSpanned(member.content)
            val jumpUrl = member.jumpUrl
            // The arrow and the click handler are both tied to a non-empty jump URL, so a row
            // without an arrow is not clickable.
            if (jumpUrl.isNullOrEmpty()) {
                mBinding.memberArrowRightIv.gone()
            } else {
                mBinding.memberArrowRightIv.show()
                mBinding.memberRoot.setOnClickListener {
                    val builder = JsonBuilder()
                    builder.putString("__items", "[{\"goods\": [{\"id\": \"$goodsId\"}]}]")
                    builder.putString("goods_info", "VIP会员")
                    AnalyticsTracker.onEventWithJson("goods_detail_info", builder)
    
                    activity.requireViewModel().trackSensorButtonClick("商品详情页-会员入口")
                    UrlRouter.openUrl(context, jumpUrl)
                }
            }
        }
    }
    
    private fun showCreditPayDialog(infoList: List<String>) {
        val fragmentManager = activity.supportFragmentManager
        AntCreditPayInfoDialog.create().apply {
            // The dialog receives the instalment lines unchanged from antCreditPayList.
            infoLines = infoList
            show(fragmentManager, "dialog_goods_detail_coupon")
        }
    }
    
    // Entries are separated by "|"; each entry is "【title】#content".
    private fun parseServiceInfo(infoText: String): SpannableStringBuilder {
        // Each entry becomes an arrow icon, a bold 15sp title in the secondary text colour, then
        // its content followed by a blank line.
        val infoList = infoText.split("|")
        val spanBuilder = SpanBuilder()
        infoList.forEach {
            val index = it.indexOf("#")
            // Entries without "#" are skipped, so a trailing "|" or a malformed entry adds
            // nothing.
            if (index < 0) return@forEach
            val title = it.substring(0, index).replace("【", "").replace("】", "")
            // The content is cut from the entry with every "#" removed, starting at the old "#"
            // index and dropping the last character; for "【T】#abc;" the title is "T" and the
            // content is "abc".
            val content = it.replace("#", "").let { info -> info.substring(index, info.length - 1) }
            spanBuilder
                    .appendSpan("", DrawableSpan(DrawableFactory.resourceDrawable(R.drawable.ic_arrow_right).applySize(sizeDp = 4)))
                    .append(" ")
                    .appendSpans(title, ForegroundColorSpan(ColorPalette.textSecondary), StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(15, true))
                    .append("\n").append(content).append("\n\n")
        }
        // The SpanBuilder is returned as the SpannableStringBuilder that the service dialog takes
        // as its content.
        return spanBuilder
    }
}
