package com.elravia.base.ui.widget.state

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.elravia.base.R

/**
 * Wraps a content view and shows one of four states over it: content, loading, empty, error.
 * The error state offers a retry that calls the block given to [config].
 */
class StateLayout(context: Context) : FrameLayout(context) {

    enum class State { CONTENT, LOADING, EMPTY, ERROR }

    var state = State.CONTENT
        private set

    private var contentView: View? = null
    private var onRetry: (() -> Unit)? = null
    /**
     * Whether touches reach the content while loading; false blocks them.
     */
    private var touchEnabled = false
    private var cancelable = false
    private var silent = false

    private val loadingView: View = FrameLayout(context).apply {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // A tap on the loading view ends loading only when the last showLoading was cancelable.
        setOnClickListener { if (cancelable) showContent() }
    }

    private val emptyView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 14f
        setTextColor(0xFF999999.toInt())
    }

    private val errorView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 14f
        setTextColor(0xFF999999.toInt())
        text = "网络异常，点击重试"
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_network_error, 0, 0)
        setOnClickListener {
            // Loading shows before the retry block runs, so the block finds the layout in LOADING
            // and ends it by showing another state.
            showLoading()
            onRetry?.invoke()
        }
    }

    init {
        // The state views are added before any content, so wrap() puts the content at index 0
        // under them and they draw over it.
        for (v in listOf(loadingView, emptyView, errorView)) {
            v.visibility = View.GONE
            addView(v, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /** The block run when the user taps retry on the error state. */
    fun config(onRetry: () -> Unit): StateLayout = apply { this.onRetry = onRetry }

    /**
     * Puts this layout where [view] is in its parent (same layout params) and [view] inside it.
     */
    fun wrap(view: View?): StateLayout {
        // With null, nothing is wrapped and this layout comes back unchanged.
        view ?: return this
        val parent = view.parent as? ViewGroup
        if (parent != null) {
            // Index and params are read before the view is removed. Removing it frees that slot
            // for this layout, and the later addView needs a view without a parent.
            val index = parent.indexOfChild(view)
            val params = view.layoutParams
            parent.removeView(view)
            parent.addView(this, index, params)
        }
        contentView = view
        // Index 0 keeps the content under the state views. It fills this layout, whatever params
        // it had in its old parent.
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return this
    }

    fun showContent(): StateLayout = show(State.CONTENT)

    /**
     * [silent] keeps the content visible with no indicator; [cancelable] lets a tap end the
     * loading state; [retry] is the request's retry flag and changes nothing here.
     */
    @JvmOverloads
    fun showLoading(message: String? = null, silent: Boolean? = null, retry: Boolean? = null, cancelable: Boolean = false): StateLayout {
        // Only true counts, so null means not silent. Both flags are set on every call and carry
        // nothing over from an earlier load.
        this.silent = silent == true
        this.cancelable = cancelable
        return show(State.LOADING)
    }

    fun showEmpty(text: String?, resId: Int): StateLayout {
        // Null text shows nothing, and resId 0 shows no icon.
        emptyView.text = text ?: ""
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
        return show(State.EMPTY)
    }

    fun showError(): StateLayout = show(State.ERROR)

    /**
     * Shows the current state again; [touchEnabled] (when given) sets whether touches reach the
     * content while loading.
     */
    fun updateState(touchEnabled: Boolean? = null): StateLayout {
        // Null keeps the previous setting.
        touchEnabled?.let { this.touchEnabled = it }
        return show(state)
    }

    /**
     * While loading, touches are taken from the children unless touchEnabled or cancelable; &&
     * binds before ||, and in every other case FrameLayout decides as usual.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        state == State.LOADING && !touchEnabled && !cancelable || super.onInterceptTouchEvent(ev)

    private fun show(newState: State): StateLayout {
        state = newState
        // Loading lies over the content, which stays on screen (touches reach it only when touchEnabled).
        contentView?.visibility = if (newState == State.CONTENT || newState == State.LOADING) View.VISIBLE else View.INVISIBLE
        // Silent loading still is LOADING, so the touch rules above apply, but no progress view
        // shows.
        loadingView.visibility = if (newState == State.LOADING && !silent) View.VISIBLE else View.GONE
        // With touches on, the loading view takes none itself, so they fall through to the content.
        loadingView.isClickable = cancelable || !touchEnabled
        emptyView.visibility = if (newState == State.EMPTY) View.VISIBLE else View.GONE
        errorView.visibility = if (newState == State.ERROR) View.VISIBLE else View.GONE
        return this
    }
}
