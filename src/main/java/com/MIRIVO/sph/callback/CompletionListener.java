/*
 * Callback interface with a single no-argument completion method, onComplete.
 */
package com.MIRIVO.sph.callback;

/**
 * 通用的回调类型
 *
 */
public interface CompletionListener {
    void onComplete();
}
