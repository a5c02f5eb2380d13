/*
 * Builds a vertical list of notice rows from a stored preference string when the view is
 * constructed, adding one OrderOfficalNoticeItemView for each entry that has both a title and
 * content.
 */
package com.MIRIVO.sph.business.buy.order.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty

class OrderOfficalNoticeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    init {
        populateNotices()
    }


    private fun populateNotices() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        removeAllViews()

        // Entries are separated by "|", each entry is "title#content"
        val string = getDefaultPrefs().getStringOrEmpty("global_buy_order_offical")
        val rules = string.split("|")

        if (rules.isNotEmpty()) {
            rules.forEach { rule ->
                val item = rule.split("#")
                // An entry without "#" splits into one part and is skipped, so an empty preference
                // adds nothing; "A#B#C" shows title A and content B and drops the rest.
                if (item.size > 1) {
                    addView(
                        OrderOfficalNoticeItemView(context)
                            .setTitleAndContent(item[0], item[1])
                    )
                }
            }
        }
    }
}
