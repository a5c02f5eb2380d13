/*
 * Describes a share request: which targets, mini-program data, and the title, description, icon
 * and link to share.
 */
package com.MIRIVO.sph.business.common.base

import androidx.annotation.Keep

@Keep
class JsShareBean {
  companion object {
    const val TYPE_WEB_TIME_LINE = 1
    const val TYPE_WEB_SESSION = 2
    const val TYPE_WEB_WEIBO = 3
    const val TYPE_WEB_MINI = 4
    const val TYPE_PIC_TIME_LINE = 5
    const val TYPE_PIC_SESSION = 6
  }

  /**
   * Values matching the companion's TYPE_ constants range from 1 to 6.
   */
  var shareTypes: ArrayList<Int>? = null // 分享类型
  var miniOriginalId: String? = null  //微信原始ID
  var miniPath: String? = null   //小程序的路径
  var miniImgUrl: String? = null  //小程序封面的URl
  var shareTitle: String? = null  //分享标题
  var shareDesc: String? = null  //分享描述
  var shareImg: String? = null  //分享的小图标
  var shareUrl: String? = null //分享的链接地址：
}
