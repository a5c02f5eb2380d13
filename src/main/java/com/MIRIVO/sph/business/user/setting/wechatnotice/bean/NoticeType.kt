/*
 * Notice section title plus bullet lines; a null noticeItem shows no rows.
 */
package com.MIRIVO.sph.business.user.setting.wechatnotice.bean

import androidx.annotation.Keep

@Keep
class NoticeType {
    var noticeTitle = ""
    var noticeItem: ArrayList<String>? = null
}
