/*
 * Feeds a list of image URLs to a grid, one square RoundCornerImageView per URL, sized so three
 * cells fit across the screen. Each cell is inflated once and cached in an ImageHolder through the
 * view tag. Every bind resets the background to white and loads the URL with a placeholder
 * drawable.
 */
package com.MIRIVO.sph.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.MIRIVO.sph.R;
import com.elravia.base.ui.extensions.UiUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.mitevia.xsview.RoundCornerImageView;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    /**
     * May be null; getCount then returns 0, while getItem and getView index it directly.
     */
    private List<String> urls;

    public ImageGridAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public String getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ImageHolder {
        RoundCornerImageView imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_image_grid_item, parent, false);
            holder = new ImageHolder();
            holder.imageView = convertView.findViewById(R.id.itemIv);
            // three square cells per row
            int width = (AppUtils.getScreenWidth() - UiUtils.dpToPx(60)) / 3;
            holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(width, width));
            holder.imageView.setBackgroundResource(R.drawable.ic_image_placeholder);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder)convertView.getTag();
        }
        // The placeholder background set at creation is replaced by white on every bind, the first
        // one included.
        holder.imageView.setBackgroundColor(Color.WHITE);
        ImageLoader.loadImageWithPlaceholder(urls.get(position), holder.imageView, R.drawable.ic_image_placeholder);
        return convertView;
    }

    @Override
    public int getCount() {
        return (urls == null) ? 0 : urls.size();
    }

}
