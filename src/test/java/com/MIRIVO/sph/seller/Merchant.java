package com.MIRIVO.sph.seller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.MIRIVO.sph.testing.App;
import com.garrolia.basekit.utils.UrlRouter;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** What the seller of these tests does: start the app logged in, open pages by link, tap, type. */
final class Merchant {
    static final String SHOP = "13800000002";
    static final String CONSIGNER = "13800000003";

    private Merchant() {
    }

    /** Opens an app link (sph://app/startApp?target=...), as My page's entries, H5 pages and pushes do. */
    static Activity openLink(String query) {
        UrlRouter.openUrl(App.top(), "sph://app/startApp?" + query);
        return App.settle(500);
    }

    /** The number a JSON answer gives under this key. */
    static String field(String answer, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\":\"?(\\w+)").matcher(answer);
        if (!m.find()) {
            throw new IllegalStateException(answer);
        }
        return m.group(1);
    }

    /** A request another client of this account (or another user's phone) sends, with that session. */
    static String post(String path, String session, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(App.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            if (session != null) {
                c.setRequestProperty("sessionId", session);
            }
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in on another phone by SMS code; returns that session. */
    static String session(String phone) {
        post("/sms/verifyCode", null, "mobile=" + phone);
        return field(post("/user/login", null, "loginType=1&account=" + phone + "&password=" + App.server().smsCodeFor(phone)), "sessionId");
    }

    static void type(int id, String text) {
        ((TextView) App.top().findViewById(id)).setText(text);
    }

    static Activity click(int id) {
        App.top().findViewById(id).performClick();
        return App.settle(500);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String texts() {
        return App.visibleTexts().toString();
    }

    /** Taps where the text shows, as a finger does: its clickable row (or the list's row) reacts. */
    static Activity tap(String text) {
        return press(text, null);
    }

    /**
     * Picks the row showing `text` on the picker on top, which `caller` opened for a result: the
     * picker's answer goes back to the caller, as the system hands it on when the picker closes.
     */
    static Activity pick(Activity caller, String text) {
        Activity picker = App.top();
        tap(text);
        return App.handBack(picker, caller);
    }

    /** Taps the button showing `button` in the list row that shows `row`. */
    static Activity tapInRow(String row, String button) {
        return press(button, row);
    }

    /** Taps the view with this id in the list row that shows `row` (a row's check box or icon). */
    static Activity clickInRow(String row, int id) {
        inRow(row, id).performClick();
        return App.settle(500);
    }

    /** The shown view with this id in the list row that shows `row`. */
    static View inRow(String row, int id) {
        for (View v = find(row, null); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View target = v.findViewById(id);
            if (target != null && target.isShown()) {
                return target;
            }
        }
        throw new IllegalStateException("no row shows \"" + row + "\" with view " + id + ": " + texts());
    }

    static boolean shows(String text) {
        return find(text, null) != null;
    }

    private static Activity press(String text, String row) {
        View v = find(text, row);
        if (v == null) {
            throw new IllegalStateException("nothing shows \"" + text + "\"" + (row == null ? "" : " in row \"" + row + "\"") + ": " + texts());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
                return App.settle(500);
            }
            v = (View) v.getParent();
        }
        v.performClick();
        return App.settle(500);
    }

    /** The shown view whose text contains `text`, topmost window first; with `row`, only inside a list row that shows `row`. */
    private static View find(String text, String row) {
        List<View> roots = App.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text, row, row == null);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text, String row, boolean inRow) {
        if (!view.isShown()) {
            return null;
        }
        if (inRow && view instanceof TextView && String.valueOf(((TextView) view).getText()).trim().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean list = group instanceof AdapterView || group instanceof androidx.recyclerview.widget.RecyclerView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                View found = find(child, text, row, inRow || (row != null && list && contains(child, row)));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
