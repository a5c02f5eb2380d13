package com.MIRIVO.sph.business.seller.release.prosellerauth

import androidx.annotation.Keep

/**
 * Response wrapper; a null `contentPopInfo` makes `showAuthPopup` skip the dialog.
 */
@Keep
class SellerAuthBean {
    val contentPopInfo: ContentPopInfo? = null
}
