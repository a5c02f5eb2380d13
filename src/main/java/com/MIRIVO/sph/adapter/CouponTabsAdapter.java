/*
 * Builds a fixed set of eight SellerOrderFragment pages for a FragmentManager pager. Every page
 * gets the same bizType and a different tag string, both passed through its arguments Bundle. The
 * fragments are created once in the constructor, and getItem hands back the same instance for a
 * position each time.
 */
package com.MIRIVO.sph.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.MIRIVO.sph.fragment.SellerOrderFragment;

import java.util.ArrayList;

public class CouponTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private ArrayList<SellerOrderFragment> fragments;

    private int pageCount;

    public CouponTabsAdapter(FragmentManager fm, int bizType) {
        super(fm);
        // The page count is fixed at eight regardless of bizType; getCount and the loop below both
        // use it.
        pageCount = 8;
        fragments = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            SellerOrderFragment fragment = new SellerOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key_biztype", bizType);
            // Each index maps to one tag value, so the order of these cases is the order of the
            // pages.
            switch (i) {
                case 0:
                    bundle.putString("key_tags", "20");
                    break;
                case 1:
                    bundle.putString("key_tags", "23");
                    break;
                case 2:
                    bundle.putString("key_tags", "24");
                    break;
                case 3:
                    bundle.putString("key_tags", "25");
                    break;
                case 4:
                    bundle.putString("key_tags", "26");
                    break;
                case 5:
                    bundle.putString("key_tags", "28");
                    break;
                case 6:
                    bundle.putString("key_tags", "6");
                    break;
                case 7:
                    bundle.putString("key_tags", "27");
                    break;
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    /**
     * The empty body skips the base class's detach, so pages that scroll out of range stay
     * attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public SellerOrderFragment getItem(int position) {
        // Returns the prebuilt fragment; position must be between 0 and 7.
        return fragments.get(position);
    }

}
