/*
 * Controls a FloatingActionButton inside a CoordinatorLayout by reacting to nested scrolls.
 * onStartNestedScroll accepts only vertical scrolls, and onNestedScroll then sets the button's
 * alpha from the scroll direction.
 */
package com.MIRIVO.sph.business.buy.detail.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * @Description 返回顶部按钮Behavior
 */
class TopBtnBehavior(context: Context, attributeSet: AttributeSet) :
    FloatingActionButton.Behavior(context, attributeSet) {
    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // The base behavior runs first, so the alpha change below is applied after its own
        // handling.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // 向上
        if ((dyConsumed > 0 || dyUnconsumed > 0) && child.alpha == 0f) {
            child.alpha = 1f
        }
        // 向下
        else if ((dyConsumed < 0 || dyUnconsumed < 0) && child.alpha == 1f) {
            child.alpha = 1f
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Returns true only when axes is exactly SCROLL_AXIS_VERTICAL. A scroll that reports both
        // axes or only horizontal is not accepted, so onNestedScroll is not delivered for it.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }
}
