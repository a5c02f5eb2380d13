/*
 * Notice state: an isOpen of 1 means open, and any other value, including null, means closed.
 */
package com.MIRIVO.sph.business.user.setting.wechatnotice.bean

import androidx.annotation.Keep

@Keep
class WeChatNoticeBean {
    var isOpen: Int? = null
    var openNotice = ""
    var noticeType: NoticeType? = null
    var jumpUrl = ""
}
