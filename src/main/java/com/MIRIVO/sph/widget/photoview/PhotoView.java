/*
 * Shows a picture through two matrices. baseMatrix fits the drawable into the view, and suppMatrix
 * holds the user's zoom and pan. applyMatrix combines them into drawMatrix, corrects the position
 * and hands the result to the ImageView. Pinches and double taps post scales into suppMatrix and
 * drags post translations, and each of these ends in applyMatrix. getScale reads only suppMatrix,
 * so 1 means fitted. A new drawable clears the zoom, and a size change refits the base.
 */
package com.MIRIVO.sph.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrolia.basekit.listener.OnItemClickListener;

/**
 * An ImageView for looking at a picture: it starts fitted to the view, zooms by pinching (1x to 3x)
 * or by a double tap (1x/2x), and pans while zoomed. A single tap goes to the OnItemClickListener,
 * a long press to the OnLongClickListener.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * The zoom and pan relative to the fitted picture; applyMatrix also adds its position
     * corrections here, so they persist.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused by each applyMatrix call for the picture's bounds on screen.
     */
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnItemClickListener clickListener;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // The scale stays between 1x and 3x.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                // For example, at 2.5x a factor of 1.5 is cut to 3 / 2.5 = 1.2, ending at 3x.
                // Scaling about the focus keeps the point between the fingers still.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pinching also moves the fingers, so drags are ignored while a scale gesture
                // runs.
                if (scaleDetector.isInProgress()) return false;
                // distanceX is the previous position minus the new one, so it is negated to move
                // the picture with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The listener gets this view, a null view argument and position 0.
                if (clickListener != null) clickListener.onItemClick(PhotoView.this, null, 0);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x it jumps to 2x, otherwise it returns to 1x. At 1.5x the factor is 2 /
                // 1.5 ≈ 1.33; at 3x it is 1 / 3.
                float target = getScale() < DOUBLE_TAP_SCALE ? DOUBLE_TAP_SCALE : 1f;
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void setOnIClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    private float getScale() {
        // Reads only the X scale; every scale posted to suppMatrix is uniform, so this value
        // stands for both axes.
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a picture the view acts as a plain ImageView and the detectors are not fed.
        if (getDrawable() == null) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed in, the pager around the picture must not take the drag.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        // Claims every event once a picture is set, so the detectors receive the rest of each
        // gesture.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set the picture before this class's fields exist.
        if (suppMatrix == null) return;
        // A new picture starts unzoomed and the base is refitted to its size.
        suppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the user's zoom but refits the base to the new view size.
        updateBaseMatrix();
    }

    /** Fits the picture into the view, centred, as FIT_CENTER would. */
    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        // Until the view is laid out, or for a drawable without an intrinsic size, the base stays
        // the identity.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the picture over the view (or centred where it is smaller) and shows the result. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            // A picture no wider than the view is centred. If it is wider, a gap on the left (left
            // > 0) is closed by moving it left, and a gap on the right by moving it right. For
            // example, with a view 1080 wide and a picture 2160 wide at left 100, dx = -100.
            float dx = rect.width() <= getWidth() ? (getWidth() - rect.width()) / 2 - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < getWidth() ? getWidth() - rect.right : 0;
            float dy = rect.height() <= getHeight() ? (getHeight() - rect.height()) / 2 - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < getHeight() ? getHeight() - rect.bottom : 0;
            // The correction goes into suppMatrix too, so the next gesture starts from the
            // corrected position.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }
}
