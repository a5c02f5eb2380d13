package com.MIRIVO.sph.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;

import java.util.List;

/** The steps the account jobs share: start the app, log in by SMS code, open My page. */
final class Account {
    private Account() {
    }

    /** Starts the app from its launcher icon, logs in from My page with the server's code and stays there. */
    static Activity startOnMyPage(String phone) {
        Activity main = App.startLoggedIn(phone);
        main.findViewById(R.id.main_bmb_rb_mine).performClick();
        App.settle();
        return main;
    }

    /** Starts the app; on a later launch (Splash2Activity) waits out its 3 s countdown to MainActivity. */
    static Activity launch() {
        App.start(App.launcherIntent());
        return App.settle(5000);
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return App.settle();
    }

    /**
     * Taps the entry showing this text as a finger would: the touch goes to the nearest view
     * around the text that takes clicks (My page's entries listen on the whole cell), or the
     * list or grid the text is a cell of.
     */
    static Activity tapEntry(String text) {
        List<View> roots = App.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = App.find(roots.get(i), text);
            while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) {
                if (v.getParent() instanceof AdapterView) { // a cell of a grid or list
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                    return App.settle();
                }
                v = (View) v.getParent();
            }
            if (v != null) {
                v.performClick();
                return App.settle();
            }
        }
        throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + App.visibleTexts());
    }

    /** The view with this id whose own subtree shows the given text (a list row's button). */
    static View inRowShowing(int id, String text) {
        for (View root : App.windows()) {
            View found = find(root, id, text);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalStateException("no row shows \"" + text + "\": " + App.visibleTexts());
    }

    private static View find(View view, int id, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            View button = group.findViewById(id);
            if (button != null && shows(group, text)) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    View deeper = find(group.getChildAt(i), id, text);
                    if (deeper != null) {
                        return deeper;
                    }
                }
                return button;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
