/*
 * Provides two pages of a seller's goods: page 0 for C2C goods and page 1 for normal goods. Both
 * use GoodsListFragment with "key_is_c2c" and "userId" arguments. The two fragments are created
 * once in the constructor and returned on each getItem call.
 */
package com.MIRIVO.sph.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.MIRIVO.sph.fragment.GoodsListFragment;

public class SellerTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private GoodsListFragment c2cFragment;
    private GoodsListFragment normalFragment;

    public SellerTabAdapter(String sellerUserId, FragmentManager fm) {
        super(fm);
        c2cFragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_c2c", true);
        bundle.putString("userId", sellerUserId);
        c2cFragment.setArguments(bundle);

        normalFragment = new GoodsListFragment();
        Bundle bundleGoods = new Bundle();
        bundleGoods.putBoolean("key_is_c2c", false);
        bundleGoods.putString("userId", sellerUserId);
        normalFragment.setArguments(bundleGoods);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 returns the normal-goods fragment.
        return position == 0 ? c2cFragment : normalFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
