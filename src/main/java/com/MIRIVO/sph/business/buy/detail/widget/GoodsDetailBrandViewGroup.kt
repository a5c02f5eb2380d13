/*
 * Shows a product's brand row on the goods detail screen and wires its taps to the brand's jump
 * URL. bindBrand picks a short layout when there are no recommended goods, and otherwise a
 * fixed-height layout with a horizontal goods list inside a load-more container whose drag past
 * the footer also opens the brand page. When a background image URL is present, loading is posted
 * to the root view so BrandImageRunnable can read the laid-out size. loadBannerImage then scales
 * the Glide bitmap with a Matrix. The view must be created with a GoodsDetailActivity context,
 * since analytics and lifecycle checks go through it.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity
import com.MIRIVO.sph.business.buy.detail.adapter.RecommendBrandAdapter
import com.MIRIVO.sph.business.buy.detail.bean.GoodsDetailBrandBean
import com.MIRIVO.sph.databinding.GoodsDetailBrandViewGroupLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.heightWrap
import com.elravia.base.ui.extensions.marginBottom
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.textColor
import com.garrolia.basekit.utils.UrlRouter

class GoodsDetailBrandViewGroup @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
    lateinit var mBinding: GoodsDetailBrandViewGroupLayoutBinding
    private lateinit var activity: GoodsDetailActivity

    init {
        initViews()
    }

    fun initViews() {
        mBinding = GoodsDetailBrandViewGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Casts directly, so inflating this view with any other Context type throws
        // ClassCastException during construction.
        activity = (context as GoodsDetailActivity)
    }

    fun bindBrand(brandBean: GoodsDetailBrandBean, goodsId: String?) {
        // A null brandName leaves whatever text the TextView already had, including from an
        // earlier bind.
        brandBean.brandName?.let {
            mBinding.goodBrandTv.text = it
        }

        mBinding.goBrandLayout.setOnSafeClickWithDelay {
            // With a null jumpUrl the tap does nothing, and no analytics event is sent.
            brandBean.jumpUrl?.let {
                UrlRouter.openUrl(context, it)
                val builderOperational = JsonBuilder().apply {
                    // String templates and toString turn a null goodsId, brandId or brandName into
                    // the literal text "null" in the payload.
                    putString("__items", "[{\"goods\": [{\"id\": \"$goodsId\"}]}]")
                    putString("brand_id", brandBean.brandId.toString())
                    putString("brand_name", brandBean.brandName.toString())
                }
                AnalyticsTracker.onEventWithJson("goods_detail_brand", builderOperational)
                activity.requireViewModel().trackSensorButtonClick("商详页-进入品牌")
            }
        }

        // Short layout: a null or empty list both hide the list, footer container and banner, and
        // use the light background with dark and red text.
        if (brandBean.recommendBrandGoods.isNullOrEmpty()) {
            (mBinding.goodBrandLayout.layoutParams as LinearLayout.LayoutParams).apply {
                marginBottom(20)
            }.also {
                mBinding.goodBrandLayout.layoutParams = it
            }
            mBinding.root.let {
                // Reassigning layoutParams makes the view request a new layout after the height
                // change.
                it.layoutParams = it.layoutParams.apply {
                    heightWrap()
                }
            }
            mBinding.refreshHorizontal.gone()
            mBinding.brandRv.gone()
            mBinding.bannerCardView.gone()

            mBinding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_gray_f5f5f5_radius_lt_rt_8dp)
            mBinding.goodBrandTv.textColor(getColorCompat(R.color.c_111111))
            mBinding.goBrandTv.textColor(getColorCompat(R.color.c_ea3325))
            mBinding.brandArrow.setImageResource(R.drawable.icon_right_arrow_red_new)
        } else {
            (mBinding.goodBrandLayout.layoutParams as LinearLayout.LayoutParams).apply {
                marginBottom(0)
            }.also {
                mBinding.goodBrandLayout.layoutParams = it
            }
            mBinding.brandRv.apply {
                // A fresh adapter is built on every bind, so calling bindBrand again replaces the
                // list contents.
                adapter = RecommendBrandAdapter(goodsId, brandBean.brandId, brandBean.recommendBrandGoods)
            }.show()

            mBinding.root.let {
                it.layoutParams = it.layoutParams.apply {
                    // The expanded row has a fixed 178dp height, which is also the height later
                    // read by BrandImageRunnable.
                    heightPx(178.dpToPx())
                }
            }
            mBinding.refreshHorizontal.show()
            // Pull-to-refresh is off, so only the footer side of the container reacts to dragging.
            mBinding.refreshHorizontal.setEnableRefresh(false)
            // Dragging past the footer opens the brand page
            mBinding.refreshHorizontal.setOnLoadMoreListener {
                brandBean.jumpUrl?.let {
                    UrlRouter.openUrl(context, it)
                }
            }
            // Without a background image, the light colours are applied and the footer arrow and
            // title are switched to their dark variants.
            if (brandBean.brandBgImageUrl.isNullOrBlank()) {
                mBinding.bannerCardView.gone()
                mBinding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_gray_f5f5f5_radius_lt_rt_8dp)
                mBinding.goodBrandTv.textColor(getColorCompat(R.color.c_111111))
                mBinding.goBrandTv.textColor(getColorCompat(R.color.c_ea3325))
                mBinding.brandArrow.setImageResource(R.drawable.icon_right_arrow_red_new)
                mBinding.refreshFooter.mBinding.footerIcon.setImageResource(R.drawable.icon_load_arrow_right)
                mBinding.refreshFooter.mBinding.footerTitle.textColor(getColorCompat(R.color.c_999999))
            } else {
                // Posted so the runnable runs after the height set above has been laid out, giving
                // non-zero width and height for scaling.
                mBinding.root.post(BrandImageRunnable(mBinding, this, brandBean, goodsId))
                mBinding.bannerCardView.show()
                // White text, arrow and footer are chosen to stand out over the banner image.
                mBinding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_color_lt_rt_rb_lb_8dp)
                mBinding.goodBrandTv.textColor(getColorCompat(R.color.c_ffffff))
                mBinding.goBrandTv.textColor(getColorCompat(R.color.c_ffffff))
                mBinding.brandArrow.setImageResource(R.drawable.icon_right_arrow_white)
                mBinding.refreshFooter.mBinding.footerIcon.setImageResource(R.drawable.icon_load_arrow_right_white)
                mBinding.refreshFooter.mBinding.footerTitle.textColor(getColorCompat(R.color.c_ffffff))
            }
        }
    }

    private fun loadBannerImage(width: Int, height: Int, url: String?, image: AppCompatImageView) {
        // Skips loading once the host activity is finishing or destroyed; the callback below
        // repeats the check because the load completes later.
        if (activity.isDestroyed || activity.isFinishing) return
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (activity.isDestroyed || activity.isFinishing) return
                    // Scale so the bitmap covers the whole view
                    var scale = width * 1.0f / resource.width
                    val scaleHeight = height * 1.0f / resource.height
                    if (scale < scaleHeight) {
                        scale = scaleHeight
                    }
                    val matrix = Matrix()
                    matrix.setScale(scale, scale)
                    image.imageMatrix = matrix
                    image.setImageBitmap(resource)
                }
            })

    }

    /**
     * Holds the binding and owning group so that run reads the root's size only when the posted
     * message executes, not when it is created.
     */
    private class BrandImageRunnable(
        private val binding: GoodsDetailBrandViewGroupLayoutBinding,
        private val group: GoodsDetailBrandViewGroup,
        private val bean: GoodsDetailBrandBean,
        private val goodsId: String?
    ) : Runnable {
        override fun run() {
            binding.root.apply {
                val width = this.width
                val height = this.height
                val bannerBg = bean.brandBgImageUrl
                val bannerImage = binding.brandImage

                group.loadBannerImage(width, height, bannerBg, bannerImage)
            }
        }
    }
}
