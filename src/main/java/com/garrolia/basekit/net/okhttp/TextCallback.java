/*
 * Adapts RequestHandler for text responses. onSuccess reads the whole body as a string on the
 * calling thread and always closes it, then delivers onText with the HTTP status code on the main
 * thread. If the read fails, the error is logged and turned into onFailure instead. onFailure and
 * onProgress do nothing unless overridden.
 */
package com.garrolia.basekit.net.okhttp;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class TextCallback implements RequestHandler {
    public abstract void onText(int code, String content);
    @Override
    public final void onSuccess(final Response response) {
        ResponseBody body = response.body();
        final String text;
        try {
            text = body.string();
        } catch (final IOException e) {
            e.printStackTrace();
            HttpManager.logError("IO" + e.getMessage());
            // On a read error onText is never called; onFailure is called on the main thread.
            HttpManager.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onFailure(response.code(), "IO" + e.getMessage());
                }
            });
            return;
        } finally {
            // The finally block closes the body both after a successful read and after string()
            // throws, releasing the response either way.
            body.close();
        }
        HttpManager.mainHandler.post(new Runnable() {//主线程里回调
            @Override
            public void run() {
                onText(response.code(), text);
            }
        });
    }

    @Override
    public void onFailure(int errCode, String errMsg) {

    }

    @Override
    public void onProgress(long progress, long total) {

    }
}
