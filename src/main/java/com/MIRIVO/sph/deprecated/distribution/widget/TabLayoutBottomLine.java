/*
 * Draws a filled bar under a ViewPager's tabs and slides it as the pages scroll.
 * setupWithViewPager registers the view as a page listener and records the page count. The first
 * measure with a nonzero width splits that width into equal per-page slots and fixes the bar
 * width. Each scroll callback then moves the bar's rectangle and redraws it.
 */
package com.MIRIVO.sph.deprecated.distribution.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.udesk.R;

import com.garrolia.basekit.utils.AppUtils;

import java.util.Objects;

/**
 * TabLayout底部横线（可以满屏移动，也可以固定宽度）
 */
public class TabLayoutBottomLine extends View implements ViewPager.OnPageChangeListener {

    private int screenWidth = AppUtils.getScreenWidth();
    private int lineWidth;
    private float pageWidth;
    private int pageCount;
    private Paint paint;
    /**
     * top stays 0, and bottom comes from measurement. left and right are set only in
     * onPageScrolled, so the rectangle has zero width until the first scroll callback.
     */
    private Rect bounds;// 横线的矩形

    public TabLayoutBottomLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        bounds = new Rect();

        if (attrs != null) {
            // Attributes are read by index 0 and 1, so they follow the attribute order in the
            // styleable. A missing width gives -1, which onMeasure widens to the page width.
            TypedArray arr = context.obtainStyledAttributes(attrs, com.MIRIVO.sph.R.styleable.TabLayoutBottomLine);
            int color = arr.getColor(0, context.getResources().getColor(R.color.c_fb5f5c));
            int width = (int) arr.getDimension(1, -1);
            setColor(color);
            setWidth(width);
            arr.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(bounds, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This runs only until a nonzero width is measured. Later resizes, adapter count changes
        // or setWidth calls are not re-split or re-clamped.
        if (pageWidth == 0) {
            int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            bounds.bottom = MeasureSpec.getSize(heightMeasureSpec);
            if (measuredWidth != 0) {
                // The integer division happens before the float store, so 1080 px over 3 pages
                // gives 360. A zero pageCount, before setupWithViewPager has run, throws
                // ArithmeticException.
                pageWidth = measuredWidth / pageCount;
                if (lineWidth < 0 || lineWidth > pageWidth) {
                    lineWidth = (int) pageWidth;
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Centres the bar in its slot and shifts it by the scrolled pixels times
        // pageWidth/screenWidth. For page 1, slot 360, bar 100, 540 px and screen 1080, this gives
        // 360+130+180=670, and right is 770.
        bounds.left = (int) (position * pageWidth + (pageWidth - lineWidth) / 2 + positionOffsetPixels * pageWidth / screenWidth);
        bounds.right = bounds.left + lineWidth;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * 设置横线的固定宽度
     */
    public void setWidth(int width) {
        lineWidth = width;
    }


    public void setupWithViewPager(ViewPager viewPager) {
        Objects.requireNonNull(viewPager.getAdapter(), "the viewPager must have adapter!");
        viewPager.addOnPageChangeListener(this);
        pageCount = viewPager.getAdapter().getCount();
    }

}
