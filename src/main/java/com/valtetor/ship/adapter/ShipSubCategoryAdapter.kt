/*
 * Shows the labels of a category as rows, each with its label text and a picture loaded from
 * picUrl. Taps are sent to the base class listener with the position and the label at that
 * position. The label is null when the position falls outside the list.
 */
package com.valtetor.ship.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.MIRIVO.sph.R
import com.mitevia.xsutil.recycler.BaseListAdapter
import com.mitevia.xsutil.recycler.BaseViewHolder2
import com.valtetor.ship.entity.ShipMainEntity
import com.garrolia.basekit.utils.image.ImageLoader

//选择标签大类
class ShipSubCategoryAdapter(private val items: MutableList<ShipMainEntity.GoodsCatesBean.LabelsBean>) :
    BaseListAdapter<ShipMainEntity.GoodsCatesBean.LabelsBean>(items) {
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2<ShipMainEntity.GoodsCatesBean.LabelsBean> {
        return SubCategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ship_item_choose_category_sub, parent, false)
        ).listen { pos, _ ->
            var item:ShipMainEntity.GoodsCatesBean.LabelsBean? = null
            // The listener is still called when pos is -1 or not below items.size, but with a null
            // item, so receivers must handle null.
            if(pos in 0 until items.size){
                item = items[pos]
            }
            listener?.onResult(pos, item)
        }
    }

    inner class SubCategoryViewHolder(view: View) : BaseViewHolder2<ShipMainEntity.GoodsCatesBean.LabelsBean>(view) {
        override fun bind(item: ShipMainEntity.GoodsCatesBean.LabelsBean) {
            itemView.findViewById<TextView>(R.id.tv_ship_item_choose_category_sub).text = item.label
            ImageLoader.loadImage(item.picUrl, itemView.findViewById(R.id.iv_ship_item_choose_category_sub))
        }
    }

}
