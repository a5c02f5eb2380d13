/*
 * Shows the loading dialog on the top activity and keeps that activity, so dismiss targets the
 * same one even after another comes to the front. With no activity kept, dismiss does nothing.
 */
package com.elravia.base.ui.widget.dialog;

import android.app.Activity;

import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.ViewUtils;

/**
 * The loading dialog over the screen in front.
 */
public class ProgressDialogHelper {

    private static Activity shownOn;

    public static void show() {
        shownOn = ExitAppUtils.topActivity();
        if (shownOn != null) {
            ViewUtils.showLoadingCancelable(shownOn, false);
        }
    }

    public static void dismiss() {
        if (shownOn != null) {
            ViewUtils.dismissLoadingDialog(shownOn);
            shownOn = null;
        }
    }
}
