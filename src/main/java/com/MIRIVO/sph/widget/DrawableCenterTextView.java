/*
 * TextView that centers its text and one compound drawable together as a single block by
 * translating the canvas before the normal draw. Only the first non-null drawable among left, top
 * and right is handled, in that order.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {

	public DrawableCenterTextView(Context context) {
		super(context);
	}

	public DrawableCenterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable[] drawables = getCompoundDrawables();
		if (drawables[0] != null) {
			setGravity(Gravity.CENTER_VERTICAL);
			float textWidth = getPaint().measureText(getText().toString());
			float drawableWidth = drawables[0].getIntrinsicWidth();
			int drawablePadding = getCompoundDrawablePadding();
			float bodyWidth = textWidth + drawableWidth + drawablePadding;
			// Shifts by half the unused width. For example, a 300 px view with 100 px of text, a
			// 24 px icon and 8 px of padding moves right by (300 - 132) / 2 = 84.
			canvas.translate((getWidth() - bodyWidth) / 2, 0);
		} else if (drawables[1] != null) {
			setGravity(Gravity.CENTER_HORIZONTAL);
			// The text size is used as the height of a single line of text.
			float textHeight = getTextSize();
			int drawablePadding = getCompoundDrawablePadding();
			float drawableHeight = drawables[1].getIntrinsicHeight();
			float bodyHeight = textHeight + drawablePadding + drawableHeight;
			canvas.translate(0, (getHeight() - bodyHeight) / 2);
		} else if (drawables[2] != null) {
			setGravity(Gravity.CENTER_VERTICAL);
			float textWidth = getPaint().measureText(getText().toString());
			float drawableWidth = drawables[2].getIntrinsicWidth();
			int drawablePadding = getCompoundDrawablePadding();
			float bodyWidth = textWidth + drawableWidth + drawablePadding;
			// Setting the right padding to the leftover width shrinks the content area to the
			// block's width, so the text and right drawable start at the left edge. The translate
			// then moves them to the center.
			setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
			canvas.translate((getWidth() - bodyWidth) / 2, 0);
		}
		super.onDraw(canvas);
	}
}
