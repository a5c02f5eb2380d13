/*
 * Starts the screens that IntentBuilders describe. navigate checks the URL prefix: URLs starting
 * with "http" go to a fixed web view activity, URLs starting with "native" go to the builder's
 * resolved class, and any other URL does nothing. Both paths take their context from getContext,
 * which prefers the top activity tracked by ExitAppUtils and falls back to the application
 * context. The singleton holds no state of its own.
 */
package com.garrolia.basekit.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.reporterror.ExitAppUtils;

public class Navigator {
    /**
     * getInstance takes the class lock on every call, so instance is only created under that lock.
     */
    private volatile static Navigator instance;
    private Navigator() {
    }

    public static  Context getContext(){
        // getTopActivity is called twice; the application context is used only when the first call
        // returns null.
        return ExitAppUtils.getInstance().getTopActivity() == null ? XsBaseApplication.getInstance().getApplicationContext() : ExitAppUtils.getInstance().getTopActivity();
    }

    public static Navigator getInstance() {
        synchronized (Navigator.class) {
            if (instance == null) {
                instance = new Navigator();
            }
        }
        return instance;
    }
    private void openNative(IntentBuilder builder){
        if (builder == null) return;

        if(getContext() == null)
            return ;

        if (builder.getTargetClass() == null) {
            return;
        }

        Intent intent = builder.getIntent();

        Context context = getContext();
        intent.setClass(context, builder.getTargetClass());
        // The application instance is not an activity, so it needs FLAG_ACTIVITY_NEW_TASK to start
        // one. Only the other branch touches Activity-only API.
        if (context == XsBaseApplication.getInstance()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            context.startActivity(intent);
            // Calling overridePendingTransition(0, 0) right after startActivity turns off the
            // enter and exit animation for this start.
            if (!builder.transitionEnabled)
                ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 跳转到h5
     */
    private void openWeb(IntentBuilder intentBuilder) {
        if (intentBuilder == null) return;

        if(getContext() == null)
            return ;

        Class cls = null;
        try {
            // The web screen is loaded by name at run time; if it cannot be loaded, the method
            // returns without starting anything.
            cls = Class.forName("com.MIRIVO.sph.business.common.base.WebViewClientActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (cls == null) {
            return;
        }

        Context context = getContext();
        intentBuilder.getIntent().setClass(context, cls);
        // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, as in openNative.
        if (!(context instanceof Activity))
            intentBuilder.getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentBuilder.getIntent());
    }

    public void navigate(IntentBuilder builder) {
        if (builder == null)
            return;

        String originalUrl =builder.getUrl();
        if (originalUrl == null || originalUrl.length() == 0) {
            return;
        }

        // Only the prefix is checked: "https" also starts with "http" and opens the web screen,
        // and a URL with neither prefix is ignored.
        if (originalUrl.startsWith("http"))
            openWeb(builder);
        else if (originalUrl.startsWith("native"))
            openNative(builder);
    }

}
