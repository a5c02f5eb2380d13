/*
 * An empty type: Gson reads a shareInfos object into it and keeps none of its keys.
 */
package com.MIRIVO.sph.business.buy.order.bean

import androidx.annotation.Keep

@Keep
class ShareInfos {
}
