package com.garrolia.basekit.net.okhttp;

import androidx.annotation.NonNull;

import okhttp3.Response;

/**
 * 文件下载 回调接口
 */
public abstract class DownloadHandler implements RequestHandler {

    /**
     * okhttp得到数据成功后的回调方法
     */
    public void onSuccess(Response response) {

    }

    /**
     * okhttp读写进度的回调
     *
     * @param size      已经读取的字节
     * @param totalSize 总字节数
     */
    @Override
    public abstract void onProgress(long size, long totalSize);

    /**
     * Called on the main thread after the whole file has been written.
     */
    public abstract void onFileSaved(@NonNull String path, String contentType);

    /**
     * okhttp中得到数据失败后的回调方法
     *
     * @param error 错误信息
     */
    @Override
    public abstract void onFailure(int code, String error);
}
