/*
 * Kotlin no-argument callback that forwards to callback.onCancel() and returns null for Unit.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import kotlin.jvm.functions.Function0;

public final class RecallCancelAction implements Function0 {

	public final GoodsRecallActivityCallback callback;

	public RecallCancelAction(GoodsRecallActivityCallback callback) {
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		callback.onCancel();
		return null;
	}
}
