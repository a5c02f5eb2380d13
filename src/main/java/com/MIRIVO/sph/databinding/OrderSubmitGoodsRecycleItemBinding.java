/*
 * Wraps the order_submit_goods_recycle_item layout, rooted in a CardView, and keeps typed
 * references to its seller image, goods list and seller name. Both inflate overloads build the
 * view tree and pass it to bind, which is the only caller of the private constructor. As a result,
 * every instance holds non-null children, and getRoot returns the view that bind received.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class OrderSubmitGoodsRecycleItemBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageView ivSellerHead;
    public final RecyclerView rvGoodsList;
    public final TextView tvSellerName;

    private OrderSubmitGoodsRecycleItemBinding(CardView rootView, ImageView ivSellerHead, RecyclerView rvGoodsList, TextView tvSellerName) {
        this.rootView = rootView;
        this.ivSellerHead = ivSellerHead;
        this.rvGoodsList = rvGoodsList;
        this.tvSellerName = tvSellerName;
    }

    public static OrderSubmitGoodsRecycleItemBinding bind(View rootView) {
        int id;
        // id is set before each lookup. When a findViewById returns null and control breaks out of
        // this block, id still holds the ID that was not found, and its resource name goes into
        // the thrown exception.
        missingId:
        {
            id = R.id.iv_seller_head;
            ImageView ivSellerHead = (ImageView) rootView.findViewById(R.id.iv_seller_head);
            if (ivSellerHead != null) {
                id = R.id.rv_goods_list;
                RecyclerView rvGoodsList = (RecyclerView) rootView.findViewById(R.id.rv_goods_list);
                if (rvGoodsList != null) {
                    id = R.id.tv_seller_name;
                    TextView tvSellerName = (TextView) rootView.findViewById(R.id.tv_seller_name);
                    if (tvSellerName != null) {
                        return new OrderSubmitGoodsRecycleItemBinding((CardView) rootView, ivSellerHead, rvGoodsList,
                                tvSellerName);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OrderSubmitGoodsRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderSubmitGoodsRecycleItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the call returns the layout's own
        // root rather than parent, which is the view bind needs. Parent still supplies the layout
        // params, and adding the view by hand afterwards gives the same attached result.
        View root = inflater.inflate(R.layout.order_submit_goods_recycle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
