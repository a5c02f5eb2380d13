/*
 * Holder base whose bind receives each item from BaseListAdapter.
 */
package com.mitevia.xsutil.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
