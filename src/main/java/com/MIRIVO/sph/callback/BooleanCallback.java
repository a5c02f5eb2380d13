/*
 * Callback that delivers a single boolean result through onResult.
 */
package com.MIRIVO.sph.callback;

public interface BooleanCallback {
    void onResult(boolean b);
}
