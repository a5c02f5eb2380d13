/*
 * Owns one activity's SlidingMenu. onCreate builds the menu, so setBehindContentView and
 * getSlidingMenu depend on it having run first.
 */
package com.MIRIVO.sph.lib.activity;

import android.app.Activity;
import android.os.Bundle;

import com.MIRIVO.sph.lib.SlidingMenu;

/**
 * Holds the activity's SlidingMenu; while sliding is disabled the menu stays off the window.
 */
public class SlidingActivityHelper {

    private final Activity activity;
    private SlidingMenu slidingMenu;
    /**
     * Starts true; setSlidingEnabled only records the flag.
     */
    private boolean slidingEnabled = true;

    public SlidingActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        slidingMenu = new SlidingMenu(activity);
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    public void setBehindContentView(android.view.View view) {
        slidingMenu.setBehindContent(view);
    }
}
