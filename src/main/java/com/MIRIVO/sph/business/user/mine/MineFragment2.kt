/*
 * Renders a user-centre content block in buyer or seller mode from a MineInfoBean.ContentBean.
 * Factory.newInstance stores the type in arguments, and loadData copies it into currentType. The
 * host then calls bindData, which keeps the bean and rebuilds the level badge, the seller notice
 * or pro-seller banner, the member card, the split tips and the item grid. In buyer mode it also
 * embeds MineGuessYouLikeFragment, and refreshList and bindRefreshLayout forward to that child.
 * bindData needs initView and loadData to have run first, because it reads lateinit views and
 * currentType.
 */
package com.MIRIVO.sph.business.user.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.user.mine.bean.MineInfoBean
import com.MIRIVO.sph.business.user.mine.widget.SplitItemView
import com.MIRIVO.sph.business.user.mine.widget.UserItemGridView
import com.MIRIVO.sph.util.HtmlHelper
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.roundRectDrawable
import com.elravia.base.ui.fragment.LazyStateFragment
import com.mitevia.xsutil.DisplayUtils
import com.garrolia.basekit.utils.UrlRouter

/**
 * 用户页面内层fragment
 */
class MineFragment2 : LazyStateFragment<MineInnerViewModel>() {
    private lateinit var levelIv: ImageView
    private lateinit var splitLayout: LinearLayout
    private lateinit var memberLeftIv: ImageView
    private lateinit var memberArrowIv: ImageView
    private lateinit var memberLayout: RelativeLayout
    private lateinit var itemLayout: LinearLayout
    private lateinit var redNoticeLayout: RelativeLayout
    private lateinit var proSellerIv: ImageView
    private lateinit var noticeTitle: TextView
    private lateinit var memberContentTv: TextView
    private lateinit var noticeContent: TextView
    private lateinit var buyerLikeLayout: LinearLayout
    private lateinit var fragmentContainer: LinearLayout

    private var pageNum = 1
    private lateinit var currentType: String
    /**
     * Created once by bindBuyerLike, and only in buyer mode, so the refresh methods do nothing
     * while it is null.
     */
    private var buyerLikeFragment: MineGuessYouLikeFragment? = null

    /**
     * The click listeners read this field when clicked, so they follow the latest bean passed to
     * bindData.
     */
    private var bean: MineInfoBean.ContentBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine2
    }

    override fun loadData() {
        stateLayout?.showContent()

        // A missing argument or bundle falls back to buyer mode.
        currentType = arguments?.getString("type") ?: "TYPE_BUYER"
    }

    override fun lazyLoad() {

    }


    override fun initView() {
        levelIv = findView(R.id.iv_level)
        splitLayout = findView(R.id.ll_split_layout)
        memberLeftIv = findView(R.id.iv_member_left)
        memberArrowIv = findView(R.id.iv_member_arrow)
        memberLayout = findView(R.id.rl_member_layout)
        memberContentTv = findView(R.id.tv_member_content)
        itemLayout = findView(R.id.ll_item_layout)
        redNoticeLayout = findView(R.id.rl_red_notice_layout)
        proSellerIv = findView(R.id.iv_pro_seller)
        noticeTitle = findView(R.id.tv_notice_title)
        noticeContent = findView(R.id.tv_notice_content)
        buyerLikeLayout = findView(R.id.ll_buyer_like_layout)
        fragmentContainer = findView(R.id.fragment_container2)
    }

    fun bindData(bean: MineInfoBean.ContentBean) {
        this.bean = bean
        bindViews()
    }

    /**
     * With no layout it calls refreshData on the child; with a layout it calls refreshFromStart.
     */
    fun refreshList(refreshLayout: RefreshLayout? = null) {
        if (refreshLayout == null) {
            buyerLikeFragment?.refreshData()
        } else {
            buyerLikeFragment?.refreshFromStart(refreshLayout)
        }
    }

    fun bindRefreshLayout(refreshLayout: RefreshLayout){
        buyerLikeFragment?.onRefresh(refreshLayout)
    }

    override fun reportStart() {
    }

    private fun bindViews() {
        // With no activity attached, the badge step is skipped and levelIv keeps its current
        // visibility.
        activity?.let { ctx ->
            if (!bean?.level?.levelImg.isNullOrEmpty()) {
                levelIv.visibility = View.VISIBLE
                Glide.with(ctx).load(bean?.level?.levelImg).into(levelIv)
                levelIv.setOnClickListener {
                    MineTracker.trackButtonClick("买家-会员标签")
                    UrlRouter.openUrl(context, bean?.level?.url)
                }
            } else {
                levelIv.visibility = View.GONE
            }
        }

        // The seller block runs only when currentType equals this exact string; for other values
        // the notice and banner views keep their layout visibility.
        if (currentType == "TYPE_SELLE") {
            // A notice with a title takes precedence; the pro-seller banner is only evaluated when
            // there is none, and its visibility is left unchanged while the notice shows.
            if (!bean?.redNoticeTip?.title.isNullOrEmpty()) {
                redNoticeLayout.visibility = View.VISIBLE
                noticeTitle.text = bean?.redNoticeTip?.title
                noticeContent.text = bean?.redNoticeTip?.content
                redNoticeLayout.setOnClickListener {
                    UrlRouter.openUrl(context, bean?.redNoticeTip?.jumpUrl)
                }
            } else {
                redNoticeLayout.visibility = View.GONE

                if (!bean?.professionalSeller?.imgUrl.isNullOrEmpty()) {
                    proSellerIv.visibility = View.VISIBLE
                    //动态设置图片尺寸
                    bean?.professionalSeller?.ratio?.toDouble()?.let {
                        // Width is the screen minus 40dp and height is width divided by ratio,
                        // e.g. 960px wide with ratio 2.0 gives 480px; with no ratio the layout
                        // size stays.
                        proSellerIv.layoutParams.width =
                            DisplayUtils.getScreenWidth() - UiUtils.dp2px(40)
                        proSellerIv.layoutParams.height =
                            (proSellerIv.layoutParams.width / it).toInt()
                    }

                    Glide.with(proSellerIv)
                        .load(bean?.professionalSeller?.imgUrl).into(proSellerIv)

                    proSellerIv.setOnClickListener {
                        UrlRouter.openUrl(context, bean?.professionalSeller?.jumpUrl)
                    }
                } else {
                    proSellerIv.visibility = View.GONE
                }
            }
        }

        bean?.member?.let {member->
            memberLayout.apply {
                visibility = View.VISIBLE
                // Color.parseColor throws IllegalArgumentException unless backgroundColor is a
                // valid color string such as "#RRGGBB".
                roundRectDrawable(UiUtils.dp2px(12), Color.parseColor(member.backgroundColor))
            }

            // The content is treated as HTML, so markup in it is rendered as styled text.
            memberContentTv.text = HtmlHelper.INSTANCE.toSpanned(member.content)
            if (member.leftIconUrl.isNullOrEmpty()) {
                memberLeftIv.visibility = View.GONE
            } else {
                memberLeftIv.visibility = View.VISIBLE
                Glide
                    .with(this)
                    .load(member.leftIconUrl).into(memberLeftIv)
            }

            // The arrow and the card's click listener appear only when there is a jump target.
            if (member.jumpUrl.isNullOrEmpty()) {
                memberArrowIv.visibility = View.GONE
            } else {
                memberArrowIv.visibility = View.VISIBLE
                memberLayout.setOnClickListener {
                    MineTracker.trackButtonClick("买家-会员入口")
                    UrlRouter.openUrl(activity, member.jumpUrl)
                }
            }
        } ?: let {
            // A null member, or a null bean, hides the whole member card.
            memberLayout.visibility = View.GONE
        }

        bindSplitTips(bean?.splitTipList)
        bindItemList(bean?.itemList)
        bindBuyerLike()
    }

    private fun bindItemList(itemList: List<MineInfoBean.ContentBean.ItemListBean>?) {
        // Cleared first so that repeated bindData calls replace the grid rather than append to it.
        itemLayout.removeAllViews()
        itemList?.forEach {
            context?.let { ctx ->
                val view = UserItemGridView(ctx)
                view.bind(it, currentType)
                itemLayout.addView(view)
            }
        }
    }

    /**
     * 猜你喜欢
     */
    private fun bindBuyerLike() {
        if (currentType == "TYPE_BUYER") {
            buyerLikeLayout.visibility = View.VISIBLE
            // This guard means the child is added once; later binds only toggle visibility.
            if (buyerLikeFragment == null) {
                buyerLikeFragment =
                    MineGuessYouLikeFragment.newInstance("买家-猜你喜欢")
                // The child goes into fragment_container2 through childFragmentManager, so it
                // lives and dies with this fragment.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container2, buyerLikeFragment!!).commit()
            }
        } else {
            // INVISIBLE keeps the space reserved in seller mode, unlike GONE.
            buyerLikeLayout.visibility = View.INVISIBLE
        }
    }

    private fun bindSplitTips(splitTipList: List<MineInfoBean.ContentBean.SplitTipListBean>?) {
        splitLayout.removeAllViews()
        splitTipList?.let {
            for (i in 0 until it.size) {

                // Only indices 0–3 are shown, so a list of six tips yields four views.
                if (i > 3){//最多显示4个
                    break
                }

                context?.let { ctx ->
                    val splitItemView = SplitItemView(ctx)
                    splitItemView.bind(it[i], currentType)
                    // The first item drops its divider, so lines appear only between items.
                    if (i == 0) {
                        splitItemView.hideSplitLine()
                    }
                    splitLayout.addView(splitItemView)
                }
            }
        }
    }

    companion object Factory {
        /**
         * The type string passed here is what loadData later reads back as currentType.
         */
        fun newInstance(type: String): MineFragment2 {
            val fragment = MineFragment2()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
