/*
 * LinearLayout that passes the raw coordinates of every touch-down it receives to an optional
 * listener before normal dispatch. The listener is called whether or not a child later consumes
 * the event, and it cannot stop dispatch.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class GrandLinearLayout extends LinearLayout {

	private OnGrandTouchListener touchListener;

	public GrandLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN && touchListener != null) {
			touchListener.onGrandTouch(ev.getRawX(), ev.getRawY());
		}
		return super.dispatchTouchEvent(ev);
	}

	public interface OnGrandTouchListener {

		void onGrandTouch(float x, float y);

	}

	public void setOnGrandTouchListener(OnGrandTouchListener listener) {
		this.touchListener = listener;
	}
}
