package com.MIRIVO.sph.business.main.search

import android.os.Bundle
import com.MIRIVO.sph.business.common.base.WebViewFragment
import com.elravia.base.util.HtmlUtils
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The search page is a web page; search runs through a JavaScript call rather than a full reload.
 */
class SearchFragment : WebViewFragment() {

    companion object factory {
        fun newInstance(url: String?): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            args.putSerializable("url", url)
            fragment.arguments = args
            return fragment
        }
    }


    override fun canShowProgress(): Boolean {
        return false
    }

    override fun onPageReady() {
        dismissLoading()
    }

    override fun initView() {
        super.initView()
        setCanRefresh(false)
        refreshPageData()
    }

    override fun reloadPage() {
        super.reloadPage()
        refreshPageData()
    }

    fun search(keyword: String) {
        originUrl?.let {
            if (it.isNotBlank()) {
                // The page URL, as stored, is used as the base, and any old keyword is dropped before
                // the new one is appended, so the stored URL carries a single keyword.
                val decodedUrl = pageUrl.toString()
                // The appended keyword is URL-encoded, and "&" assumes the base already has a
                // query string.
                val finalUrl = "${HtmlUtils.removeQueryParam(decodedUrl, "keyword")}&keyword=${URLEncoder.encode(keyword, Charsets.UTF_8.name())}"
                originUrl = finalUrl
            }
        }
        // JSON-encode the keyword, then escape it for the single-quoted JS string
        val jsonString = JSONObject().put("keyword", keyword).toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
        loadUrlOnUi("javascript:toSearch('$jsonString')")
    }
}
