/*
 * Shows a grid of pictures to pick from. Rows without a picId are loaded as local files and the
 * others by their URL. A cell's check mark comes from ChoosePicAct's static selectedUrls map. A
 * tap is passed to ChoosePicAct.instance.togglePic together with the current size of
 * ChoosePicAct.selectedPics, so this adapter shares static state with that screen.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.PicBean;
import com.MIRIVO.sph.ui.ChoosePicAct;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class PicGridAdapter extends BaseAdapter {
    private ArrayList<PicBean> pics;
    private Context context;

    public PicGridAdapter(ArrayList<PicBean> pics, Context context) {
        this.pics = pics;
        this.context = context;
        // The caller's list is reversed in place, so its last item is shown first.
        Collections.reverse(pics);
    }

    @Override
    public PicBean getItem(int position) {
        return pics.get(position);
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    /**
     * This single field is reassigned on every getView call and only refers to the holder of the
     * cell being bound.
     */
    private PicViewHolder holder;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_pic_grid, parent, false);
            holder = new PicViewHolder();
            holder.thumb = (ImageView) convertView.findViewById(R.id.iv_thumb);
            holder.checkMark = (ImageView) convertView.findViewById(R.id.iv_check);
            // Each thumbnail is capped at one third of the screen width, for example 360px on a
            // 1080px-wide screen.
            holder.thumb.setMaxHeight(AppUtils.getScreenWidth() / 3);
            holder.thumb.setMaxWidth(AppUtils.getScreenWidth() / 3);
            convertView.setTag(holder);
        } else {
            holder = (PicViewHolder) convertView.getTag();
        }

        if (AppUtils.isBlank(pics.get(position).getPicId())) {
            ImageLoader.loadImage("file://" + pics.get(position).getPicUrl(), holder.thumb);
        } else {
            ImageLoader.loadImage(pics.get(position).getPicUrl(), holder.thumb);
        }

        // The mark is reset first because cells are reused, then shown only when the picture's URL
        // is a key in selectedUrls.
        holder.checkMark.setVisibility(View.INVISIBLE);
        Map<String, Boolean> selectedUrls = ChoosePicAct.selectedUrls;
        if (selectedUrls != null && selectedUrls.containsKey(pics.get(position).getPicUrl())) {
            holder.checkMark.setVisibility(View.VISIBLE);
        }

        holder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                // The click reads pics at the captured position rather than the shared holder
                // field.
                ChoosePicAct.instance.togglePic(null, pics.get(position), ChoosePicAct.selectedPics.size());
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class PicViewHolder {
        ImageView thumb;
        ImageView checkMark;
    }
}
