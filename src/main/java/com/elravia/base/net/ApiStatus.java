/*
 * Holds an immutable success flag and message for an API result, plus nullable silent, retry and
 * cancelable flags that callers read as boxed Booleans.
 */
package com.elravia.base.net;

/**
 * api 响应结果状态
 */

public final class ApiStatus {

    /**
     * 是否成功
     */
    private final boolean success;
    /**
     * 返回提示信息
     */
    private final String message;

    /**
     * 是否静默
     */
    private Boolean silent;

    /**
     * 是否可以重试
     */
    private Boolean retry;

    /**
     * 是否可由用户取消
     */
    private Boolean cancelable;

    public ApiStatus(boolean success, String message, Boolean silent, Boolean retry) {
        this.success = success;
        this.message = message;
        this.silent = silent;
        this.retry = retry;
    }

    public Boolean getSilent() {
        return silent;
    }

    public Boolean getRetry() {
        return retry;
    }

    /**
     * Only setCancelable assigns this, so it stays null until that setter is called; unboxing a
     * null flag from any of the three getters throws NullPointerException.
     */
    public Boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

}
