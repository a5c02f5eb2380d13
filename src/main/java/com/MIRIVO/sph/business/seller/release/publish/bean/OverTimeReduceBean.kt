/*
 * Serializable over-time reduction rule: name, title, rule text and its `OptionBean` choices.
 */
package com.MIRIVO.sph.business.seller.release.publish.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class OverTimeReduceBean:Serializable {
    var ruleName:String?=null
    var title: String? = null
    var option: List<OptionBean>? = null
    var ruleContent: String? = null
}
