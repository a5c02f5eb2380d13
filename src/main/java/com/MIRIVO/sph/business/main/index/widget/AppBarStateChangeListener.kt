/*
 * Turns AppBarLayout scroll offsets into one of four coarse states and calls onStateChanged only
 * when the state differs from the last one recorded. The absolute offset is compared with
 * totalScrollRange: zero means EXPANDED, the full range or more means COLLAPSED, a narrow band
 * short of full collapse is IDLE, and everything else is NONE.
 */
package com.MIRIVO.sph.business.main.index.widget

import com.google.android.material.appbar.AppBarLayout
import com.elravia.base.ui.extensions.dpToPx

/**
 *
 * AppBarLayout state change listener
 *
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE,
        NONE
    }

    /**
     * Starts as IDLE, so a first offset that lands in the IDLE band fires no callback.
     */
    private var state = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            verticalOffset == 0 -> {
                if (state != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                state = State.EXPANDED
            }
            Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (state != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                state = State.COLLAPSED
            }
            // With totalScrollRange 500px at a density where 20dp = 40px and 40dp = 80px, IDLE
            // covers absolute offsets strictly between 420 and 460; 420 and 460 themselves fall to
            // NONE.
            Math.abs(verticalOffset) < appBarLayout.totalScrollRange - 20.dpToPx()
                    && Math.abs(verticalOffset) > appBarLayout.totalScrollRange - 40.dpToPx() -> {
                if (state != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                state = State.IDLE
            }
            else -> {
                if (state != State.NONE) {
                    onStateChanged(appBarLayout, State.NONE)
                }
                state = State.NONE
            }
        }

    }

    /**
     * State change callback
     *
     * @param appBarLayout AppBarLayout
     * @param newState the new state
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout, newState: State)
}
