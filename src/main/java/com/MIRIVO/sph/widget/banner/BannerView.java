/*
 * Wraps a ViewPager and a row of dots inflated from layout_banner. setPages installs a new adapter
 * that builds each page from a fresh holder, then rebuilds the dots. A page-change listener added
 * in the constructor recolours the dots. Auto-turning is a Runnable on a main-thread Handler that
 * reposts itself. start, pause, setPages and detaching all clear pending posts before anything new
 * is posted, so at most one turn is pending.
 */
package com.MIRIVO.sph.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.banner.holder.BannerHolderCreator;
import com.MIRIVO.sph.widget.banner.holder.BaseBannerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged banner: one page per item made by the holder the creator gives, a row of dots, and an
 * optional automatic turn to the next page every few seconds (looping back to the first).
 */
public class BannerView<T> extends FrameLayout {

    /**
     * Milliseconds between automatic page turns.
     */
    private static final int DURATION = 4000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> indicators = new ArrayList<>();
    /**
     * Never null: setPages replaces null with an empty list.
     */
    private List<T> datas = new ArrayList<>();
    private boolean autoLoop = true;
    private boolean indicatorVisible = true;
    private OnPageClickListener onPageClickListener;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops reposting when autoLoop is off or there is at most one page; start must be
            // called to resume.
            if (autoLoop && datas.size() > 1) {
                // Wraps from the last page to the first: with 3 items, page 2 goes to (2 + 1) % 3
                // = 0, and the jump back is animated too.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % datas.size(), true);
                handler.postDelayed(this, DURATION);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_banner, this, true);
        viewPager = findViewById(R.id.viewPager);
        indicatorContainer = findViewById(R.id.indicatorContainer);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    /**
     * Pauses first, so no pending turn acts on the old pages; start at the end restarts the timer
     * for the new ones.
     */
    public void setPages(List<T> datas, final BannerHolderCreator<T, ? extends BaseBannerHolder<T>> holderCreator) {
        pause();
        this.datas = datas == null ? new ArrayList<T>() : datas;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads the field rather than the parameter, so the count follows the list that
                // setPages stored.
                return BannerView.this.datas.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A new holder for each page, since each page's click listener keeps its own
                // holder.
                final BaseBannerHolder<T> holder = holderCreator.onCreateBannerHolder();
                View view = LayoutInflater.from(container.getContext()).inflate(holder.getHolderResId(), container, false);
                holder.onBindData(view, BannerView.this.datas.get(position), position);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The holder handles the click first; then the listener, if one is set,
                        // gets the position.
                        holder.onPageClick(v, position, BannerView.this.datas.get(position), BannerView.this.datas);
                        if (onPageClickListener != null) {
                            onPageClickListener.onClick(position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        initIndicators();
        start();
    }

    private void initIndicators() {
        indicatorContainer.removeAllViews();
        indicators.clear();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = params.rightMargin = size / 2;
            dot.setLayoutParams(params);
            indicators.add(dot);
            indicatorContainer.addView(dot);
        }
        // The new dots have no colour yet, so the current page's dot is marked here instead of
        // waiting for the next page change.
        selectIndicator(viewPager.getCurrentItem());
        indicatorContainer.setVisibility(indicatorVisible ? VISIBLE : GONE);
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            // Opaque white for the current page and half-transparent white for the rest.
            indicators.get(i).setBackgroundColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    public void start() {
        // Removes any pending turn first, so repeated calls never queue a second runnable and each
        // start waits a full DURATION.
        handler.removeCallbacks(loopRunnable);
        if (autoLoop && datas.size() > 1) {
            handler.postDelayed(loopRunnable, DURATION);
        }
    }

    public void pause() {
        handler.removeCallbacks(loopRunnable);
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        start();
    }

    public boolean isIndicatorVisible() {
        return indicatorVisible;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void addOnPageClickListener(OnPageClickListener listener) {
        // Replaces any earlier listener; only one is kept.
        onPageClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the pending turn when the banner leaves the window; start must be called again
        // after it is reattached.
        pause();
    }

    public interface OnPageClickListener {
        void onClick(int position);
    }
}
