/*
 * Keeps live activities in a stack in creation order: each is pushed when reported created and
 * removed when reported destroyed, so the top is the newest one still alive, not always the one in
 * front; the other callbacks only log.
 */
package com.elravia.base.util.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack
import timber.log.Timber

/**
 * activity栈管理
 */
internal class ActivityStackTracker : Application.ActivityLifecycleCallbacks, ActivityStack {
    private val TAG = "ActivityLifeCycleDelegate"
    private val activityStack = Stack<Activity>()

    /**
     * Returns the live stack itself, so changes made by callers affect currentActivity.
     */
    override fun getStack(): Stack<Activity> {
        return activityStack
    }

    override fun clear() {
        activityStack.clear()
    }

    /**
     * Throws NoSuchElementException when the stack is empty.
     */
    override val currentActivity: Activity
        get() = activityStack.lastElement()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Timber.tag(TAG).d("onActivityCreated - add activity: ${activity.javaClass.canonicalName}")
        activityStack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.tag(TAG).d("onActivityDestroyed - remove activity: ${activity.javaClass.canonicalName}")
        // Removes by equality from any position, not only the top; an activity not in the stack
        // leaves it unchanged.
        activityStack.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.tag(TAG).d("onActivityPaused: ${activity.javaClass.canonicalName}")
    }

    /**
     * Removes nothing: it tells whether the given activity is the top, and throws like
     * currentActivity on an empty stack.
     */
    override fun removeActivity(activity: Activity?): Boolean {
        return currentActivity == activity
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.tag(TAG).d("onActivityResumed: ${activity.javaClass.canonicalName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.tag(TAG).d("onActivityStarted: ${activity.javaClass.canonicalName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.tag(TAG).d("onActivityStopped: ${activity.javaClass.canonicalName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
