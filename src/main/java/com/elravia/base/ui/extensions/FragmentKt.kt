/*
 * Adds a group of fragments to one container and later switches which one is on screen. Both steps
 * use hide/show together with a max-lifecycle cap, so only the visible fragment can reach RESUMED
 * and hidden ones stay at STARTED. loadFragments must run first to add the fragments.
 * showHideFragment then acts on every fragment the activity's support FragmentManager holds.
 */
@file:JvmName("FragmentKt")

package com.elravia.base.ui.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

fun FragmentActivity.loadFragments(containerId: Int, resumeIndex: Int, vararg fragments: Fragment) {
    addFragments(containerId, resumeIndex, supportFragmentManager, *fragments)
}

/**
 * 添加fragment，并指定显示在屏幕上的Fragment
 */
private fun addFragments(
    containerId: Int,
    resumeIndex: Int,
    fragmentManager: FragmentManager,
    vararg fragments: Fragment
) {
    // An empty vararg throws before any transaction is begun, so nothing is added.
    val count = fragments.size
    if (count == 0) {
        throw IllegalStateException("fragments must not empty")
    }
    fragmentManager
        .beginTransaction()
        .apply {
            // Each fragment is tagged with its class name, so two fragments of the same class
            // share one tag.
            fragments.forEachIndexed { index, it ->
                add(containerId, it, it::class.java.name)
                // Only the fragment whose position equals resumeIndex is left visible. For
                // example, with three fragments and resumeIndex 1, fragments 0 and 2 are hidden.
                // An index outside 0 until count hides all of them.
                if (resumeIndex == index) {
                    setMaxLifecycle(it, Lifecycle.State.RESUMED)
                } else {
                    hide(it)
                    setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
        }
        .commit()
}

/**
 * 显示Fragment，隐藏其他fragment
 */
fun FragmentActivity.showHideFragment(showFragment: Fragment) {
    showOnlyFragment(supportFragmentManager, showFragment)
}

private fun showOnlyFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    fragmentManager
        .beginTransaction()
        .apply {
            show(fragment)
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)

            // The filter covers every fragment in the manager, not only those added by
            // loadFragments. So any other fragment in the activity is also hidden and capped at
            // STARTED.
            fragmentManager
                .fragments
                .filter { it != fragment }
                .forEach {
                    hide(it)
                    setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
        }
        .commit()
}
