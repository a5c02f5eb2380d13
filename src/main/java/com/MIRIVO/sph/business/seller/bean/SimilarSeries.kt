/*
 * Holds one similar-series entry with the same nullable fields as Series.
 */
package com.MIRIVO.sph.business.seller.bean

import androidx.annotation.Keep

@Keep
class SimilarSeries(
    var imgUrl: String?,
    var seriesId: String?,
    var subTitle: String?,
    var title: String?,
)
