/*
 * Builds the product detail header inside a vertical LinearLayout. On construction it inflates its
 * bound layout and makes the banner square to the screen width. bindDetail then splits one
 * GoodsDetailBean across private helpers: the image banner with a page counter, a delayed fading
 * event hint, the combined-product strip, the holiday tip row and the goods state label. The host
 * context must be a GoodsDetailActivity, which the view casts once and then reads and writes
 * (product id, scene ids, view model), so that tapping a combined product reloads the detail
 * through the activity.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.MIRIVO.sph.bean.PicBean
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity
import com.MIRIVO.sph.business.buy.detail.adapter.CombineHeaderAdapter
import com.MIRIVO.sph.business.buy.detail.adapter.GoodsDetailBannerAdapter
import com.MIRIVO.sph.business.buy.goods.bean.CombineHeaderInfoBean
import com.MIRIVO.sph.business.buy.goods.bean.EventInfo
import com.MIRIVO.sph.business.buy.goods.bean.GoodsDetailBean
import com.MIRIVO.sph.databinding.GoodsDetailTopLayoutBinding
import com.MIRIVO.sph.ui.ScanPicAct
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.garrolia.basekit.utils.UrlRouter
import com.zhpan.bannerview.BannerViewPager

/**
 * 商品详情头部
 */
class GoodsDetailTopViewGroup constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in initView by casting context, so inflating this view under any other context
     * throws ClassCastException.
     */
    private lateinit var mActivity: GoodsDetailActivity
    /**
     * Public so the host can reach the child views, and inflated with this as parent so the
     * layout's children attach directly here.
     */
    lateinit var mBinding: GoodsDetailTopLayoutBinding

    init {
        // Set before initView inflates, so the inflated children stack vertically.
        orientation = VERTICAL
        initView()
    }

    private fun initView() {
        mBinding = GoodsDetailTopLayoutBinding.inflate(LayoutInflater.from(context), this)
        mActivity = context as GoodsDetailActivity
        val metrics = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(metrics)
        // The banner height equals the screen width in pixels, giving a square area; a
        // 1080-pixel-wide screen yields a 1080-pixel-high banner.
        mBinding.bannerLayout.layoutParams.height = metrics.widthPixels
    }

    // 绑定组合展示列表
    private fun bindCombineList(
        combineHeaderInfoBeans: List<CombineHeaderInfoBean>?,
        goodsId: String?
    ) {
        // On a null or empty list the strip is only hidden, and any adapter set by an earlier bind
        // stays attached.
        if (combineHeaderInfoBeans.isNullOrEmpty()) {
            mBinding.combineRv.gone()
            return
        }

        val adapter = CombineHeaderAdapter(goodsId,
            combineHeaderInfoBeans,
            object : CombineHeaderAdapter.OnItemClickListener {
                override fun onItemClick(bean: CombineHeaderInfoBean, position: Int) {
                    // Switches the page to the tapped product: the safety id is cleared and the
                    // detail reloads with the new goodsId, keeping the live and scene ids.
                    mActivity.productId = bean.goodsId
                    mActivity.goodsSafetyId = null
                    mActivity.requireViewModel()
                        .loadGoodsDetail(
                            mActivity.goodsSafetyId,
                            mActivity.productId,
                            mActivity.liveId,
                            mActivity.saleSceneId
                        )

                    // 增加点击事件埋点
                    AnalyticsTracker.onEventWithJson("goods_tiny_picture_click", JsonBuilder().apply {
                        // Reads productId after it was reassigned above, so the event reports the
                        // tapped product, not the one shown before.
                        putString("__items", "[{\"goods\": [{\"id\": \"${mActivity.productId}\"}]}]")
                        putString("page_name", "商品详情页")
                        putInt("page_position", position)
                        putString("scene_id", "${mActivity.saleSceneId}")
                    })
                }
            })
        mBinding.combineRv.adapter = adapter
        mBinding.combineRv.show()
        // Posting defers the scroll until the adapter's layout pass; each item whose goodsId
        // equals the current one triggers a smooth scroll to its index.
        mBinding.combineRv.post {
            //默认定位当前选中商品
            combineHeaderInfoBeans.forEachIndexed { index, item ->
                if (item.goodsId == goodsId) {//默认定位当前选中商品
                    mBinding.combineRv.smoothScrollToPosition(index)
                }
            }
        }
    }

    /**
     * 显示活动浮动提示
     */
    private fun showEventInfo(eventInfoList: List<EventInfo>?) {
        // Only the first entry is shown, and on a null or empty list llEventInfo keeps whatever
        // visibility it had.
        if (eventInfoList.isNullOrEmpty()) return

        val eventInfo = eventInfoList?.get(0)
        if (eventInfo != null) {
            mBinding.tvEventInfo.text(eventInfo.label)
            val objectAnimator =
                ObjectAnimator.ofFloat(mBinding.llEventInfo, "alpha", 0f, 1f, 1f, 0f);
            objectAnimator.setDuration(5000);
            objectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.llEventInfo.show()
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.llEventInfo.gone()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            });
            // Each call creates and starts a new animator that waits 3000 ms, so one hint runs
            // about 8 seconds in all.
            objectAnimator.startDelay = 3000
            objectAnimator.start();
        } else {
            mBinding.llEventInfo.gone()
        }
    }

    /**
     * 绑定商品顶部图片
     */
    private fun bindGallery(detailBean: GoodsDetailBean) {
        // Pictures flagged "1" in isGoodsDetailPic are dropped; only the rest feed the banner, the
        // counter and the full-screen viewer.
        val galleryImgList = ArrayList<PicBean>()
        detailBean.gallerys?.let {
            for (item in it) {
                if (item.isGoodsDetailPic != "1") {
                    galleryImgList.add(item)
                }
            }
        }
        if (galleryImgList.isNotEmpty()) {
            // With four remaining pictures the counter starts as "1/4".
            mBinding.indicatorTv.text = "1/" + galleryImgList.size
            mBinding.indicatorTv.show()
        } else {
            mBinding.indicatorTv.gone()
        }
        (mBinding.viewBanner as BannerViewPager<PicBean>).apply {
            setAutoPlay(false)
            // The built-in indicator is not used; indicatorTv serves as the page counter instead.
            setIndicatorVisibility(8)
            setOffScreenPageLimit(2)
            setAdapter(
                GoodsDetailBannerAdapter(
                    detailBean.advs?.galleryAdvBanner,
                    detailBean.goodsTags,
                    detailBean.liveInfo,
                    mActivity.productId
                )
            )
            setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                override fun onPageClick(view: View, position: Int) {
                    mActivity.openActivity(ScanPicAct::class.java) {
                        // The modulo maps the banner position into the list's range; position 5
                        // with four pictures opens index 1.
                        putExtra("position", position % galleryImgList.size)
                        putExtra("ossRule", "-w1500")
                        putExtra("KEY_IMGLIST", galleryImgList)
                    }
                    detailBean.goods?.let { bean ->
                        AnalyticsTracker.onEventWithJson(
                            "goods_detail_picture",
                            JsonBuilder().apply {
                                putString(
                                    "__items",
                                    "[{\"goods\": [{\"id\": \"${bean.goodsId}\"}]}]"
                                )
                                putString("pagposition", "$position")
                            })
                    }
                }
            })
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (galleryImgList.isNotEmpty()) {
                        // The 0-based page becomes 1-based, so selecting position 2 of four
                        // pictures shows "3/4".
                        mBinding.indicatorTv.text = (position + 1).toString() + "/" +
                                galleryImgList.size
                    }
                }
            })
            // Ties the banner to the activity lifecycle.
            setLifecycleRegistry(mActivity.lifecycle)
            // The data is supplied last, after every setting and listener above is in place.
            create(galleryImgList)
        }
    }

    private fun showHolidayTip(holidayTip: String?, holidayUrl: String?) {
        // The caller makes holidayTipLayout visible only when the tip text is non-empty.
        mBinding.holidayTipTv.text = holidayTip
        if (holidayUrl.isNullOrEmpty()) {
            mBinding.holidayTipDetailTv.visibility = View.GONE
        } else {
            mBinding.holidayTipDetailTv.visibility = View.VISIBLE
            // The click handler is attached only when a URL exists, and the URL is placed into the
            // route query as given.
            mBinding.holidayTipLayout.setOnSafeClickWithDelay {
                UrlRouter.openUrl(
                    mActivity,
                    "sph://elraViaApp/startApp?target=webViewClient&url=$holidayUrl"
                )
            }
        }
    }

    private fun setGoodsState(goodsState: Int) {
        val showInfo = when (goodsState) {
            // Any other state maps to an empty label.
            8 -> "已下架"
            100 -> "已售罄"
            2 -> "已锁定"
            else -> ""
        }
        mBinding.tvGoodsState.text(showInfo)
        // The label is visible only for 8, 100 or 2, exactly the states given a non-empty text
        // above.
        mBinding.tvGoodsState.setVisible(goodsState == 8 || goodsState == 100 || goodsState == 2)
    }

    fun bindDetail(detailBean: GoodsDetailBean) {
        // The banner is bound only for a non-null, non-empty gallery; if every picture is flagged
        // "1", the banner gets an empty list and the counter is hidden.
        detailBean.gallerys?.let {
            if (it.isNotEmpty()) {
                bindGallery(detailBean)
            }
        }
        // A null eventInfo skips the hint entirely.
        detailBean.eventInfo?.let {
            showEventInfo(it)
        }
        bindCombineList(
            detailBean.combineHeaderInfo,
            detailBean.goods?.goodsId
        )
        // The holiday tip row is hidden when there is no tip text, whatever holidayUrl holds.
        if (detailBean.holidayTip.isNullOrEmpty()) {
            mBinding.holidayTipLayout.visibility = View.GONE
        } else {
            mBinding.holidayTipLayout.visibility = View.VISIBLE
            showHolidayTip(detailBean.holidayTip, detailBean.holidayUrl)
        }
        detailBean.goods?.let {
            // When a combined list is present the state is forced to 1, which hides the state
            // label.
            if (detailBean.combineHeaderInfo.isNullOrEmpty()) {
                setGoodsState(it.goodsState)
            } else {
                setGoodsState(1)
            }
        }
    }
}
