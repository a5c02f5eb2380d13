package com.MIRIVO.sph.receiver;

import android.os.Handler;
import android.os.Looper;

import com.MIRIVO.sph.callback.RefreshListener;

/**
 * Ticks once a second on the main thread while started, asking its listener to refresh each time
 * (countdowns on payment screens).
 */
public class TimeCountDownReceiver {
    private static final long INTERVAL = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RefreshListener refreshListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
            // Reposts itself, so ticks go on until stop() removes it.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void start() {
        // Removing first means a second start() restarts the one chain instead of running two
        // chains at double speed.
        handler.removeCallbacks(tick);
        // The first tick comes one second after start, not at once.
        handler.postDelayed(tick, INTERVAL);
        ReceiverHelper.add(this);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        ReceiverHelper.remove(this);
    }
}
