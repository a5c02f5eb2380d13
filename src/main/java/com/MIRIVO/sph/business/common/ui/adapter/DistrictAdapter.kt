package com.MIRIVO.sph.business.common.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.common.bean.DistrictX
import com.mitevia.xsutil.recycler.BaseListAdapter
import com.mitevia.xsutil.recycler.BaseViewHolder2

/**
 * Click handling indexes districts directly, so the list passed in must be the same list the base
 * adapter displays; positions refer to it.
 */
class DistrictAdapter(
    private val districts: MutableList<DistrictX>,
) : BaseListAdapter<DistrictX>(items = districts) {

    inner class DistrictViewHolder(private val view: View) : BaseViewHolder2<DistrictX>(view) {
        override fun bind(item: DistrictX) {
            // Looks up the text view on every bind; the layout must contain
            // item_text_choose_addr_tv or this throws.
            view.findViewById<TextView>(R.id.item_text_choose_addr_tv).text = item.name
        }
    }

    // clicks on the holder are forwarded to the adapter's item listener
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<DistrictX> =
        DistrictViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_text_choose_addr, parent, false)
        ).listen { pos, _ ->
            listener?.onResult(pos, districts[pos])
        }
}
