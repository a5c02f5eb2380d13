package com.MIRIVO.sph.testing;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): runs the app as a phone would, against the stand-in server, and
 * tells what the screen shows. Not part of the test run; started on its own:
 *
 *   mvn -B -q test -Dtest=StartApp [-Dstart.url=sph://...|intent:...] [-Dstart.tap="同意;我的"] [-Dstart.png=target/start.png]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        // a first picture made on the main thread: one first decoded on a worker thread (Glide)
        // now and then aborts the JVM in native graphics mode (JniConstants: class not found)
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).eraseColor(0);
        System.out.println("stand-in server: " + App.server().baseUrl());
        // Empty when not given; the app then starts from its launcher intent.
        String url = System.getProperty("start.url", "");
        Intent intent = url.isEmpty() ? App.launcherIntent() : Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        Activity shown = App.start(intent);
        // Taps run in the order given. Empty pieces (no property, or a trailing ';') are skipped.
        for (String text : System.getProperty("start.tap", "").split(";")) {
            if (!text.trim().isEmpty()) {
                shown = App.tap(text.trim());
            }
        }
        // A last 1 s wait; null here means no activity is left.
        shown = App.settle(1000);
        System.out.println("activity: " + (shown == null ? "(none: the app closed)" : shown.getClass().getName()));
        System.out.println("texts: " + App.visibleTexts());
        // There is no screenshot when the app has closed.
        if (shown != null) {
            File png = new File(System.getProperty("start.png", "target/start.png"));
            App.screenshot(png);
            System.out.println("screen: " + png.getAbsolutePath());
        }
    }
}
