/*
 * Draws the picture scaled to fit and lays the crop frame over it. getCropRect works out the frame
 * in image pixels from the aspect ratio. onDraw maps that same rectangle through the image matrix
 * into view coordinates, so the region shown and the region returned always match.
 */
package com.MIRIVO.sph.widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the image to crop, fitted in the view, with the crop frame: the largest centred rectangle
 * of the aspect ratio; outside it the image is dimmed.
 */
public class CropImageView extends AppCompatImageView {

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int aspectX = 1;
    private int aspectY = 1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER makes getImageMatrix hold the scale and offset that onDraw uses to place the
        // frame.
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setAspectRatio(int x, int y) {
        // A zero or negative value is ignored, so the ratio never divides by zero; the view
        // redraws either way.
        if (x > 0 && y > 0) {
            aspectX = x;
            aspectY = y;
        }
        invalidate();
    }

    /** The crop frame in the image's own pixels. */
    public Rect getCropRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return new Rect();
        }
        return centredRect(d.getIntrinsicWidth(), d.getIntrinsicHeight());
    }

    private Rect centredRect(int width, int height) {
        int w = width;
        // It starts from the full width and shrinks if too tall, with integer division rounding
        // down. For a 1000x600 image at 1:1, h = 1000 > 600, so h and w become 600, left 200 and
        // top 0, giving Rect(200, 0, 800, 600).
        int h = w * aspectY / aspectX;
        if (h > height) {
            h = height;
            w = h * aspectX / aspectY;
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF frame = new RectF(getCropRect());
        getImageMatrix().mapRect(frame);
        // The image matrix maps into the content area, so the padding is added to reach view
        // coordinates.
        frame.offset(getPaddingLeft(), getPaddingTop());
        // Four strips surround the frame: full width above and below it, then left and right only
        // between its top and bottom, so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
    }
}
