/*
 * Turns the item_bail_goods layout into an object holding its views. inflate creates the view tree
 * and hands it to bind, which resolves eight required children (six TextViews, one ImageView and
 * one LinearLayout) and keeps them with the root in final fields. Every inflate call ends in bind,
 * so a layout that lacks any of these ids fails the same way whichever entry point is used.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemBailGoodsBinding implements ViewBinding {
    public final TextView itemGoodsAuthMoneyTv;
    public final TextView itemGoodsMoneyLabelTv;
    public final TextView itemGoodsSalePriceTv;
    public final TextView itemGoodsSubTitleTv;
    public final ImageView itemGoodsThumbIv;
    public final TextView itemGoodsTimeTv;
    public final TextView itemGoodsTitleTv;
    public final LinearLayout llRight;
    /**
     * Private; callers reach the root only through getRoot, which returns the exact view that bind
     * received.
     */
    private final LinearLayout rootView;

    private ItemBailGoodsBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, TextView textView5, TextView textView6, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.itemGoodsAuthMoneyTv = textView;
        this.itemGoodsMoneyLabelTv = textView2;
        this.itemGoodsSalePriceTv = textView3;
        this.itemGoodsSubTitleTv = textView4;
        this.itemGoodsThumbIv = imageView;
        this.itemGoodsTimeTv = textView5;
        this.itemGoodsTitleTv = textView6;
        this.llRight = linearLayout2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(layoutInflater, null, false), so the row is neither attached nor given
     * parent layout params.
     */
    public static ItemBailGoodsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemBailGoodsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToParent is always false here. When z is true the view is added afterwards with
        // addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_bail_goods, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemBailGoodsBinding bind(View view) {
        // i tracks the id currently being sought. For example, if item_goods_thumb_iv is absent,
        // the first four lookups succeed, i has just been set to R.id.item_goods_thumb_iv, and
        // that id's name is what the exception reports; the later ids are never checked.
        int i = R.id.item_goods_auth_money_tv;
        TextView textView = (TextView) view.findViewById(R.id.item_goods_auth_money_tv);
        if (textView != null) {
            i = R.id.item_goods_money_label_tv;
            TextView textView2 = (TextView) view.findViewById(R.id.item_goods_money_label_tv);
            if (textView2 != null) {
                i = R.id.item_goods_sale_price_tv;
                TextView textView3 = (TextView) view.findViewById(R.id.item_goods_sale_price_tv);
                if (textView3 != null) {
                    i = R.id.item_goods_sub_title_tv;
                    TextView textView4 = (TextView) view.findViewById(R.id.item_goods_sub_title_tv);
                    if (textView4 != null) {
                        i = R.id.item_goods_thumb_iv;
                        // If a view with this id exists but is not an ImageView, the cast throws
                        // ClassCastException here instead of leading to the missing-view message.
                        ImageView imageView = (ImageView) view.findViewById(R.id.item_goods_thumb_iv);
                        if (imageView != null) {
                            i = R.id.item_goods_time_tv;
                            TextView textView5 = (TextView) view.findViewById(R.id.item_goods_time_tv);
                            if (textView5 != null) {
                                i = R.id.item_goods_title_tv;
                                TextView textView6 = (TextView) view.findViewById(R.id.item_goods_title_tv);
                                if (textView6 != null) {
                                    i = R.id.ll_right;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_right);
                                    if (linearLayout != null) {
                                        // The constructor arguments are matched by position.
                                        // Several share the TextView type, so swapping two of them
                                        // would still compile but would wire the wrong views.
                                        return new ItemBailGoodsBinding((LinearLayout) view, textView, textView2, textView3, textView4, imageView, textView5, textView6, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
