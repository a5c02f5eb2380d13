package com.elravia.base.view

import com.elravia.base.R
import com.elravia.base.net.ApiStatus

/**
 * Screens implement these hooks so that a view model can drive loading, empty, error and
 * navigation states without knowing the concrete screen.
 */
interface BaseView {
    /**
     * Show empty data state with message and specific iconRes
     */
    fun showEmpty(msg: String?, imgRes: Int)

    /**
     * Show loading state with message
     */
    fun showLoading(msg: String?)

    /**
     * Dismiss loading state
     */
    fun dismissLoading()

    /**
     * Pop current view or fragment
     */
    fun pop()

    /**
     * Finish the activity or view context
     */
    fun finishView()

    /**
     * Show generic error state
     */
    fun showError()

    /**
     * Show loading state described by an ApiStatus
     */
    fun showLoading(info: ApiStatus)

}

object BaseViewDefaults {

    /**
     * Both the default empty state and the message-only variant use the network error drawable as
     * the icon.
     */
    fun BaseView.showDefaultEmpty() {
        showEmpty("暂无数据", R.drawable.ic_network_error)
    }

    fun BaseView.showEmptyWithIcon(imgRes: Int) {
        showEmpty("暂无数据", imgRes)
    }

    fun BaseView.showEmptyWithMessage(msg: String?) {
        showEmpty(msg, R.drawable.ic_network_error)
    }

    fun BaseView.showDefaultLoading() {
        // The default loading state passes an empty string rather than null as its message.
        showLoading("")
    }

    // Does nothing by default
    fun BaseView.showLoadingInfoDefault(info: ApiStatus) {
    }
}
