package com.elravia.base.common.dimens

import com.elravia.base.ui.extensions.dpToPxFloat

/**
 * The size of the small icons in a cell row, 16dp, in pixels.
 */
object IconSizes {
    /**
     * Converted on each call, so the value follows the current display density.
     */
    fun defaultSize(): Float = 16.dpToPxFloat()
}
