/*
 * Caches the second splash ad. requestSecondAdvPage fetches the config, and
 * SecondPageConfigCallback passes the result to cacheSecondAdvPage. If there is no ad or no
 * picUrl, that method clears both preference keys. Otherwise it downloads the image unless the
 * stored picture already mentions the URL. SecondStartPageImageCallback then writes the bean JSON
 * and "picUrl|path". Request and download failures are ignored, so the previous cache stays.
 */
package com.MIRIVO.sph.business.launch.splash

import android.annotation.SuppressLint
import android.text.TextUtils
import com.MIRIVO.sph.config.ConfigRepository
import com.MIRIVO.sph.bean.ConfigBean
import com.elravia.base.ext.prefs.getDefaultString
import com.elravia.base.ext.prefs.saveDefaultString
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.mitevia.xsutil.json.JsonUtils
import com.garrolia.basekit.bean.AdvBean
import com.garrolia.basekit.utils.image.ImageLoader
import java.io.File

/**
 * 二开屏的实现
 */
object SecondStartPageManager {


    private fun cacheSecondAdvPage(config: ConfigBean) {
        val secondStartPageBean = config.secondAdvPage
        if (secondStartPageBean == null || TextUtils.isEmpty(secondStartPageBean.picUrl)) {
            saveDefaultString("secondStartPageBean", "")
            saveDefaultString("secondStartPagePic", "")
            return
        }
        val secondStartPage = getDefaultString("secondStartPagePic")
        // The stored value has the form "picUrl|absolutePath". For example, with "a.png|/cache/f"
        // and picUrl "a.png", the check finds the URL and nothing is downloaded. Because this is a
        // substring test, any picUrl that appears inside the stored value also skips the download.
        if (!secondStartPage.contains(secondStartPageBean.picUrl)) {
            //download pic
            ImageLoader.downloadToFile(
                secondStartPageBean.picUrl,
                SecondStartPageImageCallback(secondStartPageBean)
            )
        }
    }

    /**
     * 请求二开屏接口
     */
    @SuppressLint("CheckResult")
    fun requestSecondAdvPage() {
        // The Disposable returned by subscribeWith is not kept, which is why the lint check is
        // suppressed.
        apiService.fetchConfig()
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(SecondPageConfigCallback())
    }

    class SecondStartPageImageCallback(private val bean: AdvBean) : ImageLoader.FileCallback {
        override fun onLoadFailed() {
            // ignore
        }

        override fun onSuccess(file: File) {
            // Both keys are written only after the file exists, so a failed download leaves the
            // previous pair intact.
            saveDefaultString("secondStartPageBean", JsonUtils.toJson(bean))
            saveDefaultString(
                "secondStartPagePic",
                bean.picUrl + "|" + file.absolutePath
            )
        }
    }

    class SecondPageConfigCallback : BaseObserver<ConfigBean>() {
        override fun onFailure(e: XsException) {
            // ignore
        }

        override fun onSuccess(result: ConfigBean) {
            cacheSecondAdvPage(result)
        }
    }

    /**
     * Created lazily on the first request.
     */
    private val apiService: ConfigRepository by lazy { ConfigRepository() }
}
