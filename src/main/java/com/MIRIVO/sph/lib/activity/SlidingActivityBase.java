/*
 * Gives subclasses the SlidingMenu and its behind view through slidingHelper, which must be set,
 * and its onCreate run, before either method is called.
 */
package com.MIRIVO.sph.lib.activity;

import android.view.View;

import com.MIRIVO.sph.lib.SlidingMenu;
import com.MIRIVO.sph.ui.AppBaseActivity;

/**
 * A screen with a SlidingMenu behind its content (see SlidingActivityHelper).
 */
public abstract class SlidingActivityBase extends AppBaseActivity {

    protected SlidingActivityHelper slidingHelper;

    protected SlidingMenu createSlidingMenu() {
        return slidingHelper.getSlidingMenu();
    }

    public void setBehindContentView(View view) {
        slidingHelper.setBehindContentView(view);
    }
}
