package com.MIRIVO.sph.widget.banner.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of StretchBannerView: dragging past its first page (direction 1) or its last page
 * (direction 16) pulls out that side's refresh view and reports the pull to the OnStretchListener
 * (onScrolled while dragging; onRefresh with the distance, then onRelease, when let go).
 */
public class StretchPager extends ViewPager {

    public static final int STRETCH_LEFT = 1;
    public static final int STRETCH_RIGHT = 16;

    private View leftView;
    private View rightView;
    private OnStretchListener stretchListener;
    private float downX;
    /**
     * 0 while no side is being pulled; otherwise STRETCH_LEFT or STRETCH_RIGHT.
     */
    private int direction;
    private int distance;

    public StretchPager(Context context) {
        super(context);
    }

    public StretchPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The views beside the pages; a view without a parent is placed at that side of the pager's
     * parent. The left one shows while the first page is pulled; the right one stays beside the
     * pages (the similar goods' "view all", for which their cells leave room) and is pulled too.
     */
    public void setRefreshView(View left, View right) {
        leftView = attach(left, Gravity.START | Gravity.CENTER_VERTICAL);
        rightView = attach(right, Gravity.END | Gravity.CENTER_VERTICAL);
        // The left view shows only while it is pulled; the right one stays visible.
        if (leftView != null) {
            leftView.setVisibility(GONE);
        }
    }

    private View attach(View view, int gravity) {
        // Placed only when it has no parent and the pager sits in a FrameLayout; otherwise it
        // stays where it is.
        if (view != null && view.getParent() == null && getParent() instanceof FrameLayout) {
            ((ViewGroup) getParent()).addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }
        return view;
    }

    public void setOnStretchListener(OnStretchListener listener) {
        stretchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When a page's child takes the touch, onTouchEvent may never see ACTION_DOWN, so the
        // start point is also taken here.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            direction = 0;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not the last move: down at 100 and now at 160
                // gives dx 60.
                float dx = ev.getX() - downX;
                PagerAdapter adapter = getAdapter();
                // An empty adapter gives -1, so the right side can never be pulled.
                int last = adapter == null ? 0 : adapter.getCount() - 1;
                if (dx > 0 && getCurrentItem() == 0 && leftView != null) {
                    stretch(STRETCH_LEFT, leftView, dx);
                } else if (dx < 0 && getCurrentItem() == last && rightView != null) {
                    stretch(STRETCH_RIGHT, rightView, dx);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports only when a pull happened, and always onRefresh before onRelease.
                if (direction != 0) {
                    if (direction == STRETCH_LEFT) {
                        leftView.setVisibility(GONE);
                    }
                    if (stretchListener != null) {
                        stretchListener.onRefresh(direction, distance);
                        stretchListener.onRelease(direction);
                    }
                    // Reset so a later ACTION_UP or ACTION_CANCEL does not report the pull again.
                    direction = 0;
                }
                break;
            default:
                break;
        }
        // Every event still goes to ViewPager, so paging works as usual.
        return super.onTouchEvent(ev);
    }

    private void stretch(int side, View view, float dx) {
        direction = side;
        // Whole pixels from the down point, whichever side is pulled.
        distance = (int) Math.abs(dx);
        view.setVisibility(VISIBLE);
        if (stretchListener != null) {
            stretchListener.onScrolled(direction, distance);
        }
    }
}
