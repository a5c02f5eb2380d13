package com.elravia.base.color

/**
 * The sizes of the title bar's items.
 */
object Dimens {
    /** The text size of a title bar's text action, in sp. */
    fun navTextSize() = TextSizeConfig.sizes.title()
}
