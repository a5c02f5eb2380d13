/*
 * Callback whose single method returns an Android BaseAdapter to the caller.
 */
package com.MIRIVO.sph.callback;

import android.widget.BaseAdapter;

public interface AdapterProvider {
    BaseAdapter createAdapter();
}
