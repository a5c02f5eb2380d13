/*
 * Fetches one GlideUrl's bytes with OkHttp for Glide, and acts as its own OkHttp callback.
 * loadData builds a request from the URL and its headers, then enqueues it asynchronously.
 * onResponse gives Glide a length-checked stream over the body, or an HttpException for a failed
 * status, and onFailure passes the IOException on. cancel aborts the call in flight. cleanup
 * closes the stream and body and clears the callback, so results that arrive later are dropped.
 */
package com.garrolia.basekit.utils.image;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    private final Call.Factory callFactory;
    private final GlideUrl glideUrl;
    /**
     * stream and responseBody are set in onResponse and closed in cleanup.
     */
    private InputStream stream;
    private ResponseBody responseBody;
    private DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * The field is volatile because cancel can run on a different thread from the one that set it
     * in loadData.
     */
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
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
        Call local = this.call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(this.glideUrl.toStringUrl());
        // Every header carried by the GlideUrl is copied onto the request with addHeader.
        Iterator headerIterator = this.glideUrl.getHeaders().entrySet().iterator();

        while (headerIterator.hasNext()) {
            Map.Entry<String, String> headerEntry = (Map.Entry) headerIterator.next();
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }

        Request request = requestBuilder.build();
        // The callback is stored before enqueueing, so a fast response cannot find it unset.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        this.call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        // Nothing is reported if cleanup has already cleared the callback.
        DataFetcher.DataCallback<? super InputStream> cb = this.callback;
        if (cb != null) {
            cb.onLoadFailed(e);
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        DataFetcher.DataCallback<? super InputStream> cb = this.callback;
        // When cleanup has already cleared the callback, the response is closed at once to release
        // its connection.
        if (cb == null) {
            response.close();
            return;
        }
        this.responseBody = response.body();
        // isSuccessful covers status codes 200 to 299.
        if (response.isSuccessful()) {
            long contentLength = Preconditions.checkNotNull(this.responseBody).contentLength();
            // ContentLengthInputStream checks the bytes read against the declared length, so a
            // body that ends early surfaces as an IOException during reading.
            this.stream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            cb.onDataReady(this.stream);
        } else {
            // The HttpException carries the status message and code, for example 404, on to
            // Glide's failure handling.
            cb.onLoadFailed(new HttpException(response.message(), response.code()));
        }

    }
}
