/*
 * Wraps ARouter navigation to the search, WebView and RN pages in one stateless object, so callers
 * pass plain values instead of building postcards. Each method builds a postcard for a fixed path,
 * attaches string extras and calls navigation(). The shorter methods delegate to openSearchPage or
 * openWebViewPage with their defaults.
 */
package com.MIRIVO.sph.business.common.route

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由导航统一管理类
 */
object RouteNavigator {

    /**
     * 打开搜索页面
     */
    fun openSearchPage(
        searchText: String? = "",
        searchHint: String? = ""
    ) {
        ARouter.getInstance().build("/startApp/searchPage")
            .withString("searchText", searchText)
            .withString("searchHint", searchHint)
            .navigation()
    }

    /**
     * 打开WebView页面，url 为空时不跳转
     */
    fun openWebViewPage(url: String?, title: String? = "") {
        // Only null stops navigation; an empty url still opens the WebView page.
        if (url == null) return
        ARouter.getInstance().build("/startApp/webViewClient")
            .withString("url", url)
            .withString("title", title)
            .navigation()
    }

    /**
     * 打开默认搜索页面
     */
    fun openDefaultSearch() {
        openSearchPage()
    }

    /**
     * 打开指定关键词的搜索页面
     */
    fun openSearchWithKeyword(keyword: String?) {
        openSearchPage(searchText = keyword)
    }

    /**
     * 打开WebView页面（简化方法）
     */
    fun openWebPage(url: String?) {
        openWebViewPage(url)
    }

    /**
     * 打开RN页面
     */
    fun openRnPage(pageName: String, params: Map<String, String>) {
        val bundle = ARouter.getInstance().build("/startApp/rn")
            .withString("pageName", pageName)
        // Each map entry becomes a string extra under its own key, so a params key of "pageName"
        // would overwrite the page name set above.
        for(data in params){
            bundle.withString(data.key, data.value)
        }
        bundle.navigation()
    }

    /**
     * 打开RN页面并等待返回结果
     */
    fun openRnPageForResult(activity: Activity, pageName: String, params: Map<String, String>, requestCode: Int) {
        val bundle = ARouter.getInstance().build("/startApp/rn")
            .withString("pageName", pageName)
        for(data in params){
            bundle.withString(data.key, data.value)
        }
        // Starting with an activity and requestCode delivers the RN page's result to that
        // activity's onActivityResult under requestCode.
        bundle.navigation(activity, requestCode)
    }
}
