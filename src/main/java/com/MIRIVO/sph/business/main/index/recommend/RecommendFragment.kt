/*
 * Builds a recommend page with two parts inside a collapsing app bar: a header list of mixed item
 * types built from an index response, and below it a tab strip bound to a ViewPager of goods-list
 * fragments. loadData asks the view model for the index. The observer in observeData passes a
 * non-empty result to renderIndexBean, which fills the header adapter and rebuilds the pager and
 * tab navigator from centralNav. App bar state changes drive the tab strip colour, the parent
 * fragment's loaded flag and the title styling. Refresh and load-more gestures go through
 * RefreshListener, and page selection goes through PageChangeListener.
 */
package com.MIRIVO.sph.business.main.index.recommend

import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveEventBus
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.event.LambdaObserver
import app.sdk.VersionCheck
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.main.adapter.HomeMultiTypeAdapter
import com.MIRIVO.sph.business.main.adapter.HomePagerAdapter
import com.MIRIVO.sph.business.main.index.bean.AppIndexBean
import com.MIRIVO.sph.business.main.index.bean.CentralNav
import com.MIRIVO.sph.business.main.index.bean.IndexOperationBean
import com.MIRIVO.sph.business.main.index.bean.SingleDiagram
import com.MIRIVO.sph.business.main.index.goodslist.BaseGoodsListFragment
import com.MIRIVO.sph.business.main.index.goodslist.RecommendGoodsListFragment
import com.MIRIVO.sph.business.main.index.goodslist.RecommendListFragment
import com.MIRIVO.sph.business.main.index.widget.AppBarStateChangeListener
import com.MIRIVO.sph.business.main.index.widget.CentralNavAdapter
import com.MIRIVO.sph.databinding.FragmentHomeRecommendBinding
import com.MIRIVO.sph.fragment.HomeTabFragment
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.elravia.base.ext.getColorCompat
import com.elravia.base.f.fragment.BaseVbFragment
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.view.BaseViewModelViewDefaults
import com.elravia.base.sensor.bean.SensorElementClickInfo
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.tracking.PageTitle
import com.elravia.base.tracking.AnalyticsTracker as SensorTracker
import com.elravia.base.analytics.AnalyticsTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.alignBottom
import com.elravia.base.ui.extensions.fadeIn
import com.elravia.base.ui.extensions.fadeInWithMargin
import com.elravia.base.ui.extensions.fadeOut
import com.elravia.base.ui.extensions.fadeOutWithMargin
import com.mitevia.xsview.pager.item.PageItem
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * tabIndex is used only for refresh analytics and to choose the refresh path: 0 posts an event,
 * and any other value, including the default -1, reloads the index directly.
 */
@PageTitle("首页-推荐")
class RecommendFragment(private val tabIndex: Int = -1) : BaseVbFragment<FragmentHomeRecommendBinding, RecommendViewModel>() {

    /**
     * Every render replaces this adapter's whole item list through setNewData.
     */
    private val topAdapter: HomeMultiTypeAdapter by lazy { HomeMultiTypeAdapter() }
    /**
     * Records the title styling last applied. It starts true, so an IDLE event does nothing until
     * a COLLAPSED event has restyled the titles once.
     */
    private var expanded = true

    /**
     * This limit of 4 holds only until renderIndexBean sets a limit based on the tab count.
     */
    override fun initView() {
        // 设置ViewPager缓存页数
        binding.vpList.offscreenPageLimit = 4

        // 初始化头部
        binding.rvTop.setBackgroundColor(R.color.c_fafafa.getColorCompat())

        // 调整AppBar和根布局的阴影轮廓
        if (VersionCheck.isAtLeastApi21()) {
            // A null outline provider stops the app bar from casting an elevation shadow; the root
            // view uses its bounds as its outline.
            binding.appBar.outlineProvider = null
            binding.clRoot.outlineProvider = ViewOutlineProvider.BOUNDS
        }
        // The listener turns raw offset changes into EXPANDED, COLLAPSED or IDLE states.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                handleAppBarState(state)
            }
        })

        // 配置SmartRefreshLayout刷新监听
        binding.srlRoot.setEnableRefresh(true)
        // One listener handles both pull-down refresh and load-more.
        binding.srlRoot.setOnRefreshLoadMoreListener(RefreshListener(binding))

        // 配置ViewPager页面切换监听
        binding.vpList.addOnPageChangeListener(PageChangeListener(binding))

        // 初始化头部列表
        binding.rvTop.layoutManager = LinearLayoutManager(activity)
        binding.rvTop.adapter = topAdapter
    }

    private fun handleAppBarState(state: AppBarStateChangeListener.State) {
        // The navigator is null until bindTabNavigator runs during the first render that has
        // centralNav, so earlier app bar events are ignored.
        if (binding.tabNav.navigator == null) {
            return
        }
        // The parent fragment's setTabLoaded receives true only in COLLAPSED. EXPANDED changes
        // only the colour, so the titles keep whichever style was applied last.
        when (state) {
            AppBarStateChangeListener.State.EXPANDED -> {
                (parentFragment as? HomeTabFragment)?.setTabLoaded(false, 0)
                binding.tabNav.setBackgroundColor(R.color.c_fafafa.getColorCompat())
            }

            AppBarStateChangeListener.State.COLLAPSED -> {
                (parentFragment as? HomeTabFragment)?.setTabLoaded(true, 0)
                binding.tabNav.setBackgroundColor(R.color.white.getColorCompat())
                updateTabTitles(false)
            }

            AppBarStateChangeListener.State.IDLE -> {
                (parentFragment as? HomeTabFragment)?.setTabLoaded(false, 0)
                binding.tabNav.setBackgroundColor(R.color.c_fafafa.getColorCompat())
                updateTabTitles(true)
            }

            else -> {
            }
        }
    }

    /**
     * Restyles every tab title. When expanded, the name fades in with a 15dp margin, the 2dp
     * underline fades out, and the indicator aligns to the name's bottom. When collapsed, each of
     * these is reversed and the indicator aligns to root_box.
     */
    private fun updateTabTitles(isExpanded: Boolean) {
        if (binding.tabNav.navigator == null) {
            return
        }
        // Repeated events in the same state return here, so the fades are not restarted.
        if (isExpanded == expanded) {
            return
        }
        expanded = isExpanded
        // The cast relies on bindTabNavigator always installing a CommonNavigator.
        val commonNavigator = binding.tabNav.navigator as CommonNavigator
        val adapter = commonNavigator.adapter
        val count = adapter.count
        var titleView: CommonPagerTitleView
        var nameView: TextView
        var lineView: View
        var indicatorView: View
        var indicatorParams: RelativeLayout.LayoutParams
        for (i in 0 until count) {
            // Every title view must be a CommonPagerTitleView containing tvName, viewName and
            // navigator_title_indicator, or the cast or a lookup fails.
            titleView = commonNavigator.getPagerTitleView(i) as CommonPagerTitleView
            nameView = titleView.findViewById(R.id.tvName)
            if (isExpanded) {
                nameView.fadeInWithMargin(UiUtils.dpToPx(15))
            } else {
                nameView.fadeOutWithMargin(UiUtils.dpToPx(15))
            }

            lineView = titleView.findViewById(R.id.viewName)
            if (isExpanded) {
                lineView.fadeOut(UiUtils.dpToPx(2))
            } else {
                lineView.fadeIn(UiUtils.dpToPx(2))
            }
            indicatorView = titleView.findViewById(R.id.navigator_title_indicator)
            indicatorView.setBackgroundColor(R.color.color_e8e8e8.getColorCompat())
            indicatorParams = indicatorView.layoutParams as RelativeLayout.LayoutParams
            if (isExpanded) {
                indicatorParams.alignBottom(R.id.tvName)
            } else {
                indicatorParams.alignBottom(R.id.root_box)
            }
            // Assigning the params back requests a new layout, so the changed alignment takes
            // effect.
            indicatorView.layoutParams = indicatorParams
        }
    }

    override fun loadData() {
        // Also called after a login result and on retry.
        mViewModel.loadIndex()
    }

    override fun observeData() {
        // The refresh spinner stops before either branch runs. An empty result shows the empty
        // state but leaves the existing header items and pages as they were.
        mViewModel.resultLiveData
            .observe(
                this,
                LambdaObserver { indexBean ->
                    binding.srlRoot.finishRefresh()
                    if (indexBean.isEmpty()) {
                        stateLayout.showEmpty("暂无商品", R.drawable.empty_goods)
                    } else {
                        renderIndexBean(indexBean)
                    }
                },
            )

        // Any loginResult event reloads the index; its payload is ignored.
        LiveEventBus.get().with("loginResult").observe(this) {
            loadData()
        }
        LiveEventBus.get().with("enableLoadMore").observe(this) {
            // The payload is cast directly, so a non-Boolean payload throws.
            binding.srlRoot.setEnableLoadMore(it as Boolean)
        }
    }

    /**
     * Header items are added in a fixed order: banners (1), values (2), optUp (6), operation
     * diagrams (3), live (8) and optDown (7). Type-5 items with an empty payload go between
     * sections. For example, an index with only banners and values gives types 1, 5, 2, 5.
     */
    private fun renderIndexBean(indexBean: AppIndexBean) {
        binding.srlRoot.finishRefresh()
        stateLayout.showContent()

        val beanList = ArrayList<PageItem>()

        //首页焦点图和头条推荐
        if (null != indexBean.indexBannerList && indexBean.indexBannerList!!.isNotEmpty()) {
            beanList.add(PageItem(1, indexBean.indexBannerList!!))
            beanList.add(PageItem(5, ""))
        }
        // Unlike the banners, the value list is added whenever it is non-null, even when it is
        // empty.
        if (null != indexBean.indexValueList) {
            val valueList = indexBean.indexValueList
            beanList.add(PageItem(2, valueList!!))
            beanList.add(PageItem(5, ""))
        }

        //	运营位1部分内容
        if (null != indexBean.customizeModule && null != indexBean.customizeModule!!.optUp) {
            val optUp = indexBean.customizeModule!!.optUp
            if (optUp!!.isNotEmpty()) {
                beanList.add(PageItem(6, optUp))
                beanList.add(PageItem(5, ""))
            }
        }

        if (null != indexBean.indexOperationList) {
            val operationList = indexBean.indexOperationList!!
            // 运营位 3
            if (null != operationList.dualDiagram) {
                // Dual diagram i is paired with single diagrams 2i and 2i+1, and only when both
                // indices exist. With i = 1, a size of 4 gives indices 2 and 3, while a size of 3
                // gives an empty list. Null singles are skipped.
                for (i in operationList.dualDiagram!!.indices) {
                    val diagramList = ArrayList<SingleDiagram>()
                    if (null != operationList.singleDiagram) {
                        val rightIndex = i * 2
                        val leftIndex = rightIndex + 1
                        if (leftIndex < operationList.singleDiagram!!.size) {
                            for (j in operationList.singleDiagram!!.indices) {
                                if ((rightIndex == j || leftIndex == j) && null != operationList.singleDiagram!![j]) {
                                    diagramList.add(operationList.singleDiagram!![j]!!)
                                }
                            }
                        }
                    }
                    val diagram = operationList.dualDiagram!![i]
                    // A null dual diagram adds no item, but the following diagrams keep their own
                    // i, so the pairing is not shifted.
                    if (null != diagram) {
                        val value = IndexOperationBean(i, diagram, diagramList)
                        beanList.add(PageItem(3, value))
                    }
                }
            }
        }

        //直播
        if (null != indexBean.liveInfo) {
            val liveInfo = indexBean.liveInfo
            val liveList = liveInfo!!.liveList
            // The live section appears only when hidden is "0" and liveList has at least one
            // entry. Its gap item comes before it rather than after.
            if ("0" == liveInfo.hidden && (liveList?.size ?: 0) > 0) {
                beanList.add(PageItem(5, ""))
                beanList.add(PageItem(8, liveInfo))
            }
        }

        //运营位2部分内容
        if (null != indexBean.customizeModule && null != indexBean.customizeModule!!.optDown) {
            val optDown = indexBean.customizeModule!!.optDown
            if (optDown!!.isNotEmpty()) {
                beanList.add(PageItem(5, ""))
                beanList.add(PageItem(7, optDown))
            }
        }

        topAdapter.setNewData(beanList)

        //中间导航及商品列表
        if (null != indexBean.centralNav) {
            val navList = indexBean.centralNav
            val titleList = ArrayList<String>()
            val fragmentList = ArrayList<BaseGoodsListFragment<*>>()
            for (tabBean in navList!!) {
                if (null == tabBean) {
                    continue
                }
                titleList.add(tabBean.title)

                val navType = tabBean.navType
                val listFragment: BaseGoodsListFragment<*> =
                    if ("3" == navType) {
                        RecommendListFragment.newInstance(tabBean.title)
                    } else {
                        RecommendGoodsListFragment.newInstance(tabBean.navLink, tabBean.collectionsType, tabBean.title)
                    }
                fragmentList.add(listFragment)
            }
            val viewPager = binding.vpList
            // The pager is cleared and given a new adapter on each render, so its pages always
            // follow the latest centralNav.
            viewPager.removeAllViews()
            viewPager.removeAllViewsInLayout()
            val adapter = HomePagerAdapter(childFragmentManager)
            viewPager.adapter = adapter
            // Keeps every tab's page alive; for example, 5 tabs give a limit of 4. ViewPager
            // raises values below 1, as with one tab or none, to 1.
            viewPager.offscreenPageLimit = titleList.size - 1
            adapter.setData(titleList, fragmentList)
            bindTabNavigator(navList)
            // Each render returns the pager to the first tab.
            viewPager.currentItem = 0
        }
    }

    override fun bindViewModel(viewModel: MvvmViewModel) {
        with(BaseViewModelViewDefaults) { observeViewModel(viewModel) }
    }

    override fun showToast(msg: String?) {
        with(BaseViewModelViewDefaults) { showToastSafe(msg) }
    }

    override fun onRetry() {
        loadData()
    }

    /**
     * No arguments are read; tabIndex comes from the constructor.
     */
    override fun handleArguments(bundle: Bundle) {
    }

    /**
     * Adjust mode shares the strip's width among the titles. ViewPagerHelper forwards the pager's
     * scroll and selection to the indicator.
     */
    private fun bindTabNavigator(navList: List<CentralNav>) {
        val titleNavigator = CommonNavigator(activity)
        titleNavigator.isAdjustMode = true
        titleNavigator.adapter = CentralNavAdapter(binding.vpList, navList)
        binding.tabNav.navigator = titleNavigator
        ViewPagerHelper.bind(binding.tabNav, binding.vpList)
    }

    /**
     * On each selection, this listener ends any running refresh or load-more and sets load-more
     * from the target page's canLoadMore. It also records a tab click with the page's title and
     * position. The casts assume that every page is a BaseGoodsListFragment.
     */
    inner class PageChangeListener(private val binding: FragmentHomeRecommendBinding) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            val pagerAdapter = binding.vpList.adapter as? HomePagerAdapter
            val fragments = pagerAdapter?.fragments
            if (null != fragments && fragments.isNotEmpty()) {
                // 更新onLoadMore的状态
                binding.srlRoot.finishLoadMore()
                binding.srlRoot.finishRefresh()
                binding.srlRoot.setEnableLoadMore((fragments[position] as BaseGoodsListFragment<*>).canLoadMore())
                // 保存tab的位置--神策
                val nativeInfo = SensorElementClickInfo()
                nativeInfo.pageName = "首页-推荐"
                nativeInfo.elementType = "tab"
                nativeInfo.elementName = (fragments[position] as BaseGoodsListFragment<*>).title
                nativeInfo.elementPosition = position.toString()
                SensorTracker.trackElementClick(nativeInfo)
            }
            // 设置当前选中的ViewPager
            binding.vpList.currentItem = position
        }
    }

    /**
     * Refresh sends two analytics events and then reloads. Load-more is handed to the list
     * fragment currently shown.
     */
    inner class RefreshListener(private val binding: FragmentHomeRecommendBinding) : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            SensorTracker.send(
                CustomHitBuilder("home_pulldown_refresh")
                    .setProperty("tabName", "首页tab推荐")
                    .setProperty("tabIndex", tabIndex.toString())
            )

            val builder = JsonBuilder()
            builder.putString("tab_name", "首页tab推荐")
            builder.putInt("tab_index", tabIndex)

            AnalyticsTracker.onEventWithJson("home_pull_down", builder)

            // With tabIndex 0 the reload is left to whatever listens for refreshHomeTopTab.
            // Otherwise the index is reloaded here, and the spinner stops when the observer
            // receives the result.
            if (tabIndex == 0) {
                LiveEventBus.get().with("refreshHomeTopTab").post(true)
            } else {
                mViewModel.loadIndex()
            }
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            val pagerAdapter = binding.vpList.adapter as? HomePagerAdapter
            val fragments = pagerAdapter?.fragments
            if (null != fragments && fragments.isNotEmpty()) {
                // currentItem indexes the fragment list directly, because pages and fragments
                // share the same order.
                val currentFragment = fragments[binding.vpList.currentItem] as BaseGoodsListFragment<*>

                // When the page can load more, its own onRefresh handler does the loading.
                // Otherwise load-more is turned off until a page selection or an enableLoadMore
                // event turns it back on.
                if (currentFragment.canLoadMore()) {
                    currentFragment.onRefresh(refreshLayout)
                } else {
                    (parentFragment as? HomeTabFragment)?.setTabLoaded(false, 0)
                    binding.srlRoot.finishLoadMore()
                    binding.srlRoot.setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * 重置AppBar的偏移并自动刷新
     */
    fun resetAppBarOffset() {
        // An offset of 0 on the app bar's behavior means fully expanded. The reset is skipped when
        // the behavior is not an AppBarLayout.Behavior.
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as? AppBarLayout.Behavior
        if (null != behavior) {
            val offset = behavior.topAndBottomOffset
            if (offset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
        // autoRefresh shows the spinner and calls RefreshListener.onRefresh, just as a manual pull
        // does.
        binding.srlRoot.autoRefresh()
    }
}
