package com.MIRIVO.sph.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;

import java.util.List;

/** What a user does on the screens of these tests: start the app, log in, tap. */
final class Screens {
    static final String BUYER = "13800000001";

    private Screens() {
    }

    static Activity startApp() {
        App.consentGiven();
        App.start(App.launcherIntent());
        return App.settle(5000); // the second start page's 3 s ad, then the main screen
    }

    /** Starts the app and logs in through the cart tab's login screen, then goes back to the home tab. */
    static Activity startLoggedIn(String phone) {
        startApp();
        click(R.id.main_bmb_rb_car);
        logIn(phone);
        return click(R.id.main_bmb_rb_main);
    }

    /** Logs in on the login screen on top, with the SMS code the server issued. */
    static void logIn(String phone) {
        Activity login = App.top();
        ((TextView) login.findViewById(R.id.activity_login_phone_num_et)).setText(phone);
        login.findViewById(R.id.activity_login_code_btn).performClick();
        App.settle();
        App.tap("验证"); // the captcha
        ((TextView) login.findViewById(R.id.activity_login_pwd_et)).setText(App.server().smsCodeFor(phone));
        ((android.widget.CheckBox) login.findViewById(R.id.privacy_cb)).setChecked(true);
        login.findViewById(R.id.activity_login_login_btn).performClick();
        App.settle();
    }

    /** The windows the user sees: the top activity's and those over it (dialogs), bottom first. */
    static List<View> screen() {
        List<View> roots = App.windows();
        Activity top = App.top();
        int at = top == null ? -1 : roots.indexOf(top.getWindow().getDecorView());
        return at < 0 ? roots : roots.subList(at, roots.size());
    }

    /** The shown view with this id, the topmost window first. */
    static View view(int id) {
        List<View> roots = screen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        throw new IllegalStateException("no view " + id + " on screen: " + App.visibleTexts());
    }

    static Activity click(int id) {
        view(id).performClick();
        return App.settle();
    }

    /** Taps the text where it shows (inside the given view, or anywhere), as a finger does: its clickable row reacts. */
    static Activity tap(String text) {
        return tapIn(null, text);
    }

    static Activity tapIn(View inside, String text) {
        View v = inside != null ? find(inside, text) : find(text);
        if (v == null) {
            throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + App.visibleTexts());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return App.settle();
    }

    /** A screen started for a result has finished: the system hands its result to the screen that started it. */
    static Activity returnResult(Activity finished, Activity caller) {
        App.settle();
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        return App.settle();
    }

    /** Taps the list or grid row that shows the text (the list hears which row). */
    static Activity tapRow(String text) {
        View v = find(text);
        if (v == null) {
            throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + App.visibleTexts());
        }
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return tapRow((AdapterView<?>) v.getParent(), ((AdapterView<?>) v.getParent()).getPositionForView(v));
    }

    static Activity tapRow(AdapterView<?> list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return App.settle();
    }

    static boolean shows(String text) {
        return find(text) != null;
    }

    static View find(String text) {
        List<View> roots = screen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
