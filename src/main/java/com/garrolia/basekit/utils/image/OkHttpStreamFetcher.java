package com.garrolia.basekit.utils.image;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.j.g_2;
import com.bumptech.glide.p.j;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements d_2<InputStream>, Callback {
    private final Call.Factory callFactory;
    private final g_2 glideUrl;
    private InputStream stream;
    private ResponseBody responseBody;
    private d_2.a<? super InputStream> callback;
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory callFactory, g_2 glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public Class<InputStream> a() {
        return InputStream.class;
    }

    /**
     * Closes the stream before the body and drops the callback so it is not held after cleanup.
     */
    @Override
    public void b() {
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException ignored) {
        }
        if (this.responseBody != null) {
            this.responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public void cancel() {
        // Local copy because call is volatile and may be reassigned from another thread.
        Call local = this.call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public DataSource d() {
        return DataSource.REMOTE;
    }

    @Override
    public void e(Priority priority, d_2.a<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(this.glideUrl.f());
        // Every header of the model is copied onto the request.
        Iterator headerIterator = this.glideUrl.c().entrySet().iterator();

        while (headerIterator.hasNext()) {
            Map.Entry<String, String> headerEntry = (Map.Entry) headerIterator.next();
            String key = (String) headerEntry.getKey();
            requestBuilder.addHeader(key, (String) headerEntry.getValue());
        }

        Request request = requestBuilder.build();
        // The callback must be stored before enqueue, because the response may arrive on another
        // thread at once.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        this.call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        // Will throw if cleanup has already cleared the callback.
        this.callback.c(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The body is kept even when the request fails, so cleanup can close it.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            // The body must be non-null; the length is used to bound the stream that Glide reads.
            long contentLength = j.d(this.responseBody).contentLength();
            this.stream = com.bumptech.glide.p.c_2.b(this.responseBody.byteStream(), contentLength);
            this.callback.f(this.stream);
        } else {
            // A non-2xx status is reported with its code, and no stream is ever delivered.
            this.callback.c(new HttpException(response.message(), response.code()));
        }

    }
}
