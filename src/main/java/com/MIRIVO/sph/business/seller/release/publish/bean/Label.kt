/*
 * Choice inside a `Description`. With `@Expose` honored, only `labelId`, `inputContent` and
 * `isSelected` are serialized; the others are display fields.
 */
package com.MIRIVO.sph.business.seller.release.publish.bean

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

@Keep
class Label {
    @Expose(serialize = true)
    var labelId: String? = null
    //1-可输入 0-不可以输入
    var canInput: Int = 0
    @Expose(serialize = true)
   var inputContent: String? = null
    var name: String? = null
    @Expose(serialize = true)
    var isSelected: Int = 0
    var inputHint: String? = null
}
