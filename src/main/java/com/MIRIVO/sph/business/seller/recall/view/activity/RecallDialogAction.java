/*
 * Kotlin one-argument callback that casts its argument to ConfirmDialog and hands it to
 * activity.onAddAddressDialog.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class RecallDialogAction implements Function1 {

	public final GoodsRecallActivity activity;

	public RecallDialogAction(GoodsRecallActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object dialog) {
		activity.onAddAddressDialog((ConfirmDialog) dialog);
		return null;
	}
}
