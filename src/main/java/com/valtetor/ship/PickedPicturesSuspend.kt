/*
 * Takes the pictures chosen in the picker from an Intent extra as JSON, uploads each one that has
 * a selection path, then shows the whole list on the main thread. Uploads start one after another,
 * and a CountDownLatch makes the caller wait until each picture has counted down once. A picture
 * counts down either in its upload callback or at once when it has no path. The callbacks write
 * URLs into the shared list before showPictures reads it.
 */
package com.valtetor.ship

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import app.upload.UploadHelper
import com.mitevia.xsutil.json.JsonUtils
import com.valtetor.ship.entity.ShipPicEntity
import com.garrolia.basekit.net.bean.BaseParamBean
import com.garrolia.basekit.reporterror.ExitAppUtils
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.FileUtils
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 处理选中图片(suspend版)
 */
suspend fun ShipSelfHelpActivity.pickedPicturesSuspend(intent: Intent?) {
    // A missing extra becomes an empty string before parsing. If parsing yields null, the whole
    // block is skipped, including dismissLoading and showPictures.
    val picturesString = intent?.getStringExtra("selectPicList") ?: ""
    val selectedPicList = JsonUtils
        .fromJsonList(picturesString, ShipPicEntity.PicturesBean.PictureBean::class.java)

    selectedPicList?.let { picList ->
        val pictureList = ArrayList(picList)
        if (pictureList.isNotEmpty()) {
            // 并发上传图片，等待都完成
            val count = pictureList.size
            // One count per picture, matching the single countDown that each loop pass reaches.
            val countDownLatch = CountDownLatch(count)
            for (i in 0..count - 1) {
                val showImgUrl = pictureList[i].showImgUrl ?: ""
                // A blank display URL clears any earlier upload result, so the picture is treated
                // as new.
                if (showImgUrl.isBlank()) {
                    pictureList[i].picUrl = ""
                    pictureList[i].imageInfoBean = null
                    pictureList[i].md5 = ""
                }

                // 选图路径为 URL 时先转换为文件路径
                var newSelectPath = pictureList[i].selectPath ?: ""
                if (newSelectPath.isNotBlank()) {
                    // A selection path in URL form is turned into a file path through the top
                    // activity before hashing and upload.
                    if (URLUtil.isValidUrl(newSelectPath)) {
                        newSelectPath = FileUtils.getFilePath(
                            ExitAppUtils.topActivity(),
                            Uri.parse(newSelectPath)
                        )
                    }
                    pictureList[i].md5 = AppUtils.getFileMd5(newSelectPath)

                    // A fresh info bean is handed to the upload helper for each upload.
                    pictureList[i].imageInfoBean = ShipPicEntity.ImageInfoBean()
                    UploadHelper.uploadPicture(
                        newSelectPath,
                        pictureList[i].imageInfoBean,
                        object : UploadHelper.UploadCallback {
                            override fun onStart() {}

                            // A null result, a missing or empty URL list, or an entry without a url
                            // leaves the picture's URLs as they were, but the latch is still counted
                            // down.
                            override fun onResult(bean: BaseParamBean?) {
                                if (bean != null) {
                                    val result = bean.getData()?.optJSONArray("result")
                                    result?.let {
                                        // Only the first entry of the "result" array is read, and
                                        // only if it has a "url" key.
                                        val resultObj: JSONObject? =
                                            it.optJSONObject(0)?.takeIf { o -> o.has("url") }
                                        resultObj?.let { res ->
                                            val url: String = res.getString(("url"))
                                            pictureList[i].picUrl = url
                                            pictureList[i].showImgUrl = url
                                        }
                                    }
                                }
                                countDownLatch.countDown()
                            }
                        }
                    )
                } else {
                    countDownLatch.countDown()
                }
            }

            try {
                // Blocks the calling thread until every picture has counted down.
                countDownLatch.await()
            } catch (e: Exception) {
                e.stackTrace
            }
        }

        // 完成图片上传之，显示图片
        withContext(Dispatchers.Main) {
            dismissLoading()

            showPictures(pictureList)
        }

    }
}
