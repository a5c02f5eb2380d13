// Stand-in for LiveEventBus 1.x (com.jeremyliao), repackaged in the app as androidx.lifecycle.LiveEventBus: a
// process-wide event bus of one MutableLiveData per key. observe() is not sticky: an observer registered after a post
// does not get the old value, only later ones.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, Observable<Object>> bus = new HashMap<>();

    public static LiveEventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<Object> observable = bus.get(key);
        if (observable == null) {
            observable = new Observable<>();
            bus.put(key, observable);
        }
        return (Observable<T>) (Observable<?>) observable;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    /** The events of one key. */
    public static final class Observable<T> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final MutableLiveData<T> liveData = new MutableLiveData<>();
        // Number of values set so far; an observer skips the value that was current when it registered.
        private int version;

        /** Sets the value on the main thread (at once when called there) and hands it to the active observers. */
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                set(value);
            } else {
                MAIN.post(() -> set(value));
            }
        }

        public void postDelay(T value, long delayMillis) {
            MAIN.postDelayed(() -> set(value), delayMillis);
        }

        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            liveData.observe(owner, new SkipCurrent(observer));
        }

        private void set(T value) {
            version++;
            liveData.setValue(value);
        }

        /** Drops the delivery of the value that was already set when the observer registered. */
        private final class SkipCurrent implements Observer<T> {
            private final Observer<T> observer;
            private final int startVersion = version;

            SkipCurrent(Observer<T> observer) {
                this.observer = observer;
            }

            @Override
            public void onChanged(T value) {
                if (version > startVersion) {
                    observer.onChanged(value);
                }
            }
        }
    }
}
