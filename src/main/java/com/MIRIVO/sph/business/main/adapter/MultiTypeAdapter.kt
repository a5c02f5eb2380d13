/*
 * Holds the page items for a RecyclerView and binds each item's data to the holder the subclass
 * creates. Each item's position field serves as its view type.
 */
package com.MIRIVO.sph.business.main.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mitevia.xsview.pager.item.InflatingViewHolder
import com.mitevia.xsview.pager.item.PageItem

abstract class MultiTypeAdapter : RecyclerView.Adapter<InflatingViewHolder<*>>() {

    private val items: MutableList<PageItem> = mutableListOf()

    override fun onBindViewHolder(holder: InflatingViewHolder<*>, position: Int) {
        items.takeIf { positionSize ->
            positionSize.size > position
        }.also {
            // Out-of-range positions bind nothing. The cast is unchecked, so the holder created
            // for a type must accept the data that items of that type carry.
            if (it != null) (holder as InflatingViewHolder<Any>).bind(it[position].data, position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items.takeIf { positionSize ->
        positionSize.size > position
    }?.get(position)?.position ?: 0


    fun setNewData(dataList: List<PageItem>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

}
