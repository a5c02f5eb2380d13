/*
 * Layout params function for a full-width button of height 43; it ignores the params passed in and
 * builds fresh default wrap params on every call.
 */
package com.MIRIVO.sph.business.order.submit

import android.widget.LinearLayout
import com.elravia.base.ui.extensions.defaultWrapParams
import com.elravia.base.ui.extensions.height
import com.elravia.base.ui.extensions.widthFill

internal class ButtonLayoutParams43C : (LinearLayout.LayoutParams) -> LinearLayout.LayoutParams {
    override fun invoke(it: LinearLayout.LayoutParams): LinearLayout.LayoutParams = defaultWrapParams().widthFill().height(43)

    companion object {
        // One shared instance, since the function keeps no state.
        val instance = ButtonLayoutParams43C()
    }
}
