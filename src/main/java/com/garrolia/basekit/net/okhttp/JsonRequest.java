/*
 * Collects named files and then builds one multipart form with a part for each file. The form is
 * wrapped in ProgressRequestBody, so the handler hears upload progress while the body is written.
 * The request gets its headers and optional tag and is enqueued on the client taken from
 * HttpManager; CallbackAdapter passes the answer to the handler. execute and enqueue both start
 * the same asynchronous call.
 */
package com.garrolia.basekit.net.okhttp;

import android.text.TextUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Multipart upload: each added file is one part, posted on the shared client with upload progress
 * reported to the handler. Failures reach handler.onFailure with code 0.
 */
public class JsonRequest extends BaseRequest<JsonRequest> {
    /**
     * LinkedHashMap keeps the parts in the order they were added; a second file under the same
     * name replaces the first.
     */
    private final Map<String, File> files = new LinkedHashMap<>();

    JsonRequest(String url) {
        super(url);
        this.client = HttpManager.getInstance().getClient();
    }

    public JsonRequest addFile(String name, File file) {
        files.put(name, file);
        return this;
    }

    public JsonRequest tag(String tag) {
        return setTag(tag);
    }

    /**
     * Does not block: like enqueue, it only enqueues the call.
     */
    public void execute(RequestHandler handler) {
        enqueueCall(handler);
    }

    public void enqueue(RequestHandler handler) {
        enqueueCall(handler);
    }

    @Override
    public void enqueueCall(RequestHandler handler) {
        try {
            // Checked before anything is built, so an empty url ends in the catch below and
            // reaches the handler as a failure with this message.
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException("url can not be null !");
            }
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                // Each part carries the file's own name as filename and a generic binary type; the
                // file's bytes are read only when the body is written.
                body.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            Request.Builder builder = new Request.Builder().url(url)
                    .post(new ProgressRequestBody(body.build(), handler));
            addHeaders(builder, headers);
            if (tag != null) {
                builder.tag(tag);
            }
            client.newCall(builder.build()).enqueue(new CallbackAdapter(handler));
        } catch (Exception e) {
            // With a null handler, an error raised while building the request is dropped.
            if (handler != null)
                handler.onFailure(0, e.getMessage());
        }
    }
}
