/*
 * Callback for a clicked list item, given its view, string id and position.
 */
package com.garrolia.basekit.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, String id, int position);
}
