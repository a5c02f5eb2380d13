/*
 * Fills the attribute section of a goods detail screen from a GoodsDetailBean: the seller row, the
 * seller note, a live explanation entry, one row per attribute, a category tip and a certificate
 * image. bindDetail shows or hides each block and then calls renderAttrs. renderAttrs builds one
 * horizontal row per attribute through createAttrView, and each row's look and click behaviour
 * depends on attrCode. Rows past the first seven are built at once into lookMoreLayout but are
 * attached only when the look-more layout is tapped. The view must be inflated with a
 * GoodsDetailActivity context, because the constructor casts it.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams

import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity
import com.MIRIVO.sph.business.buy.detail.dialog.GoodsDetailTipDialog
import com.MIRIVO.sph.business.buy.goods.bean.Attr
import com.MIRIVO.sph.business.buy.goods.bean.GoodsDetailBean
import com.MIRIVO.sph.business.buy.goods.bean.User
import com.MIRIVO.sph.business.live.ui.LiveActivity
import com.MIRIVO.sph.business.seller.release.edit.widget.AlignTextView
import com.MIRIVO.sph.databinding.GoodsDetailAttrsViewGroupBinding
import com.MIRIVO.sph.ui.ChooseGoodsSizeActV330
import com.MIRIVO.sph.ui.ScanNetPicAct
import com.MIRIVO.sph.util.DrawableSpan
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.color.ColorPalette
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ext.setClickableSpan
import com.elravia.base.ext.toDoubleOrDefault
import com.elravia.base.ext.toIntOrDefault
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.ui.drawable.DrawableFactory
import com.elravia.base.ui.drawable.applySize
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.gravityLeftCenter
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.loadCircleImage
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ui.extensions.padEach
import com.elravia.base.ui.extensions.rightDrawable
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.textColorMajor
import com.elravia.base.ui.extensions.textSizeSp
import com.elravia.base.util.AppUtils
import com.garrolia.basekit.utils.ScreenUtils

import kotlin.math.roundToInt

class GoodsDetailAttrsViewGroup constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    lateinit var mBinding: GoodsDetailAttrsViewGroupBinding
    /**
     * Set in initBinding during construction; the cast throws ClassCastException if the view is
     * inflated in any other activity.
     */
    private lateinit var activity: GoodsDetailActivity
    /**
     * Number of attribute rows shown before the look-more control; list indices 0..6 are visible
     * and index 7 onward are hidden.
     */
    private val maxVisibleAttrs = 7
    /**
     * Holds the hidden attribute rows between addHiddenAttrs and the look-more click; each
     * renderAttrs that has more than seven attributes replaces it with a new layout.
     */
    private var lookMoreLayout: LinearLayout? = null;

    init {
        // Runs at construction so mBinding and activity exist before any bind call.
        initBinding()
    }

    /**
     * Builds one row: a fixed 56dp title column, then a value view chosen by attrCode, plus an
     * optional trailing chip for size and ID attributes. The bean is used only by the size-chart
     * click.
     */
    private fun createAttrView(attr: Attr, bean: GoodsDetailBean): LinearLayout {
        val attrValueName = attr.attrValueName;
        val attrLayout = LinearLayout(context);
        val titleView = AlignTextView(context).apply {
            text(attr.attrName)
            layoutParams = LinearLayout.LayoutParams(UiUtils.dpToPx(56), LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = UiUtils.dpToPx(1)
                rightMargin = UiUtils.dpToPx(1);
                gravity = top;
            }
            setAlignOnlyOneLine(true)
            padEach(0, 7, 0, 7)
            textSizeSp(14)
            setTextColor(ColorPalette.placeholder)
        }
        attrLayout.addView(titleView)
        // A condition value gets its own view type and not a TextView, so this branch never adds
        // the size-chart or copy chips below.
        if (attr.attrCode == "condition" && attrValueName != null) {
            val conditionValueView = GoodsDetailConditionValueView(context).apply {
                setConditionValue(attrValueName)
            }
            attrLayout.addView(conditionValueView)
        } else {
            val valueView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    bottomMargin = UiUtils.dpToPx(1);
                }
                gravityLeftCenter()
                padEach(20, 7, 0, 7)
                textSizeSp(14)
                setLineSpacing(UiUtils.dpToPxFloat(2), 1f)
                textColor(cn.udesk.R.color.c_111111.getColorCompat())
            }
            // With a null attrValueName the TextView stays empty, but it is still added, so the
            // row keeps its title.
            if (attrValueName != null) {
                when (attr.attrCode) {
                    "usageState" -> {
                        // Value text and tip icon appear only when attrDesc is present; if
                        // attrDesc is null, bindAttrDescLink sets no text, and the value view
                        // stays blank.
                        bindAttrDescLink(valueView, attr, attrValueName)
                    }
                    "goodsId" -> {
                        valueView.text(attrValueName)
                        // Lets the user long-press and select the ID text directly.
                        valueView.setTextIsSelectable(true)
                    }
                    "diamondGia" -> {
                        // The span covers offsets 0 to 6, which is the whole six-character label.
                        // The attribute value is not displayed; it is passed as the single entry
                        // of KEY_IMGLIST to the picture viewer.
                        valueView.setClickableSpan(
                            "点击查看证书",
                            0,
                            6,
                            true,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            cn.udesk.R.color.c_333333.getColorCompat(),
                            0,
                            0
                        ) { _, _ ->
                            valueView.context.openActivity(ScanNetPicAct::class.java) {
                                putExtra("showTitle", false)
                                putStringArrayListExtra("KEY_IMGLIST", ArrayList<String>().apply { add(attrValueName) })
                            }
                        }
                    }
                    "diamondShape" -> {
                        if (attr.attrValueName.isNullOrBlank().not() && attr.attrValueName.toIntOrDefault() >= 1) {
                            // This branch runs only with text that converts to an Int of at least
                            // 1. Other values are shown as plain text. The space exists only to
                            // carry the ImageSpan.
                            valueView.setText(SpanBuilder(" ", ImageSpan(getSizeDrawable(attr.attrValueName.toIntOrDefault()))))
                        } else {
                            valueView.text(attrValueName)
                        }
                    }
                    "shoulderHeight", "goodsSize" -> {
                        // Example: value "M" with attrDesc "fits 170cm" renders "M", a newline,
                        // then the description in placeholder colour at 12sp; with no attrDesc
                        // only the value is shown.
                        var span: CharSequence = attrValueName
                        attr.attrDesc?.let {
                            valueView.setLineSpacing(UiUtils.dpToPxFloat(2), 1f)
                            span = SpanBuilder(span).append("\n").appendSpans(
                                it,
                                ForegroundColorSpan(ColorPalette.placeholder),
                                AbsoluteSizeSpan(12, true)
                            )
                        }
                        valueView.setText(span)
                    }
                    else -> {
                        valueView.text(attrValueName)
                    }
                }
            }
            attrLayout.addView(valueView)
            // Adds a size-chart chip after the value. It opens the size page only when bean.goods
            // is non-null, passing its category IDs and the bean's sizeId.
            if (attr.attrValueName != null && attr.attrCode == "size") {
                val sizeTv = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        bottomMargin = UiUtils.dpToPx(1);
                        leftMargin = UiUtils.dpToPx(5);
                    }
                    padEach(6, 1, 6, 1)
                    textSizeSp(14)
                    textColorMajor()
                    includeFontPadding = false;
                    setBackDrawableRes(R.drawable.sh_big_dolls_ffeedf_cr4)
                    text("尺码对照表")
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setOnClickListener {
                        bean.goods?.let {
                            context.openActivity(ChooseGoodsSizeActV330::class.java) {
                                putExtra("key_cate_id", it.cateId)
                                putExtra("key_subcate_id", it.subCateId)
                                putExtra("key_size_position", bean.sizeId)
                                putExtra("key_title", "尺码说明")
                            }
                        }
                    }
                }

                attrLayout.addView(sizeTv)
            }

            // Matches on the displayed attrName, not attrCode, and adds a chip that copies the raw
            // attrValueName to the clipboard.
            if (attr.attrValueName != null && attr.attrName == "商品ID") {
                val sizeTv = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        bottomMargin = UiUtils.dpToPx(1);
                        leftMargin = UiUtils.dpToPx(5);
                    }
                    padEach(6, 1, 6, 1)
                    textSizeSp(14)
                    textColorMajor()
                    includeFontPadding = false;
                    setBackDrawableRes(R.drawable.sh_big_dolls_ffeedf_cr4)
                    text("复制")
                    setOnClickListener {
                        AppUtils.copyToClipboard(attr.attrValueName)
                    }
                }
                attrLayout.addView(sizeTv)
            }

        }

        return attrLayout;
    }

    private fun renderAttrs(bean: GoodsDetailBean) {
        // Clears earlier rows so a repeated bindDetail does not stack duplicates; a null attrs
        // list leaves the section empty.
        mBinding.llGoodsArguments.removeAllViews()
        bean.attrs?.let { attrs ->
            addVisibleAttrs(attrs, bean)
            if (attrs.size > maxVisibleAttrs) {
                addHiddenAttrs(attrs, bean)
            }
        }
    }

    /**
     * Null entries are skipped but still count toward the seven slots, so fewer than seven rows
     * can show even when the list is longer.
     */
    private fun addVisibleAttrs(attrs: List<Attr?>, bean: GoodsDetailBean) {
        // Example: 10 attributes give visibleCount 7 (indices 0..6), and addHiddenAttrs then
        // builds indices 7..9; 5 attributes give 5 and no hidden rows.
        val visibleCount = if (attrs.size <= maxVisibleAttrs) attrs.size else maxVisibleAttrs
        for (i in 0 until visibleCount) {
            val attr = attrs[i]
            if (attr != null) {
                val attrView = createAttrView(attr, bean)
                mBinding.llGoodsArguments.addView(attrView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * Called only when attrs.size exceeds maxVisibleAttrs; it shows the look-more control and
     * prepares the extra rows off-screen in a vertical LinearLayout.
     */
    private fun addHiddenAttrs(attrs: List<Attr?>, bean: GoodsDetailBean) {
        mBinding.lookMoreArgumentLayout.show()
        lookMoreLayout = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = VERTICAL
        }
        for (i in maxVisibleAttrs until attrs.size) {
            val attr = attrs[i]
            if (attr != null) {
                val attrView = createAttrView(attr, bean)
                lookMoreLayout?.addView(attrView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        // On tap, the prepared block is appended below the visible rows and the control is hidden,
        // so the block is attached once per render.
        mBinding.lookMoreArgumentLayout.setOnSafeClickWithDelay {
            mBinding.llGoodsArguments.addView(lookMoreLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            mBinding.lookMoreArgumentLayout.gone()
        }
    }


    /**
     * Fills the seller row from the user; for userId "2302" the row and its divider are hidden
     * instead.
     */
    private fun bindSeller(user: User) {
        if (user.userId == "2302") {
            mBinding.rlSellerLayout.gone()
            mBinding.sellerLine.gone()
        } else {
            mBinding.rlSellerLayout.show()
            mBinding.sellerLine.show()
            mBinding.ivSellerHead.loadCircleImage(user.headImg)
            mBinding.tvSellerName.text(user.userName)
            // Only qualitySeller 3 adds the badge drawable to the right of the name, with 5 as the
            // gap argument.
            if (user.qualitySeller == 3) {
                mBinding.tvSellerName.rightDrawable(
                    DrawableFactory.resourceDrawable(R.drawable.goods_detail_seller_zs).applySize(68, 15),
                    5
                )
            }
            // goodsDesc is shown under the name as it comes, with no null check here.
            mBinding.sellerNumberTv.setText(user.goodsDesc)
        }
    }


    /**
     * The first tip is hidden when the flag is true and otherwise shows a text read from default
     * preferences; bindDetail passes true whenever goods.isFastDelivery is not "1".
     */
    private fun bindCateTip(isFastDelivery: Boolean, cateTip: String?) {
        if (isFastDelivery) {
            mBinding.consignGoodShowTip.gone();
        } else {
            mBinding.consignGoodShowTip.setText(getDefaultPrefs().getStringOrEmpty("global_buy_goods_detail_img_show_desc"));
            mBinding.consignGoodShowTip.show();
        }
        if (cateTip.isNullOrEmpty()) {
            mBinding.cateTipTv.gone();
        } else {
            // The leading space exists only to carry the 12x12 tip icon; a second space separates
            // it from cateTip.
            val spanBuilder = SpanBuilder().appendSpan(
                " ", DrawableSpan(
                    DrawableFactory.resourceDrawable(R.drawable.icon_goods_cate_tip).applySize(12, 12)
                )
            ).append(" ").append(cateTip)
            mBinding.cateTipTv.setText(spanBuilder)
            mBinding.cateTipTv.show();
        }
    }

    /**
     * Appends a small report icon after the value and makes the whole TextView open a tip dialog
     * built from attrDesc.
     */
    private fun bindAttrDescLink(view: TextView, attr: Attr, valueText: CharSequence?) {
        val attrDesc = attr.attrDesc
        if (attrDesc != null) {
            view.setText(
                SpanBuilder(valueText ?: "").append(" ")
                    .appendSpan(
                        " ",
                        DrawableSpan(
                            DrawableFactory.resourceDrawable(R.drawable.goods_detail_report_)
                                .applySize(12)
                        )
                    )
            )
            view.setOnClickListener {
                val dialog = GoodsDetailTipDialog.newInstance()
                // The dialog title prefers attrTitle, then attrName, then an empty string.
                dialog.title = if (attr.attrTitle == null) attr.attrName ?: "" else attr.attrTitle ?: ""
                dialog.content = buildTipText(attrDesc)
                // The view's context is cast to AppCompatActivity to reach its fragment manager.
                dialog.show((view.context as AppCompatActivity).supportFragmentManager, "dialog_goods_detail_tip")
            }
        }
    }

    /**
     * Icons indexed by size number, so icon_goods_size_N sits at index N and the last entry covers
     * every value from 10 up.
     */
    private val sizeDrawableIds = intArrayOf(
        -1,
        R.drawable.icon_goods_size_1,
        R.drawable.icon_goods_size_2,
        R.drawable.icon_goods_size_3,
        R.drawable.icon_goods_size_4,
        R.drawable.icon_goods_size_5,
        R.drawable.icon_goods_size_6,
        R.drawable.icon_goods_size_7,
        R.drawable.icon_goods_size_8,
        R.drawable.icon_goods_size_9,
        R.drawable.icon_goods_size_10_plus
    )

    fun getSizeDrawable(position: Int): Drawable {
        // Index 0 of sizeDrawableIds is -1 and is never used: position is kept within 1..10.
        // Example: position 3 gives icon_goods_size_3, while position 12 gives
        // icon_goods_size_10_plus.
        return DrawableFactory.resourceDrawable(sizeDrawableIds[position.coerceIn(1, sizeDrawableIds.lastIndex)])
            .applySize(27)
    }

    // Each "|"-separated entry has the form "title-message"
    fun buildTipText(tip: String): SpannableStringBuilder {
        // Every entry, including the last, ends with a blank line. An empty tip still yields one
        // entry with empty title and message.
        val span = SpanBuilder()
        tip.split("|").forEach {
            // The title is the text before the first "-" and the message is everything after it.
            // For "Fit-runs small", splitIndex is 3, so the title is "Fit" and the message is
            // "runs small". A hyphen inside the message is kept. An entry with no "-" becomes
            // the title with an empty message.
            val splitIndex = it.indexOf("-")
            val title = if (splitIndex < 0) it else it.substring(0, splitIndex)
            val replaced = it
            val msg = if (splitIndex < 0) "" else replaced.substring(splitIndex + 1, replaced.length)
            // Each entry renders as a 4-size grey dot, a space, the title in bold secondary colour
            // at 15sp, a newline, the plain message and a blank line.
            span
                .appendSpan("", DrawableSpan(DrawableFactory.resourceDrawable(R.drawable.icon_dot_grey_1).applySize(4)))
                .append(" ")
                .appendSpans(
                    title,
                    ForegroundColorSpan(ColorPalette.textSecondary),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(15, true)
                )
                .append("\n").append(msg).append("\n\n")
        }

        return span;
    }

    fun initBinding() {
        // Inflates with attachToParent true, so the binding's views become children of this
        // LinearLayout.
        mBinding = GoodsDetailAttrsViewGroupBinding.inflate(LayoutInflater.from(context), this, true)
        activity = context as GoodsDetailActivity
    }

    /**
     * Drives the whole section; each block is explicitly shown or hidden, so rebinding the same
     * view with a different bean resets the previous state.
     */
    fun bindDetail(detailBean: GoodsDetailBean) {
        // When the activity flag isFromControl is set, the seller row is hidden regardless of the
        // bean's user.
        if (activity.isFromControl) {
            mBinding.rlSellerLayout.gone()
            mBinding.sellerLine.gone()
        } else {
            detailBean.user?.let { detailUser ->
                bindSeller(detailUser)
                mBinding.rlSellerLayout.setOnSafeClickWithDelay {
                    AnalyticsTracker.onEventWithJson("goods_detail_seller", JsonBuilder().apply {
                        // Hand-built JSON of the form [{"goods": [{"id": "<id>"}]}]; a null goods
                        // id is written as the text null.
                        putString("__items", StringBuilder().append("[{\"goods\": [{\"id\": \"").append(detailBean.goods?.id).append("\"}]}]")
                            .toString())
                        putString("seller_id", detailUser.userId.toString())
                        putString("seller_name", detailUser.userName.toString())
                    })
                    activity.requireViewModel().openSellerStore(activity)
                }
            }
        }

        // The seller note and its divider show only when sellerBrief has a non-empty
        // attrValueName.
        if (!detailBean.sellerBrief?.attrValueName.isNullOrEmpty()) {
            mBinding.tvGoodsSellerTalk.setText(detailBean.sellerBrief?.attrValueName)
            mBinding.goodsSellerTalkLayout.show()
            mBinding.sellerTalkLine.show()
        } else {
            mBinding.goodsSellerTalkLayout.gone()
            mBinding.sellerTalkLine.gone()
        }

        // let is called without a safe call, so a missing liveInfo reaches the block as null and
        // hides the explanation entry.
        detailBean.liveInfo?.liveId.let {
            if (it.isNullOrEmpty()) {
                mBinding.explanationLayout.gone();
            } else {
                mBinding.explanationLayout.show();
                mBinding.explanationTv.setOnClickListener {
                    LiveActivity.launch(context, detailBean.liveInfo?.liveId!!, detailBean.goods?.id ?: "");
                }
            }
        }

        // Attribute rows are rebuilt on every bindDetail call.
        renderAttrs(detailBean)

        detailBean.goods?.let {
            // Skipped entirely when goods is null, leaving both tip views in their previous state.
            bindCateTip(it.isFastDelivery != "1", detailBean.cateTip)
        }

        // Both certificate views are hidden first and shown again only if a positive ratio and an
        // imgUrl are both present.
        mBinding.certificateGoodsIv.gone();
        mBinding.certificateLine.gone();
        detailBean.certificate?.let {
            // ratio is read as width over height; a missing or unparsable value becomes 0.0 and
            // keeps the certificate hidden.
            val ratio = it.ratio.toDoubleOrDefault(0.0);
            if (ratio > 0) {
                val params = mBinding.certificateGoodsIv.layoutParams as ViewGroup.MarginLayoutParams
                val leftMargin = params.marginStart + UiUtils.dpToPx(9)
                val rightMargin = params.marginEnd + UiUtils.dpToPx(9)
                // Height fills the screen width minus both margins plus 9dp per side. Example:
                // screen 1080px, zero margins and dpToPx(9) = 27 give (1080 - 27 - 27) / 2.0 =
                // 513px for ratio 2.
                val height = (ScreenUtils.getScreenWidth() - leftMargin - rightMargin) / ratio


                mBinding.certificateGoodsIv.updateLayoutParams {
                    // The computed height is set before loading, so the slot keeps its aspect
                    // ratio while the image downloads.
                    heightPx(height.roundToInt())
                }
                it.imgUrl?.let { url ->
                    mBinding.certificateGoodsIv.loadImage(url)
                    mBinding.certificateGoodsIv.show();
                    mBinding.certificateLine.show()
                }
            }
        }
    }
}
