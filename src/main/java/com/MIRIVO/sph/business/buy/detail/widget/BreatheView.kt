package com.MIRIVO.sph.business.buy.detail.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A dot that "breathes": a solid core circle with a ring around it that grows by the diffuse
 * width and fades out, once per duration, for as long as the view is attached.
 */
class BreatheView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val corePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val diffusePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var duration = 2000L
    private var coreRadius = 0
    private var diffuseWidth = 0
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    fun setDuration(duration: Int): BreatheView = apply { this.duration = duration.toLong() }

    fun setCoreRadius(radius: Int): BreatheView = apply { coreRadius = radius }

    fun setDiffuseWidth(width: Int): BreatheView = apply { diffuseWidth = width }

    fun setCoreColor(color: Int): BreatheView = apply { corePaint.color = color }

    fun setDiffuseColor(color: Int): BreatheView = apply { diffusePaint.color = color }

    /** Starts (or restarts) the breathing with the values set so far. */
    fun start() {
        // The old animator is cancelled first so restarts never stack two animations.
        animator?.cancel()
        // The size depends on coreRadius and diffuseWidth, so it is measured again with the new
        // values.
        requestLayout()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@BreatheView.duration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Room for the fully grown ring: radius 10 and width 6 ask for 32 px each way.
        val size = (coreRadius + diffuseWidth) * 2
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The ring fades as it grows: fraction 0.5 gives alpha 127 and radius coreRadius plus half
        // the width.
        diffusePaint.alpha = ((1 - fraction) * 255).toInt()
        canvas.drawCircle(cx, cy, coreRadius + diffuseWidth * fraction, diffusePaint)
        canvas.drawCircle(cx, cy, coreRadius.toFloat(), corePaint)
    }

    override fun onDetachedFromWindow() {
        // The loop stops on detach; start() must be called again after reattaching.
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }
}
