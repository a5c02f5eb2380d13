/*
 * Builds and sends a POST whose body is either a preset JSON string or a form built from the
 * sorted parameters. For forms with signing on, a server-time timestamp is added, and a sign field
 * is computed from the parameter values in key order plus a fixed suffix. setJsonBody signs the
 * JSON object the same way before storing it. enqueueCall sends asynchronously through
 * CallbackAdapter, executeSync blocks and returns the raw Response, and buildFormBody builds a
 * signed form without a request object.
 */
package com.garrolia.basekit.net.okhttp;

import android.text.TextUtils;

import com.garrolia.basekit.api.sign.SignUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PostRequest extends BaseRequest<PostRequest> {

    private String jsonBody;

    PostRequest(String url) {
        super(url);
        // Starts on the shared client; setClient replaces it and sends form params unsigned.
        this.client = HttpManager.getInstance().getClient();
    }

    private void addFormParams(FormBody.Builder builder) {
        // Called once per send, so sending twice re-adds the timestamp and signature. If no param
        // was ever added, params is null and the loop throws; enqueueCall reports this through
        // onFailure.
        if (signing) {
            addParam("timestamp", String.valueOf(PrefsStore.getServerTimeMillis()));
        }
        StringBuilder sign = new StringBuilder();
        // Example: params name=x and age=3 with timestamp T become the form fields age, name,
        // timestamp in that order, and the sign input is 3xT followed by the suffix.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                sign.append(entry.getValue());
                //FormBody.Builder 构建的post表单会当成application/x-www-form-urlencoded，无需手动编码
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        if (signing)
            builder.add("sign", SignUtils.sign(sign.append("SIGN_SALT_PLACEHOLDER").toString()));
    }

    //快速构建
    public static FormBody buildFormBody(String[] keys, String[] values) {
        FormBody.Builder builder = new FormBody.Builder();
        TreeMap<String, String> tempParams = new TreeMap<>();
        tempParams.put("timestamp", String.valueOf(PrefsStore.getServerTimeMillis()));
        if (keys != null && values != null && keys.length > 0 && values.length > 0) {
            // Stops at the shorter array and skips null keys and blank values. A caller key named
            // timestamp replaces the generated one.
            for (int i = 0; i < keys.length; i++) {
                if (values.length <= i) break;
                if (keys[i] != null && !AppUtils.isBlank(values[i])) {
                    tempParams.put(keys[i], values[i]);
                }
            }
        }
        StringBuilder sign = new StringBuilder();
        for (Map.Entry<String, String> entry : tempParams.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                sign.append(entry.getValue());
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        builder.add("sign", SignUtils.sign(sign.append("SIGN_SALT_PLACEHOLDER").toString()));
        return builder.build();
    }

    @Override
    public void enqueueCall(RequestHandler handler) {
        try {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException("url can not be null !");
            }
            Request.Builder builder = new Request.Builder().url(url);
            addHeaders(builder, headers);
            if (tag != null) {
                builder.tag(tag);
            }
            // A JSON body takes precedence; the parameter map is then neither sent nor signed.
            if (!TextUtils.isEmpty(jsonBody)) {
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
                builder.post(body);
            } else {
                FormBody.Builder formBuilder = new FormBody.Builder();
                addFormParams(formBuilder);
                builder.post(formBuilder.build());
            }
            Request request = builder.build();
            client.newCall(request).enqueue(new CallbackAdapter(handler));
        } catch (Exception e) {
            // Failures before enqueueing reach the handler synchronously on the calling thread
            // with code 0.
            if (handler != null)
                handler.onFailure(0, e.getMessage());
        }
    }

    public PostRequest setJsonBody(JSONObject json) {
        try {
            // Mutates the caller's object. The timestamp is put before the key walk, so its value
            // is part of the signature.
            json.put("timestamp", String.valueOf(PrefsStore.getServerTimeMillis()));
            Iterator<String> iterator = json.keys();
            StringBuilder sign = new StringBuilder();
            // Values are concatenated in the order json.keys() returns them, and nested values
            // contribute their string form.
            while (iterator.hasNext()) {
                sign.append(json.get(iterator.next()));
            }
            json.put("sign", SignUtils.sign(sign.append("SIGN_SALT_PLACEHOLDER").toString()));
        } catch (JSONException e) {
            // A JSON error is only printed; the body is still stored as the object stands.
            e.printStackTrace();
        }
        this.jsonBody = json.toString();
        return this;
    }

    /**
     * Blocks the calling thread, so it must not run on the main thread. Unlike enqueueCall, an
     * empty URL throws to the caller and an IOException yields null; any returned Response must be
     * closed by the caller.
     */
    public Response executeSync() {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url can not be null !");
        }
        Request.Builder builder = new Request.Builder().url(url);
        addHeaders(builder, headers);
        if (tag != null) {
            builder.tag(tag);
        }
        if (!TextUtils.isEmpty(jsonBody)) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
            builder.post(body);
        } else {
            FormBody.Builder formBuilder = new FormBody.Builder();
            addFormParams(formBuilder);
            builder.post(formBuilder.build());
        }
        Request request = builder.build();
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
