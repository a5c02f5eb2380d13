/*
 * Callback contract reporting bytes written, total length and a completion flag.
 */
package com.garrolia.basekit.net.okhttp;

public interface ProgressListener {
    void onProgressUpdate(long bytesWritten, long contentLength, boolean done);
}
