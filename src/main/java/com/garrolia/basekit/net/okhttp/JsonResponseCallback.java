/*
 * Turns a successful HTTP response into a parsed BaseResponse subtype and routes it, on the main
 * thread, to onSuccess or onFailure. The body type comes from the subclass's generic superclass at
 * construction. The body is read and parsed on the calling thread, and
 * ResponseHandler.handleResponse decides whether the parsed result counts as success.
 */
package com.garrolia.basekit.net.okhttp;

import com.google.gson.internal.$Gson$Types;
import com.garrolia.basekit.R;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ResponseHandler;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonResponseCallback<T extends BaseResponse> implements RequestHandler {

    private Type mType;

    protected JsonResponseCallback() {
        // Requires a subclass with a concrete type argument, such as an anonymous new
        // JsonResponseCallback<Foo>() {}; a raw subclass has no ParameterizedType and throws.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superClass;
        mType = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    private Type getType() {
        return mType;
    }

    /**
     * 执行成功回调
     */
    public abstract void onSuccess(int code, T body);

    @Override
    public final void onSuccess(final Response response) {
        String json;
        // try-with-resources closes the body once it has been read fully into a string.
        try (ResponseBody body = response.body()) {
            json = body.string();
        } catch (IOException e) {
            e.printStackTrace();
            HttpManager.logError("IO" + e.getMessage());
            // An IO error while reading the body is logged and reported to onFailure.
            HttpManager.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onFailure(response.code(), AppUtils.getStringById(R.string.no_wlan_text));
                }
            });
            return;
        }
        final T parseBody = (T) AppUtils.parseJsonType(json, getType());
        HttpManager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null parse result is reported with the HTTP code; a rejected one is reported
                // with the code and message from the body itself.
                if (parseBody != null) {
                    if (ResponseHandler.handleResponse(parseBody)) {
                        onSuccess(response.code(), parseBody);
                    } else {
                        onFailure(parseBody.getCode(), parseBody.getMsg());
                    }
                } else {
                    onFailure(response.code(), AppUtils.getStringById(R.string.no_wlan_text));
                }
            }
        });
    }

    /**
     * Default no-op, so subclasses override only the callbacks they need.
     */
    public void onFailure(int code, String error) {
        //空实现
    }

    public void onProgress(long current, long total) {

    }
}
