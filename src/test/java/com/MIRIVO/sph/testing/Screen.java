package com.MIRIVO.sph.testing;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.MIRIVO.sph.business.rn.base.BaseRnModule;
import com.MIRIVO.sph.business.rn.base.ReactInstanceHolder;
import com.facebook.react.ReactRootView;

import java.util.List;

/** What a user does on the top screen of the app: find a view by id or text, tap it (App.tap); the RN page shown. */
public class Screen {
    /**
     * Protected: the class holds only static helpers.
     */
    protected Screen() {
    }

    /** The windows the user sees: the top activity's and those over it (dialogs), bottom first. */
    public static List<View> screen() {
        return App.windows();
    }

    /** The back key: it goes to the window on top (a dialog or the screen). */
    public static Activity back() {
        List<View> windows = App.windows();
        // Throws when no window is shown (the index would be -1).
        View top = windows.get(windows.size() - 1);
        // Both down and up are sent, since a view acts on the back key at its up event after
        // seeing the down.
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return App.settle();
    }

    /** Starts the app from its icon (the terms agreed before): a later start counts down the second start page (3 s). */
    public static Activity startApp() {
        App.consentGiven();
        App.start(App.launcherIntent());
        // Waits past the start page's 3 s countdown, so the main screen is on top before the popup
        // is looked for.
        App.settle(5000);
        return closeHomePopup();
    }

    /** Starts the app and logs in through the cart tab's login screen, then goes back to the home tab. */
    public static Activity startLoggedIn(String phone) {
        startApp();
        tap(com.MIRIVO.sph.R.id.main_bmb_rb_car);
        App.logIn(phone);
        tap(com.MIRIVO.sph.R.id.main_bmb_rb_main);
        return closeHomePopup();
    }

    /** The main screen's popup (the server's home dialog), closed with its close button when it shows. */
    public static Activity closeHomePopup() {
        for (View window : App.windows()) {
            View close = window.findViewById(com.MIRIVO.sph.R.id.btn_close);
            // The top activity's own window is skipped: a close button there belongs to the
            // screen, not to a popup.
            if (close != null && close.isShown() && window != App.top().getWindow().getDecorView()) {
                return App.tap(close);
            }
        }
        // When no popup shows, nothing is tapped and the screen stays as it is.
        return App.top();
    }

    /** The shown view with this id, the topmost window first. */
    public static View view(int id) {
        List<View> roots = screen();
        // The list is bottom first, so it is read from the end: a dialog's view wins over a view
        // with the same id beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        // The message lists the texts on screen, to show where the test really was.
        throw new IllegalStateException("no view " + id + " on screen: " + App.visibleTexts());
    }

    /** Taps the shown view with this id, as a finger does (App.tap). */
    public static Activity tap(int id) {
        return App.tap(view(id));
    }

    /** Taps the text where it shows (inside the given view, or anywhere on the top screen), as a finger does (App.tap). */
    public static Activity tap(String text) {
        return tapIn(null, text);
    }

    public static Activity tapIn(View inside, String text) {
        View v = inside != null ? App.find(inside, text) : find(text);
        if (v == null) {
            throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + App.visibleTexts());
        }
        return App.tap(v);
    }

    /** The user's slow swipe up over the middle of the top screen: the list (and a header that scrolls away) moves up. */
    public static void swipeUp() {
        View root = App.top().getWindow().getDecorView();
        float x = root.getWidth() / 2f;
        // Goes from 70 % to 30 % of the height: on an 800 px window, from 560 down to 240.
        float from = root.getHeight() * 0.7f;
        float to = root.getHeight() * 0.3f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        // Sends 20 moves 20 ms apart. The first 10 travel; for example, i = 5 gives 560 + (240 −
        // 560) · 5/10 = 400. The last 10 hold at 240.
        for (int i = 1; i <= 20; i++) {
            // the finger rests at the end, so the list stops where it is let go (no fling)
            float y = from + (to - from) * Math.min(i, 10) / 10;
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Up comes at 420 ms, 20 ms after the last move at 400 ms.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 420, MotionEvent.ACTION_UP, x, to, 0));
        App.settle();
    }

    /** Swipes up until the text shows whole on the top screen, then taps it. */
    public static Activity swipeToAndTap(String text) {
        Rect seen = new Rect();
        // Gives up after 8 swipes.
        for (int i = 0; i < 8; i++) {
            View v = find(text);
            // Whole means the visible part is as tall as the view, so a half-hidden row is swiped
            // further rather than tapped.
            if (v != null && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight()) {
                return App.tap(v);
            }
            swipeUp();
        }
        throw new IllegalStateException("\"" + text + "\" never came into sight: " + App.visibleTexts());
    }

    public static boolean shows(String text) {
        return find(text) != null;
    }

    /**
     * The view with this text in the topmost window that has one, or null when no window does.
     */
    public static View find(String text) {
        List<View> roots = screen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = App.find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The module the RN pages' JS calls as NativeModules.AppBridge. */
    public static BaseRnModule appBridge() {
        // Needs an RN page to have started, so that the manager has a current React context.
        return ReactInstanceHolder.INSTANCE.createReactInstanceManager(null, null)
                .getCurrentReactContext().getNativeModule(BaseRnModule.class);
    }

    /** The RN page on screen. */
    public static ReactRootView shownPage() {
        // Windows are checked bottom first, and the first shown page found is returned.
        for (View root : screen()) {
            ReactRootView page = findPage(root);
            if (page != null) {
                return page;
            }
        }
        throw new IllegalStateException("no RN page on screen: " + App.visibleTexts());
    }

    private static ReactRootView findPage(View view) {
        // A hidden subtree is skipped whole, so a page kept on a hidden tab is not taken for the
        // shown one.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ReactRootView) {
            return (ReactRootView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ReactRootView page = findPage(((ViewGroup) view).getChildAt(i));
                if (page != null) {
                    return page;
                }
            }
        }
        return null;
    }
}
