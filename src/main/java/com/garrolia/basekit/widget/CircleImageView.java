/*
 * On each draw it wraps the current image's bitmap in a clamped BitmapShader. It scales and
 * centres the bitmap to cover the padded content box, then paints a circle with a radius of half
 * the box's shorter side. Drawables that aren't bitmaps are first rendered into a reused
 * off-screen bitmap by getBitmap.
 */
package com.garrolia.basekit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws its image centre-cropped into the largest circle that fits the view (avatars, logos).
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    /**
     * Off-screen target for drawables that aren't bitmaps; it is allocated again only when the
     * needed size changes.
     */
    private Bitmap bitmap;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap source = getBitmap();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // super.onDraw is never called, so the image appears only through this circle. With no
        // bitmap or an empty content box, only the background shows.
        if (source == null || width <= 0 || height <= 0) return;
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Cover scale: a 100×50 bitmap in an 80×80 box gives max(0.8, 1.6) = 1.6, so it becomes
        // 160×80 and spills out at the sides.
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        shaderMatrix.setScale(scale, scale);
        // In that example the x offset is (80 − 160) / 2 = −40 plus the left padding, and the y
        // offset is 0 plus the top padding, which centres the overflow.
        shaderMatrix.postTranslate(getPaddingLeft() + (width - source.getWidth() * scale) / 2f,
                getPaddingTop() + (height - source.getHeight() * scale) / 2f);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, paint);
    }

    /** The drawable as a bitmap; other drawables (placeholders, cross-fades) are drawn anew each time. */
    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        // A drawable with no intrinsic size takes the view's size, at least 1, so createBitmap
        // never gets a zero dimension.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        // Clears the last frame so the transparent parts of the new drawing don't show old pixels.
        bitmap.eraseColor(Color.TRANSPARENT);
        // The on-screen bounds are saved and restored around the off-screen draw, so the
        // drawable's normal layout is left unchanged.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }
}
