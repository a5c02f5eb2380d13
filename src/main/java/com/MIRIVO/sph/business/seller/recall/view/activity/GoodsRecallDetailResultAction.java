/*
 * Wraps an activity and an order id as a one-argument Kotlin function: invoke casts its argument
 * to ConfirmDialog and passes both to invokeCancelConfirm, so any other argument type throws
 * ClassCastException.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import com.elravia.base.ui.widget.ConfirmDialog;

import kotlin.jvm.functions.Function1;

public final class GoodsRecallDetailResultAction implements Function1 {
    public final GoodsRecallDetailActivity activity;
    public final String orderId;

    public GoodsRecallDetailResultAction(GoodsRecallDetailActivity goodsRecallDetailActivity, String orderId) {
        this.activity = goodsRecallDetailActivity;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke(Object dialog) {
        this.activity.invokeCancelConfirm(this.orderId, (ConfirmDialog) dialog);
        return null;
    }
}
