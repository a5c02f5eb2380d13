/*
 * Drives the app under Robolectric as a user and the system would. open resolves an intent to an
 * activity and sets it up through a controller kept in the running list, whose last live entry is
 * the top. settle runs the main looper in passes: it starts further activities, closes finished
 * ones, answers permission requests and waits out server requests, until the app has been quiet
 * for half a second. windows, tap, find and visibleTexts act on the top activity's windows, and
 * each tap ends in a settle. pointAtServer has to run before a start so the app's clients use the
 * server; it also clears the state kept between calls.
 */
package com.MIRIVO.sph.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.TextView;

import com.MIRIVO.sph.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import server.StandInServer;

/**
 * The host's part, for the start command and the tests: one stand-in server per test sandbox, the
 * app's server setting pointed at it, activities started as the system would start them, the
 * system's permission dialog answered, the clock run while requests come back, and what the
 * screen shows.
 */
public final class App {
    /**
     * Made lazily by server() and kept for the JVM. While it is null, open holds no answers and
     * settle waits on no requests.
     */
    private static StandInServer server;
    /**
     * Controllers in the order their activities were started, so the list is the back stack; top()
     * reads it from the end, and closeFinished removes entries.
     */
    private static final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    /**
     * Requests already answered. They are kept because the shadow keeps reporting the last request
     * after it has been answered.
     */
    private static final List<Object> answeredRequests = new ArrayList<>();

    /** Intents no activity of the app takes, handed to the system (installer, browser, ...). */
    public static final List<Intent> handedOut = new ArrayList<>();

    /** How the user answers the system's permission dialog: allow (true) or deny (false). */
    public static boolean allowPermissions = true;

    private App() {
    }

    /**
     * synchronized, so two threads asking at once cannot start two servers.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start();
        }
        return server;
    }

    /** The app's own setting for its server (prefs "appDataSP"), as the developer dialog sets it. */
    public static void pointAtServer() {
        // The same address goes into all three settings.
        String base = server().baseUrl();
        RuntimeEnvironment.getApplication().getSharedPreferences("appDataSP", Context.MODE_PRIVATE).edit()
                .putString("key_base_url_new", base)
                .putString("key_base_h5_url_new", base)
                .putString("key_area_url_new", base)
                .commit();
        com.elravia.base.net.ServerUrls.baseH5Url = base; // the H5 address read at start, which the dialog also writes
        // and, as the developer dialog does after a change, the clients take it (a test before
        // may have chosen another environment: the clients keep their address for the process)
        com.elravia.base.net.RetrofitClient.Companion.resetBaseUrl();
        com.garrolia.basekit.api.ApiClient.resetBaseUrl();
        // Clears what an earlier test left behind: its activities, handed-out intents, answered
        // requests and permission choice.
        running.clear();
        handedOut.clear();
        answeredRequests.clear();
        allowPermissions = true;
    }

    /** The user has already agreed to the privacy terms on an earlier start. */
    public static void consentGiven() {
        // commit writes before it returns, so the value is in place when the app reads it at
        // start.
        RuntimeEnvironment.getApplication().getSharedPreferences("userdataSp", Context.MODE_PRIVATE).edit()
                .putString("SplashAuthorizeReaded", "1").commit();
    }

    /** The intent a launcher sends for the app's icon. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the resolution to this app's own activities.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    }

    /** Starts the activity the intent resolves to, then whatever it starts, until the screen settles. */
    public static Activity start(Intent intent) {
        open(intent);
        return settle();
    }

    /**
     * Starts the activity the intent resolves to and lets the app run only until a screen of this
     * class is on top, as the user sees it come (one that leaves by itself on a timer, too).
     */
    public static Activity start(Intent intent, Class<? extends Activity> until) {
        open(intent);
        // With a class given, settle stops as soon as that class is on top, before any quiet
        // period.
        return settle(0, until);
    }

    /**
     * Runs the main looper with the clock moving for at least the given time and until nothing new
     * has happened for half a second and no request to the server is on its way (they answer on
     * other threads), creating each activity that gets started on the way. Returns the activity on top.
     */
    public static Activity settle(long atLeastMs) {
        return settle(atLeastMs, null);
    }

    private static Activity settle(long atLeastMs, Class<? extends Activity> until) {
        Application app = RuntimeEnvironment.getApplication();
        // A 20-second wall-clock limit; when it runs out, the loop returns whatever is on top
        // without failing.
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        long min = System.nanoTime() + Duration.ofMillis(atLeastMs).toNanos();
        // The wait ends at the first quiet pass that is past min and more than 500 ms after the
        // last busy one. With atLeastMs 3500 and quiet from 1 s, that is the first quiet pass
        // after 3.5 s.
        long quietSince = System.nanoTime();
        while (System.nanoTime() < end) {
            // busy is read before idling, so work waiting at the start of a pass counts; work
            // queued by this idle shows up on the next pass.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            // Each pass moves the looper's clock 50 ms and runs what falls due, so timers move on
            // without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (View root : windows()) {
                drawFrame(root);
            }
            // The shadow records started activities instead of launching them; one is taken per
            // pass and created through open.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
                busy = true;
            }
            busy |= closeFinished();
            // This check comes before the permission and request checks, so a screen that leaves
            // by itself on a timer is caught while it is on top.
            if (until != null && until.isInstance(top())) {
                break;
            }
            busy |= answerPermissionDialog();
            busy |= requestOnItsWay();
            if (busy) {
                quietSince = System.nanoTime();
            } else if (System.nanoTime() > min && System.nanoTime() - quietSince > Duration.ofMillis(500).toNanos()) {
                break;
            }
            try {
                // The short real sleep gives the threads that carry server requests time to
                // answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again, and the activity on top is returned as usual.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return top();
    }

    public static Activity settle() {
        return settle(0);
    }

    /** A request to the stand-in server still on its way: OkHttp names the thread that carries it after its URL. */
    private static boolean requestOnItsWay() {
        if (server == null) {
            return false; // no server started: a test of one screen's parts
        }
        // Any thread whose name starts with this prefix is a call to this server that is still
        // running.
        String name = "OkHttp " + server.baseUrl();
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        // Climbing to the root group lets enumerate see threads of every group.
        while (group.getParent() != null) {
            group = group.getParent();
        }
        // 16 spare slots allow for threads started between activeCount and enumerate, which drops
        // any that do not fit.
        Thread[] threads = new Thread[group.activeCount() + 16];
        int count = group.enumerate(threads, true);
        for (int i = 0; i < count; i++) {
            if (threads[i].getName().startsWith(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * What drawing a frame does for each view's scroll animation (a pager moving to the tab tapped):
     * Robolectric draws no frames, so a smooth scroll would never move on.
     */
    private static void drawFrame(View view) {
        // computeScroll moves a Scroller-driven scroll on by the time that has passed; it runs on
        // every view in every pass.
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                drawFrame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The activity on top, or null when none is left. */
    public static Activity top() {
        // Finishing or destroyed activities are skipped, so one that called finish stops being top
        // at once, before closeFinished removes it.
        for (int i = running.size() - 1; i >= 0; i--) {
            Activity a = running.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    private static void open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        // No match means no activity of the app takes the intent, so it is recorded and, for the
        // install setting, answered.
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                handedOut.add(intent);
                answerInstallSetting(intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // previous is read before the new controller is added; otherwise top() would return the
        // new screen.
        Activity previous = top();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            Intent explicit = new Intent(intent).setComponent(component);
            if (previous != null) {
                // The old screen is paused before the new one is created and stopped after it is
                // up, in the order the system uses.
                running.get(running.size() - 1).pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, explicit);
            running.add(controller);
            if (server != null) {
                server.hold(); // the screen draws its first frame before the answers to what it asked come
            }
            try {
                controller.setup();
            } finally {
                if (server != null) {
                    server.release();
                }
            }
            // A previous screen that finished itself is left to closeFinished, which tears it
            // down.
            if (previous != null && !previous.isFinishing()) {
                controllerOf(previous).stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The system's permission dialog: answers the top activity's pending request as the user
     * would (allowPermissions), once per request.
     */
    private static boolean answerPermissionDialog() {
        Activity top = top();
        if (top == null) {
            return false;
        }
        // Only the most recent request is seen; one made earlier and then replaced is never
        // answered.
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null || answeredRequests.contains(request)) {
            return false;
        }
        answeredRequests.add(request);
        // The results start as 0, which is PERMISSION_GRANTED. On allow they stay 0, and the
        // shadow grants the permissions so later permission checks agree; on deny every entry
        // becomes denied.
        int[] results = new int[request.requestedPermissions.length];
        if (allowPermissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // Called on the activity directly, as the system delivers the user's answer.
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /**
     * The system's "install unknown apps" setting, opened for a result: the user switches it as
     * allowPermissions says and comes back.
     */
    private static void answerInstallSetting(Intent intent) {
        Activity top = top();
        // Other handed-out intents are only recorded in handedOut.
        if (top == null || !android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction())) {
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(allowPermissions);
        // The result goes to the top activity for the request it made with this intent, with OK on
        // allow and CANCELED on deny.
        shadowOf(top).receiveResult(intent, allowPermissions ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    private static boolean closeFinished() {
        boolean closed = false;
        // Iterates over a copy because entries are removed on the way.
        for (ActivityController<? extends Activity> c : new ArrayList<>(running)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                running.remove(c);
                closed = true;
                Activity top = top();
                if (top != null) {
                    // The screen now on top comes back through restart and resume, as after
                    // pressing back. With [main, detail] and detail finishing, detail is destroyed
                    // and main is restarted.
                    controllerOf(top).restart().resume();
                }
            }
        }
        return closed;
    }

    private static ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : running) {
            if (c.get() == activity) {
                return c;
            }
        }
        throw new IllegalStateException(activity + " is not running");
    }

    /**
     * The windows on screen, bottom first: the activity on top and the windows above it (its
     * dialogs, popups), not the activities beneath.
     */
    public static List<View> windows() {
        List<View> views = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        Activity top = top();
        View base = top == null ? null : top.getWindow().peekDecorView();
        boolean afterBase = false;
        // Root names come in the order the windows were added. A root is kept when no activity is
        // on top, when it belongs to the top activity, or when it was added after the top's window
        // and belongs to no activity. Windows of activities beneath are left out.
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            if (v == base) {
                afterBase = true;
            } else if (v != null && v.isShown() && (base == null || ownerOf(v) == top || afterBase && ownerOf(v) == null)) {
                // a dialog shown while its activity starts is added before the activity's own window
                views.add(v);
            }
        }
        if (base != null && base.isShown()) {
            // The top activity's own window is always put first, even when a dialog was added
            // before it.
            views.add(0, base);
        }
        return views;
    }

    /** The activity a window belongs to (its own window, or a dialog or popup made with it), or null. */
    private static Activity ownerOf(View root) {
        for (ActivityController<? extends Activity> c : running) {
            // An activity's own window matches first; any other root is traced through its
            // context.
            if (c.get().getWindow().peekDecorView() == root) {
                return c.get();
            }
        }
        Context context = root.getContext();
        // Context wrappers, such as a dialog's themed context, are unwrapped until an Activity or
        // a plain context is reached; an application context gives null.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The texts the user can see, window by window, top to bottom. */
    public static List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collectTexts(root, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped and the rest are trimmed, so layout spacing does not show in
            // messages.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the visible view showing this text (the topmost window first), then lets the app react. */
    public static Activity tap(String text) {
        List<View> roots = windows();
        // Windows are searched from the top down, so a dialog's text wins over the same text on
        // the screen beneath.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) {
                return tap(v);
            }
        }
        throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + visibleTexts());
    }

    /**
     * One user's tap on a view: refused where a finger can't hit it (not shown, no width or
     * height, outside its window's visible area, or not on the screen on top; a disabled view takes
     * the touch and does nothing); the tap reaches the view or, as a touch does, its nearest
     * clickable parent (a list's cell: the list's item click). Then lets the app react.
     */
    public static Activity tap(View view) {
        String refused = null;
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!view.isShown()) {
            refused = "is not shown";
        } else if (view.getWidth() == 0 || view.getHeight() == 0) {
            refused = "has no size (" + view.getWidth() + "x" + view.getHeight() + " px)";
        } else if (!view.getGlobalVisibleRect(seen) || seen.isEmpty()) {
            refused = "lies outside its window's visible area";
        } else if (!windows().contains(view.getRootView())) {
            refused = "is on a screen beneath the one on top";
        } else if (dialogAbove(view.getRootView()) != null) {
            List<String> texts = new ArrayList<>();
            collectTexts(dialogAbove(view.getRootView()), texts);
            refused = "is on a window beneath a shown dialog " + texts;
        }
        if (refused != null) {
            throw new IllegalStateException(describe(view) + " " + refused);
        }
        View target = view;
        // The climb looks for the nearest clickable ancestor. If a list is reached first, the
        // touch becomes an item click at the cell's position, and the climb stops there.
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof android.widget.AdapterView) {
                // a list's cell: the list takes the touch as an item click
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return settle();
            }
            target = (View) target.getParent();
        }
        // When no clickable ancestor is found, the view itself gets the click.
        target = target.isClickable() ? target : view;
        if (!target.isEnabled()) {
            // a touch on a disabled view does nothing
            throw new IllegalStateException(describe(target) + " is disabled");
        }
        // performClick runs the listener at once, and settle then lets the app react.
        target.performClick();
        return settle();
    }

    /**
     * The dialog shown above this window, or null: a dialog's window takes every touch, outside it
     * too (unless it lets them through to the windows behind, or takes none).
     */
    private static View dialogAbove(View root) {
        List<View> roots = windows();
        // A window with any of these flags lets touches through or takes none, so it does not
        // block the windows beneath.
        int through = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // Only windows above the given one are searched, in order from the bottom, so the lowest
        // blocking dialog is returned.
        for (View above : roots.subList(roots.indexOf(root) + 1, roots.size())) {
            if (above.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) above.getLayoutParams();
                if (params.type == WindowManager.LayoutParams.TYPE_APPLICATION && (params.flags & through) == 0) {
                    return above;
                }
            }
        }
        return null;
    }

    /** Scrolls the view's scrolling parents until it shows, as the user's swipe would. */
    public static View scrollTo(View view) {
        // immediate is true, so each scrolling parent jumps without animating, and settle then
        // runs the layout that follows.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        return view;
    }

    /** The view as a message names it: its class, id and text. */
    public static String describe(View view) {
        String name = view.getClass().getSimpleName();
        try {
            // getResourceEntryName throws a resources NotFoundException, a RuntimeException, for a
            // view with no id, so the name stays the class alone.
            name += " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            // a view without an id of its own
        }
        if (view instanceof TextView) {
            name += " \"" + ((TextView) view).getText() + "\"";
        }
        return name;
    }

    /** The shown text view under `view` that shows just this text, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // The match is exact after trimming, and the first match in depth-first order is returned.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in on the login screen on top with the SMS code the server issued, as the user types it. */
    public static Activity logIn(String phone) {
        Activity login = top();
        ((TextView) login.findViewById(R.id.activity_login_phone_num_et)).setText(phone);
        tap(login.findViewById(R.id.activity_login_code_btn));
        tap("验证"); // the captcha
        ((TextView) login.findViewById(R.id.activity_login_pwd_et)).setText(server().smsCodeFor(phone));
        // A tap on a checked box would uncheck it, so the box is tapped only while unchecked.
        if (!((CheckBox) login.findViewById(R.id.privacy_cb)).isChecked()) {
            tap(login.findViewById(R.id.privacy_cb));
        }
        return tap(login.findViewById(R.id.activity_login_login_btn));
    }

    /** Starts the app from its icon and logs in from My page; a later launch counts down a splash ad first. */
    public static Activity startLoggedIn(String phone) {
        Activity main = Screen.startApp();
        tap(main.findViewById(R.id.main_bmb_rb_mine));
        tap(main.findViewById(R.id.user_nick_layout)); // logged out: asks to log in
        return logIn(phone);
    }

    /**
     * A screen started for a result has closed: the system hands its result to the screen that
     * started it, under the request code it was started with (the last one started with the same
     * intent and extras: of nested screens of one class, the right one).
     */
    public static Activity handBack(Activity finished, Activity caller) {
        // The shadow instrumentation's private list of activities started for a result is read by
        // reflection.
        List<ShadowActivity.IntentForResult> started = ReflectionHelpers.getField(
                Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation()), "startedActivitiesForResults");
        Integer code = null;
        // The loop does not break, so the last matching start decides the request code.
        for (ShadowActivity.IntentForResult s : started) {
            if (s.intent.filterEquals(finished.getIntent()) && sameExtras(s.intent, finished.getIntent())) {
                code = s.requestCode;
            }
        }
        if (code == null) {
            throw new IllegalStateException(finished + " was not started for a result");
        }
        // onActivityResult is protected, so it is called by reflection with the finished screen's
        // result code and intent.
        ReflectionHelpers.callInstanceMethod(Activity.class, caller, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, code),
                ReflectionHelpers.ClassParameter.from(int.class, shadowOf(finished).getResultCode()),
                ReflectionHelpers.ClassParameter.from(Intent.class, shadowOf(finished).getResultIntent()));
        return settle();
    }

    private static boolean sameExtras(Intent a, Intent b) {
        // Missing extras count as an empty bundle, so an intent with none matches one with an
        // empty bundle.
        Bundle x = a.getExtras() == null ? new Bundle() : a.getExtras();
        Bundle y = b.getExtras() == null ? new Bundle() : b.getExtras();
        if (!x.keySet().equals(y.keySet())) {
            return false;
        }
        for (String key : x.keySet()) {
            if (!Objects.equals(x.get(key), y.get(key))) {
                return false;
            }
        }
        return true;
    }

    /** Draws the windows on screen, each where it lies, into a PNG (native graphics mode). */
    public static void screenshot(File file) throws IOException {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            throw new IllegalStateException("no window on screen");
        }
        View base = roots.get(0);
        // The picture takes the size of the bottom window, at least 1 px on each side because
        // createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            // Each root is drawn at its own screen position, on top of the white background and of
            // the windows drawn before it.
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
