/*
 * Pages through plain image URLs in a ViewPager, one PhotoView per page that shows a placeholder
 * and a spinner until ImageLoader delivers a bitmap. Taps are forwarded to itemClickListener and
 * long presses to itemLongClickListener. getItemPosition returns POSITION_NONE whenever the list
 * has items, so every page is rebuilt on notifyDataSetChanged.
 */
package com.MIRIVO.sph.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import cn.udesk.R;

import com.MIRIVO.sph.widget.photoview.PhotoView;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.List;

public class UrlPagerAdapter<T> extends PagerAdapter {

    /**
     * Typed T, but instantiateItem casts each element to String, so the list must hold URL
     * strings.
     */
    private List<T> items;
    private OnItemClickListener itemClickListener;
    private View.OnLongClickListener itemLongClickListener;

    public UrlPagerAdapter(List<T> items, boolean autoDetectTransition) {
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE forces every existing page to be destroyed and recreated after a data
        // change; an empty list uses the base class answer.
        if (items.size() > 0) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pic_pager, container, false);
        PhotoView photoView = view.findViewById(R.id.image);
        ProgressBar progressBar = view.findViewById(R.id.loading);
        photoView.setOnIClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, String id, int position) {
                if (itemClickListener != null) {
                    // Forwards the tap without the view, id or position, so the receiver only
                    // learns that a photo was tapped.
                    itemClickListener.onItemClick(null, null, 0);
                }
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    // The long press is consumed only when a listener is set; otherwise it returns
                    // false and the event continues.
                    itemLongClickListener.onLongClick(v);
                    return true;
                }
                return false;
            }
        });
        final String url = (String)items.get(position);
        // The spinner and placeholder stay until one of the bitmap callbacks runs.
        progressBar.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.VISIBLE);
        photoView.setImageResource(R.drawable.ic_image_placeholder);
        ImageLoader.loadBitmapForView(url, photoView, new ImageLoader.BitmapCallback() {
            @Override
            public void onCleared(Drawable errorDrawable) {
                // When the load is cleared only the spinner is hidden, so the placeholder remains
                // on the page.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                progressBar.setVisibility(View.GONE);
                // The bitmap is set straight on the PhotoView, replacing the placeholder resource.
                photoView.setImageBitmap(bitmap);
            }
        });
        // The page must be added to the container before it is returned; destroyItem removes the
        // same view.
        container.addView(view);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
