/*
 * Holds references to three children of a LinearLayout-rooted layout: a custom button container, a
 * FrameLayout and a RecyclerView. inflate creates the tree and calls bind. bind finds each child
 * by id in that order, throws naming the first missing one, and otherwise builds the binding
 * through the private constructor.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.order.widget.BuyerOrderDetailGoodsButtonsLayout;

public final class OrderGoodsRecycleItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final BuyerOrderDetailGoodsButtonsLayout funButtonLayout;

    public final FrameLayout llContact;

    public final RecyclerView rvGoodsList;

    private OrderGoodsRecycleItemBinding(LinearLayout rootView, BuyerOrderDetailGoodsButtonsLayout funButtonLayout, FrameLayout llContact, RecyclerView rvGoodsList) {
        this.rootView = rootView;
        this.funButtonLayout = funButtonLayout;
        this.llContact = llContact;
        this.rvGoodsList = rvGoodsList;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OrderGoodsRecycleItemBinding bind(View rootView) {
        // id tracks the view being looked up. If funButtonLayout and llContact exist but
        // rvGoodsList does not, id still holds the third value when the chain falls through, so
        // the message names that resource.
        int id = 2131297365;
        BuyerOrderDetailGoodsButtonsLayout funButtonLayout = rootView.findViewById(2131297365);
        if (funButtonLayout != null) {
            id = 2131297917;
            FrameLayout llContact = rootView.findViewById(2131297917);
            if (llContact != null) {
                id = 2131298614;
                RecyclerView rvGoodsList = rootView.findViewById(2131298614);
                if (rvGoodsList != null) {
                    // The root is cast only after all three children are found; a root that is not
                    // a LinearLayout throws a ClassCastException here.
                    OrderGoodsRecycleItemBinding binding = new OrderGoodsRecycleItemBinding((LinearLayout)rootView, funButtonLayout, llContact, rvGoodsList);
                    return binding;
                }
            }
        }
        // Only the first absent child is reported, since the lookups after it never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OrderGoodsRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderGoodsRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout parameters during inflation. The root is added to parent only
        // when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(2131493413, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
