/*
 * Receives the outcome of a goods on/off request. The helper calls it only with true.
 */
package com.MIRIVO.sph.goods.onoff;

public interface ResultCallback {
    void onResult(boolean success);
}
