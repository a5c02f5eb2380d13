package com.garrolia.basekit.net.okhttp;

import okhttp3.Response;

/**
 * 数据请求 回调接口
 */
public interface RequestHandler {

    /**
     * okhttp得到数据成功后的回调方法
     */
    void onSuccess(Response response);

    /**
     * okhttp读写进度的回调
     *
     * @param size      已经读取的字节
     * @param totalSize 总字节数
     */
    void onProgress(long size, long totalSize);

    /**
     * okhttp中得到数据失败后的回调方法
     *
     * @param error 错误信息
     */
    void onFailure(int code, String error);
}
