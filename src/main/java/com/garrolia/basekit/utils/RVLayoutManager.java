/*
 * A LinearLayoutManager whose two-argument constructor always sets reverse layout to false.
 */
package com.garrolia.basekit.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class RVLayoutManager extends LinearLayoutManager {

    public RVLayoutManager(Context context) {
        super(context);
    }

    public RVLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
