/*
 * Shows picture folders, each as a cover image loaded from a local path, the folder name and a
 * picture count; getCount reports 0 for a null list, while getItem and getView read the list
 * directly.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.ChoosePicBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;

public class ChoosePicAdapter extends BaseAdapter {

    private ArrayList<ChoosePicBean> pics;
    private Context context;

    public ChoosePicAdapter(ArrayList<ChoosePicBean> pics, Context context) {
        this.pics = pics;
        this.context = context;
    }

    @Override
    public ChoosePicBean getItem(int position) {
        return pics.get(position);
    }

    @Override
    public int getCount() {
        return pics == null ? 0 : pics.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ChoosePicViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_choose_pic, parent, false);

            holder = new ChoosePicViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.img);

            holder.countView = (TextView) convertView.findViewById(R.id.pic_count_tv);
            holder.dirNameView = (TextView) convertView.findViewById(R.id.dir_group_name);
            // The size limits, a third of the screen width, are set only when the row is inflated
            // and are then kept by recycled rows.
            holder.imageView.setMaxHeight(AppUtils.getScreenWidth() / 3);
            holder.imageView.setMaxWidth(AppUtils.getScreenWidth() / 3);

            convertView.setTag(holder);

        } else {
            holder = (ChoosePicViewHolder) convertView.getTag();
        }

        ImageLoader.loadImage("file://" + pics.get(pos).getImgPath(), holder.imageView);
        holder.dirNameView.setText(pics.get(pos).getDirName());
        // Concatenating an empty string hands setText a string, whatever type the count has.
        holder.countView.setText(pics.get(pos).getCount() + "");


        return convertView;
    }

    class ChoosePicViewHolder {
        ImageView imageView;
        TextView dirNameView;
        TextView countView;
    }

}
