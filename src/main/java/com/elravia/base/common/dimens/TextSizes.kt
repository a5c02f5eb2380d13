package com.elravia.base.common.dimens

/**
 * The text size of a cell row, in sp.
 */
object TextSizes {
    /**
     * 14sp. This is a separate constant, so changing TextSizeConfig does not change it.
     */
    fun defaultSize(): Int = 14
}
