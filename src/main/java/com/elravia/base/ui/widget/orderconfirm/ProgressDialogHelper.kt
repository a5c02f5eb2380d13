/*
 * Shows and hides the shared order confirm dialog on whichever activity the tracker reports as
 * current. The tag dialog_order_confirm is used both to show the dialog and to find it again.
 */
package com.elravia.base.ui.widget.orderconfirm

import androidx.fragment.app.FragmentActivity
import com.elravia.base.util.activity.AppActivityTracker

fun showOrderConfirm() {
    // This shows an empty message and leaves the dialog cancelable by the user.
    showOrderConfirm("", true)
}

fun showOrderConfirm(
    message: String,
    cancelable: Boolean
) {
    val topActivity = AppActivityTracker.instance.tracker?.currentActivity
    // If there is no current activity, or it is not a FragmentActivity, nothing is shown.
    if (topActivity is FragmentActivity) {
        OrderConfirmDialog.instance.apply {
            this.message = message
            this.isCancelable = cancelable
        }.show(topActivity.supportFragmentManager, "dialog_order_confirm")
    }
}

fun dismissOrderConfirm() {
    OrderConfirmDialog.instance.apply {
        // A null fragmentManager means the shared instance is not attached, so it is skipped.
        // State loss is allowed so that dismissing after onSaveInstanceState does not throw.
        if (fragmentManager != null) {
            dismissAllowingStateLoss()
        }
    }
    // The one the system restored with a recreated activity is another instance: found by its tag.
    ((AppActivityTracker.instance.tracker?.currentActivity as? FragmentActivity)?.supportFragmentManager
        ?.findFragmentByTag("dialog_order_confirm") as? OrderConfirmDialog)?.dismissAllowingStateLoss()
}
