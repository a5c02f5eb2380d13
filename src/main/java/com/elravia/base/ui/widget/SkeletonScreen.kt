/*
 * Lays a placeholder layout over a container while content loads. The builder collects a layout
 * ID, a pulse duration, a shimmer flag and an optional color. It then inflates the layout into the
 * wrapped container, which must be a ViewGroup, and returns a shown SkeletonScreen. hide later
 * cancels the pulse and removes the placeholder.
 */
package com.elravia.base.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/**
 * A placeholder layout laid over a screen while its first data loads; built by
 * [ViewHolders.BindingViewHolder].
 */
class SkeletonScreen internal constructor(
    private val parent: ViewGroup,
    /** The inflated placeholder layout. */
    val mSkeletonLoadingView: View,
    private val duration: Long,
    private val shimmer: Boolean
) {
    private var animator: ObjectAnimator? = null

    fun show(): SkeletonScreen {
        // The view is added only when it has no parent yet, so calling show again does not add it
        // twice.
        if (mSkeletonLoadingView.parent == null) {
            parent.addView(mSkeletonLoadingView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        if (shimmer) {
            // Alpha runs from 1 to 0.5 and back without end. With the default 1000 ms, one fade
            // takes a second and a full pulse two seconds, until hide cancels it.
            animator = ObjectAnimator.ofFloat(mSkeletonLoadingView, "alpha", 1f, 0.5f).apply {
                this.duration = this@SkeletonScreen.duration
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
        return this
    }

    fun hide() {
        animator?.cancel()
        animator = null
        // removeView does nothing if the placeholder is no longer a child of parent.
        parent.removeView(mSkeletonLoadingView)
    }
}

object ViewHolders {
    /**
     * Builder of a [SkeletonScreen] over [view] (a ViewGroup).
     */
    class BindingViewHolder(private val view: View) {
        private var layoutId = 0
        private var duration = 1000L
        private var shimmer = true
        private var shimmerColor = 0
        private var angle = 0

        fun setLayoutId(layoutId: Int) = apply { this.layoutId = layoutId }
        fun setDuration(duration: Int) = apply { this.duration = duration.toLong() }
        fun setShimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }
        fun setShimmerColor(colorRes: Int) = apply { this.shimmerColor = colorRes }

        /** Angle of the shimmer band; the pulse used here has no direction. */
        fun setAngle(angle: Int) = apply { this.angle = angle }

        fun show(): SkeletonScreen {
            val parent = view as ViewGroup
            val skeleton = LayoutInflater.from(view.context).inflate(layoutId, parent, false)
            // A shimmerColor of 0 means none was set. Any other value is read as a color resource
            // and laid over the placeholder as its foreground.
            if (shimmerColor != 0) skeleton.foreground = android.graphics.drawable.ColorDrawable(ContextCompat.getColor(view.context, shimmerColor))
            return SkeletonScreen(parent, skeleton, duration, shimmer).show()
        }
    }
}
