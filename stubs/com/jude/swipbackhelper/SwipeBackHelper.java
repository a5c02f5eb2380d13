// Stand-in for SwipeBackHelper (com.jude:swipebackhelper, not served): the swipe-from-the-edge-to-close gesture of
// an activity. The stand-in keeps no gesture; the activity closes through its back button as usual.
package com.jude.swipbackhelper;

import android.app.Activity;

public class SwipeBackHelper {
    public static void onCreate(Activity activity) {
    }

    public static void onPostCreate(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
