package com.elravia.base.common.dimens

import com.elravia.base.color.TextSizeConfig

/** Default text size of a row, in sp (the normal size of the built views). */
object TextSizes {
    fun defaultSize() = TextSizeConfig.sizes.normal()
}

/** Default icon size of a row, in px. */
object IconSizes {
    fun defaultSize() = 20f * android.content.res.Resources.getSystem().displayMetrics.density
}
