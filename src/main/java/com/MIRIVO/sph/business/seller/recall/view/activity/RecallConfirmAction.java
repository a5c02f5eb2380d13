/*
 * Kotlin one-argument callback that passes the stored orderId and the received dialog to
 * activity.onConfirmDialog.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class RecallConfirmAction implements Function1 {

	public final GoodsRecallActivity activity;
	public final String orderId;

	public RecallConfirmAction(GoodsRecallActivity activity, String orderId) {
		this.activity = activity;
		this.orderId = orderId;
	}

	@Override
	public final Object invoke(Object dialog) {
		// The argument is cast to ConfirmDialog; any other type throws ClassCastException.
		activity.onConfirmDialog(orderId, (ConfirmDialog) dialog);
		return null;
	}
}
