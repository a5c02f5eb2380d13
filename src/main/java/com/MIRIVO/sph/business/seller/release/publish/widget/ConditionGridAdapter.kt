/*
 * Feeds a list of labels to a grid, one text cell per label. A cell is red-stroked, red and bold
 * when its label's isSelected is 1, and plain grey and regular otherwise. getView reuses recycled
 * cells through a ViewHolder kept in the view's tag. Both styles are fully set on every bind, so a
 * reused cell never keeps the look of the label it showed before.
 */
package com.MIRIVO.sph.business.seller.release.publish.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.udesk.R
import com.MIRIVO.sph.business.seller.release.publish.bean.Label
import com.elravia.base.ui.extensions.setBold

class ConditionGridAdapter(private val labels:List<Label>) : BaseAdapter(){
    override fun getCount(): Int {
       return labels.size
    }

    override fun getItem(position: Int): Any {
        return labels[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids stay stable only while the list order does.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            // Inflated without a parent, so layout attributes on the item's root are not applied
            // and the grid supplies its own params.
            view = LayoutInflater.from(parent.context).inflate(R.layout.label_grid_item_layout, null)
            val labelTv = view.findViewById<TextView>(R.id.title_tv)
            viewHolder = ViewHolder().apply {
                labelView = labelTv
            }
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        viewHolder.labelView?.text = labels[position].name
        // Any value other than 1, such as 0, is styled as not selected.
        if (labels[position].isSelected == 1){
            viewHolder.labelView?.run {
                setBackgroundResource(R.drawable.shape_solid_f7f7f7_4_red_stroke_1)
                setTextColor(ContextCompat.getColor(context, R.color.c_ea3325))
                setBold(true)
            }
        }else{
            viewHolder.labelView?.run {
                setBackgroundResource(R.drawable.shape_solid_f7f7f7_4)
                setTextColor(ContextCompat.getColor(context, R.color.c_333333))
                setBold(false)
            }
        }
        return view
    }

    class ViewHolder{
        var labelView: TextView? = null
    }
}
