/*
 * Kotlin no-argument callback that calls activity.onCloseActivity() and returns null for Unit.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import kotlin.jvm.functions.Function0;

public final class RecallCheckAction implements Function0 {

	public final GoodsRecallActivity activity;

	public RecallCheckAction(GoodsRecallActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		activity.onCloseActivity();
		return null;
	}
}
