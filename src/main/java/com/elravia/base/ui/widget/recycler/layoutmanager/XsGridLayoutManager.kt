/*
 * Wraps GridLayoutManager so that exceptions thrown while laying out children, collecting prefetch
 * positions or scrolling horizontally are caught and logged at debug level through Timber instead
 * of leaving RecyclerView's layout or scroll pass. Each override calls the matching super method
 * inside try/catch and, on failure, builds a message from the method name, the exception message,
 * logTag and AppUtils.versionName. Predictive item animations are turned off, and vertical
 * scrolling also needs verticalScrollEnabled.
 */
package com.elravia.base.ui.widget.recycler.layoutmanager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravia.base.util.AppUtils
import timber.log.Timber

class XsGridLayoutManager : GridLayoutManager {

    /**
     * The only constructor takes an attribute set, so spanCount and orientation are read from
     * those attributes rather than passed from code.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private var verticalScrollEnabled = true

    private var logTag = "XsGridLayoutManager"


    /**
     * Returning false means RecyclerView runs no pre-layout pass for this manager, so item changes
     * animate as plain appear and disappear rather than predictively.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        // Both must hold: the flag can veto vertical scrolling but cannot enable it when the grid
        // is horizontal.
        return verticalScrollEnabled && super.canScrollVertically()
    }

    override fun collectAdjacentPrefetchPositions(dx: Int, dy: Int, state: RecyclerView.State?, layoutPrefetchRegistry: RecyclerView.LayoutManager.LayoutPrefetchRegistry?) {
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        } catch (e: Exception) {
            val errorMsg = "collectAdjacentPrefetchPositions_${e.message}_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag)
                    .d(e, errorMsg)
        }
    }

    override fun collectInitialPrefetchPositions(adapterItemCount: Int, layoutPrefetchRegistry: RecyclerView.LayoutManager.LayoutPrefetchRegistry?) {
        try {
            super.collectInitialPrefetchPositions(adapterItemCount, layoutPrefetchRegistry)
        } catch (e: Exception) {
            val errorMsg = "collectInitialPrefetchPositions_${e.message}_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag)
                    .d(e, errorMsg)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            val errorMsg = "IndexOutOfBoundsException_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag)
                    .d(e, errorMsg)
        } catch (e: Exception) {
            val errorMsg = "${e.message}_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag)
                    .d(e, errorMsg)
        }
    }

    /**
     * On any exception the method reports 0 pixels scrolled, so RecyclerView treats the step as
     * consuming nothing; a dx of 40 that throws returns 0 instead of 40.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var scrolled = 0
        try {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            val errorMsg = "scrollHorizontallyBy_IndexOutOfBoundsException_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag)
                    .d(e, errorMsg)
        } catch (e: Exception) {
            val errorMsg = "scrollHorizontallyBy_${e.message}_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag)
                    .d(e, errorMsg)
        }
        return scrolled
    }
}
