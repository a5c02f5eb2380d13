package com.elravia.base.color

/**
 * The default text size of the built views, in sp.
 */
object Sizes {
    /**
     * 14sp, taken from TextSizeConfig.normal().
     */
    fun defaultTextSize() = TextSizeConfig.sizes.normal()
}
