/*
 * Shows a purchase sheet in which the user picks a color and then a size, and hands the chosen
 * size back to the host through a listener when the action button is tapped. populateViews builds
 * one tile per color and selects the first one. selectColor highlights that tile and calls
 * bindSizes, which builds the size chips and selects the first checkable size. selectSize shows
 * that size's price and asks the ViewModel for discount info; replies come back through LiveData
 * into applyDiscountInfo. combineList, actionType and goodsDetailActivity are read only while the
 * views are set up, so changing them later does not rebuild the sheet.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity
import com.MIRIVO.sph.business.buy.detail.bean.DiscountInfoBean
import com.MIRIVO.sph.business.buy.goods.bean.CombineListBean
import com.MIRIVO.sph.business.buy.goods.bean.CombineSizeListBean
import com.MIRIVO.sph.databinding.GoodsDetailCombineColorItemBinding
import com.MIRIVO.sph.databinding.GoodsDetailCombineDialogBinding
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.color.ColorPalette
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ui.extensions.gravityCenter
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.padBottom
import com.elravia.base.ui.extensions.padLeft
import com.elravia.base.ui.extensions.padRight
import com.elravia.base.ui.extensions.padTop
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.singleLine
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.textSizeSp
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.view.createTextView

class CombineDialog : BaseBindingDialog<GoodsDetailCombineDialogBinding, CombineViewModel>() {
    /**
     * Kept in the same order as combineList, because selectColor looks up a tile by its position
     * in the list.
     */
    private val colorBindings = mutableListOf<GoodsDetailCombineColorItemBinding>()
    /**
     * One chip per entry of the current color's size list, in list order; bindSizes rebuilds it
     * whenever a color is selected.
     */
    private val sizeViews = mutableListOf<TextView>()
    /**
     * Stays null when the current color has no checkable size. It is passed unchanged to the
     * listener, so onSizeSelected can receive null.
     */
    private var selectedSize: CombineSizeListBean? = null
    /**
     * "addCart" relabels the button and reports click type "1". With "goBuy", discount replies can
     * change the button label.
     */
    var actionType: String = ""

    var combineList: MutableList<CombineListBean>? = null
    var listener: CombineSelectListener? = null

    var liveId: String? = null
    var saleSceneId: String? = null
    /**
     * Null until the discount reply for the selected size arrives. selectSize resets it on every
     * new size.
     */
    var needReceiveCoupon: Int? = null

    var goodsDetailActivity: GoodsDetailActivity? = null

    fun interface CombineSelectListener {
        fun onSizeSelected(goods: CombineSizeListBean?)
    }

    companion object {
        fun newInstance(): CombineDialog {
            return CombineDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearViewModel()
    }

    override fun setupViews() {
        populateViews()
        dismissLoading()

        mBinding.ivClose.setOnSafeClickWithDelay { dismiss() }
    }

    override fun readArguments(bundle: Bundle) {

    }

    override fun observeData() {
        // Replies for any size arrive here. applyDiscountInfo drops those that belong to a size
        // that is no longer selected.
        viewModel.discountLiveData.observe(this) {
            applyDiscountInfo(it)
        }
    }

    override fun onPageReady() {

    }

    override fun initData() {

    }

    private fun populateViews() {
        mBinding.apply {
            val json = JsonBuilder()
            // The item JSON is built by string concatenation. A null productId is inserted as the
            // text "null".
            json.putString("__items", "[{\"goods\": [{\"id\": \"".plus(goodsDetailActivity?.productId).plus("\"}]}]"))
            json.putString("page_name", "购买弹层")
            json.putString("scene_id", goodsDetailActivity?.saleSceneId.toString())
            AnalyticsTracker.onEventWithJson("goods_purchaselayer_exposure", json)


            if (actionType == "addCart") {
                functionTv.text = "加入购物车"
            }

            functionTv.setOnSafeClickWithDelay {

                val json = JsonBuilder()
                json.putString("__items", "[{\"goods\": [{\"id\": \"".plus(goodsDetailActivity?.productId).plus("\"}]}]"))
                json.putString("page_name", "购买弹层")

                // addCart gives "1". goBuy gives "3" only when needReceiveCoupon is exactly 0;
                // null (reply not yet received) or any other value gives "2". Any other action
                // also gives "2".
                val protType = when(actionType){
                    "addCart" ->{
                        "1"
                    }
                    "goBuy" ->{
                        if(needReceiveCoupon ==0) "3" else "2"
                    }
                    else -> "2"
                }
                json.putString("type", protType)
                json.putString("scene_id", goodsDetailActivity?.saleSceneId.toString())
                AnalyticsTracker.onEventWithJson("goods_purchaselayer_purchase_click", json)



                // Receives null when no size is checkable for the current color.
                listener?.onSizeSelected(selectedSize)
            }
            // A single params object is shared by every color tile.
            val colorMargin = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 9.dpToPx()
                marginStart = 9.dpToPx()
            }
            // Clearing both containers together keeps tile indices in step with combineList.
            colorFlowLayout.removeAllViews()
            colorBindings.clear()
            combineList?.forEachIndexed { index, combineListBean ->
                val itemBinding = GoodsDetailCombineColorItemBinding.inflate(
                    LayoutInflater.from(context)
                )
                if (!combineListBean.imgUrl.isNullOrBlank()) {
                    itemBinding.thumbIv.loadImage(combineListBean.imgUrl)
                }
                if (!combineListBean.colorName.isNullOrBlank()) {
                    itemBinding.titleTv.text = combineListBean.colorName
                }
                itemBinding.root.setOnSafeClickWithDelay {
                    selectColor(index, combineListBean)
                }

                colorBindings.add(itemBinding)

                colorFlowLayout.addView(itemBinding.root, colorMargin)
            }

            // Selecting the first color also selects its first checkable size and starts the first
            // discount request. A null or empty list leaves the size area empty.
            combineList?.firstOrNull()?.let { firstColor ->
                selectColor(0, firstColor)
            }
        }
    }

    private fun applyDiscountInfo(discountInfo: DiscountInfoBean) {
        // A reply can arrive after the user has picked another size. Comparing goods ids drops
        // such stale replies.
        if (discountInfo.goodsId != selectedSize?.goodsId) return
        liveId = discountInfo.liveId
        saleSceneId = discountInfo.saleSceneId
        needReceiveCoupon = discountInfo.isNeedReceiveCoupon
        if (actionType == "goBuy") {
            // Null or any nonzero value gives the coupon label; only 0 gives the buy-now label,
            // matching the click type chosen above.
            mBinding.functionTv.text = if (needReceiveCoupon == null || needReceiveCoupon!=0) "领劵购买" else "立即购买"
        }
        // The discounted price replaces the size's list price only when it is not blank.
        if (!discountInfo.salePrice.isNullOrBlank() && discountInfo.goodsId == selectedSize?.goodsId) {
            mBinding.combinePriceTv.text = buildPriceText(discountInfo.salePrice)
        }


    }


    private fun selectColor(
        checkedIndex: Int, combineListBean: CombineListBean
    ) {
        val checkedItemBinding = colorBindings[checkedIndex]
        val targetView = checkedItemBinding.checkedBgView
        // Tapping the color that is already selected returns early, so its sizes are not rebuilt
        // and the current size stays selected.
        if (targetView.tag == "checked") return
        context?.let { context ->
            colorBindings.forEach {
                it.checkedBgView.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_combine_item_normal)
                it.checkedBgView.tag = "unChecked"
                it.titleTv.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            }
            targetView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_combine_item_checked)
            targetView.tag = "checked"
            checkedItemBinding.titleTv.setTextColor(ContextCompat.getColor(context, R.color.c_ea3325))
        }

        // A blank image URL keeps whatever image is already shown.
        mBinding?.apply {
            if (!combineListBean.imgUrl.isNullOrBlank()) {
                thumbIv.loadRoundCornerImage(combineListBean.imgUrl, 6.dpToPx())
            }
        }

        combineListBean.sizeList?.let { sizeList ->
            bindSizes(combineListBean.colorName, sizeList)
        }
    }


    private fun selectSize(
        checkedIndex: Int, sizeItem: CombineSizeListBean, colorName: String?
    ) {
        // Cleared so the label and click type do not carry over from the previous size until this
        // size's reply arrives.
        liveId = null
        saleSceneId = null
        needReceiveCoupon = null;
        val targetView = sizeViews[checkedIndex]
        context?.let { context ->
            sizeViews.forEach {
                it.setBackgroundResource(R.drawable.bg_combine_item_normal)
                // Each chip's tag holds its normal text color, so disabled chips go back to grey
                // and enabled chips to dark.
                it.setTextColor(ColorPalette.parse(it.tag.toString()))
            }

            targetView.setBackgroundResource(R.drawable.bg_combine_item_checked)
            targetView.setTextColor(ColorPalette.parse("#ea3325"))
        }

        mBinding?.apply {
            if (!sizeItem.salePrice.isNullOrBlank()) {
                combinePriceTv.text = buildPriceText(sizeItem.salePrice)
            }
            checkResultTv.text = "已选 ".plus(colorName).plus(sizeItem.sizeName)
        }

        val goodsId = sizeItem.goodsId

        if (!goodsId.isNullOrBlank()) {
            // Posted to the view's queue, so it runs after selectedSize is set below;
            // applyDiscountInfo compares replies against that value. A blank goods id skips the
            // request, and the size's own price stays shown.
            targetView.post {
                viewModel.requestDiscount(sizeItem.goodsId!!)
            }
        }

        // Set last, after the request has been posted but before that request runs.
        selectedSize = sizeItem
    }

    // The first character (currency sign) is drawn smaller than the amount.
    private fun buildPriceText(targetStr: String): SpanBuilder {
        // For example, "￥12.50" draws "￥" at 12sp and "12.50" at 21sp, while a one-character
        // string is drawn entirely at 21sp. Both callers pass non-blank text.
        if (targetStr.length == 1) {
            return SpanBuilder(
                targetStr, AbsoluteSizeSpan(21, true)
            )
        } else {
            return SpanBuilder(
                targetStr.substring(0, 1), AbsoluteSizeSpan(12, true)
            ).appendSpans(
                targetStr.substring(1), AbsoluteSizeSpan(21, true)
            )
        }

    }

    private fun bindSizes(
        colorName: String?, sizeList: List<CombineSizeListBean>
    ) {
        mBinding.apply {
            sizeViews.clear()

            sizeFlowLayout.removeAllViews()
            // -1 means no checkable size has been found yet.
            var firstEnableIndex = -1
            // Cleared here, so a color with no checkable size leaves the selection null.
            selectedSize = null
            sizeList.forEachIndexed { index, sizeItem ->
                val margin = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 9.dpToPx()
                    marginStart = 9.dpToPx()
                }
                val textView = createTextView().apply() {
                    gravityCenter()
                    padLeft(20)
                    padRight(20)
                    padTop(9)
                    padBottom(9)
                    text(sizeItem.sizeName)
                    textColor(ColorPalette.parse(if (sizeItem.canCheck == "1") "#333333" else "#dddddd"))
                    // Stores the normal color so selectSize can restore it when another chip is
                    // picked.
                    tag = if (sizeItem.canCheck == "1") "#333333" else "#dddddd"
                    textSizeSp(12)
                    setBackDrawableRes(R.drawable.bg_combine_item_normal)

                    singleLine()

                    // Only sizes with canCheck "1" respond to taps; the others are shown but
                    // inert.
                    if (sizeItem.canCheck == "1") {
                        setOnSafeClickWithDelay {
                            selectSize(index, sizeItem, colorName)
                        }
                        if (firstEnableIndex == -1) {
                            firstEnableIndex = index
                        }
                    }
                    sizeViews.add(this)
                }
                sizeFlowLayout.addView(textView, margin)
            }

            // Auto-selects the first checkable size, which also fetches its discount.
            if (firstEnableIndex != -1) {
                selectSize(firstEnableIndex, sizeList[firstEnableIndex], colorName)
            } else {
                // When no size is checkable, the sheet shows a zero price and an out-of-stock
                // message, and no discount request is made.
                combinePriceTv.text = buildPriceText("￥0.00")
                checkResultTv.text = "无库存"
            }
        }
    }
}
