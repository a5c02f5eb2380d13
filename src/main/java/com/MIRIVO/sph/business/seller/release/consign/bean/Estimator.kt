/*
 * Holds an estimator's easemobId, head image, and nickname, all required and non-null.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep

@Keep
class Estimator(val easemobId: String, val headImg: String, val nickName: String)
