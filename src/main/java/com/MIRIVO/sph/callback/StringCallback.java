/*
 * Callback that delivers one string, named json, through onTextResult.
 */
package com.MIRIVO.sph.callback;

/**
 * 通用的回调类型
 */
public interface StringCallback {
    void onTextResult(String json);
}
