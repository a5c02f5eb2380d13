/*
 * Wraps a RequestBody so that each chunk written during upload is counted and reported to a
 * RequestHandler's onProgress on the main thread. Length and type come from the wrapped body; only
 * writeTo changes, routing the output through ProgressSink.
 */
package com.garrolia.basekit.net.okhttp;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传Body包装
 */
public class ProgressRequestBody extends RequestBody {

    private RequestBody body;
    private RequestHandler handler;
    private ProgressSink sink;

    ProgressRequestBody(RequestBody body, RequestHandler handler) {
        this.handler = handler;
        this.body = body;
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // A new sink per writeTo restarts the count at zero whenever the body is written again.
        this.sink = new ProgressSink(sink);
        BufferedSink bufferedSink = Okio.buffer(this.sink);
        // 写入
        body.writeTo(bufferedSink);
        // 必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    protected final class ProgressSink extends ForwardingSink {

        private long bytesWritten = 0;
        private long totalLength = 0;
        /**
         * Reads the fields when it runs, so each post reports the latest totals.
         */
        private Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onProgress(bytesWritten, totalLength);
                }
            }
        };

        ProgressSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Fetched on the first write and kept, unless it was 0.
            if (totalLength == 0)
                totalLength = contentLength();
            bytesWritten += byteCount;
            // Posted after every write with no throttling, unlike the 200 ms limit used for
            // downloads.
            HttpManager.mainHandler.post(progressRunnable);
        }
    }
}
