/*
 * Base RecyclerView holder that wraps a given view or inflates a layout into parent via
 * inflateLayout; subclasses implement bind for each item.
 */
package com.mitevia.xsview.pager.item

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.elravia.base.ext.inflateLayout

abstract class InflatingViewHolder<T> : RecyclerView.ViewHolder {

    constructor(view: View) : super(view)

    constructor(@LayoutRes layoutId: Int, parent: ViewGroup) : super(
        inflateLayout(
            layoutId,
            parent
        )
    )

    abstract fun bind(item: T, position: Int)
}
