/*
 * Publish-condition wrapper; its only field, `descriptionList`, is marked for serialization.
 */
package com.MIRIVO.sph.business.seller.release.publish.bean

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

@Keep
class PublishConditionBean {
    @Expose(serialize = true)
    var descriptionList: List<Description>? = null
}
