package com.MIRIVO.sph.web;

import android.app.Activity;
import android.graphics.Rect;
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
        App.settle(5000); // the second start page's 3 s ad, then the main screen
        return closeHomePopup();
    }

    /** Starts the app and logs in through the cart tab's login screen, then goes back to the home tab. */
    static Activity startLoggedIn(String phone) {
        startApp();
        tap(R.id.main_bmb_rb_car);
        App.logIn(phone);
        tap(R.id.main_bmb_rb_main);
        return closeHomePopup();
    }

    /** Taps the cell of a list or grid that shows the text, or this cell: the list hears which one, as a touch on it. */
    static Activity tapRow(String text) {
        View v = find(text);
        if (v == null) {
            throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + App.visibleTexts());
        }
        return tapRow(v);
    }

    static Activity tapRow(View v) {
        Rect seen = new Rect();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !v.getGlobalVisibleRect(seen)
                || !App.windows().contains(v.getRootView())) {
            throw new IllegalStateException(v + " can't be tapped: not on the top screen with a size");
        }
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        return App.settle();
    }

    /** The main screen's popup (the server's home dialog), closed with its close button when it shows. */
    static Activity closeHomePopup() {
        for (View window : App.windows()) {
            View close = window.findViewById(R.id.btn_close);
            if (close != null && close.isShown() && window != App.top().getWindow().getDecorView()) {
                return App.tap(close);
            }
        }
        return App.top();
    }
}
