/*
 * Adds no behaviour to CommonRecyclerView; it only gives the same list a separate class name.
 */
package com.elravia.base.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet

class InterceptRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = -1
) : CommonRecyclerView(context, attributeSet, defStyleAttr)
