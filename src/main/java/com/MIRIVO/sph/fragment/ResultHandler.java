/*
 * Wraps SearchHomeFragment.showClearDialog as a one-argument Kotlin function. It casts the
 * argument to ConfirmDialog and returns null.
 */
package com.MIRIVO.sph.fragment;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
	public final SearchHomeFragment owner;

	public ResultHandler(SearchHomeFragment owner) {
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object dialog) {
		this.owner.showClearDialog((ConfirmDialog) dialog);
		return null;
	}
}
