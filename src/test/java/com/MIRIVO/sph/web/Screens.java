package com.MIRIVO.sph.web;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.Screen;

/** What a user does on the screens of these tests: start the app, log in, tap. */
final class Screens extends Screen {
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
        App.logIn(phone);
        return click(R.id.main_bmb_rb_main);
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
}
