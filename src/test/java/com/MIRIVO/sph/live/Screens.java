package com.MIRIVO.sph.live;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.Screen;

/** What a user does on the screens of these tests: start the app, log in, tap, type, scroll. */
final class Screens extends Screen {
    private Screens() {
    }

    /**
     * Starts the app from its icon. The splash shows the server's second start page (Splash2Activity, a 3 s countdown)
     * once its picture is downloaded, which an earlier start in the same process may already have done: the user
     * skips it.
     */
    static Activity startApp() {
        App.consentGiven();
        Activity top = App.start(App.launcherIntent());
        return top instanceof com.MIRIVO.sph.ui.Splash2Activity ? click(R.id.enter_btn) : top;
    }

    /** Starts the app and logs in through the cart tab's login screen, then goes back to the home tab. */
    static Activity startLoggedIn(String phone) {
        startApp();
        click(R.id.main_bmb_rb_car);
        App.logIn(phone);
        return click(R.id.main_bmb_rb_main);
    }

    static Activity type(int field, String text, int sendButton) {
        ((TextView) view(field)).setText(text);
        return click(sendButton);
    }

    /** Swipes the list up until the text shows. */
    static void scrollTo(RecyclerView list, String text) {
        for (int i = 0; i < 10 && !shows(text); i++) {
            list.scrollBy(0, list.getHeight() / 2);
            App.settle();
        }
    }

    /**
     * The user waits a moment before tapping the same button again: the app ignores repeat taps within 600 ms of
     * System.currentTimeMillis(), which is the wall clock here, not the main looper's.
     */
    static void pause() {
        App.settle(1000);
    }

    static Activity back() {
        App.top().onBackPressed();
        return App.settle();
    }
}
