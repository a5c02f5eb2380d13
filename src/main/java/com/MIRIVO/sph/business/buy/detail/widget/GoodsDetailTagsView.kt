/*
 * Overlays up to four tag labels at random positions over a goods detail view, each with a started
 * pulsing-dot animation and, when the tag has a jump URL, a click that opens it and logs an
 * analytics event. bindTags clears earlier labels, stores the goods id and sends each tag to one
 * of four add methods by its index. Each add method inflates a left or right label layout,
 * measures it at its natural size and picks a random y inside a quarter-height band and a random x
 * inside the left or right half. Positions come from the container's current width and height, so
 * placement is only spread out once this view has been laid out.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.goods.bean.GoodsTagBean
import com.MIRIVO.sph.databinding.GoodsDetailTagsLeftViewBinding
import com.MIRIVO.sph.databinding.GoodsDetailTagsRightViewBinding
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.garrolia.basekit.utils.UrlRouter

/**
 * RelativeLayout host whose children are placed by setting x and y directly rather than through
 * layout rules.
 */
class GoodsDetailTagsView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attr, defStyleAttr) {

    /**
     * Read when a label is clicked, not when it is created, so the event reports the id from the
     * most recent bindTags call.
     */
    private var goodsId: String? = null

    // The first two tags are placed in the second quarter of the height, the next two in the third; further tags are ignored.
    fun bindTags(goodsTags: List<GoodsTagBean>, goodsId: String?) {
        this.goodsId = goodsId
        // Clears labels from any earlier bind so repeated calls replace rather than accumulate
        // them.
        removeAllViews()
        goodsTags.forEachIndexed { index, goodsTagBean ->
            when (index) {
                0 -> addLeftTagLow(goodsTagBean)
                1 -> addRightTagLow(goodsTagBean)
                2 -> addLeftTagMid(goodsTagBean)
                3 -> addRightTagMid(goodsTagBean)
            }
        }
    }

    private fun addLeftTagMid(tag: GoodsTagBean) {
        // Inflated with attachToRoot false and then added explicitly, so layout params come from
        // this RelativeLayout.
        val binding = GoodsDetailTagsLeftViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.tvTitle.text = tag.title
        // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth and measuredHeight are the
        // label's unconstrained content size used for the bounds below.
        binding.root.measure(0, 0)
        // With height 1000 and a label 60 tall the band is 500..690 (IntRange.random is
        // inclusive); if the label is taller than the band, or height is still 0, y falls back to
        // the band's top.
        binding.root.y = if (height / 2 < height / 2 + height / 4 - binding.root.measuredHeight) {
            (height / 2..height / 2 + height / 4 - binding.root.measuredHeight).random().toFloat()
        } else {
            (height / 2).toFloat()
        }
        val leftSpace = UiUtils.dpToPx(10)
        // Keeps the label's right edge inside the left half; with width 1080, a label 200 wide and
        // a 30px margin, x is drawn from 30..340.
        val rightSpace = width / 2 - binding.root.measuredWidth
        // If the label is too wide to fit, or width is 0, x falls back to the left margin.
        binding.root.x = if (leftSpace < rightSpace) (leftSpace..rightSpace).random().toFloat() else (leftSpace).toFloat()
        // Configures the label's pulsing dot with fixed sizes and resource colours and starts it
        // immediately.
        binding.breatherView.setDuration(2000).setCoreRadius(UiUtils.dpToPx(2)).setDiffuseWidth(UiUtils.dpToPx(5)).setCoreColor(getColorCompat(R.color.color_E42E25)).setDiffuseColor(getColorCompat(R.color.color_F6D5D5)).start()
        // Labels without a usable jump URL get no click listener.
        if (!tag.jumpUrl.isNullOrBlank()) {
            binding.root.setOnSafeClickWithDelay {
                UrlRouter.openUrl(context, tag.jumpUrl)
                JsonBuilder().apply {
                    // Built by string interpolation, so a null goodsId ends up as the text null
                    // inside the JSON.
                    putString("__items", """[{"goods": [{"id": "${goodsId}"}]}]""")
                    // A null title likewise becomes the string null in the event.
                    putString("goods_tag_title", "${tag.title}")
                }.run {
                    AnalyticsTracker.onEventWithJson("goods_detail_picture_tag", this)
                }
            }
        }
    }

    private fun addRightTagMid(tag: GoodsTagBean) {
        val binding = GoodsDetailTagsRightViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.tvTitle.text = tag.title
        binding.root.measure(0, 0)
        binding.root.y = if (height / 2 < height / 2 + height / 4 - binding.root.measuredHeight) {
            (height / 2..height / 2 + height / 4 - binding.root.measuredHeight).random().toFloat()
        } else {
            (height / 2).toFloat()
        }
        val leftSpace = width / 2
        // Keeps the label inside the right half with a margin on the far edge; with width 1080,
        // label 200 and margin 30, x is drawn from 540..850.
        val rightSpace = width / 2 + width / 2 - binding.root.measuredWidth - UiUtils.dpToPx(10)
        // Falls back to the centre line when the label cannot fit, which also gives 0 when width
        // is 0.
        binding.root.x = if (leftSpace < rightSpace) (leftSpace..rightSpace).random().toFloat() else (leftSpace).toFloat()
        binding.breatherView.setDuration(2000).setCoreRadius(UiUtils.dpToPx(2)).setDiffuseWidth(UiUtils.dpToPx(5)).setCoreColor(getColorCompat(R.color.color_E42E25)).setDiffuseColor(getColorCompat(R.color.color_F6D5D5)).start()
        if (!tag.jumpUrl.isNullOrBlank()) {
            binding.root.setOnSafeClickWithDelay {
                UrlRouter.openUrl(context, tag.jumpUrl)
                JsonBuilder().apply {
                    putString("__items", """[{"goods": [{"id": "${goodsId}"}]}]""")
                    putString("goods_tag_title", "${tag.title}")
                }.run {
                    AnalyticsTracker.onEventWithJson("goods_detail_picture_tag", this)
                }
            }
        }
    }

    private fun addLeftTagLow(tag: GoodsTagBean) {
        val binding = GoodsDetailTagsLeftViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.tvTitle.text = tag.title
        binding.root.measure(0, 0)
        // Upper band: with height 1000 and label 60, y is drawn from 250..440.
        binding.root.y = if (height / 4 < height / 4 + height / 4 - binding.root.measuredHeight) {
            (height / 4..height / 4 + height / 4 - binding.root.measuredHeight).random().toFloat()
        } else {
            (height / 4).toFloat()
        }
        val leftSpace = UiUtils.dpToPx(10)
        val rightSpace = width / 2 - binding.root.measuredWidth
        // Same left-half bounds as addLeftTagMid; only the vertical band differs.
        binding.root.x = if (leftSpace < rightSpace) (leftSpace..rightSpace).random().toFloat() else (leftSpace).toFloat()
        binding.breatherView.setDuration(2000).setCoreRadius(UiUtils.dpToPx(2)).setDiffuseWidth(UiUtils.dpToPx(5)).setCoreColor(getColorCompat(R.color.color_E42E25)).setDiffuseColor(getColorCompat(R.color.color_F6D5D5)).start()
        if (!tag.jumpUrl.isNullOrBlank()) {
            binding.root.setOnSafeClickWithDelay {
                UrlRouter.openUrl(context, tag.jumpUrl)
                JsonBuilder().apply {
                    putString("__items", """[{"goods": [{"id": "${goodsId}"}]}]""")
                    putString("goods_tag_title", "${tag.title}")
                }.run {
                    AnalyticsTracker.onEventWithJson("goods_detail_picture_tag", this)
                }
            }
        }
    }

    private fun addRightTagLow(tag: GoodsTagBean) {
        val binding = GoodsDetailTagsRightViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.tvTitle.text = tag.title
        binding.root.measure(0, 0)
        // Same upper band as addLeftTagLow, paired with the right-half x range below.
        binding.root.y = if (height / 4 < height / 4 + height / 4 - binding.root.measuredHeight) {
            (height / 4..height / 4 + height / 4 - binding.root.measuredHeight).random().toFloat()
        } else {
            (height / 4).toFloat()
        }
        val leftSpace = width / 2
        val rightSpace = width / 2 + width / 2 - binding.root.measuredWidth - UiUtils.dpToPx(10)
        binding.root.x = if (leftSpace < rightSpace) (leftSpace..rightSpace).random().toFloat() else (leftSpace).toFloat()
        binding.breatherView.setDuration(2000).setCoreRadius(UiUtils.dpToPx(2)).setDiffuseWidth(UiUtils.dpToPx(5)).setCoreColor(getColorCompat(R.color.color_E42E25)).setDiffuseColor(getColorCompat(R.color.color_F6D5D5)).start()
        if (!tag.jumpUrl.isNullOrBlank()) {
            // Same routing and event as the other add methods, so all four tag positions report
            // under one event name.
            binding.root.setOnSafeClickWithDelay {
                UrlRouter.openUrl(context, tag.jumpUrl)
                JsonBuilder().apply {
                    putString("__items", """[{"goods": [{"id": "${goodsId}"}]}]""")
                    putString("goods_tag_title", "${tag.title}")
                }.run {
                    AnalyticsTracker.onEventWithJson("goods_detail_picture_tag", this)
                }
            }
        }
    }
}
