/*
 * Applies the same guard to StaggeredGridLayoutManager: the layout pass, the two prefetch
 * collectors and horizontal scrolling call super inside try/catch and log any exception at debug
 * level via Timber with logTag and AppUtils.versionName. Predictive animations are disabled, and
 * vertical scrolling is not wrapped.
 */
package com.elravia.base.ui.widget.recycler.layoutmanager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elravia.base.util.AppUtils
import timber.log.Timber

class XsStaggeredGridLayoutManager : StaggeredGridLayoutManager {

    /**
     * Only the attribute-based constructor exists, so span count and orientation come from the
     * attribute set.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private var logTag = "XsStaggeredGridLayoutManager"


    /**
     * With no predictive pre-layout pass, onLayoutChildren runs once per layout instead of once
     * for pre-layout and once for the real layout.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }


    /**
     * The annotation only silences lint's restricted-API check; on failure the registry keeps just
     * the positions super added before the throw.
     */
    @SuppressLint("RestrictedApi")
    override fun collectAdjacentPrefetchPositions(dx: Int, dy: Int, state: RecyclerView.State?, layoutPrefetchRegistry: RecyclerView.LayoutManager.LayoutPrefetchRegistry?) {
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        } catch (e: Exception) {
            val errorMsg = "collectAdjacentPrefetchPositions_${e.message}_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag)
                    .d(e, errorMsg )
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

    /**
     * Exceptions during staggered layout are logged and swallowed, leaving children as super had
     * placed them before the throw.
     */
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
     * Caught failures return 0 pixels scrolled; a dx of 30 that throws consumes nothing, so that
     * drag or fling step makes no horizontal progress.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var scrolled = 0
        try {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            val errorMsg = "scrollVerticallyBy_IndexOutOfBoundsException_${e.message}${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag)
                    .d(e, errorMsg)
        } catch (e: Exception) {
            val errorMsg = "scrollVerticallyBy_${e.message}_${logTag}_${AppUtils.versionName}"
            Timber.tag(logTag)
                    .d(e, errorMsg)
        }
        return scrolled
    }
}
