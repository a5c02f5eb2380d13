/*
 * Kotlin no-argument function object that shows the unpaid-order dialog for the captured activity
 * when invoked and returns null as its result.
 */
package com.MIRIVO.sph.util;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final Activity activity;

    public ActivityAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        OrderPayHelper.showUnpaidDialog(this.activity);
        return null;
    }
}
