/*
 * Shows a list of filters in which exactly one is highlighted. selectedIndex and each bean's sel
 * flag are kept in step. The constructor marks the first item and selectItem moves the mark.
 * getView then styles the row from the bean's flag: visible side bars, the selected background and
 * 23sp bold text for the selected row, 15sp plain text for the rest.
 */
package com.MIRIVO.sph.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.udesk.R;

import com.MIRIVO.sph.bean.FilterBean;
import com.MIRIVO.sph.widget.AutofitTextView;

import java.util.ArrayList;

public class FilterAdapter extends BaseAdapter {

    private ArrayList<FilterBean> filters;

    /**
     * Mirrors the one bean whose sel flag is true; it starts at 0 even when the list is null or
     * empty.
     */
    private int selectedIndex = 0;

    public FilterAdapter(ArrayList<FilterBean> filters) {
        this.filters = filters;
        if (filters != null && filters.size() > 0) {
            selectedIndex = 0;
            // Only the first bean is set here; any sel flags already true on other beans are left
            // as they are.
            filters.get(0).setSel(true);
        }
    }

    /**
     * Returns true only when the selection actually moved. For example, with index 0 selected,
     * selectItem(2) clears bean 0, sets bean 2 and refreshes; calling selectItem(2) again, or a
     * position at or past the size, returns false without a refresh.
     */
    public boolean selectItem(int position) {
        if (selectedIndex != position) {
            if (position < filters.size()) {
                filters.get(selectedIndex).setSel(false);
                filters.get(position).setSel(true);
                selectedIndex = position;
                notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        if (filters != null) {
            return filters.size();
        } else {
            return 0;
        }
    }

    @Override
    public FilterBean getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new FilterViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinned_header_listview, parent, false);
            viewHolder.nameView = convertView.findViewById(R.id.filter_tv);
            viewHolder.leftBar = convertView.findViewById(R.id.left_bar_iv);
            viewHolder.rightBar = convertView.findViewById(R.id.right_bar_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FilterViewHolder) convertView.getTag();
        }

        FilterBean filter = getItem(position);
        viewHolder.nameView.setText(filter.getSearchName());

        // Both branches set every style property, because a recycled row may still carry the other
        // state's background, size and bold flag.
        if (filter.isSel()) {
            viewHolder.leftBar.setVisibility(View.VISIBLE);
            viewHolder.rightBar.setVisibility(View.VISIBLE);
            viewHolder.nameView.setBackgroundResource(R.drawable.category_item_sel);
            viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
            viewHolder.nameView.getPaint().setFakeBoldText(true);
        } else {
            viewHolder.leftBar.setVisibility(View.INVISIBLE);
            viewHolder.rightBar.setVisibility(View.INVISIBLE);
            viewHolder.nameView.setBackgroundDrawable(null);
            viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            viewHolder.nameView.getPaint().setFakeBoldText(false);
        }


        return convertView;
    }

    class FilterViewHolder {
        AutofitTextView nameView;
        View leftBar;
        View rightBar;
    }
}
