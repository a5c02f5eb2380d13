/*
 * Draws text slightly heavier than regular weight by filling and stroking each glyph, short of a
 * full bold typeface.
 */
package com.mitevia.xsview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MidBoldTextView extends AppCompatTextView {
    public MidBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view's own paint gets a 1.15 px stroke and FILL_AND_STROKE on every draw, before
        // super.onDraw paints the text. The settings stay on that paint afterwards.
        TextPaint paint = getPaint();
        paint.setStrokeWidth(1.15f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
