/*
 * Base for screens that close by swiping. An empty background view sits behind the content in a
 * sliding menu, and opening that menu finishes the activity. onResume picks the menu's touch mode
 * from how many activities ExitAppUtils tracks.
 */
package com.MIRIVO.sph.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.lib.SlidingMenu;
import com.MIRIVO.sph.lib.activity.SlidingActivityBase;
import com.MIRIVO.sph.lib.activity.SlidingActivityHelper;
import com.garrolia.basekit.reporterror.ExitAppUtils;

public abstract class BaseActivity2 extends SlidingActivityBase implements SlidingMenu.OnOpenedListener {

    protected SlidingMenu slidingMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The helper is built and configured, with sliding disabled, before super.onCreate, which
        // runs last.
        slidingHelper = new SlidingActivityHelper(this);
        slidingHelper.setSlidingEnabled(false);
        slidingHelper.onCreate(savedInstanceState);
        View v = new View(this);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v.setBackgroundColor(getResources().getColor(R.color.app_scroll_view_bg));
        slidingMenu = createSlidingMenu();
        slidingMenu.setShadowWidth(10);
        slidingMenu.setShadowDrawable(R.drawable.slidingmenu_shadow);
        slidingMenu.setBehindOffset(0);
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.setMode(0);
        slidingMenu.setTouchModeAbove(0);
        slidingMenu.setOnOpenedListener(this);
        setBehindContentView(v);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on each resume because the count changes as screens open and close: with two
        // or more tracked activities mode 0 is used, otherwise mode 2.
        if (ExitAppUtils.getInstance().getList() != null && ExitAppUtils.getInstance().getList().size() >= 2) {
            slidingMenu.setTouchModeAbove(0);
        } else {
            slidingMenu.setTouchModeAbove(2);
        }

    }

    @Override
    public void onSlidingMenuOpened() {
        finish();
        // Passing 0, 0 turns off the window transition after the slide.
        overridePendingTransition(0, 0);
    }
}
