package com.elravia.base.color

/**
 * Spacing of the built views, in dp.
 */
object SpacingConfig {
    /** Gap between a text and its compound drawable. */
    fun defaultPadding() = 4
}
