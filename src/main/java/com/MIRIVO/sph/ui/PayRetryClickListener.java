/*
 * Retry button handler for the pay-status error dialog: it runs the status check again on the
 * callback's activity with the same helper.
 */
package com.MIRIVO.sph.ui;

import android.view.View;

class PayRetryClickListener implements View.OnClickListener {
    final PayStatusCallback callback;

    PayRetryClickListener(PayStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.callback.activity.checkPayStatus(this.callback.payHelper);
    }
}
