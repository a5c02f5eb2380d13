/*
 * Anchor with no added members, used as the element type of anchor lists.
 */
package com.MIRIVO.sph.business.live.api.bean

import androidx.annotation.Keep

@Keep
class LiveAnchorBean : Anchor()
