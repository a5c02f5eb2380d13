package com.elravia.base.ui.decoration

import com.elravia.base.ui.extensions.FloatPaddingDecoration

/**
 * Offsets every item by the given (fractional) dp on each side.
 */
class SpacingItemDecoration(left: Float, top: Float, right: Float, bottom: Float) :
    FloatPaddingDecoration(left, top, right, bottom)
