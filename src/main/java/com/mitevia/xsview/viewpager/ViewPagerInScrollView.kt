/*
 * Lets a ViewPager nested in a vertical scroll container keep horizontal swipes while handing
 * vertical drags to the parent, deciding again on every touch move.
 */
package com.mitevia.xsview.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ScrollView里面嵌套的ViewPager 需要重写ViewPager
 */
class ViewPagerInScrollView(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var lastX: Float
    var lastY: Float
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            val x = rawX
            val y = rawY
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // On press the parent is blocked from intercepting until a move shows the
                    // direction.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> run {
                    val absX = 0.0f + Math.abs(x - lastX)
                    val absY = 0.0f + Math.abs(y - lastY)
                    // Compares movement since the last move in screen coordinates. dx 12 and dy 5
                    // keeps the gesture in the pager; dx 3 and dy 9 lets the parent scroll.
                    if (absX >= absY) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                    lastX = x
                    lastY = y
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    init {
        lastY = -1f
        lastX = lastY
    }
}
