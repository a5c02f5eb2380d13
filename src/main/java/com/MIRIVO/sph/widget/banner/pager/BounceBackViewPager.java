/*
 * A ViewPager that adds nothing of its own: both constructors only pass their arguments on to
 * ViewPager.
 */
package com.MIRIVO.sph.widget.banner.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager inside BannerView.
 */
public class BounceBackViewPager extends ViewPager {

    public BounceBackViewPager(Context context) {
        super(context);
    }

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
