package com.MIRIVO.sph.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BoldPaperTitleTextView extends SimplePagerTitleView {
	public BoldPaperTitleTextView(Context context) {
		super(context);
	}

	/**
	 * Deselected state: super applies its styling, then bold is turned off on the paint.
	 */
	@Override
	public void a(int index, int totalCount) {
		super.a(index, totalCount);
		getPaint().setFakeBoldText(false);
	}

	/* Bold text when selected. */
	@Override
	public void c(int index, int totalCount) {
		super.c(index, totalCount);
		getPaint().setFakeBoldText(true);
	}
}
