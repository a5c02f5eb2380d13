/*
 * Listener interface with a single no-argument onRefresh method.
 */
package com.MIRIVO.sph.callback;

public interface RefreshListener {
    void onRefresh();
}
