/*
 * A Glide transformation that first center-crops to the target size through CenterCrop, then
 * paints the result into a same-size bitmap with rounded corners of a fixed pixel radius. equals,
 * hashCode and updateDiskCacheKey all depend only on the class id and the radius. Glide's memory
 * and disk caches therefore treat two instances with the same radius as the same transformation.
 */
package com.garrolia.basekit.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransform extends CenterCrop {
    private static final String ID = "com.garrolia.basekit.utils.image.RoundedCornersTransform";
    /**
     * The id bytes are computed once and reused for every cache-key update.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    private int radius = 0;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;

    }

    /**
     * The radius is used as pixels with no density scaling, and a radius of 0 gives square
     * corners.
     */
    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // super.transform returns the outWidth×outHeight center crop, so the corners are rounded
        // on the cropped image, not on the source.
        return roundCorners(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // For example, radius 12 gives ID.hashCode() * 31 + 12. This stays consistent with equals,
        // which compares only the radius.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes, for example 12 as 00 00 00 0C, so
        // different radii produce different disk-cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
