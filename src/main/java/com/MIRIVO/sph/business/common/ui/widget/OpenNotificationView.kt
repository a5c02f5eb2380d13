/*
 * Notice view that is visible only while NotificationHelper reports notifications disabled. It
 * sends an exposure event on each check that finds them disabled. Clicking it sends a click event
 * tagged with the current type and opens the notification settings, and refresh re-runs the check.
 */
package com.MIRIVO.sph.business.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.elravia.base.reflect.ClassNames
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.util.NotificationHelper

class OpenNotificationView @JvmOverloads constructor
    (context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    NoticeView(context, attributeSet, defStyleAttr) {
    // updateVisibility first runs inside NoticeView's init, before this initializer, so type is
    // still null there and the exposure event falls back to an empty string; setType affects only
    // later events.
    private var type = ""

    override fun initView() {
        super.initView()
        updateVisibility()
        setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            AnalyticsTracker
                .send(
                    CustomHitBuilder("notificationClick")
                        .setEventPage(ClassNames.annotationName(context.javaClass))
                        .setProperty("type", type)
                )
            NotificationHelper.openNotificationsSetting(context)
        }
    }

    // Re-runs the check, so each call while notifications stay disabled sends another exposure
    // event.
    fun refresh(){
          updateVisibility()
    }

    fun setType(type: String) {
        this.type = type
    }

    private fun updateVisibility(){
        visibility = if (NotificationHelper.notificationEnabled()) View.GONE else {
            AnalyticsTracker
                .send(
                    CustomHitBuilder("notificationExpose")
                        .setEventPage(ClassNames.annotationName(context.javaClass))
                        .setProperty("type", (type as String?) ?: "")
                )
            View.VISIBLE
        }
    }
}
