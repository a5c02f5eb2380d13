/*
 * Kotlin no-argument callback that calls activity.onNavigateRecallList() and returns null for
 * Unit.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import kotlin.jvm.functions.Function0;

public final class RecallResetAction implements Function0 {

	public final GoodsRecallActivity activity;

	public RecallResetAction(GoodsRecallActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		activity.onNavigateRecallList();
		return null;
	}
}
