package com.MIRIVO.sph.component.order.callback

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * A screen that shows orders and acts on OrderButtonHandler's buttons: confirm receipt
 * (showMessage), delete (showWarning), buy again (showHint), cancel (showError), change the
 * address (onItemLoaded) and remind the seller (onItemUpdated).
 */
interface ViewCallback<T> {

    /**
     * The activity that hosts the buttons: the screen itself, or a fragment's activity.
     */
    val fragmentRef: WeakReference<Any?>
        get() = WeakReference(if (this is Fragment) activity else this)

    fun onItemLoaded(orderBean: T) {}

    fun onItemUpdated(orderBean: T)

    fun showMessage(orderId: String)

    fun showWarning(orderId: String)

    fun showHint(orderId: String)

    fun showError(orderId: String)
}
