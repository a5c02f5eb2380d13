package com.MIRIVO.sph.buy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.Screen;

import java.util.ArrayList;
import java.util.List;

/** What the buyer of the buy and order tests does: start the app logged in, tap, swipe, read the top screen. */
public final class Buyer {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private Buyer() {
    }

    /** Starts the app, logs in with this phone through the cart tab's login screen, then opens the cart tab. */
    public static Activity startInCart(String phone) {
        Screen.startApp(); // a later start counts down the second splash's ad
        // Logged out, the cart tab opens the login screen. After the login, the tab is tapped
        // again to land on the cart.
        tap(R.id.main_bmb_rb_car);
        App.logIn(phone);
        return tap(R.id.main_bmb_rb_car);
    }

    /** From the cart tab, swipes its guess-you-like list to the goods and taps it: its detail. */
    public static Activity openGoods(String name) {
        return App.tap(swipeTo(name));
    }

    /** Taps the shown view with this id on the top screen. */
    public static Activity tap(int id) {
        return App.tap(Screen.view(id));
    }

    /**
     * The view with this id must be a TextView.
     */
    public static String text(int id) {
        return ((TextView) Screen.view(id)).getText().toString();
    }

    /** The texts of the shown views with this id, on the top screen. */
    public static List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        for (View root : Screen.screen()) {
            collect(root, id, out);
        }
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // A hidden view and everything under it are skipped.
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    public static boolean shows(String text) {
        return App.visibleTexts().contains(text);
    }

    /** Swipes the innermost list of the top screen up until a view showing this text lies in sight; returns it. */
    public static View swipeTo(String text) {
        // Gives up after 30 swipes, each of half the list's height.
        for (int i = 0; i < 30; i++) {
            View found = Screen.find(text);
            android.graphics.Rect seen = new android.graphics.Rect();
            boolean inSight = found != null && found.getGlobalVisibleRect(seen);
            // Returns only once the whole view is in sight. A partly clipped view is swiped
            // further.
            if (inSight && seen.height() >= found.getHeight()) {
                return found;
            }
            View list = null;
            // Looks through every window of the top screen, dialogs too. The last list found wins.
            for (View root : Screen.screen()) {
                list = scrollable(root, list);
            }
            // Nothing can scroll further: a partly visible view is the best there is, and none
            // means the text is absent.
            if (list == null) {
                if (inSight) {
                    return found;
                }
                break;
            }
            // Half the list's height per swipe, so a row cut off at the bottom is not carried past
            // the top in one step.
            list.scrollBy(0, list.getHeight() / 2);
            App.settle();
        }
        throw new IllegalStateException("no swipe brings \"" + text + "\" into sight: " + App.visibleTexts());
    }

    /** The last (innermost) shown view under v that can still scroll down, or the one found before. */
    private static View scrollable(View v, View found) {
        if (!v.isShown()) {
            return found;
        }
        if (v.canScrollVertically(1)) {
            found = v;
        }
        // A later or deeper scrollable view replaces one found before.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = scrollable(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }
}
