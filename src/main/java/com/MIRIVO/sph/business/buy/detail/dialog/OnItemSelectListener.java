/*
 * Callback reporting the chosen item's display text and its position index.
 */
package com.MIRIVO.sph.business.buy.detail.dialog;

public interface OnItemSelectListener {
    void onItemSelected(String showText, int selectPisition);
}
