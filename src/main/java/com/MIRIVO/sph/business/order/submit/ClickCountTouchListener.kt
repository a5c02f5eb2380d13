/*
 * Touch listener that counts touch events and sends an analytics event for an input click without
 * ever consuming the touch.
 */
package com.MIRIVO.sph.business.order.submit

import android.view.MotionEvent
import android.view.View
import com.elravia.base.analytics.AnalyticsTracker

class ClickCountTouchListener : View.OnTouchListener {
    /**
     * The count lives in each listener instance, so separate views keep separate counts.
     */
    private var clickCount = 0
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Reports the input click once every second touch event.
        clickCount++
        if (clickCount == 2) {
            AnalyticsTracker.onEventWithJson("cpo_input_click")
            // Resetting to 0 keeps the count cycling 1, 2, 1, 2.
            clickCount = 0
        }
        // Returning false lets the view go on handling the touch as usual.
        return false
    }
}
