/*
 * Base activity for the chat screens, with a helper that shows a fragment at most once per class
 * and one that makes the navigation bar light.
 */
package com.elravia.lib.chat.nim.uikit.common.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elravia.lib.chat.nim.uikit.common.fragment.TFragment;

/**
 * Base of the chat kit's screens.
 */
public abstract class UI extends AppCompatActivity {

    protected <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    /** Shows the fragment in its container, or the one already there under its class name. */
    public TFragment switchContent(TFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        // The class name is the tag, so when a fragment of that class is already there it is
        // returned and the argument is never added.
        Fragment shown = fm.findFragmentByTag(fragment.getClass().getName());
        if (shown instanceof TFragment) {
            return (TFragment) shown;
        }
        // Allowing state loss lets the swap run after state is saved, at the cost of the change
        // not being restored.
        fm.beginTransaction().replace(fragment.getContainerId(), fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
        // Runs the transaction now, so the fragment is attached when this returns.
        fm.executePendingTransactions();
        return fragment;
    }

    /** A white navigation bar with dark buttons. */
    protected void changeNavBarLight() {
        // Light navigation bar icons exist from API 26; on older versions the bar is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(Color.WHITE);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public abstract void setSubTitle(String subTitle);
}
