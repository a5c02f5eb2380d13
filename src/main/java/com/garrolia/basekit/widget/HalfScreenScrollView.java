/*
 * Caps a ScrollView's height at half the screen height, so taller content scrolls inside it.
 */
package com.garrolia.basekit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.Keep;

import com.garrolia.basekit.utils.AppUtils;

@Keep
public class HalfScreenScrollView extends ScrollView
{
	public HalfScreenScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// AT_MOST replaces the parent's height spec; on a 1920px screen the view is at most 960px
		// tall.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(AppUtils.getScreenHeight()/2, MeasureSpec.AT_MOST));
	}
}
