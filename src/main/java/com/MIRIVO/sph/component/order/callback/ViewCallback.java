package com.MIRIVO.sph.component.order.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * A screen that shows orders and acts on OrderButtonHandler's buttons: confirm receipt
 * (showMessage), delete (showWarning), buy again (showHint), cancel (showError), change the
 * address (onItemLoaded) and remind the seller (onItemUpdated).
 */
public interface ViewCallback<T> {

    /**
     * The activity that hosts the buttons: the screen itself, or a fragment's activity.
     */
    default WeakReference<FragmentActivity> getFragmentRef() {
        // Delegates, so an implementer can override either name.
        return getActivityRef();
    }

    /** The same, under the name the order list writes. */
    default WeakReference<FragmentActivity> getActivityRef() {
        // A fragment that is not attached yields a reference to null, as does a class that is
        // neither. Callers must check get() for null.
        return new WeakReference<>(this instanceof Fragment ? ((Fragment) this).getActivity()
                : this instanceof FragmentActivity ? (FragmentActivity) this : null);
    }

    default void onItemLoaded(T orderBean) {
    }

    void onItemUpdated(T orderBean);

    void showMessage(String orderId);

    void showWarning(String orderId);

    void showHint(String orderId);

    void showError(String orderId);
}
