package com.MIRIVO.sph.account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.Screen;

import java.util.List;

/** The steps the account jobs share: start the app, log in by SMS code, open My page, tap what shows a text. */
final class Account {
    private Account() {
    }

    /** Starts the app from its launcher icon, logs in from My page with the server's code and stays there. */
    static Activity startOnMyPage(String phone) {
        Activity main = App.startLoggedIn(phone);
        return App.tap(main.findViewById(R.id.main_bmb_rb_mine));
    }

    /** Starts the app; on a later launch (Splash2Activity) waits out its 3 s countdown to MainActivity, and closes the home popup. */
    static Activity launch() {
        App.start(App.launcherIntent());
        // 5000 ms leaves 2 s beyond the 3 s countdown.
        App.settle(5000);
        return Screen.closeHomePopup();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Swipes the view showing this text into sight on the top screen and taps it. */
    static Activity tap(String text) {
        List<View> roots = App.windows();
        // Top window first, so a dialog's text wins over the same text on the activity below it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = App.find(roots.get(i), text);
            if (v != null) {
                return App.tap(App.scrollTo(v));
            }
        }
        // The message lists all visible texts to show what was on screen instead.
        throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + App.visibleTexts());
    }
}
