/*
 * Adds nothing to AdvBean; gives live advert lists their own element type.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep
import com.garrolia.basekit.bean.AdvBean

@Keep
class LiveAdvBean : AdvBean()
