/*
 * Streams a URL's body into a local file and reports progress, completion and failure to a
 * DownloadHandler on the main thread. download checks the URL and path, prepares the target's
 * directory, then enqueues the request with a FileDownloadCallback that owns the transfer from
 * there. The callback writes through a RandomAccessFile, either truncating the file or seeking to
 * a resume offset, and limits progress posts to one per 200 ms.
 */
package com.garrolia.basekit.net.okhttp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String filePath = "";
    private boolean identityEncoding;
    /**
     * Resume position in bytes; a value above zero requires the target file to exist already.
     */
    private long offset = 0L;

    DownloadRequest(String url) {
        super(url);
    }

    /**
     * Obsoleted !
     */
    @Override
    @Deprecated
    public void enqueueCall(RequestHandler handler) {
        // Both enqueueCall and BaseRequest.execute end in this exception, so downloads must start
        // with download().
        throw new RuntimeException("use enqueue(IDownloadHandler) instead!");
    }

    public void download(DownloadHandler handler) {
        try {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException("Url can not be null !");
            }
            if (TextUtils.isEmpty(filePath)) {
                throw new IllegalArgumentException("FilePath can not be null !");
            }
            checkFile(filePath, offset);
            Request.Builder builder = new Request.Builder().url(url);
            addHeaders(builder, headers);
            // The same flag also turns on progress reporting in the callback; without it
            // onProgress is never called.
            if (identityEncoding) {
                builder.addHeader("Accept-Encoding", "identity");
            }
            if (tag != null) {
                builder.tag(tag);
            }
            Request request = builder.build();
            // Without a client from setClient, the shared lazy client with 45 second timeouts is
            // used.
            if (client != null){
                client.newCall(request)
                        .enqueue(new FileDownloadCallback(handler, filePath, offset)
                                .setReportProgress(identityEncoding));
            } else {
                HttpManager.getInstance().getLazyClient()
                        .newCall(request)
                        .enqueue(new FileDownloadCallback(handler, filePath, offset)
                                .setReportProgress(identityEncoding));
            }
        } catch (Exception e) {
            // Validation and setup errors reach the handler synchronously on the calling thread
            // with code 0, not posted to the main thread.
            handler.onFailure(0, e.getMessage());
        }
    }

    private void checkFile(String filePath, long offset) throws Exception {
        File file = new File(filePath);
        if (file.exists()) {
            return;
        }
        if (offset > 0) {
            throw new Exception("断点续传文件" + filePath + "不存在！");
        }
        // A path ending in the separator names a directory and cannot be opened as a file.
        if (filePath.endsWith("" + File.separator)) {
            throw new Exception("创建文件" + filePath + "失败，目标文件不能为目录！");
        }
        if (!file.getParentFile().exists()) {
            // 创建目标文件所在目录
            if (!file.getParentFile().mkdirs()) {
                throw new Exception("创建目标文件所在目录失败！");
            }
        }
    }

    public DownloadRequest setFile(File file) {
        this.filePath = file.getAbsolutePath();
        return this;
    }

    public DownloadRequest setIdentityEncoding(boolean identityEncoding) {
        this.identityEncoding = identityEncoding;
        return this;
    }

    public static class FileDownloadCallback implements Callback {
        private DownloadHandler handler;
        /**
         * Starts at the resume offset and grows with every byte written, so it tracks the absolute
         * file position read by the progress runnable.
         */
        private long downloadedBytes;
        private String filePath;
        private long contentLength;
        private long lastReportTime;
        private boolean reportProgress;

        FileDownloadCallback(DownloadHandler handler, String filePath, long offset) {
            this.handler = handler;
            this.filePath = filePath;
            this.downloadedBytes = offset;
        }

        /**
         * One shared runnable reads the fields when it runs, so each post reports the latest
         * counts rather than those at posting time.
         */
        private Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                handler.onProgress(downloadedBytes, contentLength);
            }
        };

        private void notifyProgress() {
            long curr = System.currentTimeMillis();
            // lastReportTime starts at 0, so the first chunk always reports. Later reports need
            // more than 200 ms to have passed, so the last chunk may go unreported before
            // onFileSaved.
            if (curr - lastReportTime > 200) {
                lastReportTime = curr;
                HttpManager.mainHandler.post(progressRunnable);
            }
        }

        private void saveBody(ResponseBody body, Call call) throws Exception {
            // Mode rwd writes file content synchronously to the storage device on each write.
            try (RandomAccessFile randomAccessFile = new RandomAccessFile(filePath, "rwd");
                 InputStream instream = body.byteStream()) {
                // Resuming seeks past the bytes already on disk; a fresh download truncates any
                // old content first.
                if (downloadedBytes > 0)
                    randomAccessFile.seek(downloadedBytes);
                else
                    randomAccessFile.setLength(0);
                int bytes;
                byte[] buffer = new byte[40 * 1024];
                while ((bytes = instream.read(buffer)) != -1) {
                    // Checked once per 40 KiB chunk; the thrown exception lets onResponse report a
                    // cancel rather than a write error.
                    if (call.isCanceled()) throw new IOException("canceled");
                    randomAccessFile.write(buffer, 0, bytes);
                    downloadedBytes += bytes;
                    if (reportProgress) notifyProgress();
                }
            }
        }

        Callback setReportProgress(boolean reportProgress) {
            this.reportProgress = reportProgress;
            return this;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // Unlike CallbackAdapter, canceled or closed calls are reported here too, with the
            // exception text and code 0.
            HttpManager.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.onFailure(0, e.toString());
                }
            });

        }

        @Override
        public void onResponse(@NonNull final Call call, final Response response) {
            if (response.isSuccessful()) {
                try (ResponseBody body = response.body()) {
                    // Without Content-Range the server sent the whole file, so the offset is
                    // dropped and saveBody truncates instead of seeking.
                    if (TextUtils.isEmpty(response.header("Content-Range")))
                        downloadedBytes = 0;
                    contentLength = body.contentLength();
                    saveBody(body, call);
                    HttpManager.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onFileSaved(filePath, response.header("Content-type"));
                        }
                    });
                } catch (Exception ex) {
                    HttpManager.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A cancel is told apart from other save errors by the call's state;
                            // both keep the HTTP code.
                            if (call.isCanceled()) {
                                handler.onFailure(response.code(), "canceled");
                            } else {
                                handler.onFailure(response.code(), "onResponse saveFile fail." + ex.toString());
                            }
                        }
                    });
                }
            } else {
                HttpManager.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onFailure(response.code(), "fail status=" + response.code());
                    }
                });
            }
        }
    }
}
