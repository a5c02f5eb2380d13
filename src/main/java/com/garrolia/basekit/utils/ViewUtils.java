/*
 * Unwraps any context to its activity and keeps one LoadingDialog per activity in a map. The
 * dialog is created on the first show and removed on dismiss. A repeated show reuses the entry and
 * only updates whether it can be cancelled, so dialogs don't stack. The file also has a short
 * scale pulse for views.
 */
package com.garrolia.basekit.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.mitevia.xsview.loading.LoadingDialog;

import java.util.WeakHashMap;

/**
 * The loading dialog of an activity (one per activity) and small view animations.
 */
public class ViewUtils {
    /**
     * An entry lives from the first show until dismissLoadingDialog removes it.
     */
    private static final WeakHashMap<Activity, LoadingDialog> loadingDialogs = new WeakHashMap<>();

    /**
     * Follows base contexts down the wrapper chain until it reaches an Activity. It returns null
     * for the application context or a chain with no activity in it.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows the activity's loading dialog unless the activity is finishing or gone.
     */
    public static void showLoadingCancelable(Context context, boolean cancelable) {
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A second show on the same activity finds this dialog, so at most one is created for it.
        LoadingDialog dialog = loadingDialogs.get(activity);
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
            loadingDialogs.put(activity, dialog);
        }
        dialog.setCancelable(cancelable);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** The same as showLoadingCancelable. */
    public static void showLoadingIfAlive(Context context, boolean cancelable) {
        showLoadingCancelable(context, cancelable);
    }

    public static void dismissLoading(Context context) {
        dismissLoadingDialog(context);
    }

    public static void dismissLoadingDialog(Context context) {
        Activity activity = activityOf(context);
        // The entry is removed even when the dialog is hidden or the activity is destroyed, so the
        // next show builds a new dialog.
        LoadingDialog dialog = activity == null ? null : loadingDialogs.remove(activity);
        // A dialog whose activity is already destroyed is dropped without calling dismiss.
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    /**
     * One quick grow-and-shrink of the view.
     */
    public static void startPulseAnimation(View view) {
        AnimatorSet set = new AnimatorSet();
        // Both axes go 1 → 1.3 → 1 together over 300 ms, around the view's pivot.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f));
        set.setDuration(300).start();
    }
}
