/*
 * Holds typed references to nine child views so callers can fill them without searching the tree
 * again. inflate adds the layout's content straight into a required parent, then binds against
 * that parent, so the parent itself becomes the binding's root. bind can also wrap any existing
 * view tree that contains the same ids. It looks the views up one at a time in a fixed order and
 * stops at the first one that is absent, throwing an exception that names that resource. The
 * constructor is private, so a binding only exists once every view has been found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

import com.mitevia.xsview.MidBoldTextView;

import java.util.Objects;

public final class ItemGoodsOrderBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind accepts any view and inflate passes the caller's parent,
     * so no narrower root type is known.
     */
    private final View rootView;
    public final LinearLayout priceLayout;
    public final ImageView rivGoods;
    public final TextView tvGoodsBrand;
    public final TextView tvGoodsId;
    public final TextView tvGoodsName;
    /**
     * Declared as MidBoldTextView, so the view under this id must be that class or a subclass;
     * findViewById's generic result is cast on assignment and throws ClassCastException otherwise.
     */
    public final MidBoldTextView tvGoodsRecallPrice;
    public final MidBoldTextView tvGoodsRecallPriceTitle;
    public final TextView tvGoodsTag;
    public final TextView tvSellerGoodsCode;

    private ItemGoodsOrderBinding(View rootView, LinearLayout priceLayout, ImageView rivGoods,
                                  TextView tvGoodsBrand, TextView tvGoodsId,
                                  TextView tvGoodsName, MidBoldTextView tvGoodsRecallPrice,
                                  MidBoldTextView tvGoodsRecallPriceTitle,
                                  TextView tvGoodsTag, TextView tvSellerGoodsCode) {
        this.rootView = rootView;
        this.priceLayout = priceLayout;
        this.rivGoods = rivGoods;
        this.tvGoodsBrand = tvGoodsBrand;
        this.tvGoodsId = tvGoodsId;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsRecallPrice = tvGoodsRecallPrice;
        this.tvGoodsRecallPriceTitle = tvGoodsRecallPriceTitle;
        this.tvGoodsTag = tvGoodsTag;
        this.tvSellerGoodsCode = tvSellerGoodsCode;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate attaches the inflated content to parent when parent
     * is non-null, and the check above turns a null parent into an immediate NullPointerException
     * labelled parent. inflate's return value is ignored and bind runs on parent, so the lookups
     * search every descendant of parent, including children it held before this call, and getRoot
     * returns the parent.
     */
    public static ItemGoodsOrderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(2131493148, parent);
        return bind(parent);
    }

    /**
     * A null from any lookup skips all later ones and falls through to the exception below.
     * Example: if priceLayout and rivGoods are found but tvGoodsBrand is not, id was last set to
     * tvGoodsBrand's id, so the message names that resource and the six views after it are never
     * searched.
     */
    public static ItemGoodsOrderBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = 2131298302;
            LinearLayout priceLayout = rootView.findViewById(2131298302);
            if (priceLayout != null) {
                id = 2131298518;
                ImageView rivGoods = rootView.findViewById(2131298518);
                if (rivGoods != null) {
                    id = 2131299162;
                    TextView tvGoodsBrand = rootView.findViewById(2131299162);
                    if (tvGoodsBrand != null) {
                        id = R.id.tv_goods_id;
                        TextView tvGoodsId = rootView.findViewById(R.id.tv_goods_id);
                        if (tvGoodsId != null) {
                            id = R.id.tv_goods_name;
                            TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
                            if (tvGoodsName != null) {
                                id = 2131299172;
                                MidBoldTextView tvGoodsRecallPrice = rootView.findViewById(2131299172);
                                if (tvGoodsRecallPrice != null) {
                                    id = 2131299173;
                                    MidBoldTextView tvGoodsRecallPriceTitle = rootView.findViewById(2131299173);
                                    if (tvGoodsRecallPriceTitle != null) {
                                        id = R.id.tv_goods_tag;
                                        TextView tvGoodsTag = rootView.findViewById(R.id.tv_goods_tag);
                                        if (tvGoodsTag != null) {
                                            id = 2131299269;
                                            TextView tvSellerGoodsCode = rootView.findViewById(2131299269);
                                            if (tvSellerGoodsCode != null) {
                                                // Reached only when all nine lookups returned views;
                                                // rootView is stored exactly as passed, with no
                                                // cast.
                                                return new ItemGoodsOrderBinding(rootView, priceLayout,
                                                        rivGoods, tvGoodsBrand, tvGoodsId, tvGoodsName,
                                                        tvGoodsRecallPrice, tvGoodsRecallPriceTitle, tvGoodsTag,
                                                        tvSellerGoodsCode);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource, and
        // that exception then replaces the one below.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is thrown rather than returned as null, so a binding that is returned
        // never holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
