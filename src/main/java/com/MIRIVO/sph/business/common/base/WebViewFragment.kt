/*
 * Hosts a web page inside a pull-to-refresh container: the arguments give the url, initView
 * configures the WebView and its clients, and loadData loads originUrl unless a subclass already
 * did. Urls starting with http stay in the WebView, while any other scheme goes to UrlRouter.
 * Titles go to the TitleListener, and a main-frame error shows the status layout, whose retry
 * reloads the page.
 */
package com.MIRIVO.sph.business.common.base

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.MIRIVO.sph.databinding.FragmentWebBinding
import com.elravia.base.f.fragment.BaseVbFragment
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.view.BaseViewModelViewDefaults
import com.garrolia.basekit.utils.UrlRouter
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase

/**
 * 承载H5页面的Fragment：加载"url"参数的页面，标题回传给宿主，非http链接（sph://…）交给UrlRouter
 */
open class WebViewFragment : BaseVbFragment<FragmentWebBinding, BaseWebViewModel>() {

    companion object {
        fun newInstance(url: String?, title: String?): WebViewFragment {
            val fragment = WebViewFragment()
            val args = Bundle()
            args.putString("url", url)
            args.putString("key_title", title)
            fragment.arguments = args
            return fragment
        }
    }

    interface TitleListener {
        fun onTitleReceived(title: String)
    }

    /**
     * Optional; titles are dropped when no listener is set.
     */
    private var titleListener: TitleListener? = null

    /** 页面地址（参数"url"） */
    var pageUrl: String? = null

    /** 当前要加载的地址，子类可改写（如搜索页追加关键词） */
    var originUrl: String? = null

    /** 是否可下拉刷新 */
    var canRefresh2: Boolean = false
        /**
         * Every assignment also switches the pull mode, so it needs the binding and must not run
         * before the view is created.
         */
        @JvmName("putCanRefresh2") set(value) {
            field = value
            binding.ptrWeb.setMode(if (value) PullToRefreshBase.Mode.PULL_FROM_START else PullToRefreshBase.Mode.DISABLED)
        }

    fun setCanRefresh(canRefresh: Boolean) {
        canRefresh2 = canRefresh
    }

    fun setTitleListener(listener: TitleListener?) {
        titleListener = listener
    }

    fun getWebView(): WebView = binding.ptrWeb.getRefreshableView()

    /**
     * Both fields get the argument; loadPage reads only originUrl.
     */
    override fun handleArguments(arguments: Bundle) {
        pageUrl = arguments.getString("url")
        originUrl = pageUrl
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // This goes through the setter, so pull-to-refresh starts disabled until
        // setCanRefresh(true) is called.
        canRefresh2 = false
        binding.ptrWeb.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<WebView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<WebView>) = onPullRefresh(refreshView)

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<WebView>) {}
        })
        binding.statusLayout.visibility = View.GONE
        val webView = getWebView()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.setOnScrollChangeListener { _, _, y, _, oldY -> onScrollChanged(y, oldY) }
        webView.webViewClient = object : WebViewClient() {
            // The "http" prefix also matches https; returning true stops the WebView from loading
            // a url that the router handles.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 应用内协议（sph://…）交给路由，网页在当前页打开
                if (url.startsWith("http")) return false
                UrlRouter.openUrl(activity, url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.statusLayout.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                // Ends any pull refresh in progress, then calls the onPageReady hook.
                binding.ptrWeb.onRefreshComplete()
                onPageReady()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors of subresources such as images are ignored; only a failed main page shows
                // the error view, whose retry calls reloadPage.
                if (request.isForMainFrame) {
                    binding.statusLayout.visibility = View.VISIBLE
                    binding.statusLayout.showError { reloadPage() }
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar shows only while progress is under 100 and canShowProgress allows it;
                // for example, 40 shows the bar and 100 hides it.
                binding.progressBar.visibility = if (canShowProgress() && newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                if (!title.isNullOrEmpty()) titleListener?.onTitleReceived(title)
            }
        }
    }

    /**
     * A null WebView url means nothing has been loaded yet.
     */
    override fun loadData() {
        // 子类可能已在initView中加载
        if (getWebView().url == null) loadPage()
    }

    override fun observeData() {
    }

    override fun bindViewModel(viewModel: MvvmViewModel) {
        with(BaseViewModelViewDefaults) { observeViewModel(viewModel) }
    }

    override fun showToast(msg: String?) {
        with(BaseViewModelViewDefaults) { showToastSafe(msg) }
    }

    override fun onRetry() {
        reloadPage()
    }

    /** 加载当前地址 */
    fun loadPage() {
        // A null or blank originUrl loads nothing.
        originUrl?.let { if (it.isNotBlank()) loadUrlOnUi(it) }
    }

    fun refreshPageData() {
        loadPage()
    }

    /** 重新加载：收起错误页后加载当前地址 */
    open fun reloadPage() {
        // Hides the error view first so the error is not shown over the new load.
        binding.statusLayout.visibility = View.GONE
        loadPage()
    }

    fun loadUrlOnUi(url: String) {
        // Posting to the WebView means the load runs on the UI thread, whichever thread calls
        // this.
        getWebView().post { getWebView().loadUrl(url) }
    }

    /** 页面加载完成 */
    open fun onPageReady() {
    }

    open fun onPullRefresh(refreshView: PullToRefreshBase<WebView>?) {
        // By default a pull reloads the current address; the refresh ends in onPageFinished.
        reloadPage()
    }

    open fun onScrollChanged(y: Int, oldY: Int) {
    }

    open fun canShowProgress(): Boolean = true

    open fun clearCache() {
        // Passing true also deletes the cached files on disk, not only the in-memory cache.
        getWebView().clearCache(true)
    }
}
