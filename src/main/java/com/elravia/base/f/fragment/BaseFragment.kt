/*
 * Sends page analytics for a fragment. Each resume while visible records a start time and sends a
 * page view. Each pause while visible sends the page duration measured from that start time.
 * Subclasses can override the tag, id and type sent.
 */
package com.elravia.base.f.fragment

import androidx.fragment.app.Fragment
import timber.log.Timber
import com.elravia.base.reflect.ClassNames
import com.elravia.base.tracking.AnalyticsTracker

open class BaseFragment : Fragment() {

    /**
     * Logs under the runtime subclass's simple name, so each page logs under its own tag; the hash
     * code tells instances of one class apart.
     */
    private fun logLifecycle(logMsg: String) {
        val simpleName = javaClass.simpleName
        Timber.tag(simpleName).i("hashCode = ${hashCode()} : $logMsg")
    }

    // 页面开始时间
    private var startTime: Long = 0

    open var pageTag: String = ClassNames.annotationName(javaClass)
    open var pageId: String? = null
    open var pageType: Int = 0

    open fun reportStart() {
        // Must run before the matching onPause so the duration counts from this resume and not
        // from zero or an earlier one.
        startTime = System.currentTimeMillis()
        AnalyticsTracker.buildAndSendPageView(pageTag, referKey = pageId, pagePath = ClassNames.qualifiedName(javaClass), isHtml = pageType)
    }

    override fun onPause() {
        super.onPause()
        logLifecycle("pause....")
        // The page duration is sent only when the fragment is paused while visible; a hidden
        // fragment that pauses sends none.
        if (!isHidden) {
            AnalyticsTracker.sendPageDuration(pageTag, startTime)
        }
    }

    override fun onResume() {
        super.onResume()
        logLifecycle("resume ....")
        if (!isHidden) {
            reportStart()
        }
    }

}
