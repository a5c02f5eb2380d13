/*
 * Applies the same guard as the grid wrapper to LinearLayoutManager: layout, both prefetch
 * collectors and vertical scrolling run their super call inside try/catch, and any caught
 * exception is logged at debug level with logTag and AppUtils.versionName appended. Unlike the
 * grid and staggered versions, its overrides take non-null Recycler, State and registry
 * parameters, and it offers code-side constructors besides the attribute one.
 */
package com.elravia.base.ui.widget.recycler.layoutmanager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravia.base.util.AppUtils
import timber.log.Timber

/**
 *  捕获布局、预取与滚动时抛出的异常并记录日志
 * */
class XsLinearLayoutManager : LinearLayoutManager {

    private var logTag = "XsLinearLayoutManager"

    constructor(context: Context) : super(context)

    /**
     * orientation goes straight to LinearLayoutManager, which takes HORIZONTAL or VERTICAL;
     * reverseLayout lays items out starting from the end.
     */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun collectAdjacentPrefetchPositions(dx: Int, dy: Int, state: RecyclerView.State, layoutPrefetchRegistry: RecyclerView.LayoutManager.LayoutPrefetchRegistry) {
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        } catch (e: Exception) {
            val errorMsg = "collectAdjacentPrefetchPositions_${e.message}_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag).d(e, errorMsg)
        }
    }

    override fun collectInitialPrefetchPositions(adapterItemCount: Int, layoutPrefetchRegistry: RecyclerView.LayoutManager.LayoutPrefetchRegistry) {
        try {
            super.collectInitialPrefetchPositions(adapterItemCount, layoutPrefetchRegistry)
        } catch (e: Exception) {
            val errorMsg = "collectInitialPrefetchPositions_${e.message}_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag).d(e, errorMsg)
        }
    }

    /**
     * IndexOutOfBoundsException is matched before the broader Exception catch; either way the
     * layout pass ends with whatever children super had placed before the throw.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            val errorMsg = "IndexOutOfBoundsException_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag).d(e, "onLayoutChildren: $errorMsg")
        } catch (e: Exception) {
            val errorMsg = "${e.message}_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag).d(e, errorMsg)
        }
    }

    /**
     * A thrown exception yields 0, so RecyclerView sees no vertical movement consumed; horizontal
     * scrolling is not wrapped and goes straight to LinearLayoutManager.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        var scrolled = 0
        try {
            scrolled = super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            val errorMsg = "scrollVerticallyBy_IndexOutOfBoundsException_${e.message}${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag).d(e, errorMsg)
        } catch (e: Exception) {
            val errorMsg = "scrollVerticallyBy_${e.message}_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag).d(e, errorMsg)
        }
        return scrolled
    }
}
