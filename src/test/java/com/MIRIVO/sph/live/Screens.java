package com.MIRIVO.sph.live;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.Screen;


/** What a user does on the screens of these tests (Screen), and: type, swipe a list, wait, the back key. */
final class Screens extends Screen {
    private Screens() {
    }

    /** Types the text into the field (the keyboard) and taps the send button. */
    static Activity type(int field, String text, int sendButton) {
        ((TextView) view(field)).setText(text);
        // Returns the screen on top after the send tap.
        return tap(sendButton);
    }

    /** Swipes up until the view with this id shows whole on the top screen. */
    static View swipeTo(int id) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // At most 10 swipes; then it fails and lists the texts in sight.
        for (int i = 0; i < 10; i++) {
            View v = App.top().findViewById(id);
            // The view counts only when whole: its visible height equals its height. A partly cut
            // view is swiped further.
            if (v != null && v.isShown() && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight()) {
                return v;
            }
            swipeUp();
        }
        throw new IllegalStateException("no view " + id + " came into sight: " + App.visibleTexts());
    }

    /**
     * The user waits a moment before the next tap: the app ignores a tap within 600 ms of the last one (by
     * System.currentTimeMillis(), the wall clock here, not the main looper's).
     */
    static void pause() {
        // 1000 ms clears the 600 ms window with room to spare.
        App.settle(1000);
    }

}
