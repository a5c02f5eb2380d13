/*
 * Wraps Glide image loading in ImageView extensions. Each one first checks that the view's context
 * can still host a load, then builds high-priority RequestOptions with an optional placeholder.
 * Transforms such as circle crop, center crop, rounded or per-corner corners are applied first,
 * and those options are merged after them. The result goes into the view itself or a custom
 * target. Two variants resize the view's layout params from the loaded drawable's dimensions.
 */
@file:JvmName("ImageViewKt")

package com.elravia.base.ui.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.elravia.base.R
import com.elravia.base.glide.CornerTransform

/**
 * Returns a fresh RequestOptions carrying the placeholder resource and HIGH priority. Callers
 * apply it after their transform options.
 */
@SuppressLint("CheckResult")
private fun ImageView.buildOptions(holder: Int, enable: Boolean): RequestOptions = RequestOptions().apply {
    placeholder(holder)
    priority(Priority.HIGH)
}

/**
 * Same as buildOptions but sets no placeholder, for loads that should show nothing while pending.
 */
@SuppressLint("CheckResult")
private fun ImageView.buildNoPlaceholderOptions(enable: Boolean): RequestOptions = RequestOptions().apply {
    priority(Priority.HIGH)
}

// A missing context or a finishing/destroyed activity means no load should be started.
private fun isContextInvalid(context: Context?): Boolean {
    // A null context counts as invalid. A context that is not an Activity, such as an application
    // context, is always treated as valid.
    context ?: return true
    if (context is Activity) {
        if (context.isFinishing || context.isDestroyed) return true
    }
    return false
}

/**
 * circleCrop is added to the shared options, so the placeholder and priority still apply alongside
 * the circular crop.
 */
fun ImageView.loadCircleImage(url: String?, @DrawableRes placeholder: Int = R.drawable.user_head_default, enableHardwareConfig: Boolean = true) {
    if (isContextInvalid(context)) return
    val option = buildOptions(placeholder, enableHardwareConfig).circleCrop()
    Glide.with(context).load(url).apply(option).into(this)
}

/**
 * Uses no RequestOptions at all, so neither a placeholder nor HIGH priority is set.
 */
fun ImageView.loadIcon(url: String?) {
    if (isContextInvalid(context)) return
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadImage(resId: Int, @DrawableRes placeholder: Int = R.drawable.logo_ditu_big, enableHardwareConfig: Boolean = true) {
    val option = buildOptions(placeholder, enableHardwareConfig)
    if (isContextInvalid(context)) return
    Glide.with(context).load(resId).apply(option).into(this)
}

fun ImageView.loadImage(path: String, @DrawableRes placeholder: Int = R.drawable.logo_ditu_big, disallowHardwareConfig: Boolean = true) {
    if (isContextInvalid(context)) return
    val option = buildOptions(placeholder, disallowHardwareConfig)
    Glide.with(context).load(path).apply(option).into(this)
}

/**
 * Decodes to a Bitmap rather than a Drawable. disallowHardwareConfig forces a non-hardware bitmap
 * config. The result reaches the view through a CustomTarget instead of Glide's view target.
 */
fun ImageView.loadImageCustomTarget(path: String, @DrawableRes placeholder: Int, disallowHardwareConfig: Boolean) {
    if (isContextInvalid(context)) return
    val option = buildOptions(placeholder, disallowHardwareConfig)
    Glide.with(context).asBitmap().load(path)
        .apply(option)
        .disallowHardwareConfig()
        .into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            // The target is not bound to the view, so the bitmap has to be set on it by hand.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setImageBitmap(resource)
            }
        })
}

fun ImageView.loadImageNoPlaceholder(path: String, disallowHardwareConfig: Boolean = true) {
    if (isContextInvalid(context)) return
    val option = buildNoPlaceholderOptions(disallowHardwareConfig)
    Glide.with(context).load(path)
        .apply(option)
        .into(this)
}

/**
 * Once loaded, the view's height is recomputed from its current layout width and the drawable's
 * aspect ratio. layoutParams.width must therefore already hold a concrete pixel value.
 */
fun ImageView.loadImageWithScale(path: String) {
    if (isContextInvalid(context)) return
    Glide.with(context).load(path)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (resource != null) {
                    val width = resource.minimumWidth
                    val height = resource.minimumHeight

                    // Example: a layout width of 600 and a drawable of 300×150 give 600 × (150 /
                    // 300) = 300 for the height.
                    layoutParams.height = (layoutParams.width * (height * 1.0 / width)).toInt()
                }
                // Returning false lets Glide go on to put the drawable into the view.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves error handling to Glide's normal path.
                return false
            }
        }).into(this)
}

/**
 * CenterCrop runs before RoundedCorners, so corners are rounded on the cropped image. The default
 * radius is 3 passed through UiUtils.dipToPxSystem.
 */
fun ImageView.loadRoundCornerImage(resId: Int, @Px radius: Int = UiUtils.dipToPxSystem(3),
                                   @DrawableRes placeholder: Int = R.drawable.logo_ditu_big, disallowHardwareConfig: Boolean = true) {
    if (isContextInvalid(context)) return
    val option = buildOptions(placeholder, disallowHardwareConfig)
    Glide.with(context)
            .load(resId)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
            .apply(option)
            .into(this)
}

/**
 * Each corner gets its own CornerTransform with its own radius, and every corner defaults to 0.
 * MultiTransformation runs them in order after CenterCrop.
 */
fun ImageView.loadRoundCornerImage(path: String, @Px topLeft: Int = 0, @Px topRight: Int = 0,
                                   @Px bottomLeft: Int = 0, @Px bottomRight: Int = 0,
                                   @DrawableRes placeholder: Int = R.drawable.logo_ditu_big) {
    if (isContextInvalid(context)) return

    val topLeftTransForm = CornerTransform(topLeft, CornerTransform.CornerType.TOP_LEFT)
    val topRightTransForm = CornerTransform(topRight, CornerTransform.CornerType.TOP_RIGHT)
    val bottomLeftTransForm = CornerTransform(bottomLeft, CornerTransform.CornerType.BOTTOM_LEFT)
    val bottomRightTransForm = CornerTransform(bottomRight, CornerTransform.CornerType.BOTTOM_RIGHT)

    // The crop must come first so each corner is cut on the final, cropped bitmap.
    val multi = MultiTransformation<Bitmap>(CenterCrop(), topLeftTransForm, topRightTransForm,
            bottomLeftTransForm, bottomRightTransForm)
    val option = buildOptions(placeholder, false)
    Glide.with(context)
            .load(path)
            .apply(RequestOptions.bitmapTransform(multi))
            .apply(option)
            .into(this)
}

/**
 * Same as the resource-id overload, but the model is a path string.
 */
fun ImageView.loadRoundCornerImage(path: String, @Px radius: Int = UiUtils.dipToPxSystem(3),
                                   @DrawableRes placeholder: Int = R.drawable.logo_ditu_big, disallowHardwareConfig: Boolean = true) {
    if (isContextInvalid(context)) return
    val option = buildOptions(placeholder, disallowHardwareConfig)
    Glide.with(context).load(path)
        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
        .apply(option)
        .into(this)
}

/**
 * Same crop and rounding as loadRoundCornerImage, but without a placeholder.
 */
fun ImageView.loadRoundCornerImageNoPlaceholder(path: String, @Px radius: Int = UiUtils.dipToPxSystem(3),
                                   disallowHardwareConfig: Boolean = true) {
    if (isContextInvalid(context)) return
    val option = buildNoPlaceholderOptions(disallowHardwareConfig)
    Glide.with(context).load(path)
        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
        .apply(option)
        .into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadScaleIcon(url: String?) {
    if (isContextInvalid(context)) return

    // The placeholder is the view's current drawable, so whatever the view shows stays visible
    // during the load. After loading, the width is set from the view's layout height times the
    // image's aspect ratio.
    Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Example: a 200×100 image gives a ratio of 2.0, so a height of 90 becomes a width of
            // 180. A null resource gives 0.0, which makes the width 0.
            val aspectRatio: Double =
                if (null != resource) resource.intrinsicWidth.toDouble() / resource.intrinsicHeight
                else 0.0
            // Reassigning layoutParams, rather than only mutating them, goes through
            // View.setLayoutParams, which requests a new layout.
            layoutParams = layoutParams.apply {
                width = (height * aspectRatio).toInt()
            }
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    })
        .placeholder(drawable)
        .into(this)
}

fun ImageView.loadWebp(@DrawableRes resId: Int) {
    val centerCrop = CenterCrop()
    // The same CenterCrop instance is wrapped here so WebpDrawable results are cropped like plain
    // bitmaps.
    val webpDrawableTransformation = WebpDrawableTransformation(centerCrop)
    if (isContextInvalid(context)) return

    // The same bitmap transformation is also registered for WebP drawables.
    Glide.with(this).load(resId)
        .optionalTransform(centerCrop)
        .optionalTransform(WebpDrawable::class.java, webpDrawableTransformation)
        .into(this)
}

/**
 * Returns the receiver with its own type T so calls can be chained.
 */
fun <T: ImageView> T.scaleCenterInside(): T {
    scaleType = ImageView.ScaleType.CENTER_INSIDE
    return this
}
