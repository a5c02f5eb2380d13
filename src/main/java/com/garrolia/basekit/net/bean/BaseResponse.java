/*
 * Generic form of the same response envelope, with the payload typed as T. It also offers two
 * checks on the result code and payload, and @Keep shields it from shrinking.
 */
package com.garrolia.basekit.net.bean;

import androidx.annotation.Keep;

@Keep
public class BaseResponse<T> {
    private long timestamp;
    private String msg;
    private int code;
    private PopInfoBean popInfo;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public PopInfoBean getPopInfo() {
        return popInfo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    // 成功（0）
    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isValidData() {
        // This is false for a success code with a null payload, so it is stricter than isSuccess
        // alone.
        return isSuccess() && data != null;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPopInfo(PopInfoBean popInfo) {
        this.popInfo = popInfo;
    }
}
