/*
 * Wraps a layout whose root is one custom submit item view, so bind has nothing to search for: it
 * checks that the root is non-null, casts it, and stores it as both the root and the vGoodsItem
 * field.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.order.widget.OrderSubmitGoodsItemView;

public final class OrderSubmitGoodsItemRecycleItemBinding implements ViewBinding {
    private final OrderSubmitGoodsItemView rootView;

    /**
     * Always the same object as rootView.
     */
    public final OrderSubmitGoodsItemView vGoodsItem;

    private OrderSubmitGoodsItemRecycleItemBinding(OrderSubmitGoodsItemView rootView, OrderSubmitGoodsItemView vGoodsItem) {
        this.rootView = rootView;
        this.vGoodsItem = vGoodsItem;
    }

    @Override
    public OrderSubmitGoodsItemView getRoot() {
        return this.rootView;
    }

    public static OrderSubmitGoodsItemRecycleItemBinding bind(View rootView) {
        // Null input throws a NullPointerException with the message rootView; a root of a
        // different view class throws a ClassCastException at the cast instead.
        if (rootView != null) {
            OrderSubmitGoodsItemView orderSubmitGoodsItemView = (OrderSubmitGoodsItemView)rootView;
            OrderSubmitGoodsItemRecycleItemBinding orderSubmitGoodsItemRecycleItemBinding = new OrderSubmitGoodsItemRecycleItemBinding((OrderSubmitGoodsItemView)rootView, orderSubmitGoodsItemView);
            return orderSubmitGoodsItemRecycleItemBinding;
        } 
        NullPointerException nullPointerException = new NullPointerException("rootView");
        throw nullPointerException;
    }

    public static OrderSubmitGoodsItemRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderSubmitGoodsItemRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, the root is added to parent before bind
        // runs, so parent must not be null.
        View root = inflater.inflate(2131493416, parent, false);
        if (attachToParent)
            parent.addView(root); 
        return bind(root);
    }
}
