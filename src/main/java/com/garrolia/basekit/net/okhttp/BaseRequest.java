/*
 * Shared state and chainable setters for the request builders in this package: URL, sorted
 * parameters, headers, a cancel tag, signing and cache flags, and an optional client. Subclasses
 * read these package-private fields when they build their OkHttp Request, and the self type T lets
 * each setter return the concrete subclass.
 */
package com.garrolia.basekit.net.okhttp;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<T extends BaseRequest> {
    String url;
    TreeMap<String, String> params;
    ArrayMap<String, String> headers;
    Object tag;
    /**
     * Cleared by setClient; subclasses add the timestamp and signature only while this is true.
     */
    boolean signing = true;
    boolean cache;
    OkHttpClient client;

    BaseRequest(String url) {
        this.url = url;
    }

    /**
     * 添加请求头
     *
     * @param builder okhttp的请求构建者
     * @param headers 请求头集合
     */
    final void addHeaders(Request.Builder builder, Map<String, String> headers) {
        Headers.Builder headersBuilder;
        if (headers != null && !headers.isEmpty()) {
            headersBuilder = new Headers.Builder();
            for (String key : headers.keySet()) {
                headersBuilder.add(key, headers.get(key));
            }
            // Replaces any headers already on the builder, so extra headers such as
            // Accept-Encoding must be added after this call.
            builder.headers(headersBuilder.build());
        }
    }

    public void execute(JsonResponseCallback callback) {
        enqueueCall(callback);
    }

    public abstract void enqueueCall(RequestHandler callback);

    public final T addParam(String key, String value) {
        if (params == null)
            params = new TreeMap<>();
        // The map is created even when the value is then dropped. Null or empty values are never
        // stored, and the TreeMap's key order sets the signing order.
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
        return (T) this;
    }

    public final T setParams(TreeMap<String, String> param) {
        this.params = param;
        return (T) this;
    }

    /**
     * Context tag
     */
    public final T tagWithContext(Context context) {
        // Tags are stored as toString() text, which is what HttpManager.cancelByTag compares.
        return setTag(context.toString());
    }

    public final T tagWithView(View view) {
        return setTag(view.getContext().toString());
    }

    public final T tagWithFragment(Fragment fragment) {
        return setTag(fragment.toString());
    }

    public final T setTag(String tag) {
        this.tag = tag;
        return (T) this;
    }

    public final T setClient(OkHttpClient client) {
        this.client = client;
        this.signing = false;
        return (T) this;
    }

}
