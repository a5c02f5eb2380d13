/*
 * Adapts a call into a no-argument Kotlin function: each invoke passes the stored order id to the
 * activity's invokeCancelOrder and returns null as its result.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import kotlin.jvm.functions.Function0;

public final class GoodsRecallDetailLoadAction implements Function0 {
    public final GoodsRecallDetailActivity activity;
    public final String orderId;

    public GoodsRecallDetailLoadAction(GoodsRecallDetailActivity goodsRecallDetailActivity, String orderId) {
        this.activity = goodsRecallDetailActivity;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke() {
        this.activity.invokeCancelOrder(this.orderId);
        return null;
    }
}
