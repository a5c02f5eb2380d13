/*
 * Supplies a fixed 10dp-high, full-width colored View as a list spacer. It is built once in the
 * constructor from the application context.
 */
package com.MIRIVO.sph.business.main.index.diagram

import android.view.View
import cn.udesk.R
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ui.extensions.set
import com.elravia.base.ui.extensions.createWrapParams
import com.elravia.base.ui.extensions.heightDp
import com.elravia.base.ui.extensions.setBackColor
import com.elravia.base.ui.extensions.widthFill
import com.elravia.base.util.AppUtils
import com.mitevia.xsview.pager.item.InflatingViewHolder

// 空白间隔
class SpacerViewHolder : InflatingViewHolder<String>(
    createWrapParams()
        .heightDp(10)
        .widthFill()
        .set(
            View(AppUtils.getContext())
                .setBackColor(color = R.color.c_fafafa.getColorCompat())
        )
) {
    /**
     * The String item is ignored, since nothing in the spacer depends on data.
     */
    override fun bind(item: String, position: Int) {
    }
}
