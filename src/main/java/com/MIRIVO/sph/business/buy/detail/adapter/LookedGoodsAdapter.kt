/*
 * Binds each viewed goods item into a two-column card. The card gets a clamped-ratio thumbnail,
 * optional labels, a title that may carry a tag icon, styled prices and up to two reduction tips.
 * Binding also fires a one-time exposure event for each bean, and only when tracking context has
 * been supplied. A click sends a goods event and an analytics JSON payload, then notifies the
 * listener. The tracking context in goodsData is shared by every bind and click, so setGoodsData
 * should run before items are bound.
 */
package com.MIRIVO.sph.business.buy.detail.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.MIRIVO.sph.bean.ScGoodsData
import com.MIRIVO.sph.business.buy.detail.tracking.GoodsTracker
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean
import com.MIRIVO.sph.databinding.ItemLookedGoodsBinding
import com.MIRIVO.sph.util.DrawableSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.spToPx
import com.elravia.base.ext.toJson
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.loadIcon
import com.elravia.base.ui.extensions.loadImageNoPlaceholder
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.widthPx
import com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter
import com.elravia.base.util.AppUtils

import io.reactivex.ObservableOnSubscribe

/**
 * Suppresses the lint warning about ignoring return values such as the Disposable from subscribe.
 */
@SuppressLint("CheckResult")
class LookedGoodsAdapter : RecyclerAdapter() {


    /**
     * A null listener still lets clicks send both tracking calls; only the callback is skipped.
     */
    class LookedGoodsHolder(
        private val listener: GoodsClickListener?
    ) : QuickViewBindingItemBinder<GoodsSimpleBean, ItemLookedGoodsBinding>() {
        /**
         * Computed from the companion lambda on first access and then cached for this binder
         * instance.
         */
        private val itemWidth by lazy(ItemWidthFunction)

        /**
         * Tracking context; while it is null, no exposure events fire, and click analytics send
         * null page_name and page_position.
         */
        private var goodsData: ScGoodsData? = null

        /**
         * Beans bound while this is null are not marked exposed, so they fire exposure on a later
         * rebind once it is set.
         */
        fun setGoodsData(goodsData: ScGoodsData?) {
            this.goodsData = goodsData
        }

        override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemLookedGoodsBinding {
            // attachToParent is false because the RecyclerView attaches the item view itself.
            return ItemLookedGoodsBinding.inflate(inflater, parent, false)
        }

        @SuppressLint("CheckResult")
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLookedGoodsBinding>, bean: GoodsSimpleBean) {
            // Logs the whole bean as JSON at error level on every bind.
            timber.log.Timber.e("data:${bean.toJson()}")
            // The label lets the Glide target receive the binding while bean.apply is the
            // innermost receiver.
            holder.viewBinding.apply binding@{
                bean.apply {
                    //控制图片尺寸
                    (goodsThumbIv.layoutParams as RelativeLayout.LayoutParams).apply {
                        widthPx(itemWidth)
                        // Height is width divided by goodsThumbRatio clamped to [0.5, 2]; with
                        // width 495, ratio 4 gives 247, ratio 0.2 gives 990, and ratio 1.5 gives
                        // 330.
                        heightPx((itemWidth / when {
                            (goodsThumbRatio > 2) -> 2.0
                            (goodsThumbRatio < 0.5) -> 0.5
                            else -> goodsThumbRatio
                        }).toInt())
                    }.let {
                        // Assigning layoutParams back makes the view re-layout with the new size.
                        goodsThumbIv.layoutParams = it
                    }
                    //商品图片
                    goodsThumb?.run { goodsThumbIv.loadImageNoPlaceholder(this) }

                    // The flag lives on the bean, so recycling the row does not repeat the
                    // exposure event for the same item.
                    if (goodsData != null && !isExposure) {
                        isExposure = true
                        trackEvent("GoodsExposure", this, adapter.getItemPosition(bean))
                    }

                    //设备使用状态
                    if (usageStateName.isNullOrEmpty()) {
                        usageStateTv.visibility = View.GONE
                    } else {
                        usageStateTv.visibility = View.VISIBLE
                        usageStateTv.text = usageStateName
                    }
                    //商品尺寸
                    if (sizeWeight.isNullOrEmpty()) {
                        sizeTv.visibility = View.GONE
                    } else {
                        sizeTv.visibility = View.VISIBLE
                        sizeTv.text = sizeWeight
                    }
                    //商品标题(包含自采标签)
                    (goodsTitleTv.tag as? TagIconTarget)?.let { Glide.with(context).clear(it) }
                    if (tagIconUrl.isNullOrEmpty()) {
                        //这里需要先清空避免复用后缓存数据无法去掉自采标签
                        goodsTitleTv.text(goodsName)
                    } else {
                        // The plain name shows until the icon bitmap arrives.
                        goodsTitleTv.text(goodsName)
                        // The first space is replaced by the icon span over range 0..1, and the
                        // second space separates the icon from the name.
                        val goodsName = "  $goodsName"
                        val spannableString = SpannableString(goodsName)
                        //先去加载图片，用来获取bitmap
                        Glide.with(context)
                            .asBitmap()
                            .load(tagIconUrl)
                            .into(TagIconTarget(this@binding, spannableString, this@LookedGoodsHolder, bean, holder))
                            .also { goodsTitleTv.tag = it }
                    }
                    //商品售价
                    salePriceTv.text = SpanBuilder().apply {
                        salePrice?.let {
                            if (it.startsWith("¥")) {
                                appendSpans("¥", ForegroundColorSpan(Color.parseColor("#ea3325")), AbsoluteSizeSpan(12.spToPx()))
                                    .appendSpans(it.substring(1), ForegroundColorSpan(Color.parseColor("#ea3325")), AbsoluteSizeSpan(18.spToPx()))
                            }
                        }
                    }
                    //商品图标
                    if (salePriceIcon.isNullOrEmpty()) {
                        salePriceIv.visibility = View.GONE
                    } else {
                        salePriceIv.visibility = View.VISIBLE
                        salePriceIv.loadIcon(salePriceIcon)
                    }
                    //划线价
                    if (strikeThroughPrice.isNullOrEmpty()) {
                        strikeThroughPriceTv.visibility = View.GONE
                    } else {
                        strikeThroughPriceTv.visibility = View.VISIBLE
                        strikeThroughPriceTv.text = SpanBuilder(strikeThroughPrice!!, StrikethroughSpan())
                    }
                    //还价优惠
                    if (reduceTip.isNullOrEmpty()) {
                        reduceFirstTv.visibility = View.GONE
                        reduceSecondTv.visibility = View.GONE
                    } else {
                        reduceFirstTv.visibility = View.VISIBLE
                        // Only the first two tips are shown; further entries are ignored.
                        reduceFirstTv.text = reduceTip!![0]
                        if (reduceTip?.size == 1) {
                            reduceSecondTv.visibility = View.GONE
                        } else {
                            reduceSecondTv.visibility = View.VISIBLE
                            reduceSecondTv.text = reduceTip!![1]
                        }
                    }
                    // The click sends the goods event with position -1, then the analytics JSON,
                    // then calls the listener with the position looked up at click time.
                    holder.itemView.setOnSafeClickWithDelay {
                        trackEvent("GoodsClick", bean, -1)
                        JsonBuilder()
                            .apply {
                                putString("page_name", goodsData?.pageName)
                                putString("__items", "[{\"goods\": [{\"id\": \"${bean.getId()}\"}]}]")
                                putString("page_position", goodsData?.tabName)
                                // Only scene_id falls back to an empty string; page_name and
                                // page_position may be null.
                                putString("scene_id", goodsData?.sceneId ?: "")
                            }
                            .run {
                                AnalyticsTracker.onEventWithJson("goods_click", this)
                            }
                        listener?.onGoodsClick(bean, adapter.getItemPosition(bean))
                    }
                }
            }
        }

        /**
         * A Glide target that puts the loaded bitmap into the first character of the prepared
         * title and displays it; it is kept in the title's tag so the next bind can cancel it.
         */
        class TagIconTarget(
            private val binding: ItemLookedGoodsBinding,
            private val string: SpannableString,
            private val lookedHolder: LookedGoodsHolder,
            private val bean: GoodsSimpleBean,
            private val holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLookedGoodsBinding>
        ) : SimpleTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                // With exclusive-exclusive flags, text inserted at either edge does not extend the
                // icon span.
                string.setSpan(DrawableSpan(lookedHolder.context, bitmap), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.goodsTitleTv.text = string
            }
        }

        /**
         * Builds and commits the goods event inside a deferred task that runs on the scheduler
         * passed to subscribeOn, so tracking stays off the binding path. Missing goodsData yields "null" for
         * pageName and empty strings for expId and sceneId.
         */
        private fun trackEvent(eventName: String, bean: GoodsSimpleBean, position: Int, btnName: String = "") {
            // The subscriber never calls onNext or onComplete; the commit is the only effect, and
            // the position argument is not sent.
            io.reactivex.Observable
                .create(ObservableOnSubscribe<Int> {
                    GoodsTracker.buildGoodsEvent(eventName, bean)
                        .setProperty("pageName", (goodsData?.pageName.toString()))
                        .setEventPage((goodsData?.pageName.toString()))
                        .setProperty("expId", goodsData?.expId ?: "")
                        .setProperty("sceneId", goodsData?.sceneId ?: "")
                        .setProperty("btnName", btnName)
                        .let { GoodsTracker.commit(it.setProperty("pagePosition", goodsData?.tabName)) }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe()
        }

        companion object {
            /**
             * For a screen 1080 px wide where 30dp is 90 px, each cell is (1080 - 90) / 2 = 495
             * px.
             */
            private val ItemWidthFunction = {
                val appUtils = AppUtils.instance
                var maxWidth = appUtils.screenWidth - UiUtils.dpToPx(30)
                maxWidth / 2
            }
        }
    }

    /**
     * 商品点击监听器
     */
    interface GoodsClickListener {
        /**
         * Receives the bean and its adapter position as looked up when the click happens.
         */
        fun onGoodsClick(bean: GoodsSimpleBean, position: Int)
    }

}
