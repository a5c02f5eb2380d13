/*
 * Displays FilterCellBean entries as cells with a square picture and a label, and reports a tapped
 * cell to a DataCallback. The category id from setCateId is written onto the tapped bean at click
 * time, before the bean is passed on. The receiver therefore sees the id that is current at the
 * moment of the tap. Without a listener, taps are ignored.
 */
package com.MIRIVO.sph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.FilterCellBean;
import com.MIRIVO.sph.callback.DataCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;

public class FilterCellAdapter extends BaseAdapter {

	class FilterCellViewHolder {
		LinearLayout container;
        TextView label;
        ImageView image;
	}
	private ArrayList<FilterCellBean> filterCells;
    /**
     * Copied into the clicked bean; stays null until setCateId is called.
     */
    private String cateId;

    private DataCallback listener;

	public FilterCellAdapter(ArrayList<FilterCellBean> filterCells) {
        this.filterCells = filterCells;
    }

    @Override
    public FilterCellBean getItem(int position) {
        return filterCells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setListener(DataCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return filterCells != null ? filterCells.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCellViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cell, parent, false);
            holder = new FilterCellViewHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll_cell);
            holder.label = (TextView) convertView.findViewById(R.id.item_cell_label);
            holder.image = (ImageView) convertView.findViewById(R.id.item_cell_pic);
            // The picture side is screen width * 100 / 750 by integer division, for example 144
            // pixels on a 1080-pixel-wide screen; it is applied once, when the cell is inflated.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
            layoutParams.width = layoutParams.height = AppUtils.getScreenWidth() * 100 / 750;
            holder.image.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else {
			holder = (FilterCellViewHolder) convertView.getTag();
		}
        final FilterCellBean cell = getItem(position);
        ImageLoader.loadImage(cell.getPicUrl(), holder.image);
        holder.label.setText(cell.getLabel());

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                if(listener != null) {
                    // This changes the bean held in the list itself, so the cate id stays on it
                    // after the callback returns.
                    cell.setCateId(cateId);
                    listener.onDataLoaded(cell, 1, false);
                }
            }
        });

		return convertView;
    }
}
