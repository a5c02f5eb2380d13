/*
 * Gives the base an anonymous ScrollView that reports its own scroll offset to an
 * IScrollChangeListener. The base's pull offset goes to an IOnScrollListener through
 * onPullScrollChanged. After inflation, the children written in XML are moved into that
 * ScrollView.
 */
package com.garrolia.basekit.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.garrolia.basekit.widget.pulltorefresh.listener.IOnScrollListener;
import com.garrolia.basekit.widget.pulltorefresh.listener.IScrollChangeListener;

/**
 * A ScrollView with pull-to-refresh; it reports both the pull offset and the content's scroll position.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
    /**
     * Gets the pull offset of the header or footer.
     */
    private IOnScrollListener mOnScrollListener;
    /**
     * Gets the content's own vertical scroll.
     */
    private IScrollChangeListener mScrollChangeListener;

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The content written inside it in a layout goes into the scrolling view, below the header. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The constructor has already added the header, scroll view and footer at indexes 0 to 2,
        // so XML children start at index 3. ScrollView hosts only one direct child, so the layout
        // should declare one.
        while (getChildCount() > 3) {
            android.view.View child = getChildAt(3);
            removeViewAt(3);
            getRefreshableView().addView(child);
        }
    }

    public void setIOnScrollListener(IOnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setIScrollChangeListener(IScrollChangeListener listener) {
        mScrollChangeListener = listener;
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // t is the content's new vertical scroll in pixels.
                if (mScrollChangeListener != null) mScrollChangeListener.onScrollChanged(t);
            }
        };
    }

    @Override
    protected void onPullScrollChanged(int value) {
        // Passes on every offset the base sets, including the 0 after a reset or a completed
        // refresh.
        if (mOnScrollListener != null) mOnScrollListener.onScroll(value);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // A pull-down can start only at scroll position 0.
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        // False from canScrollVertically(1) means nothing lies below, which includes content
        // shorter than the view.
        return !getRefreshableView().canScrollVertically(1);
    }
}
