package com.MIRIVO.sph.live;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.Screen;

import java.util.List;

/** What a user does on the screens of these tests: start the app, log in, tap, type, swipe, wait, go back. */
final class Screens extends Screen {
    private Screens() {
    }

    /** Starts the app from its icon; a later start counts down the server's second start page (3 s) first. */
    static Activity startApp() {
        App.consentGiven();
        App.start(App.launcherIntent());
        App.settle(5000);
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

    /** Types the text into the field (the keyboard) and taps the send button. */
    static Activity type(int field, String text, int sendButton) {
        ((TextView) view(field)).setText(text);
        return tap(sendButton);
    }

    /** Swipes the list up, half a screen at a time, until the view with this id shows in it. */
    static View swipeTo(RecyclerView list, int id) {
        for (int i = 0; i < 10; i++) {
            View v = list.findViewById(id);
            if (v != null && v.isShown()) {
                return App.scrollTo(v);
            }
            list.scrollBy(0, list.getHeight() / 2);
            App.settle();
        }
        throw new IllegalStateException("no view " + id + " in the list: " + App.visibleTexts());
    }

    /**
     * The user waits a moment before the next tap: the app ignores a tap within 600 ms of the last one (by
     * System.currentTimeMillis(), the wall clock here, not the main looper's).
     */
    static void pause() {
        App.settle(1000);
    }

    /** The back key: it goes to the window on top (a dialog or the screen). */
    static Activity back() {
        List<View> windows = App.windows();
        View top = windows.get(windows.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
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
