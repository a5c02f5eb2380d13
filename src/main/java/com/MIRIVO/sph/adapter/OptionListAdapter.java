/*
 * Base adapter for a list row made of a title, an optional icon with a count view, and a click
 * that reports to an OnItemClickListener; subclasses supply the row count and items. getView
 * inflates the row once and then stretches it to the parent's height so that the row fills the
 * list.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.listener.OnItemClickListener;

public abstract class OptionListAdapter extends BaseAdapter {
    protected Context context;
    protected String title;
    protected int iconRes;//为0时不显示该ImageView
    /**
     * Held for subclasses; getView here does not write it into the count view, whose visibility
     * follows iconRes.
     */
    protected int count;
    private OnItemClickListener listener;
    public OptionListAdapter(Context context, String title, int iconRes, int count){
        this.context = context;
        this.title = title;
        this.iconRes = iconRes;
        this.count = count;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OptionViewHolder holder;
        if (convertView == null) {
            holder = new OptionViewHolder();

            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_option_list, parent, false);

            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            holder.countView = (TextView) convertView.findViewById(R.id.count_tv);
            // The listener field is read at click time, so one set after the row was created still
            // applies; it reports a null parent and position 0 for every row.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.n.a.onClick(v);
                    if(listener != null){
                        listener.onItemClick(v,null,0);
                    }
                }
            });

            convertView.setTag(holder);
        } else {

            holder = (OptionViewHolder) convertView.getTag();
        }

        holder.titleView.setText(title);
        // The count view is shown and hidden together with the icon.
        if(iconRes != 0){
            holder.iconView.setVisibility(View.VISIBLE);
            holder.countView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(iconRes);
        }else{
            holder.countView.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
        }
        //初始化ListView的一项强制高度
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) convertView.getLayoutParams();
        //如果父View没有高度,则跳过这一步
        if(parent.getHeight() != 0){
            // Example: with the parent 800 px high and the row height anything else, the row is
            // set to 800 and laid out again; later binds at 800 skip requestLayout. The cast needs
            // the parent to supply AbsListView layout params.
            if(parent.getHeight() != params.height){
                params.height = parent.getHeight();
                convertView.requestLayout();
            }

        }

        return convertView;
    }

    class OptionViewHolder{
        TextView titleView;
        ImageView iconView;
        TextView countView;
    }
}
