/*
 * A Glide bitmap transformation that rounds one chosen corner. It draws the whole source as a
 * rounded rectangle through a clamped bitmap shader, then paints square patches from the same
 * shader over the corners that stay sharp. equals, hashCode and the disk cache key all use radius
 * and corner type, so instances with the same pair share cached results.
 */
package com.elravia.base.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds one corner of the bitmap with [radius] pixels; the other three stay square.
 */
class CornerTransform(private val radius: Int, private val cornerType: CornerType) : BitmapTransformation() {

    enum class CornerType { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A radius of zero or less returns the source unchanged, and no new bitmap is taken from
        // the pool.
        if (radius <= 0) return toTransform
        val width = toTransform.width
        val height = toTransform.height
        // The result keeps the source size; outWidth and outHeight are not used.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(result)
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, paint)
        // square the three corners that stay sharp
        val w = width.toFloat()
        val h = height.toFloat()
        // Example: radius 20 on a 100×80 bitmap with TOP_RIGHT repaints (0,0,20,20), (0,60,20,80)
        // and (80,60,100,80), so only the top-right corner stays round.
        if (cornerType != CornerType.TOP_LEFT) canvas.drawRect(0f, 0f, r, r, paint)
        if (cornerType != CornerType.TOP_RIGHT) canvas.drawRect(w - r, 0f, w, r, paint)
        if (cornerType != CornerType.BOTTOM_LEFT) canvas.drawRect(0f, h - r, r, h, paint)
        if (cornerType != CornerType.BOTTOM_RIGHT) canvas.drawRect(w - r, h - r, w, h, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CornerTransform$radius$cornerType".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean =
        other is CornerTransform && other.radius == radius && other.cornerType == cornerType

    override fun hashCode(): Int = "CornerTransform$radius$cornerType".hashCode()
}
