/*
 * Activity base that lets outside objects observe its create, start, stop and destroy callbacks by
 * registering listeners. Each callback first runs the superclass method, then calls the registered
 * listeners in the order they were added. EmptyLifecycleListener supplies no-op defaults, so a
 * listener can override only the events it needs.
 */
package com.MIRIVO.sph.ui;

import android.os.Bundle;

import java.util.ArrayList;

abstract public class LifecycleListenerActivity extends BaseActivity {
    public interface LifecycleListener {
        void onCreate(LifecycleListenerActivity activity);

        void onStart(LifecycleListenerActivity activity);

        void onStop(LifecycleListenerActivity activity);

        void onDestroy(LifecycleListenerActivity activity);
    }

    public static class EmptyLifecycleListener implements LifecycleListener {

        @Override
        public void onCreate(LifecycleListenerActivity activity) {

        }

        @Override
        public void onStart(LifecycleListenerActivity activity) {

        }

        @Override
        public void onStop(LifecycleListenerActivity activity) {

        }

        @Override
        public void onDestroy(LifecycleListenerActivity activity) {

        }
    }

    /**
     * Insertion order is call order; addLifecycleListener skips a listener already present,
     * compared with equals.
     */
    private final ArrayList<LifecycleListener> lifecycleListeners = new ArrayList<>();

    public void addLifecycleListener(LifecycleListener lifecycleListener) {
        if (lifecycleListeners.contains(lifecycleListener)) return;
        lifecycleListeners.add(lifecycleListener);
    }

    public void removeLifecycleListener(LifecycleListener lifecycleListener) {
        // Not to be called from inside a listener callback: changing the list during the for-each
        // loops makes ArrayList throw ConcurrentModificationException.
        lifecycleListeners.remove(lifecycleListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners run after super, so the activity is already set up. One added later misses
        // onCreate.
        super.onCreate(savedInstanceState);
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onCreate(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onStop(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners see onDestroy only after super has cancelled tagged requests and removed this
        // activity from the ExitAppUtils list.
        super.onDestroy();
        for (LifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onDestroy(this);
        }
    }

}
