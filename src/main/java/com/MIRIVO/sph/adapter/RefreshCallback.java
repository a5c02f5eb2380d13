/*
 * Relays a refresh from ModifyPricePresenter back to the list, reloading the tapped row through
 * refreshItem with loading shown.
 */
package com.MIRIVO.sph.adapter;

import com.MIRIVO.sph.business.seller.widget.ModifyPricePresenter;

class RefreshCallback implements ModifyPricePresenter.RefreshListener {

    final ToHandPriceClickListener listener;

    RefreshCallback(ToHandPriceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {
        listener.adapter.refreshItem(true, listener.position);
    }
}
