package com.elravia.base.util.activity

import android.app.Activity
import java.util.Stack

/**
 * The stack of live activities kept by [AppActivityTracker].
 */
interface ActivityStack {
    fun getStack(): Stack<Activity>

    fun clear()

    /**
     * Non-null in Kotlin, so callers make no null check.
     */
    val currentActivity: Activity

    fun removeActivity(activity: Activity?): Boolean
}
