/*
 * Wraps a layout whose root is itself a single custom item view, so there are no children to look
 * up: inflate builds the view, and bind checks only that it is non-null before storing it under
 * two names.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.order.widget.OrderGoodsItemView;

public final class OrderGoodsItemRecycleItemBinding implements ViewBinding {
    private final OrderGoodsItemView rootView;

    /**
     * Same instance as rootView, because bind passes the root for both.
     */
    public final OrderGoodsItemView vGoodsItem;

    private OrderGoodsItemRecycleItemBinding(OrderGoodsItemView rootView, OrderGoodsItemView vGoodsItem) {
        this.rootView = rootView;
        this.vGoodsItem = vGoodsItem;
    }

    @Override
    public OrderGoodsItemView getRoot() {
        return this.rootView;
    }

    public static OrderGoodsItemRecycleItemBinding bind(View rootView) {
        // A null root throws a NullPointerException with the message rootView; a non-null root of
        // another class throws a ClassCastException at the cast.
        if (rootView != null) {
            OrderGoodsItemView orderGoodsItemView = (OrderGoodsItemView)rootView;
            OrderGoodsItemRecycleItemBinding orderGoodsItemRecycleItemBinding = new OrderGoodsItemRecycleItemBinding((OrderGoodsItemView)rootView, orderGoodsItemView);
            return orderGoodsItemRecycleItemBinding;
        } 
        NullPointerException nullPointerException = new NullPointerException("rootView");
        throw nullPointerException;
    }

    public static OrderGoodsItemRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderGoodsItemRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to parent only when asked; in that case parent
        // must be non-null.
        View root = inflater.inflate(2131493412, parent, false);
        if (attachToParent)
            parent.addView(root); 
        return bind(root);
    }
}
