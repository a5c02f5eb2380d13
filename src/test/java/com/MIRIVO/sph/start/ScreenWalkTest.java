/*
 * Walks the app from a launcher start through a fixed run of screens and, on each one, checks
 * every control on the windows a touch can reach. check picks those windows and opens one place
 * file per screen, then hands each window to checkTree. checkTree prints every shown view's
 * visible rectangle and size. It records a fault for a clickable view that has no size, that lies
 * off the screen with no scrolling parent, or that does not take the touch at its middle as hit
 * works it out. Faults from all screens gather in one list, and a single assertion at the end
 * reports them all together.
 */
package com.MIRIVO.sph.start;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens within three touches of the start, on a phone of 360 by 740 dp: each control (a view
 * with a click listener) on the windows the user can touch has a size, lies on the screen (or in a
 * list or pager that scrolls it in) and takes the touch at its middle. Writes each screen's views'
 * places to target/walk/. Legacy graphics: in native graphics mode the suite's one JVM has aborted;
 * StartApp draws a screen's picture.
 */
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTestCase {
    /**
     * JUnit makes a new instance for each test method, so this list starts empty on every run and
     * fills across all the check calls of that run.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void eachScreenFromTheStartShowsItsControlsWhereATouchReachesThem() throws Exception {
        App.start(App.launcherIntent());
        check("privacy");
        App.tap("同意");
        // the crash reporter that agreeing starts watches the main thread every half second, so the
        // looper is never quiet (AppTestCase): stopped, each step settles at once
        com.tencent.bugly.crashreport.CrashReport.closeBugly();
        // The settle lasts at least 3500 ms of wall time, so the home screen and its popup have
        // come before they are checked.
        App.settle(3500);
        check("home-popup");
        Screen.closeHomePopup();
        check("home");
        App.tap("直播");
        check("home-live");
        App.tap("推荐");
        // Each Screen.back after a check returns to the screen below, so the next tap starts from
        // home again.
        Screen.tap(R.id.tv_search_hint);
        check("search");
        Screen.back();
        App.tap("Orvane 自动机械腕表");
        check("goods");
        Screen.back();
        Screen.tap(R.id.main_bmb_rb_location);
        check("category");
        Screen.tap(R.id.main_bmb_rb_mine);
        check("mine");
        Screen.tap(R.id.user_nick_layout);
        check("login");
        ((TextView) Screen.view(R.id.activity_login_phone_num_et)).setText("13800000001");
        Screen.tap(R.id.activity_login_code_btn);
        check("captcha");
        App.tap("验证");
        ((TextView) Screen.view(R.id.activity_login_pwd_et)).setText(App.server().smsCodeFor("13800000001"));
        Screen.tap(R.id.privacy_cb);
        Screen.tap(R.id.activity_login_login_btn);
        check("mine-logged-in");
        Screen.tap(R.id.mine_setting_iv);
        check("settings");
        Screen.back();
        Screen.tap(R.id.message_iv);
        check("messages");
        Screen.back();
        Screen.tap(R.id.tv_seller);
        check("seller-real-name");
        Screen.tap(R.id.closeButton);
        check("mine-seller");
        Screen.tap(R.id.main_bmb_rb_car);
        check("cart");
        Screen.tap(R.id.main_bmb_rb_camera);
        check("sell");
        // The failure message lists every fault from every screen, one per line; the test passes
        // only when none was recorded.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Notes each control on the touchable windows that is 0 px, off the screen or not reached by a touch. */
    private void check(String screen) throws Exception {
        // mkdirs does nothing when the folder exists, and the PrintWriter below would fail without
        // it.
        new File("target/walk").mkdirs();
        List<View> windows = App.windows();
        // from ends at the last application-type window after the first, because the loop never
        // breaks. For windows [activity, dialog, popup] it is 1, so only the dialog and the popup
        // are walked; with no dialog it stays 0 and all are walked.
        int from = 0;
        for (int i = 0; i < windows.size(); i++) {
            ViewGroup.LayoutParams params = windows.get(i).getLayoutParams();
            if (i > 0 && params instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) params).type == WindowManager.LayoutParams.TYPE_APPLICATION) {
                from = i; // a dialog takes every touch: the windows beneath it can't be reached
            }
        }
        // One file per screen name is overwritten on each run; try-with-resources closes it even
        // when the walk throws.
        try (PrintWriter places = new PrintWriter("target/walk/" + screen + ".txt")) {
            for (View window : windows.subList(from, windows.size())) {
                checkTree(screen, window, window, places, "");
            }
        }
    }

    /**
     * Depth-first over the tree, with children indented two spaces deeper, so the place file
     * mirrors the hierarchy.
     */
    private void checkTree(String screen, View window, View view, PrintWriter places, String indent) {
        if (!view.isShown() || view.getAlpha() == 0) {
            return; // hidden till the code shows it
        }
        Rect seen = new Rect();
        // onScreen is false when no part of the view shows; the rectangle is printed either way.
        boolean onScreen = view.getGlobalVisibleRect(seen) && !seen.isEmpty();
        places.println(indent + App.describe(view) + " " + seen.toShortString() + " " + view.getWidth() + "x" + view.getHeight());
        // Only views with a click listener count as controls. The size test comes first, and the
        // touch test runs only on a view that has a visible part.
        if (view.hasOnClickListeners()) {
            String fault = null;
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fault = "is 0 px";
            } else if (!onScreen) {
                // My page's back-to-top button waits beside the screen till the page is scrolled (MineFragment.setBackToTopVisible)
                fault = scrolledIn(view) || view.getId() == R.id.btn_top ? null : "is off the screen";
            } else {
                // The touch goes at the middle of the visible part, not of the whole view. For
                // seen (0,100 - 360,200) it lands at (180,150), so a clipped view is probed where
                // it shows.
                View hit = hit(window, seen.centerX(), seen.centerY());
                // A clickable child of the control can take the touch and still pass; any view
                // outside the control's subtree counts as covering it.
                if (!isWithin(hit, view)) {
                    fault = "is covered by " + (hit == null ? "nothing that takes a touch" : App.describe(hit));
                }
            }
            if (fault != null) {
                faults.add(screen + ": " + App.describe(view) + " " + fault);
            }
        }
        // Children are walked even when their parent failed, so each control gets its own entry.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkTree(screen, window, ((ViewGroup) view).getChildAt(i), places, indent + "  ");
            }
        }
    }

    /** The view a touch at this point of the screen goes to: the topmost clickable one under it, as a touch is handed down. */
    private static View hit(View view, int x, int y) {
        // A view that is not VISIBLE, has no visible part, or does not contain the point takes
        // nothing, and neither does anything under it.
        Rect bounds = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(bounds) || !bounds.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            // Children are collected last-added first, since later children draw above earlier
            // ones. List.sort is stable, so the sort by Z puts raised views first while keeping
            // that order among equal Z.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ())); // the higher first, then the later
            for (View child : children) {
                View taken = hit(child, x, y);
                if (taken != null) {
                    return taken;
                }
            }
        }
        // A group returns itself only when none of its children took the point; a non-clickable
        // view returns null, so the choice passes up to its parent.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        // The climb stops at the root, whose parent is not a View. A null hit never enters the
        // loop and gives false.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** In a list, pager or scroll view: the user scrolls it in. */
    private static boolean scrolledIn(View view) {
        // Any scrolling ancestor counts, however far up the tree; the climb ends at the view root.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof AbsListView || p instanceof RecyclerView || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }
}
