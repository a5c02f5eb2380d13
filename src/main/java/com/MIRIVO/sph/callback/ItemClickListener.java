/*
 * Click listener that receives the view, a log flag string, a position and a level.
 */
package com.MIRIVO.sph.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View viewParam, String logFlagParam, int positionParam, int levelParam);
}
