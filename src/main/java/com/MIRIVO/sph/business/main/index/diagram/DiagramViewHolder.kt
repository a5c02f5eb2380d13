/*
 * Renders one index operation block: a header with title, colored subtitle and corner logo, then a
 * row of dual-diagram product images and a row of single-diagram cards, both rebuilt from new
 * views on every bind. Each product image sends its exposure event once, guarded by a flag kept on
 * the image bean itself. A tap on a dual image or a single card sends an element click, then a
 * goods click, then opens the block's or card's link. Goods events are dropped unless all three
 * recommendation ids are present. Both item builders share one sizing rule and one price format: a
 * bold colored sale price with an optional struck-through gray marking price, or a bold plain
 * subtitle.
 */
package com.MIRIVO.sph.business.main.index.diagram

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.detail.tracking.GoodsTracker
import com.MIRIVO.sph.business.main.index.bean.Image
import com.MIRIVO.sph.business.main.index.bean.IndexOperationBean
import com.MIRIVO.sph.business.main.index.bean.SingleDiagram
import com.elravia.base.color.ColorPalette
import com.elravia.base.ext.*
import com.elravia.base.sensor.bean.SensorElementClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.ui.extensions.*
import com.garrolia.basekit.utils.ScreenUtils
import com.mitevia.xsview.pager.item.InflatingViewHolder
import com.garrolia.basekit.utils.UrlRouter

class DiagramViewHolder(parent: ViewGroup) : InflatingViewHolder<IndexOperationBean>(R.layout.item_index_diagram, parent) {

    private val titleView by lazy { itemView.findViewById<TextView>(R.id.tv_title) }
    private val subTitleView by lazy { itemView.findViewById<TextView>(R.id.tv_sub_title) }
    private val dualContainer by lazy { itemView.findViewById<LinearLayout>(R.id.ll_dual_diagram) }
    private val singleContainer by lazy { itemView.findViewById<LinearLayout>(R.id.ll_single_diagram) }
    private val logoView by lazy { itemView.findViewById<ImageView>(R.id.iv_logo) }

    override fun bind(item: IndexOperationBean, index: Int) {
        // Cleared first because holders are reused; without this a rebound holder would keep
        // adding image views after the previous block's ones.
        dualContainer.removeAllViews()
        val dualDiagram = item.dualDiagram
        titleView.text(dualDiagram.title)
        subTitleView.text(dualDiagram.subTitle)
        // Blank color strings are normalized to empty before parsing.
        val color = valueIfTrueOr(dualDiagram.subTitleColor.isNotBlank(), dualDiagram.subTitleColor, "")
        subTitleView.textColor(ColorPalette.parse(color))
        logoView.loadImage(dualDiagram.subscriptImgUrl, placeholder = -1)
        dualDiagram.images?.forEachIndexed { i, image ->
            if (image == null) return@forEachIndexed
            // The flag lives on the bean, not the holder, so rebinding the same bean while
            // scrolling does not report it again.
            if (!image.isExposure) {
                image.isExposure = true
                sendGoodsEvent("GoodsExposure", dualDiagram.id, image.goodsSafetyId, image.traceInfo, image.sceneId)
            }
            val view = createDualItemView(image)
            // Equal weights split the row width; the first item gets only a right margin of 5 and
            // each later item only a left margin of 5, so the first gap is 10 and later gaps are
            // 5.
            dualContainer.addViewWithParams(view) {
                (widthDp(0).weight(1).heightWrap() as ViewGroup.MarginLayoutParams).marginLeft(
                        valueIfTrueOr(i == 0, 0, 5)
                ).marginRight(
                        valueIfTrueOr(i == 0, 5, 0)
                ) as LinearLayout.LayoutParams
            }
            // For example, block index 2 and the first image give position "21".
            view.setOnSafeClickWithDelay {
                // Position is the block index followed by the 1-based slot
                trackElementClick(dualDiagram.id, dualDiagram.title, item.index.toString() + "" + (i + 1).toString())
                sendGoodsEvent("GoodsClick", dualDiagram.id, image.goodsSafetyId, image.traceInfo, image.sceneId)
                UrlRouter.openUrl(itemView.context, dualDiagram.activityLink)
            }
        }
        singleContainer.removeAllViews()
        item.singleDiagram?.forEachIndexed { i, diagram ->
            val area = item.index.toString() + "" + (i + 3).toString()
            val view = createSingleItemView(diagram, area)
            // Same row layout as the dual images, except the first card's right margin is 4
            // instead of 5.
            singleContainer.addViewWithParams(view) {
                (widthDp(0).weight(1).heightWrap() as ViewGroup.MarginLayoutParams).marginLeft(
                        valueIfTrueOr(i == 0, 0, 5)
                ).marginRight(
                        valueIfTrueOr(i == 0, 4, 0)
                ) as LinearLayout.LayoutParams
            }
        }
    }

    /**
     * Builds a click record with the block id as element id, the block name and the given
     * position, leaving page name and element type empty, and hands it to the analytics tracker.
     */
    private fun trackElementClick(blockId: Int, blockName: String?, postion: String) {
        SensorElementClickInfo().let {
            it.pageName = ""
            it.elementId = blockId.toString()
            it.elementName = blockName
            it.elementPosition = postion
            it.elementType = ""
            AnalyticsTracker.trackElementClick(it)
        }
    }

    // Only reported when all recommendation tracking ids are present
    private fun sendGoodsEvent(action: String, id: Int, goodsSafetyId: String?, traceInfo: String?, sceneId: String?) {
        if (goodsSafetyId.isNullOrEmpty() || traceInfo.isNullOrEmpty() || sceneId.isNullOrEmpty()) return
        // expId is fixed for every goods event, and areaID carries the block or card id passed in.
        GoodsTracker.commit(CustomHitBuilder(action).apply {
            setProperty("pageName", "")
            setProperty("goodsSafetyId", goodsSafetyId)
            setProperty("traceInfo", traceInfo)
            setProperty("sceneId", sceneId)
            setProperty("expId", "airec")
            setProperty("areaID", id.toString())
        })
    }

    private fun createDualItemView(image: Image): View {
        return View.inflate(itemView.context, R.layout.item_diagram_image, null).apply {
            val imageView = findViewById<ImageView>(R.id.iv_icon)
            val tvGoodsName = findViewById<TextView>(R.id.tv_goods_name)
            val tvPrice = findViewById<TextView>(R.id.tv_price)
            // The image side is a quarter of the screen width less 20 dp, minus 15 dp; at 1080 px
            // and density 3 that is (1080 - 60) / 4 - 45 = 210 px, square.
            val imageSize = (ScreenUtils.getScreenWidth() - 20.dpToPx()) / 4 - 15.dpToPx()
            imageView.layoutParams = wrapContentParams().widthPx(imageSize).heightPx(imageSize)

            val round = 3.dpToPx()
            imageView.loadRoundCornerImage(image.imgUrl, round)
            tvGoodsName.text(image.imgTitle)
            // The name line collapses when the image has no title.
            tvGoodsName.setVisible(tvGoodsName.text.isNotEmpty())
            // Type 1 with no sale price makes this null, which leaves the price text empty and
            // hidden by the visibility check below.
            val priceSpannable = when (image.imgSubTitleType) {
                1 -> {
                    image.salePrice?.let {
                        val salePrice = it.toInt()
                        val saleColor = valueIfTrueOr(image.salePriceColor.isNotBlank(), image.salePriceColor, "")
                        val builder = SpanBuilder()
                                .appendSpans(
                                        salePrice.intToRmb(),
                                        ForegroundColorSpan(ColorPalette.parse(saleColor)),
                                        StyleSpan(Typeface.BOLD)
                                )
                        image.markingPrice?.let {
                            val marketPrice = it.toInt()
                            // The marking price follows a space, struck through in gray at 10 dp,
                            // so it reads as the old price next to the bold sale price.
                            builder.append(" ").appendSpans(
                                    marketPrice.intToRmb(),
                                    StrikethroughSpan(),
                                    ForegroundColorSpan(ColorPalette.gray),
                                    AbsoluteSizeSpan(10, true)
                            )
                        }
                        builder
                    }
                }
                // Type 2 shows the subtitle text as is, in bold, with no price formatting.
                2 -> SpanBuilder(image.imgSubTitle, StyleSpan(Typeface.BOLD))
                else -> SpanBuilder("")
            }
            tvPrice.text = priceSpannable
            // Hiding on empty text covers a missing sale price, any unlisted subtitle type and an
            // empty subtitle.
            tvPrice.setVisible(tvPrice.text.isNotEmpty())
        }
    }

    private fun createSingleItemView(diagram: SingleDiagram, area: String): View {
        // Inflated fresh for each card, so views for a card without an image keep their layout
        // defaults.
        return View.inflate(itemView.context, R.layout.view_index_operation_single_diagram, null).apply {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = findViewById<TextView>(R.id.tv_sub_title)
            val imageView = findViewById<ImageView>(R.id.iv_icon)
            val tvGoodsTitle = findViewById<TextView>(R.id.tv_goods_name)
            val tvPrice = findViewById<TextView>(R.id.tv_price)
            val logoView = findViewById<ImageView>(R.id.iv_logo)
            val imageSize = (ScreenUtils.getScreenWidth() - 20.dpToPx()) / 4 - 15.dpToPx()
            imageView.layoutParams = wrapContentParams().widthPx(imageSize).heightPx(imageSize)

            tvTitle.text(diagram.title)
            tvSubTitle.text(diagram.subTitle)
            val color = valueIfTrueOr(diagram.subTitleColor.isNotBlank(), diagram.subTitleColor, "")
            tvSubTitle.textColor(ColorPalette.parse(color))
            logoView.loadImage(diagram.subscriptImgUrl, placeholder = -1)
            // Exposure uses the same once-per-bean flag as the dual images, set when the card is
            // built.
            diagram.image?.let { image ->
                if (!image.isExposure) {
                    image.isExposure = true
                    sendGoodsEvent("GoodsExposure", diagram.id, image.goodsSafetyId, image.traceInfo, image.sceneId)
                }
                val round = 3.dpToPx()
                imageView.loadRoundCornerImage(image.imgUrl, round)
                tvGoodsTitle.text(image.imgTitle)
                tvGoodsTitle.setVisible(tvGoodsTitle.text.isNotEmpty())
                val priceSpannable = when (image.imgSubTitleType) {
                    1 -> {
                        image.salePrice?.let {
                            val salePrice = it.toInt()
                            val saleColor = valueIfTrueOr(image.salePriceColor.isNotBlank(), image.salePriceColor, "")
                            val builder = SpanBuilder()
                                    .appendSpans(
                                            salePrice.intToRmb(),
                                            ForegroundColorSpan(ColorPalette.parse(saleColor)),
                                            StyleSpan(Typeface.BOLD)
                                    )
                            image.markingPrice?.let {
                                val marketPrice = it.toInt()
                                builder.append(" ").appendSpans(
                                        marketPrice.intToRmb(),
                                        StrikethroughSpan(),
                                        ForegroundColorSpan(ColorPalette.gray),
                                        AbsoluteSizeSpan(10, true)
                                )
                            }
                            builder
                        }
                    }
                    2 -> SpanBuilder(image.imgSubTitle, StyleSpan(Typeface.BOLD))
                    else -> SpanBuilder("")
                }
                tvPrice.text = priceSpannable
                tvPrice.setVisible(tvPrice.text.isNotEmpty())
            }
            // The whole card is the tap target; with no image, its ids are null and sendGoodsEvent
            // drops the goods click, while the element click and the link still go through.
            setOnSafeClickWithDelay {
                trackElementClick(diagram.id, diagram.title, area)
                val image = diagram.image
                sendGoodsEvent("GoodsClick", diagram.id, image?.goodsSafetyId, image?.traceInfo, image?.sceneId)
                // The context is the card view's own, taken inside apply, and the link is the
                // card's, not the block's.
                UrlRouter.openUrl(context, diagram.activityLink)
            }
        }
    }
}
