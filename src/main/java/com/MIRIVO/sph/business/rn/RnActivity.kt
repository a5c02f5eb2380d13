/*
 * Activity reached through the ARouter path "/startApp/rn", showing the React Native page named by
 * the injected pageName. Launch params come from the query string of a URI held in one string
 * extra, plus all intent extras. A new intent finds the instance showing the named page in the
 * tracked stack and stores its refresh flag and params there. It then finishes every activity
 * above the lowest such instance. On a later resume with refresh "1", that instance sends its
 * params to React as an event named after its page, then resets the flag.
 */
package com.MIRIVO.sph.business.rn

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.MIRIVO.sph.business.rn.base.BaseRnActivity
import com.MIRIVO.sph.business.rn.base.BaseRnModule
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.utils.TextUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.elravia.base.util.activity.AppActivityTracker

@Route(path = "/startApp/rn")
class RnActivity : BaseRnActivity() {
    companion object {
        /**
         * Returns the first RnActivity in the tracker stack whose pageName equals the argument. It
         * returns null if there is no tracker or no match, and a null pageName matches a null
         * argument.
         */
        fun findByPageName(pageName: String?): RnActivity? {
            val tracker = AppActivityTracker.instance.tracker
            return tracker?.getStack()?.let { stack ->
                stack.firstOrNull {
                    if (it is RnActivity) {
                        return@firstOrNull it.pageName.equals(pageName)
                    }
                    false
                } as RnActivity?
            }
        }
    }

    @Autowired(name = "pageName")
    @JvmField
    var pageName: String? = null

    private var params: Map<String, String>? = null
    /**
     * 刷新标记
     */
    private var refreshFlag: String = "0"

    /**
     * 提供默认返回空值
     */
    private fun getQueryParam(intent: Intent, param: String): String? {
        // Returns an empty string when the extra is missing. Uri.getQueryParameter throws
        // UnsupportedOperationException for opaque URIs, and that case also becomes an empty
        // string.
        val extra = intent.getStringExtra("NTeRQWvye18AkPd6G") ?: return ""
        return try {
            Uri.parse(extra).getQueryParameter(param)
        } catch (e: UnsupportedOperationException) {
            ""
        }
    }

    private fun parseParams(intent: Intent): Map<String, String>? {
        return intent.getStringExtra("NTeRQWvye18AkPd6G")?.let {
            TextUtils.splitQueryParameters(Uri.parse(it))
        }
    }


    override fun getLaunchParams(): Bundle {
        val bundle = Bundle().apply {
            // Storing the parsed map in params as a side effect lets onResume resend it after a
            // refresh.
            params = parseParams(intent)?.also { paramMap ->
                for ((key, value) in paramMap) {
                    putString(key, value)
                }
            }
            // Extras are added after the query values, so an extra with the same key overwrites
            // the query value.
            putAll(intent.extras)
        }
       return bundle
    }

    override fun getPageName(): String? {
        return pageName
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let { safeIntent ->
            val pageNameNotNull: String? = getQueryParam(safeIntent, "pageName")
            val refreshValue: String? = getQueryParam(safeIntent, "refresh")

            // The matched instance may be this activity or an older one. Setting its flag to "1"
            // makes its next onResume emit an event.
            findByPageName(pageNameNotNull)?.apply {
                if (refreshValue != null) {refreshFlag = refreshValue}
                params = parseParams(safeIntent)
            }
            finishPreviousPages(pageNameNotNull)
        }
    }
    private fun finishPreviousPages(currentPageName: String?) {
        val tracker = AppActivityTracker.instance.tracker ?: return
        val stack = tracker.getStack()
        val stackSize = stack.size
        if (stackSize <= 0) return

        // 最底部匹配页面之上的第一个位置
        var bottomIndex = 0
        var found = false

        // The loop runs to index 0 without breaking, so bottomIndex ends one past the lowest
        // match. For example, in a stack of 5 with matches at 1 and 3, bottomIndex is 2 and
        // indexes 4, 3 and 2 are finished.
        for (i in stackSize - 1 downTo 0) {
            val activity = stack[i]
            if (activity is RnActivity) {
                if (activity.pageName.equals(currentPageName)) {
                    bottomIndex = i + 1
                    found = true
                }
            }
        }

        // When the only match is at the top, bottomIndex equals stackSize and nothing is finished.
        if (found && stackSize - 1 >= bottomIndex) {
            for (i in stackSize - 1 downTo bottomIndex) {
                stack[i].finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Emits only once per refresh request, because the flag goes back to "0" afterwards.
        if (refreshFlag == "1") {
            val rnParams: WritableMap = Arguments.createMap().apply {
                params?.forEach { (key, value) ->
                    putString(key, value)
                }
            }

            pageName?.let {
                BaseRnModule.emitEvent(it, rnParams)
            }

            refreshFlag = "0"
        }
    }
}
