package com.MIRIVO.sph.sell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.Screen;
import com.elravia.base.util.AppUtils;
import com.garrolia.basekit.navigation.IntentBuilder;
import com.garrolia.basekit.navigation.Navigator;
import com.garrolia.basekit.utils.UrlRouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * What the sellers of the sell and seller tests do: open pages by link, tap and type on the screen
 * on top, answer RN pages, and what they did elsewhere (on the web or another phone).
 */
public final class Seller {
    /**
     * The accounts the sellers log in with. SHOP publishes and ships its own goods; CONSIGNER
     * consigns.
     */
    public static final String SHOP = "13800000002";
    public static final String CONSIGNER = "13800000003";

    private Seller() {
    }

    /** Opens an app link (sph://app/startApp?target=...), as My page's entries, H5 pages, the RN sell tab and pushes do. */
    public static Activity openLink(String query) {
        UrlRouter.openUrl(App.top(), "sph://app/startApp?" + query);
        // Waits for the screen the link opens and returns whatever is then on top.
        return App.settle(500);
    }

    /** On My page after logging in: the seller panel's 店铺管理 entry opens the seller centre. */
    public static Activity openSellerCentre() {
        App.tap("卖家");
        return App.tap(App.scrollTo(Screen.find("店铺管理")));
    }

    /** Opens one of the app's own pages by its native:// name, as an RN page does through the app's navigator. */
    public static Activity open(String page, String... extras) {
        IntentBuilder builder = new IntentBuilder("native://app/ui/" + page);
        // Extras come as key, value pairs. An odd last key has no value and is dropped, so
        // ("bookingId", "42") puts one string.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            builder.putString(extras[i], extras[i + 1]);
        }
        Navigator.getInstance().navigate(builder);
        return App.settle(500);
    }

    /** The RN page on top gives its answer back to the screen that opened it, as the page does when the user is done. */
    public static Activity answerRnPage(Activity caller, Intent data) {
        Activity rn = App.top();
        // Fails when the caller is still on top or the top is not an RN page, so an answer is
        // never handed to a screen that opened nothing.
        if (rn == caller || !"RnActivity".equals(rn.getClass().getSimpleName())) {
            throw new IllegalStateException("no RN page on top: " + rn);
        }
        // The result is set before finishing, and returned() delivers it, because the harness
        // alone only closes the page.
        rn.setResult(Activity.RESULT_OK, data);
        rn.finish();
        return returned(rn);
    }

    /**
     * The RN photo page: the user takes a photo for every slot it was handed (picList) and the page
     * returns them as selectPicList, each with the local file the app then uploads.
     */
    public static Activity takePhotos(Activity caller) {
        // One 64x48 PNG in the caller's cache serves every slot, so all photos point to the same
        // file.
        File photo = new File(caller.getCacheDir(), "bag.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(120, 80, 40));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The slots are taken from the photo page's own intent. The answer keeps each slot and
        // adds the file's path and URI to it.
        JsonArray slots = JsonParser.parseString(App.top().getIntent().getStringExtra("picList")).getAsJsonArray();
        for (JsonElement slot : slots) {
            slot.getAsJsonObject().addProperty("selectPath", photo.getAbsolutePath());
            slot.getAsJsonObject().addProperty("showImgUrl", Uri.fromFile(photo).toString());
        }
        return answerRnPage(caller, new Intent().putExtra("selectPicList", slots.toString()));
    }

    /**
     * A request the user's other client sends (the web, another phone): a form or JSON POST with
     * that session (this app's own when null is given and the app is logged in).
     */
    public static String post(String path, String session, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(App.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // A body starting with "{" goes as JSON; anything else goes form-encoded.
            c.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            // A null session sends the app's cached session, or an empty one when none is cached.
            // session() passes "" to stay logged out.
            c.setRequestProperty("sessionId", session != null ? session : AppUtils.INSTANCE.getCachePrefs().getString("key_session_id", ""));
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            // An error status makes getInputStream throw, so a refused request ends as
            // IllegalStateException.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in on another phone by SMS code; returns that session. */
    public static String session(String phone) {
        // The code is requested first so the server has one to hand back to smsCodeFor.
        post("/sms/verifyCode", "", "mobile=" + phone);
        return field(post("/user/login", "", "loginType=1&account=" + phone + "&password=" + App.server().smsCodeFor(phone)), "sessionId");
    }

    /** The value a JSON answer gives under this key. */
    public static String field(String answer, String key) {
        // The first match anywhere in the answer wins, nested or not. Only word characters are
        // kept: "orderId":"A12" gives A12, and "n":42 gives 42.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\":\"?(\\w+)").matcher(answer);
        if (!m.find()) {
            throw new IllegalStateException(answer);
        }
        return m.group(1);
    }

    /** Types into the field with this id on the screen on top (the keyboard's part). */
    public static void type(int id, String text) {
        ((TextView) shown(id)).setText(text);
    }

    /** Searches the shown tab of the goods manage page: the words in its box, then the keyboard's search key. */
    public static void search(String keyword) {
        TextView box = (TextView) shown(R.id.id_my_release_search_edt);
        box.setText(keyword);
        // The search runs through the editor action, as the keyboard's search key sends it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.settle(500);
    }

    /** Taps the view with this id on the screen on top. */
    public static Activity tap(int id) {
        return tap(shown(id));
    }

    /** Taps where the text shows on the screen on top (a view showing just it before one that contains it). */
    public static Activity tap(String text) {
        // An exact text match is preferred to one that only contains the text.
        View v = find(text, null);
        if (v == null) {
            throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + App.visibleTexts());
        }
        return tap(v);
    }

    /** Taps the view with this id in the list row that shows `row` (a row's button, check box or icon). */
    public static Activity tapInRow(String row, int id) {
        return tap(inRow(row, id));
    }

    /** The shown view with this id in the list row that shows `row`. */
    public static View inRow(String row, int id) {
        // Walks up from the row's text to its ancestors. The nearest one holding a shown view with
        // the id wins, so the button comes from that row, not a neighbour's.
        for (View v = find(row, null); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View target = v.findViewById(id);
            if (target != null && target.isShown()) {
                return target;
            }
        }
        throw new IllegalStateException("no row shows \"" + row + "\" with view " + id + ": " + App.visibleTexts());
    }

    /** Taps the button showing `button` in the list row that shows `row`. */
    public static Activity tapInRow(String row, String button) {
        // Only views inside a list row that also shows `row` count.
        View v = find(button, row);
        if (v == null) {
            throw new IllegalStateException("no row shows \"" + row + "\" with \"" + button + "\": " + App.visibleTexts());
        }
        return tap(v);
    }

    /**
     * The user's tap (App.tap); a row of a list that takes no click of its own is picked by the
     * list, as a touch on it does. A screen that closes with a result hands it to the one beneath.
     */
    public static Activity tap(View v) {
        // The top is taken before the tap so returned() can tell whether that screen closed.
        Activity top = App.top();
        View row = v;
        // Climbs to the first clickable ancestor, stopping at a list's direct child.
        while (!row.isClickable() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        // A list's unclickable row is not scrolled here; every other view is scrolled into sight
        // before the tap.
        if (row.isClickable() || !(row.getParent() instanceof AdapterView)) {
            App.scrollTo(v); // a list's row is tapped where the list shows it
        }
        App.tap(v);
        return returned(top);
    }

    /**
     * The system's part when a screen started for a result closes: the screen below gets the
     * result it was set (the harness only closes it).
     */
    private static Activity returned(Activity was) {
        Activity now = App.settle(500);
        // Only a screen that closed and gave way to another hands back a result.
        if (was != null && now != null && now != was && (was.isFinishing() || was.isDestroyed())) {
            try {
                return App.handBack(was, now);
            } catch (RuntimeException notStartedForResult) {
                return now;
            }
        }
        return now;
    }

    /** The shown view with this id, the topmost window first (a dialog over the screen before it), not on a pager's page off screen. */
    public static View shown(int id) {
        List<View> roots = App.windows();
        // The last window is the topmost, so a dialog's views win over the screen beneath.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = shown(roots.get(i), id);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalStateException("no view " + id + " shown: " + App.visibleTexts());
    }

    private static View shown(View view, int id) {
        // Hidden subtrees and pager pages beside the shown one are skipped, so an id repeated on
        // those pages matches only the visible page.
        if (!view.isShown() || offscreenPage(view)) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A page of a ViewPager that lies beside the one shown. */
    private static boolean offscreenPage(View view) {
        // getGlobalVisibleRect is false when no part of the page is on screen.
        return view.getParent() instanceof androidx.viewpager.widget.ViewPager && !view.getGlobalVisibleRect(new Rect());
    }

    public static boolean shows(String text) {
        return find(text, null) != null;
    }

    public static String texts() {
        return App.visibleTexts().toString();
    }

    /** The shown view whose text is (or else contains) `text`, topmost window first; with `row`, only inside a list row that shows `row`. */
    private static View find(String text, String row) {
        List<View> roots = App.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            // Both passes run per window, so a partial match in a dialog beats an exact match on
            // the screen below it.
            for (boolean exact : new boolean[]{true, false}) {
                // With no row given, every view counts from the root down.
                View found = find(roots.get(i), text, row, row == null, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text, String row, boolean inRow, boolean exact) {
        if (!view.isShown() || offscreenPage(view)) {
            return null;
        }
        // Shown text is trimmed before matching. contains() below does not trim.
        String shown = view instanceof TextView ? String.valueOf(((TextView) view).getText()).trim() : null;
        if (inRow && shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean list = group instanceof AdapterView || group instanceof androidx.recyclerview.widget.RecyclerView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Once inside a matching row, everything beneath it counts. The row test applies
                // only to the direct children of an AdapterView or RecyclerView.
                View found = find(child, text, row, inRow || (row != null && list && contains(child, row)), exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Hidden views count here too, so a row matches on any of its texts.
     */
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
