/*
 * Serializable button with a mutable title and jump URL, neither of which can be null.
 */
package com.MIRIVO.sph.business.seller.release.consign.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ButtonBean : Serializable {
    var title = ""
    var jumpUrl = ""
}
