/*
 * Kotlin no-argument callback that passes the SubmitBean given at construction to
 * activity.onSubmitPay.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import com.MIRIVO.sph.business.seller.recall.bean.SubmitBean;

import kotlin.jvm.functions.Function0;

public final class RecallSubmitAction implements Function0 {

	public final GoodsRecallActivity activity;
	public final SubmitBean submitBean;

	public RecallSubmitAction(GoodsRecallActivity activity, SubmitBean submitBean) {
		this.activity = activity;
		this.submitBean = submitBean;
	}

	@Override
	public final Object invoke() {
		// The bean is fixed when the action is created, so a later invoke submits that same
		// instance.
		activity.onSubmitPay(submitBean);
		return null;
	}
}
