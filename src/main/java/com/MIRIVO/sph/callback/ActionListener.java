/*
 * Callback interface with one no-argument method, onAction, for implementers.
 */
package com.MIRIVO.sph.callback;

public interface ActionListener {
    void onAction();
}
