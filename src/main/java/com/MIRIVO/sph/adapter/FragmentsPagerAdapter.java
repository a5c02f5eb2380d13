/*
 * Serves a fixed array of fragments to a ViewPager; the page count is the array length and each
 * position returns the fragment at that index.
 */
package com.MIRIVO.sph.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

	private Fragment[] fragments;
	
	public FragmentsPagerAdapter(FragmentManager fm,Fragment[] fragments) {
		super(fm);
		this.fragments=fragments;
	}

	@Override
	public int getCount() {
		return fragments.length;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments[position];
	}


}
