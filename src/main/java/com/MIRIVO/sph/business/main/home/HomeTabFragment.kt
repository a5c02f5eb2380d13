/*
 * Shows one home tab as a pull-to-refresh web page inside a parent fragment that has the same
 * simple name but sits in another package. newInstance stores the url, the prefixed title and the
 * index as arguments. initView reads those arguments and looks up the parent, which
 * onScrollChanged then feeds with scroll offsets and a loaded flag. A pull-down is reported to two
 * analytics tools. After that, the page itself is refreshed, except on the first tab, where the
 * host is asked through the event bus to refresh its top tabs.
 */
package com.MIRIVO.sph.business.main.home

import android.animation.ObjectAnimator
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.LiveEventBus
import com.MIRIVO.sph.business.common.base.WebViewFragment
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.analytics.AnalyticsTracker as EventReporter
import com.elravia.base.analytics.JsonBuilder
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase

class HomeTabFragment : WebViewFragment() {
    private var parentCallback: com.MIRIVO.sph.fragment.HomeTabFragment? = null
    private var tabIndex = 0//0当前首页

    companion object {
        fun newInstance(url: String?, title: String?, index: Int): HomeTabFragment {
            val fragment = HomeTabFragment()
            val args = Bundle()
            args.putSerializable("url", url)
            args.putSerializable("key_title", "首页tab$title")
            args.putSerializable("key_index", index)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onPageReady() {
        dismissLoading()
    }

    override fun initView() {
        super.initView()
        canRefresh2 = true
        // The cast throws if the parent is some other fragment type. With no parent,
        // parentCallback stays null and scroll events go nowhere.
        parentCallback = parentFragment as com.MIRIVO.sph.fragment.HomeTabFragment?
        loadPage()
        // tabIndex is read only after loadPage returns, so it is still 0 while loadPage runs.
        tabIndex = arguments?.getInt("key_index") ?: 0
    }
    override fun onPullRefresh(refreshView: PullToRefreshBase<WebView>?) {
        AnalyticsTracker.send(CustomHitBuilder("home_pulldown_refresh")
                .setProperty("tabName",getTabName())
                .setProperty("tabIndex",tabIndex.toString()))

        EventReporter.onEventWithJson("home_pull_down", JsonBuilder().apply {
            putString("tab_name",getTabName())
            putInt("tab_index",tabIndex)
        })
        // the first tab lets the host refresh its top tabs instead of the page
        if (tabIndex == 0 ) {
            LiveEventBus.get()
                    .with("refreshHomeTopTab")
                    .post(true)
        } else {
            super.onPullRefresh(refreshView)
        }
    }

    override fun reloadPage() {
        super.reloadPage()
        loadPage()
    }

    override fun onScrollChanged(y: Int, oldY: Int) {
        // On a 2000-pixel screen the threshold is 3000, so y = 3001 reports true and y = 2999
        // reports false. The flag is sent again on every scroll change.
        if (y > AppUtils.getScreenHeight() * 1.5) {
            parentCallback?.setTabLoaded(true, tabIndex)
        } else {
            parentCallback?.setTabLoaded(false, tabIndex)
        }
        parentCallback?.onHeaderScrolled(y, oldY)
    }


    /** The tab's title as its arguments hold it ("首页tab" and the label). */
    private fun getTabName(): String = arguments?.getSerializable("key_title")?.toString() ?: ""

    override fun canShowProgress(): Boolean {
        return false
    }

    fun scrollToTop() {
        // Animates the web view's scrollY from its current value down to 0 over 500 ms, rather
        // than jumping.
        val animator = ObjectAnimator.ofInt(getWebView(), "scrollY", *intArrayOf(getWebView().scrollY, 0))
        animator.duration = 500L
        animator.start()
    }


    private var cacheMap : HashMap<*,*>? = null

    override fun clearCache() {
        cacheMap?.clear()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}
