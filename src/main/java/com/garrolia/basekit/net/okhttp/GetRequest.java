/*
 * Builds and enqueues a signed GET request. signUrl puts every parameter plus a server-time
 * timestamp into the query string and appends a sign value computed from the values in sorted key
 * order. The static buildSignedUrl builds the same kind of URL from parallel key and value arrays,
 * without a request object.
 */
package com.garrolia.basekit.net.okhttp;

import android.text.TextUtils;

import com.garrolia.basekit.api.sign.SignUtils;
import com.garrolia.basekit.utils.PrefsStore;

import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    GetRequest(String url) {
        super(url);
        // Starts on the shared client; setClient swaps it out and turns signing off.
        this.client = HttpManager.getInstance().getClient();
    }

    /**
     * 为每次请求添加签名
     */
    private String signUrl(String url) {
        addParam("timestamp", String.valueOf(PrefsStore.getServerTimeMillis()));
        StringBuilder signedUrl = new StringBuilder(url);
        signedUrl.append("?");
        StringBuilder sign = new StringBuilder();
        // Example: params b=2 and a=1 with timestamp T are visited as a, b, timestamp, which gives
        // the query a=1&b=2&timestamp=T& and the sign input 12T plus the fixed suffix. Values are
        // signed raw but URL-encoded in the query.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                signedUrl.append(entry.getKey()).append("=")
                        .append(URLEncoder.encode(entry.getValue())).append("&");
                sign.append(entry.getValue());
            }
        }
        sign.append("SIGN_SALT_PLACEHOLDER");
        signedUrl.append("&sign=").append(SignUtils.sign(sign.toString()));
        return signedUrl.toString();
    }


    @Override
    public final void enqueueCall(RequestHandler callback) {
        try {
            if (url == null || url.length() == 0) {
                throw new IllegalArgumentException("url can not be null !");
            }
            // url is overwritten, so calling enqueueCall twice on one request would sign an
            // already-signed url.
            if (signing)
                url = signUrl(url);
            // With signing off, params are ignored and the URL is sent unchanged.
            Request.Builder builder = new Request.Builder().url(url).get();
            addHeaders(builder, headers);
            if (tag != null) {
                builder.tag(tag);
            }
            if (cache) {
                builder.cacheControl(HttpManager.cacheControl);
            }
            Request request = builder.build();
            client.newCall(request).enqueue(new CallbackAdapter(callback));
        } catch (Exception e) {
            // Errors before enqueueing, including a null or empty URL, reach the callback
            // synchronously on the calling thread with code 0.
            if (callback != null)
                callback.onFailure(0, e.getMessage());
        }
    }


    public static String buildSignedUrl(String url, String[] keys, String[] values){
        StringBuilder builder = new StringBuilder(url);
        builder.append("?");
        TreeMap<String, String> tempParams = new TreeMap<>();
        // Pairs are taken up to the shorter array, and null keys and empty values are skipped. A
        // repeated key appears twice in the URL, but only its last value is signed.
        if (keys != null && values != null && keys.length > 0 && values.length > 0){
            for (int i = 0; i < keys.length && i < values.length; i++) {
                if (keys[i] != null && !TextUtils.isEmpty(values[i])) {
                    tempParams.put(keys[i], values[i]);
                    builder.append(keys[i]).append("=").append(URLEncoder.encode(values[i])).append('&');
                }
            }
        }
        long timestamp = PrefsStore.getServerTimeMillis();
        builder.append("timestamp=").append(timestamp);
        tempParams.put("timestamp", String.valueOf(timestamp));
        StringBuilder sign = new StringBuilder();
        // Example: keys b, a with values 2, 1 give the URL order b=2&a=1&timestamp=T, while the
        // sign input follows sorted key order: 12T plus the suffix.
        for (Map.Entry<String, String> entry : tempParams.entrySet()) {
            sign.append(entry.getValue());
        }
        sign.append("SIGN_SALT_PLACEHOLDER");
        builder.append("&sign=").append(SignUtils.sign(sign.toString()));
        return builder.toString();
    }
}
