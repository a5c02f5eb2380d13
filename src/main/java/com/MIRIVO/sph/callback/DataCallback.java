/*
 * Callback receiving loaded data as an Object, an int type and a final flag.
 */
package com.MIRIVO.sph.callback;

public interface DataCallback {
    void onDataLoaded(Object data, int type, boolean isFinal);
}
