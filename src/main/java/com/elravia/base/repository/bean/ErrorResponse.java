package com.elravia.base.repository.bean;

import androidx.annotation.Nullable;

/**
 * 异常响应
 * 继承自[BaseResponse]
 * <p>
 * 异常原因放在属性[exception]下, 访问可为null 可以根据其类型来获取具体错误信息
 */
public final class ErrorResponse extends BaseResponse<Object> {
    private Exception exception;

    @Nullable
    public final Exception getException() {
        return this.exception;
    }

    /**
     * Passes code -1 (as BaseResponse.error() does, so isSuccess() is false), an empty message and null
     * defaults to the parent; exception stays null unless it is assigned elsewhere.
     */
    protected ErrorResponse() {
        super(-1, "", 0L, null, null);
    }
}
