/*
 * Holds a picture list for a response, where each picture mixes server-supplied fields (sample
 * image URLs, prompt, required flag) with client-side upload state and measured image size. The
 * nested beans are Serializable, so they can be passed between components. @Keep keeps their
 * members from being removed or renamed by code shrinking.
 */
package com.valtetor.ship.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ShipPicEntity {

    var data: PicturesBean? = null

    @Keep
    class PicturesBean : Serializable {
        var pictures: List<PictureBean>? = null

        @Keep
        class PictureBean : Serializable {
            var attr: String? = null
            var bigSampleImgUrl: String? = null
            var cateName: String? = null
            var code: String? = null
            var configCode: String? = null
            var finderImgUrl: String? = null
            var imgUrl: String? = null
            var minUrl: String? = null
            var picId: String? = null
            var position: String? = null
            var prompt: String? = null
            var remark: String? = null
            var required: Int = 0
            var smallSampleImgUrl: String? = null
            /**
             * These four fields default to an empty string rather than null, unlike the server
             * fields above.
             */
            var selectPath: String? = ""
            var md5: String? = ""
            var picUrl: String? = ""
            /**
             * These three flags track the upload and all start false.
             */
            var isUpLoadSucc: Boolean = false
            var isUploadFinish: Boolean = false
            var isUploadStart: Boolean = false
            var imageInfoBean: ImageInfoBean? = null
            var showImgUrl: String? = ""
        }
    }

    @Keep
    class ImageInfoBean : Serializable {
        var width: Int = 0
        var height: Int = 0
    }
}
