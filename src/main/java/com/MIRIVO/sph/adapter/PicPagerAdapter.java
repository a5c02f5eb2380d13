/*
 * Pages through PicBean photos in a ViewPager, one zoomable PhotoView per page, capped at half the
 * screen in each dimension. instantiateItem decides whether a picture is a local file or a remote
 * URL and may append the suffix. On that second path it shows a progress bar driven by a
 * ProgressManager listener keyed on the final URL. Taps go to itemClickListener and long presses
 * to itemLongClickListener. getItemPosition returns POSITION_NONE whenever the list has items, so
 * notifyDataSetChanged rebuilds every page.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import cn.udesk.R;

import com.MIRIVO.sph.bean.PicBean;
import com.MIRIVO.sph.widget.photoview.PhotoView;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.net.okhttp.ProgressListener;
import com.garrolia.basekit.net.okhttp.ProgressManager;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.List;

public class PicPagerAdapter<T> extends PagerAdapter {

    /**
     * Typed T, but instantiateItem casts each element to PicBean, so the list must hold PicBean
     * objects.
     */
    private List<T> items;
    private OnItemClickListener itemClickListener;
    private View.OnLongClickListener itemLongClickListener;
    private Context context;
    /**
     * Appended only on the second path of instantiateItem, the one taken when picId is set or the
     * URL is http or https.
     */
    private String suffix = null;

    public PicPagerAdapter(List<T> items, String suffix, boolean autoDetectTransition, Context context) {
        this.items = items;
        this.suffix = suffix;
        this.context = context;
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
        // POSITION_NONE makes the ViewPager destroy and recreate each page on a data change; an
        // empty list falls back to the base class answer.
        if (items.size() > 0) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object returned by instantiateItem is the page view itself, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pic_pager, container, false);
        PhotoView photoView = view.findViewById(R.id.image);
        photoView.setMaxWidth(AppUtils.getScreenWidth() / 2);
        photoView.setMaxHeight(AppUtils.getScreenHeight() / 2);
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
                // The long press is consumed only when a listener is set; otherwise it returns
                // false and the event continues.
                if (itemLongClickListener != null) {
                    itemLongClickListener.onLongClick(v);
                    return true;
                }
                return false;
            }
        });
        String url, plainUrl;
        PicBean picBean = (PicBean) items.get(position);
        String picUrl = picBean.getPicUrl();
        if ((AppUtils.isBlank(picBean.getPicId()) && !picUrl.startsWith("http://") && !picUrl.startsWith("https://"))) {
            url = "file://" + picBean.getPicUrl();
            progressBar.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(url, photoView);
        } else {
            if (((PicBean) items.get(position)).getPicUrl().startsWith("http://") || ((PicBean) items.get(position)).getPicUrl().startsWith("https://")) {
                plainUrl = ((PicBean) items.get(position)).getPicUrl();
            } else {
                plainUrl = "file://" + ((PicBean) items.get(position)).getPicUrl();
            }
            if (!TextUtils.isEmpty(suffix)) {
                url = plainUrl + suffix;
            } else {
                url = plainUrl;
            }
            photoView.setVisibility(View.VISIBLE);
            // 注册进度监听回调
            ProgressManager.addListener(url, new ProgressListener() {
                @Override
                public void onProgressUpdate(long bytesRead, long contentLength, boolean done) {
                    if (done) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            });
            ImageLoader.loadImage(url, photoView);
        }

        // Adding the page to the container is what puts it on screen, and destroyItem removes it
        // by the same view reference.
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
