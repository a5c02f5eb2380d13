package com.garrolia.basekit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

/**
 * 文字超出宽度时自动缩小字号的 Button
 */
public class AutofitButton extends Button {

    public AutofitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void autofitText() {
        Paint paint = this.getPaint();
        paint.setTypeface(getTypeface());
        paint.setTextSize(getTextSize());
        float textWidth = getPaddingLeft() + getPaddingRight() + paint.measureText(getText().toString());
        // Shrinks the size by 2px per pass and re-measures until text plus horizontal padding fits
        // the current width or the size can no longer shrink.
        if (textWidth > getWidth() && getTextSize() > 2) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - 2);
            autofitText();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs before every draw so later text or width changes are picked up.
        autofitText();
        super.onDraw(canvas);
    }

}
