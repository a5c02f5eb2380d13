/*
 * Feeds a ViewPager a fixed list of fragments by position and keeps every created page attached
 * instead of tearing it down.
 */
package com.MIRIVO.sph.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentListAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    
    private List<? extends Fragment> fragments;
    
    public FragmentListAdapter(FragmentManager fm,List<? extends Fragment> fragmentList) {
        super(fm);
        fragments = fragmentList;
    }
 
    @Override
    public Fragment getItem(int position) {
        // A null or empty list gives a null fragment instead of an index error; getCount returns
        // zero in those cases.
        return fragments == null || fragments.size() == 0 ? null : fragments.get(position);
    }
 
    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
 
    @Override
    public void destroyItem(ViewGroup container,int position,Object object) {
        // intentionally empty: pages are never destroyed
     }
    
}
