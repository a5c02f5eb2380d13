/*
 * Bridges OkHttp's Callback to a RequestHandler. Successful responses go straight to onSuccess on
 * the OkHttp thread, while failures are posted to the main thread with code 0 and a localized
 * no-network message.
 */
package com.garrolia.basekit.net.okhttp;

import androidx.annotation.NonNull;

import com.garrolia.basekit.R;
import com.garrolia.basekit.utils.AppUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CallbackAdapter implements Callback {

    private RequestHandler handler;

    public CallbackAdapter(RequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull final IOException e) {
        // Failures that carry no message, or whose message mentions closed or canceled (as after
        // HttpManager.cancelByTag), are dropped without any callback.
        if (handler != null && e != null && e.getMessage() != null && !e.getMessage().toLowerCase().contains("closed") &&
                !e.getMessage().toLowerCase().contains("canceled")) {
            HttpManager.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.onFailure(0, AppUtils.getStringById(R.string.no_wlan_text));
                }
            });
        }
    }

    @Override
    public void onResponse(@NonNull Call call, final Response response) {
        if (handler != null) {
            if (response.isSuccessful()) {
                handler.onSuccess(response);
            } else {
                // HTTP error statuses are reported the same way as network errors, without the
                // status code.
                HttpManager.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onFailure(0, AppUtils.getStringById(R.string.no_wlan_text));
                    }
                });
            }
        }
    }
}
