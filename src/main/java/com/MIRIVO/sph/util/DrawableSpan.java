package com.MIRIVO.sph.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * Span to display the drawable.
 */
public class DrawableSpan extends ImageSpan {
    /**
     * A weak reference, so the span does not keep the drawable alive. A cleared one is fetched
     * again through getDrawable.
     */
    private WeakReference<Drawable> cachedDrawable;

    public DrawableSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public DrawableSpan(Drawable b) {
        super(b);
    }

    /**
     * Returns the cached drawable, or retrieve a new one calling {@link ImageSpan#getDrawable}
     * and cache it.
     *
     * @return the drawable
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = cachedDrawable;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            cachedDrawable = new WeakReference<Drawable>(d);
        }

        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Only bounds.bottom is used as the height, so the bounds are expected to start at top 0.
        Drawable b = getCachedDrawable();
        canvas.save();

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // center the drawable vertically on the text line
        int transY = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - b.getBounds().bottom / 2;


        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
