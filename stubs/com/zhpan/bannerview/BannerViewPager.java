// Stand-in for BannerViewPager (io.github.zhpan-god:bannerviewpager, not served): a banner on ViewPager2 that loops
// past its last page, turns pages by itself every 3 s while auto-play is on (paused while dragged, while the page is
// paused or when detached), reports page changes with the item's position, and shows an IndicatorView of dots.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private static final long INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private final IndicatorView indicatorView;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay = true;
    private OnPageClickListener pageClickListener;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float dp = context.getResources().getDisplayMetrics().density;
        indicatorView = new IndicatorView(context,
                new IndicatorOptions(8 * dp, 8 * dp, Color.parseColor("#8C6C6D72"), Color.WHITE));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * dp);
        addView(indicatorView, params);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter == null || adapter.getListSize() == 0) return;
                int real = adapter.getRealPosition(position);
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null || adapter.getListSize() == 0) return;
                int real = adapter.getRealPosition(position);
                indicatorView.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback callback : callbacks) callback.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) stopLoop();
                else if (state == ViewPager2.SCROLL_STATE_IDLE) startLoop();
                for (ViewPager2.OnPageChangeCallback callback : callbacks) callback.onPageScrollStateChanged(state);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorView.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    /** Pauses the auto-play while the lifecycle's owner is paused and stops it for good when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    /** Shows the data from its first item; the adapter must be set first. */
    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        stopLoop();
        adapter.setData(data, true);
        adapter.setPageClickListener(pageClickListener);
        viewPager.setAdapter(adapter);
        int size = adapter.getListSize();
        indicatorView.setPageSize(size);
        int start = size > 1 ? BaseBannerAdapter.MAX_VALUE / 2 - (BaseBannerAdapter.MAX_VALUE / 2) % size : 0;
        viewPager.setCurrentItem(start, false);
        startLoop();
    }

    private void startLoop() {
        removeCallbacks(turnPage);
        if (autoPlay && adapter != null && adapter.getListSize() > 1 && isAttachedToWindow()) {
            postDelayed(turnPage, INTERVAL);
        }
    }

    private void stopLoop() {
        removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** Told of a click on a page, with the item's position in the data. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
