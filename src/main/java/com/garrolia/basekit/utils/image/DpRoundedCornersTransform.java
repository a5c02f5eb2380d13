/*
 * A Glide bitmap transformation that redraws the source at its own size into an ARGB_8888 bitmap
 * with rounded corners. The radius is given in dp and converted to pixels once, in the
 * constructor. transform ignores the requested output size and only rounds the corners. The disk
 * cache key is built from the class name plus the pixel radius.
 */
package com.garrolia.basekit.utils.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class DpRoundedCornersTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    /**
     * Corner radius in pixels, held per instance.
     */
    private float radius = 0.0f;
    public DpRoundedCornersTransform(Context context, int dpRadius) {
        super();
        // The conversion uses the system display density, not the passed context. For example, 8dp
        // at density 3.0 gives a 24 px radius.
        radius =  Resources.getSystem().getDisplayMetrics().density * dpRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmapCorners(pool, toTransform);
    }

    /**
     * The radius is part of the cache key, so cached results for different radii are told apart.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("com.garrolia.basekit.utils.image.DpRoundedCornersTransform" + radius).getBytes(CHARSET));
    }
    private Bitmap roundBitmapCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A pooled bitmap of the same size is reused when the pool has one; otherwise a new one is
        // allocated.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader paints the source's pixels only inside the rounded rectangle, so the corner
        // areas outside it stay transparent in the ARGB_8888 result.
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;

    }
}
