/*
 * Shows the similar-goods block on the goods detail page as a paged, stretchable banner in which
 * each page is a list of goods. The view inflates its binding into itself on construction and
 * expects its context to be a GoodsDetailActivity. bindData fills the titles and installs a
 * stretch listener: pulling past the right edge drives a hint text and an arrow animation, and
 * completing the stretch opens AlikeRecommendDialog. bindData also adds a page listener that
 * reports each good's exposure once, and wires the view-all button to the same dialog. Exposure
 * events are committed on the computation scheduler, and click events go to both AnalyticsTracker
 * and GoodsTracker.
 */
package com.MIRIVO.sph.business.buy.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity
import com.MIRIVO.sph.business.buy.detail.adapter.AlikeRecommendBannerHolder
import com.MIRIVO.sph.business.buy.detail.dialog.AlikeRecommendDialog
import com.MIRIVO.sph.business.buy.detail.tracking.GoodsTracker
import com.MIRIVO.sph.business.buy.goods.bean.AlikeGoodsBean
import com.MIRIVO.sph.business.buy.goods.bean.AlikeRecommondGoodsBean
import com.MIRIVO.sph.databinding.GoodsDetailAlikeViewGroupLayoutBinding
import com.MIRIVO.sph.widget.banner.StretchBannerView
import com.MIRIVO.sph.widget.banner.holder.BannerHolderCreator
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.show
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers

class AlikeRecommendViewGroup : LinearLayout {
    lateinit var mBinding: GoodsDetailAlikeViewGroupLayoutBinding
    private lateinit var acitivity: GoodsDetailActivity

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    fun initViews() {
        mBinding = GoodsDetailAlikeViewGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Throws ClassCastException when the view is created with any context other than
        // GoodsDetailActivity.
        acitivity = context as GoodsDetailActivity
    }

    // 上报相似推荐商品曝光
    private fun sendExposure(goodsId: String) {
        // The event commit runs inside a reactive source subscribed on Schedulers.computation(), so the caller does
        // not run it inline.
        Observable.create(ObservableOnSubscribe<Int> {
            GoodsTracker.commit(
                GoodsTracker.buildGoodsIdEvent("GoodsExposure", goodsId)
                    .setProperty("pagePosition", "相似推荐")
                    .setProperty("pageName", "商品详情页-相似推荐版块")
                    .setEventPage("商品详情页-相似推荐版块")
            )
        })
                .subscribeOn(Schedulers.computation())
                .subscribe()
    }

    /**
     * itemId only feeds the analytics payloads and goodsId is handed to the dialog. newerPrice
     * goes to every page holder and to the view-all event. The title layout is shown even when
     * bannerList is null, but then the titles, banner and button are left untouched.
     */
    fun bindData(itemId: String?, newerPrice: String?, goodsId: String?, alikeBannerBean: AlikeRecommondGoodsBean) {
        mBinding.alikeRecommendTitleLayout.show()
        val bannerList = alikeBannerBean.bannerList
        if (bannerList != null) {
            mBinding.alikeRecommendTitleTv.text = alikeBannerBean.title
            mBinding.alikeRecommendSubtitleTv.text = alikeBannerBean.subTitle
            // Unchecked cast: the banner is treated as paging lists of AlikeGoodsBean, matching
            // the type of bannerList.
            val alikeRecommendBanner = mBinding.alikeRecommendBanner as StretchBannerView<List<AlikeGoodsBean>>
            // Inflated with a null parent, so layout params from the layout's root are not
            // applied. The right-side callbacks look up deliver_tips and ic_deliver_arrow in the
            // view they are given.
            alikeRecommendBanner.rightView = (
                    LayoutInflater.from(alikeRecommendBanner.context).inflate(R.layout.item_alike_block_right, null)
            )
            alikeRecommendBanner.mOnStretchScrollListener = (object : StretchBannerView.OnStretchScrollListener {
                override fun onScrolledLeft(view: View?, status: Int) {
                }

                override fun onReleaseLeft(view: View?) {
                }

                override fun onRefreshLeft() {
                }

                override fun onScrolledRight(view: View?, status: Int) {
                    view?.let {
                        val tvTips = it.findViewById<TextView>(R.id.deliver_tips)
                        val imageView = it.findViewById<ImageView>(R.id.ic_deliver_arrow)
                        // Status 0 shows the slide hint and any other status shows the release
                        // hint. The end animation plays only on a change from 1 back to 0, judged
                        // against the banner's lastStatus.
                        tvTips.text = if (status == 0) "滑动查看全部推荐" else "释放查看全部推荐"
                        //状态切换时播放箭头动画
                        if (status == 0 && 1 == alikeRecommendBanner.lastStatus) {
                            imageView.startAnimation(alikeRecommendBanner.animRightEnd)
                        } else if (1 == status) {
                            imageView.startAnimation(alikeRecommendBanner.animRightStart)
                        }
                    }
                }

                override fun onReleaseRight(view: View?) {
                    view?.let {
                        val tvTips = it.findViewById<TextView>(R.id.deliver_tips)
                        val imageView = it.findViewById<ImageView>(R.id.ic_deliver_arrow)
                        //拉伸释放后清除动画效果
                        imageView.clearAnimation()
                        tvTips.text = "滑动查看全部推荐"
                    }
                }

                // Fires when a right stretch completes. It opens the same dialog as the view-all
                // button under the same fragment tag, but logs the left-slip event instead.
                override fun onRefreshRight() {
                    val activity = alikeRecommendBanner.context as AppCompatActivity
                    val manager = activity.supportFragmentManager
                    val dialog = AlikeRecommendDialog.create()
                    dialog.tipTitle = alikeBannerBean.title ?: ""
                    dialog.goodsId = goodsId
                    dialog.show(manager, "goods_detail_alike_recommend_dialog")

                    val properties = JsonBuilder()
                    // The id is concatenated into a JSON string. For example, itemId "123" gives
                    // [{"goods": [{"id": "123"}]}], and a null itemId is written as the text null
                    // inside the quotes.
                    properties.putString("__items", "[{\"goods\": [{\"id\": \"" + itemId + "\"}]}]")
                    properties.putString("page_name", "商品详情页-相似推荐版块")
                    properties.putString("page_position", "相似推荐")
                    AnalyticsTracker.onEventWithJson("goods_detail_goods_likemore_left_slip", properties)
                }
            })

            alikeRecommendBanner.setPages(bannerList, object : BannerHolderCreator<List<AlikeGoodsBean>, AlikeRecommendBannerHolder> {
                override fun onCreateBannerHolder(): AlikeRecommendBannerHolder {
                    return AlikeRecommendBannerHolder(newerPrice)
                }
            })

            alikeRecommendBanner.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageSelected(position: Int) {

                }

                // Runs many times per swipe, so the isExposure flag on each bean limits every good
                // to a single exposure event. Goods without a goodsId are never flagged and are
                // checked again on each callback.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    val size = bannerList.size
                    if (position >= 0 && size >= position) {
                        bannerList[position].forEach { alike ->
                            if (!alike.isExposure) {
                                alike.goodsId?.let {
                                    sendExposure(it)
                                    alike.isExposure = true
                                }
                            }
                        }
                    }
                }

            })

            //查看全部
            val moreBtn = findViewById<LinearLayout>(R.id.alike_btn)
            // alike_btn is looked up in this view group's hierarchy, not through mBinding.
            moreBtn.setOnSafeClick {
                val activity = context as AppCompatActivity
                val manager = activity.supportFragmentManager
                val dialog = AlikeRecommendDialog.create()
                dialog.tipTitle = alikeBannerBean.title ?: ""
                dialog.goodsId = goodsId
                dialog.show(manager, "goods_detail_alike_recommend_dialog")

                val properties = JsonBuilder()
                properties.putString("__items","[{\"goods\": [{\"id\": \""+ itemId +"\"}]}]")
                // A null newerPrice is sent as the string "null", since toString on a nullable
                // value does not throw.
                properties.putString("newerPrice", newerPrice.toString())
                AnalyticsTracker.onEventWithJson("goods_detail_goods_likemore", properties)

                // A second ButtonClick event goes to GoodsTracker with an empty goods id, so each
                // button click is recorded by both trackers.
                GoodsTracker.commit(
                    GoodsTracker.buildGoodsIdEvent("ButtonClick", "", GoodsDetailActivity::class.java, "商详页相似推荐版块-查看全部按钮")
                        .setProperty("pagePosition", "相似推荐")
                )
            }
        }
    }
}
