/*
 * Shows the goods categories as a selectable list and highlights the row whose holder position
 * equals selectedPosition. The highlighted row shows its top and bottom lines, a blue gradient
 * background and 23sp bold text, and every other row gets hidden lines, no background and 15sp
 * regular text. Taps go to the base class listener with the position and the category.
 * setSelectedPosition moves the highlight by rebinding all rows.
 */
package com.valtetor.ship.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.MIRIVO.sph.R
import com.mitevia.xsutil.recycler.BaseListAdapter
import com.mitevia.xsutil.recycler.BaseViewHolder2
import com.mitevia.xsview.AutofitTextView
import com.valtetor.ship.entity.ShipMainEntity

//选择类目
class ShipCategoryAdapter(private val items: List<ShipMainEntity.GoodsCatesBean>, @Volatile private var selectedPosition: Int) :
    BaseListAdapter<ShipMainEntity.GoodsCatesBean>(items.toMutableList()) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2<ShipMainEntity.GoodsCatesBean> {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ship_item_choose_category, parent, false)
        ).listen { pos, _ ->
            if (pos > -1) {
                // Negative positions are skipped. The category is read from the constructor list
                // items, not from the copy given to the base class, so both lists must keep the
                // same order.
                listener?.onResult(pos, items[pos])
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row because both the old and the new selected rows change
     * look. There is no range check, so an index outside the list leaves every row unhighlighted.
     */
    fun setSelectedPosition(index: Int){
        selectedPosition = index
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(view: View) : BaseViewHolder2<ShipMainEntity.GoodsCatesBean>(view) {
        override fun bind(item: ShipMainEntity.GoodsCatesBean) {
            val tvCateName = itemView.findViewById<AutofitTextView>(R.id.atv_ship_item_choose_category_name)
            tvCateName.text = item.searchName
            // Both branches set the same five properties because recycled views keep their
            // previous styling. Leaving one out would carry the highlight into reused rows.
            if(position == selectedPosition){
                itemView.findViewById<View>(R.id.v_ship_item_choose_category_top_line).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.v_ship_item_choose_category_bottom_line).visibility = View.VISIBLE
                tvCateName.setBackgroundResource(R.drawable.ship_shape_gradient_cate_blue)
                tvCateName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                tvCateName.paint.isFakeBoldText = true
            } else {
                itemView.findViewById<View>(R.id.v_ship_item_choose_category_top_line).visibility = View.INVISIBLE
                itemView.findViewById<View>(R.id.v_ship_item_choose_category_bottom_line).visibility = View.INVISIBLE
                tvCateName.setBackgroundDrawable(null)
                tvCateName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                tvCateName.paint.isFakeBoldText = false
            }
        }
    }

}
