/*
 * Pager tab title built on SimplePagerTitleView that turns fake-bold text on when its tab is
 * selected and off when it is deselected, each time after the base class has handled the state
 * change.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BoldPaperTitleTextView extends SimplePagerTitleView {
	public BoldPaperTitleTextView(Context context) {
		super(context);
	}

	@Override
	public void onDeselected(int index, int totalCount) {
		super.onDeselected(index, totalCount);
		getPaint().setFakeBoldText(false);
	}

	/* Bold text when selected. */
	@Override
	public void onSelected(int index, int totalCount) {
		super.onSelected(index, totalCount);
		getPaint().setFakeBoldText(true);
	}
}
