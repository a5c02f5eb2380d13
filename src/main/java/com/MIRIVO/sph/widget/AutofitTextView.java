/*
 * TextView that repeatedly reduces its text size before drawing until the measured text plus
 * horizontal padding is no wider than the view.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutofitTextView extends TextView {

	public AutofitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Recurses once per 2 px step. For example, a size of 5 becomes 3, then 1, and stops there
	 * because 1 is not above 2, even if the text still overflows.
	 */
	private void fitTextSize() {
		Paint textPaint = getPaint();
		textPaint.setTypeface(getTypeface());
		float textSize = getTextSize();
		textPaint.setTextSize(textSize);
		float needWidth = getPaddingLeft() + getPaddingRight() +
				textPaint.measureText(getText().toString());
		// With width 0 before layout this keeps shrinking; it stops before the size reaches zero.
		if (needWidth > getWidth() && textSize > 2.0F) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 2.0F);
			fitTextSize();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Runs before super.onDraw so the text is drawn at the reduced size in the same frame.
		fitTextSize();
		super.onDraw(canvas);
	}
}
