package com.MIRIVO.sph.ui;

import kotlin.jvm.functions.Function0;

/**
 * Button action for the success dialog; it closes the withdrawal screen through the activity.
 */
public final class WithDrawDoneAction implements Function0 {
    public final WithDrawActivity activity;

    public WithDrawDoneAction(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.onSuccessDialogConfirmed();
        return null;
    }
}
