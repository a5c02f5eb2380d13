package com.MIRIVO.sph.sell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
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

/** What the seller of these tests does: start the app logged in, open pages by link, tap, type, answer RN pages. */
final class Seller {
    private Seller() {
    }

    /** Opens an app link (sph://app/startApp?target=...), as My page's entries, the RN sell tab and pushes do. */
    static Activity openLink(String query) {
        UrlRouter.openUrl(App.top(), "sph://app/startApp?" + query);
        return App.settle(500);
    }

    /** The RN page on top gives its answer back to the screen that opened it, as the page does when the user is done. */
    static Activity answerRnPage(Activity caller, Intent data) {
        Activity rn = App.top();
        if (rn == caller || !"RnActivity".equals(rn.getClass().getSimpleName())) {
            throw new IllegalStateException("no RN page on top: " + rn);
        }
        rn.setResult(Activity.RESULT_OK, data);
        rn.finish();
        return returned(rn);
    }

    /** Opens one of the app's own pages by its native:// name, as the app's navigator does. */
    static Activity open(String page, String... extras) {
        IntentBuilder builder = new IntentBuilder("native://app/ui/" + page);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            builder.putString(extras[i], extras[i + 1]);
        }
        Navigator.getInstance().navigate(builder);
        return App.settle(500);
    }

    /**
     * What the seller did on the server outside this app run (from another device or the web):
     * a form POST with the app's own session.
     */
    static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(App.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setRequestProperty("sessionId", AppUtils.INSTANCE.getCachePrefs().getString("key_session_id", ""));
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The RN photo page: the user takes a photo for every slot it was handed (picList) and the page
     * returns them as selectPicList, each with the local file the app then uploads.
     */
    static Activity takePhotos(Activity caller) {
        File photo = new File(caller.getCacheDir(), "bag.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(120, 80, 40));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonArray slots = JsonParser.parseString(App.top().getIntent().getStringExtra("picList")).getAsJsonArray();
        for (JsonElement slot : slots) {
            slot.getAsJsonObject().addProperty("selectPath", photo.getAbsolutePath());
            slot.getAsJsonObject().addProperty("showImgUrl", Uri.fromFile(photo).toString());
        }
        return answerRnPage(caller, new Intent().putExtra("selectPicList", slots.toString()));
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static Activity click(Activity screen, int id) {
        Activity top = App.top();
        screen.findViewById(id).performClick();
        return returned(top);
    }

    /**
     * The system's part when a screen started for a result closes: the screen below gets the
     * result it was set (the harness only closes it).
     */
    private static Activity returned(Activity was) {
        Activity now = App.settle(500);
        if (was != null && now != null && now != was && (was.isFinishing() || was.isDestroyed())) {
            try {
                return App.handBack(was, now);
            } catch (RuntimeException notStartedForResult) {
                return now;
            }
        }
        return now;
    }

    /** Taps where the text shows, as a finger does: its clickable row (or the list's row) reacts. */
    static Activity tap(String text) {
        View v = find(text, null);
        if (v == null) {
            throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + App.visibleTexts());
        }
        Activity top = App.top();
        press(v);
        return returned(top);
    }

    /** Taps the button showing `button` in the list row that shows `row`. */
    static Activity tapInRow(String row, String button) {
        View v = find(button, row);
        if (v == null) {
            throw new IllegalStateException("no row shows \"" + row + "\" with \"" + button + "\": " + App.visibleTexts());
        }
        press(v);
        return App.settle(500);
    }

    /** The shown view with this id in the topmost window that has one (a dialog over the screen first). */
    static View shown(int id) {
        List<View> roots = App.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new IllegalStateException("no view " + id + " shown: " + App.visibleTexts());
    }

    static boolean shows(String text) {
        return find(text, null) != null;
    }

    private static void press(View v) {
        View child = v;
        while (!child.isClickable() && child.getParent() instanceof View) {
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                int at = list.getPositionForView(child);
                list.performItemClick(child, at, list.getItemIdAtPosition(at));
                return;
            }
            child = (View) child.getParent();
        }
        child.performClick();
    }

    /** The shown view whose text contains `text`, topmost window first; with `row`, only inside a group that also shows `row`. */
    private static View find(String text, String row) {
        List<View> roots = App.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (boolean exact : new boolean[]{true, false}) { // a view showing just the text before one that contains it
                View found = find(roots.get(i), text, row, row == null, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text, String row, boolean inRow, boolean exact) {
        if (!view.isShown()) {
            return null;
        }
        String shown = view instanceof TextView ? String.valueOf(((TextView) view).getText()).trim() : null;
        if (inRow && shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean here = inRow;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                boolean childInRow = here || (row != null && (group instanceof AdapterView
                        || group instanceof androidx.recyclerview.widget.RecyclerView) && contains(child, row));
                View found = find(child, text, row, childInRow, exact);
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

    /** The goods management page of the tab shown (each tab's page has its own search box and list). */
    static View page(Activity manage) {
        ViewPager pager = manage.findViewById(R.id.viewpager_goods_control);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
    }

    static boolean pageShows(Activity manage, String text) {
        return App.visibleTexts().contains(text) && String.valueOf(texts(page(manage))).contains(text);
    }

    static void search(Activity manage, String keyword) {
        TextView box = page(manage).findViewById(R.id.id_my_release_search_edt);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        App.settle(500);
    }

    static StringBuilder texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
