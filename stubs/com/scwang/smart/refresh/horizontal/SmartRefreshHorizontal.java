// Stand-in for SmartRefreshHorizontal (com.scwang.smart:refresh-layout-horizontal, not served): the served
// SmartRefreshLayout turned on its side. The layout is laid out with width and height swapped and rotated -90°, so its
// footer (pull up to load more) sits at the right and is pulled by dragging the content to the left; the content and
// the footer are turned back +90°. The children's layout params are written in screen terms and are swapped too.
// Load more is allowed once the content can scroll no further to the right.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class SmartRefreshHorizontal extends SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotation(-90f);
        setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return !inner(content).canScrollHorizontally(-1);
            }

            @Override
            public boolean canLoadMore(View content) {
                return !inner(content).canScrollHorizontally(1);
            }
        });
    }

    private static View inner(View content) {
        return content instanceof TurnedBack ? ((TurnedBack) content).getChildAt(0) : content;
    }

    @Override
    protected void onFinishInflate() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int width = params.width;
            params.width = params.height;
            params.height = width;
            if (!(child instanceof RefreshComponent)) {
                removeViewAt(i);
                TurnedBack wrapper = new TurnedBack(getContext());
                wrapper.addView(child, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                addView(wrapper, i, params);
            }
        }
        super.onFinishInflate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        l += (w - h) / 2;
        t += (h - w) / 2;
        setLeft(l);
        setTop(t);
        setRight(l + h);
        setBottom(t + w);
        setMeasuredDimension(h, w);
        super.onLayout(changed, l, t, l + h, t + w);
        setMeasuredDimension(w, h);
    }

    /** Holds the content turned back +90°, so it shows upright in the turned layout. */
    static class TurnedBack extends FrameLayout {
        TurnedBack(Context context) {
            super(context);
            setRotation(90f);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int w = r - l, h = b - t;
            l += (w - h) / 2;
            t += (h - w) / 2;
            setLeft(l);
            setTop(t);
            setRight(l + h);
            setBottom(t + w);
            setMeasuredDimension(h, w);
            super.onLayout(changed, l, t, l + h, t + w);
            setMeasuredDimension(w, h);
        }
    }
}
