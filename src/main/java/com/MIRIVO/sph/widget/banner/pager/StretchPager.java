package com.MIRIVO.sph.widget.banner.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can be pulled past its ends: dragging right on the first page stretches the
 * left side (direction 1), dragging left on the last page the right side (direction 16). The
 * pages and the matching refresh view follow the finger at half speed; the listener is told the
 * distance while pulling, and on release gets onRefresh and then onRelease while the pages spring back.
 */
public class StretchPager extends ViewPager {
    public static final int STRETCH_LEFT = 1;
    public static final int STRETCH_RIGHT = 16;

    private View leftView;
    private View rightView;
    private OnStretchListener listener;
    private int direction;
    private int distance;
    private float startX;
    private float downX;
    private int baseScrollX;

    public StretchPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshView(View leftView, View rightView) {
        this.leftView = leftView;
        this.rightView = rightView;
    }

    public void setOnStretchListener(OnStretchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0) {
                    float dx = ev.getX() - downX;
                    if (dx > 0 && !canScrollHorizontally(-1)) {
                        startStretch(STRETCH_LEFT, ev);
                    } else if (dx < 0 && !canScrollHorizontally(1)) {
                        startStretch(STRETCH_RIGHT, ev);
                    }
                }
                if (direction != 0) {
                    float moved = direction == STRETCH_LEFT ? ev.getX() - startX : startX - ev.getX();
                    stretchTo(Math.max(0, (int) (moved / 2)));
                    if (listener != null) listener.onScrolled(direction, distance);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0) {
                    int released = direction;
                    if (listener != null) {
                        listener.onRefresh(released, distance);
                        listener.onRelease(released);
                    }
                    stretchTo(0);
                    direction = 0;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Takes the drag over from the pager, which is told the gesture was cancelled. */
    private void startStretch(int direction, MotionEvent ev) {
        this.direction = direction;
        startX = ev.getX();
        baseScrollX = getScrollX();
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void stretchTo(int distance) {
        this.distance = distance;
        float offset = direction == STRETCH_LEFT ? distance : -distance;
        scrollTo(baseScrollX - (int) offset, getScrollY());
        View refreshView = direction == STRETCH_LEFT ? leftView : rightView;
        if (refreshView != null) refreshView.setTranslationX(offset);
    }
}
