/*
 * Shows the live home page as a pull-to-refresh, two-column grid of advert, live-now, upcoming,
 * anchor and replay items. The view model's liveHome data is flattened into one ordered list for a
 * multi-type adapter. The adapter also keeps a count for each section, used to turn adapter
 * positions into positions within a section. Tapping an upcoming item asks for login first, and
 * the tapped bean is kept in the view model so a successful login event can resume the
 * subscription. Subscription events from the bus find matching upcoming items by id and refresh
 * only those rows.
 */
package com.MIRIVO.sph.business.live.ui

import android.content.Context
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.common.ui.CommonActivity
import com.MIRIVO.sph.business.live.api.bean.LiveAdvBeanList
import com.MIRIVO.sph.business.live.api.bean.LiveAnchorBeanList
import com.MIRIVO.sph.business.live.api.bean.LiveLaterBean
import com.MIRIVO.sph.business.live.api.bean.LiveNowBean
import com.MIRIVO.sph.business.live.api.bean.LiveReplayBean
import com.MIRIVO.sph.business.live.viewmodel.LiveHomeViewModel
import com.MIRIVO.sph.business.main.MainActivity
import com.MIRIVO.sph.live.banner.LiveAdvListAdapter
import com.MIRIVO.sph.live.banner.LiveAnchorListAdapter
import com.MIRIVO.sph.live.banner.LiveLaterBinder
import com.MIRIVO.sph.live.banner.LiveNowBinder
import com.MIRIVO.sph.live.banner.LiveReplayBinder
import com.MIRIVO.sph.navigation.FlagText
import com.MIRIVO.sph.navigation.checkLogin
import com.MIRIVO.sph.live.adapter.LiveHomeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.elravia.base.analytics.bean.HitLiveClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.tracking.PageTitle
import com.elravia.base.analytics.AnalyticsTracker as EventReporter
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.fragment.LazyStateFragment
import com.elravia.base.ui.widget.ConfirmDialog

/**
 * 直播首页
 */
@PageTitle("")
class LiveHomeFragment(private val tabIndex: Int = -1) : LazyStateFragment<LiveHomeViewModel>() {

    //是否需要重新请求数据
    private var needRefresh = false
    private lateinit var mRvLiveHome: RecyclerView
    /**
     * Lazy so that findView runs on first use, after the view exists, rather than at construction.
     */
    private val refreshLayout by lazy { findView(R.id.refreshLayout) as SmartRefreshLayout }
    private val adapter = LiveHomeAdapter()

    companion object {
        // Opens this fragment inside CommonActivity by class name, so tabIndex keeps its default
        // of -1 and pull-to-refresh reloads directly.
        fun launch(context: Context) {
            CommonActivity.launch(context, LiveHomeFragment::class.java.name, "")
        }
    }

    override fun getLayoutId() = R.layout.fragment_live_home

    override fun initView() {
        refreshLayout.setOnRefreshListener {

            AnalyticsTracker.send(
                CustomHitBuilder("home_pulldown_refresh").setProperty(
                    "tabName",
                    "" + tag
                ).setProperty("tabIndex", "$tabIndex")
            )
            val jsonObject = JsonBuilder().apply {
                putString("tab_name", "")
                putInt("tab_index", tabIndex)
            }
            EventReporter.onEventWithJson("home_pull_down", jsonObject)

            // Tab 0 posts refreshHomeTopTab to the bus instead of reloading here. Every other tab,
            // including -1, reloads its own data.
            if (tabIndex == 0) {
                LiveEventBus.get().with("refreshHomeTopTab").post(true)
            } else {
                viewModel.loadLiveHome()
            }
        }

        mRvLiveHome = findView(R.id.recyclerView)
        val gridLayoutManager = GridLayoutManager(activity, 2)
        // The grid has 2 spans: each replay takes one span and every other item takes the full
        // row. For items [adv, now, replay, replay], the two replays share the third row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (adapter.items[position] is LiveReplayBean) {
                    return 1
                }
                return 2
            }
        }
        mRvLiveHome.layoutManager = gridLayoutManager

        adapter.run {
            register(LiveAdvBeanList::class.java, LiveAdvListAdapter(getPageName()))
            register(LiveNowBean::class.java, LiveNowBinder(getPageName()))
            register(LiveLaterBean::class.java, LiveLaterBinder(object : LiveLaterBinder.OnLaterItemClickListener {
                override fun onItemClick(position: Int, bean: LiveLaterBean) {
                    // Stored before the login check so the loginResult observer can resume this
                    // subscription after login.
                    viewModel.liveLater = bean
                    if (!checkLogin("live_home_subscribe_refer")) {
                        return
                    }
                    //已订阅时，确认后取消订阅
                    if (bean.isSubscribe == 1) {
                        // Only the positive button reports the click and calls subscribeLive; no
                        // action is attached to the negative button.
                        ConfirmDialog.create().run {
                            setTitle("")
                            setDesc("取消订阅后，您将接收不到该场直播的开播提醒哦！")
                            setPositiveButton("") {
                                reportLiveClick("", bean)
                                viewModel.subscribeLive(bean)
                            }
                            setNegativeText("")
                            show(this@LiveHomeFragment.childFragmentManager, "dialog_order_confirm")
                        }
                    } else {

                        JsonBuilder().apply {
                            putString("live_id", "${bean.id}")
                            putString("live_name", "${bean.title}")
                            putString("seller_id", "${bean.anchors?.id}")
                            putString("seller_name", "${bean.anchors?.nickName}")
                            putString("current_goods_num", "${bean.liveGoodsCount}")
                            putString("current_visitor_num", "${bean.browseNum}")
                            putString("live_status", "2")
                            // The list holds adverts, then live-now items, then upcoming ones, so
                            // subtracting those counts gives the item's place among upcoming
                            // items. With advCount 1, nowCount 2 and position 3, the sort id is 0.
                            putString("function_sort_id", "${position - adapter.nowCount - adapter.advCount}")
                            putString("function_total", "${adapter.laterCount}")
                        }.also {
                            EventReporter.onEventWithJson("live_click", it)
                        }

                        // Unlike the subscribed branch, this path reports and subscribes at once,
                        // with no confirmation.
                        reportLiveClick("", bean)
                        viewModel.subscribeLive(bean)
                    }
                }

            }))
            register(LiveAnchorBeanList::class.java, LiveAnchorListAdapter(getPageName()))
            register(LiveReplayBean::class.java, LiveReplayBinder(getPageName()))
        }

        mRvLiveHome.adapter = adapter
    }

    override fun loadData() {
    }


    /**
     * The first home request is made here; loadData is empty.
     */
    override fun lazyLoad() {
        viewModel.loadLiveHome()
    }

    /**
     * Retrying from the error state repeats the same home request.
     */
    override fun onStateLayoutRetry() {
        super.onStateLayoutRetry()
        viewModel.loadLiveHome()
    }

    override fun observeErrors() {
        super.observeErrors()

        // The refresh indicator is stopped first, so it ends on both the null (error) outcome and
        // the content outcome.
        viewModel.liveHome.observe(this) {
            refreshLayout.finishRefresh()
            if (it == null) {
                stateLayout?.showError()
                return@observe
            }
            stateLayout?.showContent()
            // Rows are built in a fixed order: one advert row, live-now items, upcoming items, one
            // anchor row, then replays. Null entries are dropped, and the position arithmetic in
            // the upcoming click handler depends on this order.
            val list = mutableListOf<Any>()
            list.add(LiveAdvBeanList(it.advList))

            it.liveNowList?.forEach { item ->
                if (item != null) {
                    list.add(item)
                }
            }

            it.liveLaterList?.forEach { item ->
                if (item != null) {
                    list.add(item)
                }
            }

            it.anchorsList?.let { anList ->
                list.add(LiveAnchorBeanList(anList))
            }

            // Each replay gets its index in replayList before null entries are skipped, so [a,
            // null, b] gives a index 0 and b index 2.
            it.replayList?.forEachIndexed { index, item ->
                item?.index = index
                item?.let { replay -> list.add(replay) }
            }

            // Counts are written only for sections present in the response; a null section leaves
            // its earlier count in place.
            if (it.advList != null) {
                adapter.advCount = 1
            }
            it.liveNowList?.let { nowList ->
                adapter.nowCount = nowList.size
            }
            it.liveLaterList?.let { laterList ->
                adapter.laterCount = laterList.size
            }
            if (it.anchorsList != null) {
                adapter.anchorCount = 1
            }
            it.replayList?.let { replays ->
                adapter.replayCount = replays.size
            }
            adapter.items = list
        }
        // Acts only on successful logins, and only while this fragment is visible to the user, so
        // hidden tabs ignore the event.
        LiveEventBus.get().with("loginResult").observe(this) {
            val result = it as FlagText
            if (result.flag == true) {
                if (!userVisibleHint) {
                    return@observe
                }
                // A login started from the subscribe tap carries the refer tag and resumes the
                // stored upcoming item. Any other successful login reloads the whole page.
                if (result.text.contains("live_home_subscribe_refer")) {
                    viewModel.liveLater?.let { bean ->
                        viewModel.subscribeLive(bean)
                    }
                } else {
                    needRefresh = true
                    viewModel.loadLiveHome()
                }
            }
        }
        LiveEventBus.get().with("EVENT_LIVE_SUBSCRIBE").observe(this, eventObserver)
    }

    /**
     * A null payload ends here. Otherwise every upcoming row with the same id is re-bound with the
     * event's bean as the payload, so the binder can update that row in place.
     */
    private val eventObserver = Observer<Any> {
        val liveLaterBean = it as LiveLaterBean? ?: return@Observer
        adapter.items.forEachIndexed { index, item ->
            if (item is LiveLaterBean) {
                if (item.id == liveLaterBean.id) {
                    needRefresh = true
                    adapter.notifyItemChanged(index, liveLaterBean)
                }
            }
        }
    }

    /**
     * Sends a live click hit built from the page name, the item's id, title and state, and the
     * given button name.
     */
    private fun reportLiveClick(btn: String, item: LiveLaterBean) {
        val hitClickEntity = HitLiveClickInfo().apply {
            this.pageName = this@LiveHomeFragment.getPageName()
            liveID = item.id
            liveTitle = item.title
            liveState = "${item.state}"
            btnName = btn
        }
        AnalyticsTracker.trackLiveClick(hitClickEntity)
    }

    /**
     * The page name depends on whether the host activity is MainActivity or another host such as
     * CommonActivity.
     */
    private fun getPageName(): String {
        return if (activity is MainActivity) {
            String.format("", "", "")
        } else {
            ""
        }
    }

}
