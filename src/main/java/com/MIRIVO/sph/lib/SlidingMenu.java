/*
 * A FrameLayout that holds the view behind the content and stores the sliding settings given to
 * it. setBehindContent puts the behind view in at index 0, so it is drawn under any child added
 * later. The other setters only record their values.
 */
package com.MIRIVO.sph.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * The swipe-to-close container of BaseActivity2: the view behind the content, its shadow and the
 * touch mode (0 margin, 1 full screen, 2 none) and the listener told when it opens.
 */
public class SlidingMenu extends FrameLayout {

    /**
     * Kept in openedListener by setOnOpenedListener.
     */
    public interface OnOpenedListener {
        void onSlidingMenuOpened();
    }

    private View behindView;
    private Drawable shadowDrawable;
    private int shadowWidth;
    private int behindOffset;
    private float fadeDegree;
    private int mode;
    private int touchModeAbove;
    private OnOpenedListener openedListener;

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBehindContent(View view) {
        // The previous behind view is removed first, so only one of them sits at index 0.
        if (behindView != null) {
            removeView(behindView);
        }
        behindView = view;
        addView(view, 0);
    }

    public void setShadowWidth(int width) {
        shadowWidth = width;
    }

    public void setShadowDrawable(int resId) {
        // The drawable is resolved at once through the view's context and kept.
        shadowDrawable = ContextCompat.getDrawable(getContext(), resId);
    }

    public void setBehindOffset(int offset) {
        behindOffset = offset;
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
        touchModeAbove = touchMode;
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        openedListener = listener;
    }
}
