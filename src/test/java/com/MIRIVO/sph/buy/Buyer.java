package com.MIRIVO.sph.buy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;

/** What the buyer does in these tests: start the app logged in, tap, read the screen. */
final class Buyer {
    static final String PHONE = "13800000001";

    private Buyer() {
    }

    /** Starts the app and logs in through the cart tab's login screen; the cart tab stays open. */
    static Activity startInCart() {
        App.consentGiven();
        App.start(App.launcherIntent());
        click(R.id.main_bmb_rb_car);
        Activity login = App.top();
        ((TextView) login.findViewById(R.id.activity_login_phone_num_et)).setText(PHONE);
        login.findViewById(R.id.activity_login_code_btn).performClick();
        App.settle();
        ((TextView) login.findViewById(R.id.activity_login_pwd_et)).setText(App.server().smsCodeFor(PHONE));
        ((CheckBox) login.findViewById(R.id.privacy_cb)).setChecked(true);
        login.findViewById(R.id.activity_login_login_btn).performClick();
        return App.settle();
    }

    /** The buyer waits a moment before tapping the same button again (the app ignores quick repeat taps). */
    static void pause() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static Activity click(int id) {
        view(id).performClick();
        return App.settle();
    }

    /** The shown view with this id, the topmost window first. */
    static View view(int id) {
        java.util.List<View> roots = App.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new IllegalStateException("no view " + id + " on screen: " + App.visibleTexts());
    }

    static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    static boolean shows(String text) {
        return App.visibleTexts().contains(text);
    }

    /** Taps the shown text where its clickable row is, as a finger does. */
    static Activity tap(String text) {
        View v = null;
        java.util.List<View> roots = App.windows();
        for (int i = roots.size() - 1; i >= 0 && v == null; i--) {
            v = roots.get(i) instanceof ViewGroup ? find((ViewGroup) roots.get(i), text) : null;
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

    /** Taps the select box of the cart row showing this goods. */
    static Activity toggleRow(String goodsName) {
        ViewGroup list = App.top().findViewById(R.id.rv_shopping_cart);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (find((ViewGroup) list.getChildAt(i), goodsName) != null) {
                row = list.getChildAt(i);
            }
        }
        if (row == null) {
            throw new IllegalStateException("no cart row shows " + goodsName + ": " + App.visibleTexts());
        }
        row.findViewById(R.id.select_btn).performClick();
        return App.settle();
    }

    /** The shown view whose text is this, or null. */
    private static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (!v.isShown()) {
                continue;
            }
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
                return v;
            }
            View found = v instanceof ViewGroup ? find((ViewGroup) v, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
