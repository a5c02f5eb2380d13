/*
 * Callback that delivers two related string results in one call.
 */
package com.MIRIVO.sph.util;

public interface OnStringPairListener {
    void onResult(String str1, String str2);
}
