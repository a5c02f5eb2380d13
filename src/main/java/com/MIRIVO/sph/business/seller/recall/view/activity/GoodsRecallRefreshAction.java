/*
 * A no-argument Kotlin function holding one activity; each invoke calls that activity's
 * onOpenAddressChooser and returns null, keeping no other state.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import kotlin.jvm.functions.Function0;

public final class GoodsRecallRefreshAction implements Function0 {
    public final GoodsRecallActivity activity;

    public GoodsRecallRefreshAction(GoodsRecallActivity goodsRecallActivity) {
        this.activity = goodsRecallActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.onOpenAddressChooser();
        return null;
    }
}
