/*
 * Adapter base that binds items from a caller-supplied mutable list, which it holds directly and
 * rewrites in replaceItems; subclasses only create holders, and bind receives the item at each
 * position.
 */
package com.mitevia.xsutil.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>(private val items: MutableList<T>) :
    RecyclerView.Adapter<BaseViewHolder2<T>>() {

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<T> {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2<T>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * Meant for use in createItemViewHolder: it makes a click on the holder's whole item view call
     * event with the adapter position and view type, and returns the holder for chaining.
     */
    fun <VH : RecyclerView.ViewHolder> VH.listen(event: (Int, Int) -> Unit): VH {
        itemView.setOnClickListener(ItemClickListener(this, event))
        return this
    }

    var listener: OnItemClickListener<T>? = null

    fun withListener(listener: OnItemClickListener<T>): BaseListAdapter<T> {
        this.listener = listener
        return this
    }

    fun replaceItems(list: List<T>) {
        this.items.clear()
        this.items.addAll(list)
        // Refreshes every row, since no per-item change is tracked.
        notifyDataSetChanged()
    }

    private class ItemClickListener(
        private val holder: RecyclerView.ViewHolder, private val event: (Int, Int) -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Clicks while the holder has no position, such as during removal, are ignored.
            if (holder.adapterPosition != RecyclerView.NO_POSITION)
                event.invoke(holder.adapterPosition, holder.itemViewType)
        }
    }

}
