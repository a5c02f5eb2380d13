/*
 * Holds a right-side web button's image, jump link, code and title.
 */
package com.MIRIVO.sph.business.common.bean

import androidx.annotation.Keep

@Keep
class WebRightBtnBean {
    var imgUrl: String? = null
    var jumpUrl: String? = null
    var code: Int? = null
    var title: String? = null

}
