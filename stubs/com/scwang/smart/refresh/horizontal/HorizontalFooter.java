// Stand-in for the horizontal SmartRefresh library's HorizontalFooter: the base of a footer inside a
// SmartRefreshHorizontal. It is laid out with width and height swapped and turned +90°, so its own views show
// upright at the layout's right edge.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class HorizontalFooter extends SimpleComponent implements RefreshFooter {

    public HorizontalFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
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
