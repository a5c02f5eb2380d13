/*
 * ViewPager that ignores swipes until setCanScroll(true) is called, and that can size its height
 * to one page. When needReMeasure is set, onMeasure measures the child at currIndex and forces the
 * pager to the tallest height measured so far. setCurrIndex stores the index and requests a new
 * layout to trigger that measurement.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CanScrollViewPager extends ViewPager {

	/**
	 * False by default, so a new pager neither intercepts nor consumes touch events and cannot be
	 * swiped.
	 */
	private boolean canScroll = false;
	private int maxChildHeight;
	private boolean needReMeasure = false;
	private int currIndex;

	public CanScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (canScroll) {
			try {
				// If the base interception throws IllegalArgumentException, the stack trace is
				// printed and the event is reported as not intercepted.
				return super.onInterceptTouchEvent(ev);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (needReMeasure) {
			View child = getChildAt(currIndex);
			if (child != null) {
				child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED));
				int h = child.getMeasuredHeight();

				if (h > maxChildHeight) {
					// maxChildHeight only grows. For example, measuring a 300 px page and then a
					// 200 px page keeps the pager at 300 px.
					maxChildHeight = h;
				}
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
			}

		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (canScroll) {
			return super.onTouchEvent(ev);
		}
		return false;
	}

	public void setCanScroll(boolean canScroll) {
		this.canScroll = canScroll;
	}

	public void setCurrIndex(int index) {
		currIndex = index;
		requestLayout();
	}

	public void setNeedReMeasure(boolean need) {
		this.needReMeasure = need;
	}
}
