/*
 * Live event data for a click, adding the button name to the live ID, title and state fields.
 */
package com.elravia.base.analytics.bean

open class HitLiveClickInfo : HitLiveInfo() {
    var btnName: String? = null
}
