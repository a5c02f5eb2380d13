/*
 * Wraps SearchHomeFragment.onClearConfirmed as a no-argument Kotlin function that returns null.
 */
package com.MIRIVO.sph.fragment;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
	public final SearchHomeFragment owner;

	public ActionRunner(SearchHomeFragment owner) {
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		this.owner.onClearConfirmed();
		return null;
	}
}
