/*
 * Binds each page of a product-detail image banner, loading the page's picture from its URL with
 * "-l" appended. Only page zero also shows an optional ad image sized from a ratio, a tag strip, a
 * live-broadcast entry and a live notice view. Every other page hides those views, so a holder
 * bound earlier for page zero shows none of them. The constructor values are shared by all pages
 * but read only while binding page zero, and every page uses the same layout.
 */
package com.MIRIVO.sph.business.buy.detail.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.PicBean
import com.MIRIVO.sph.business.buy.detail.widget.GoodsDetailTagsView
import com.MIRIVO.sph.business.buy.goods.bean.AdvGalleryBean
import com.MIRIVO.sph.business.buy.goods.bean.GoodsTagBean
import com.MIRIVO.sph.business.buy.goods.bean.LiveInfo
import com.MIRIVO.sph.business.live.ui.LiveActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elravia.base.ext.toDoubleOrDefault
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.garrolia.basekit.utils.ScreenUtils
import com.garrolia.basekit.utils.UrlRouter
import com.garrolia.basekit.utils.image.ImageLoader
import com.zhpan.bannerview.BannerViewHolder
import com.zhpan.bannerview.BaseBannerAdapter
import kotlin.math.roundToInt

class GoodsDetailBannerAdapter(
    private val advGallery: AdvGalleryBean?,
    val goodsTags: List<GoodsTagBean>?,
    val liveInfo: LiveInfo?,
    val goodsId: String?
) : BaseBannerAdapter<PicBean>() {
    /**
     * Hides the ad image first, so it stays gone when the bean or image URL is missing or the
     * ratio is not above zero after conversion with default 0.0.
     */
    private fun bindAdvGallery(holder: BannerViewHolder<PicBean>) {
        val galleryAdvIv = holder.findViewById<AppCompatImageView>(R.id.iv_adv_gallery)
        galleryAdvIv.gone()
        if (advGallery == null || advGallery.imgUrl.isNullOrBlank()) return
        val ratio = advGallery.ratio.toDoubleOrDefault(0.0)
        if (ratio > 0) {
            val lp = galleryAdvIv.layoutParams as ViewGroup.MarginLayoutParams
            // Height is usable width divided by ratio: a 1080 px screen, 16 px side margins and
            // ratio 2.0 give (1080 - 32) / 2 = 524 px.
            val height = ((ScreenUtils.getScreenWidth() - lp.leftMargin - lp.rightMargin) / ratio).roundToInt()
            galleryAdvIv.updateLayoutParams {
                heightPx(height)

            }
            ImageLoader.loadImage(advGallery.imgUrl, galleryAdvIv)
            // A click listener is set here only when a jump URL is present.
            if (!advGallery.jumpUrl.isNullOrBlank()) {
                galleryAdvIv.setOnSafeClickWithDelay {
                    UrlRouter.openUrl(it.context, advGallery.jumpUrl)
                }
            }
            galleryAdvIv.show()
        }
    }

    private fun bindGoodsTags(holder: BannerViewHolder<PicBean>) {
        val layoutGoodsTags = holder.findViewById<GoodsDetailTagsView>(R.id.layout_goods_tags)
        if (goodsTags.isNullOrEmpty()) {
            layoutGoodsTags.gone()
            return
        }
        // The posted call runs on a later pass of the UI thread, so show() below takes effect
        // before the tags are bound.
        layoutGoodsTags.post {
            layoutGoodsTags.bindTags(goodsTags, goodsId)
        }
        layoutGoodsTags.show()
    }

    private fun bindLiveEntry(holder: BannerViewHolder<PicBean>) {
        val livingLayout = holder.findViewById<LinearLayout>(R.id.liveLaunchLayout)
        // The entry shows only when a live id exists; the click handler's !! depends on this
        // check.
        if (liveInfo?.liveId.isNullOrEmpty()) {
            livingLayout.visibility = View.GONE
            return
        }
        val livingIv = holder.findViewById<ImageView>(R.id.icon_living)
        livingLayout.visibility = View.VISIBLE
        val id = R.drawable.icon_broadcasting
        // Loads a local drawable through Glide, caching the decoded resource on disk.
        Glide.with(livingIv.context)
                .load(id)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(livingIv)
        livingLayout.setOnClickListener {
            // A missing goods id is passed on as an empty string.
            LiveActivity.launch(it.context, liveInfo?.liveId!!, goodsId ?: "")
        }
    }

    override fun bindData(holder: BannerViewHolder<PicBean>, bean: PicBean?, position: Int, pageSize: Int) {
        val iv = holder.findViewById<ImageView>(R.id.iv_goods_detail)
        // Without a non-blank URL nothing is loaded, and the image view keeps its current content.
        if (bean?.picUrl.isNullOrBlank().not()) {
            iv.loadImage(bean?.picUrl + "-l")
        }
        if (position == 0) {
            bindAdvGallery(holder)
            bindGoodsTags(holder)
            bindLiveEntry(holder)
            val liveNoticeView = holder.findViewById<View>(R.id.live_notice_layout)
            liveNoticeView.show()
        } else {
            holder.findViewById<View>(R.id.iv_adv_gallery).gone()
            holder.findViewById<View>(R.id.layout_goods_tags).gone()
            holder.findViewById<View>(R.id.liveLaunchLayout).visibility = View.GONE
            val liveNoticeView = holder.findViewById<View>(R.id.live_notice_layout)
            liveNoticeView.gone()
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.goods_detail_banner_item
    }
}
