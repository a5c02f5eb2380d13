/*
 * Shows ChooseTypeBean entries as single text rows, one row per entry, each labelled with the
 * bean's name; a null list yields no rows.
 */
package com.MIRIVO.sph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.ChooseTypeBean;

import java.util.List;

public class ChooseTypeAdapter extends BaseAdapter {

    private List<ChooseTypeBean> items;

    public ChooseTypeAdapter(List<ChooseTypeBean> items) {
        this.items = items;
    }

    @Override
    public ChooseTypeBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView name;
		// The row's TextView itself is kept as the view tag, so a recycled row is rebound without
		// another lookup.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
			name = (TextView) convertView.findViewById(R.id.tv);
			convertView.setTag(name);
		} else {
			name = (TextView) convertView.getTag();
		}
		name.setText(getItem(position).getName());
        return convertView;
    }
}
