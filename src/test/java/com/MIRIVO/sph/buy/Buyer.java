package com.MIRIVO.sph.buy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;

import java.util.ArrayList;
import java.util.List;

/** What the buyer of these tests does: start the app logged in, tap, read the screen. */
final class Buyer {
    private Buyer() {
    }

    /** Starts the app, logs in with this phone through the cart tab's login screen, then opens the cart tab. */
    static Activity startInCart(String phone) {
        App.consentGiven();
        App.start(App.launcherIntent());
        App.settle(5000); // the second splash's ad counts down
        click(R.id.main_bmb_rb_car);
        App.logIn(phone);
        return click(R.id.main_bmb_rb_car);
    }

    static Activity click(int id) {
        view(id).performClick();
        return App.settle();
    }

    /** The shown view with this id, the topmost window first. */
    static View view(int id) {
        List<View> roots = App.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = shown(roots.get(i), id);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalStateException("no view " + id + " on screen: " + App.visibleTexts());
    }

    static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The texts of the shown views with this id, on the top activity. */
    static List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        collect(App.top().getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.isShown() && v.getId() == id) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    static boolean shows(String text) {
        return App.visibleTexts().contains(text);
    }

    /** Taps the shown text where its clickable row is, as a finger does. */
    static Activity tap(String text) {
        View v = null;
        List<View> roots = App.windows();
        for (int i = roots.size() - 1; i >= 0 && v == null; i--) {
            v = App.find(roots.get(i), text);
        }
        if (v == null) {
            throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + App.visibleTexts());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return App.settle();
    }

    /** The shown view with this id, or null. */
    private static View shown(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
