/*
 * Wraps an OkHttp response body so that reading it reports download progress to a listener
 * registered under the request URL. The listener is looked up once in ProgressHelper.listeners at
 * construction. source() wraps the delegate's source in a counting ForwardingSource and buffers it
 * once. Each read adds to a running byte count, turns it into a whole percent of contentLength,
 * and posts an update to the main thread through HttpManager.mainHandler when that percent
 * changes. Once the count reaches the total, the listener is removed from ProgressHelper.
 */
package com.garrolia.basekit.net.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final String url;
    private ProgressListener listener;
    private BufferedSource bufferedSource;

    ProgressResponseBody(String url, ResponseBody body) {
        this.url = url;
        // The lookup happens only here, so a listener registered for this url after construction
        // is never seen; a null result means no progress is reported.
        this.listener = ProgressHelper.listeners.get(url);
        this.body = body;
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built lazily and kept, so repeated source() calls share one buffer and one byte count; a
        // fresh wrapper on each call would restart the count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(body.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0;
            private int lastPercent;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesReadCount = super.read(sink, byteCount);
                long totalBytes = body.contentLength();
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                if (bytesReadCount == -1) {
                    // At end of stream the count is set to contentLength, so the last update
                    // reports bytesRead equal to total.
                    bytesRead = totalBytes;
                } else {
                    bytesRead += bytesReadCount;
                }
                // Floating-point division then truncation: 512 of 2048 bytes gives 25, and 1023 of
                // 2048 gives 49.
                final int percent = (int) (bytesRead * 100.0f / totalBytes);
                // lastPercent starts at 0, so no update is posted until at least 1% is read; reads
                // that move from 25.1% to 25.9% post nothing.
                if (listener != null && percent != lastPercent) {//数据更新了，并且监听器不为空
                    HttpManager.mainHandler.post(new Runnable() {//主线程里回调
                        @Override
                        public void run() {
                            // bytesRead is read when the Runnable runs on the main thread, so it
                            // can be larger than it was when the update was posted.
                            listener.onProgressUpdate(bytesRead, totalBytes, bytesRead == totalBytes);
                        }
                    });
                }
                if (listener != null && bytesRead == totalBytes) {//完成了，移除监听器
                    ProgressHelper.removeListener(url);
                }
                lastPercent = percent;
                return bytesReadCount;
            }
        };
    }
}
