// Stand-in for React Native (com.facebook.react): the React instance of the app. No JS bundle runs: the context is
// made when a root view starts, with the native modules of the added packages; host lifecycle, results and new
// intents are relayed to them, and back presses go to the host's default handling.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Application application;
    private final List<ReactPackage> packages;
    private ReactApplicationContext currentReactContext;
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler backBtnHandler;

    private ReactInstanceManager(Application application, Activity currentActivity, List<ReactPackage> packages) {
        this.application = application;
        this.currentActivity = currentActivity;
        this.packages = packages;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The running context, or null before a root view has started the instance. */
    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    void createContextIfNeeded() {
        if (currentReactContext != null) {
            return;
        }
        ReactApplicationContext context = new ReactApplicationContext(application);
        currentReactContext = context;
        for (ReactPackage reactPackage : packages) {
            context.addNativeModules(reactPackage.createNativeModules(context));
        }
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        currentActivity = activity;
        backBtnHandler = defaultBackButtonImpl;
    }

    public void onHostPause(Activity activity) {
        if (activity == currentActivity) {
            backBtnHandler = null;
        }
    }

    public void onHostDestroy(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
            backBtnHandler = null;
        }
    }

    /** No JS takes the back press, so the host's default back handling runs. */
    public void onBackPressed() {
        if (backBtnHandler != null) {
            backBtnHandler.invokeDefaultOnBackPressed();
        }
    }

    public void onNewIntent(Intent intent) {
        if (currentReactContext != null) {
            currentReactContext.onNewIntent(intent);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (currentReactContext != null) {
            currentReactContext.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * This stub drops focus changes; React Native passes them on to the running React context.
     */
    public void onWindowFocusChange(boolean hasFocus) {
    }

    public static class Builder {
        private Application application;
        private Activity currentActivity;
        private final List<ReactPackage> packages = new ArrayList<>();

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setCurrentActivity(Activity activity) {
            this.currentActivity = activity;
            return this;
        }

        public Builder addPackage(ReactPackage reactPackage) {
            packages.add(reactPackage);
            return this;
        }

        public ReactInstanceManager build() {
            return new ReactInstanceManager(application, currentActivity, packages);
        }
    }
}
