/*
 * Holds typed references into the floating explanation layout: a LinearLayout root with six
 * children, namely a goods image, name and sale price labels, an image frame, a preview container
 * and an explanation label. The inflate overloads create the tree from
 * R.layout.live_float_explain_layout and delegate to bind. bind checks that all six children exist
 * before the private constructor stores them. getRoot returns the LinearLayout root for callers
 * that need the whole panel.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LiveFloatExplainLayoutBinding implements ViewBinding {
    public final AppCompatTextView explainTv;
    public final ImageView goodsImageIv;
    public final AppCompatTextView goodsNameTv;
    public final AppCompatTextView goodsSalePriceTv;
    public final FrameLayout imageLayout;
    public final RelativeLayout previewGoodsLayout;
    /**
     * Returned by getRoot as a LinearLayout. The cast happens in bind only after every child
     * lookup has succeeded.
     */
    private final LinearLayout rootView;

    private LiveFloatExplainLayoutBinding(LinearLayout rootView, AppCompatTextView explainTv, ImageView goodsImageIv, AppCompatTextView goodsNameTv, AppCompatTextView goodsSalePriceTv, FrameLayout imageLayout, RelativeLayout previewGoodsLayout) {
        this.rootView = rootView;
        this.explainTv = explainTv;
        this.goodsImageIv = goodsImageIv;
        this.goodsNameTv = goodsNameTv;
        this.goodsSalePriceTv = goodsSalePriceTv;
        this.imageLayout = imageLayout;
        this.previewGoodsLayout = previewGoodsLayout;
    }

    /**
     * The three text fields are cast to AppCompatTextView, so the view at each of those IDs must
     * be that class or a subclass. A plain TextView there fails with ClassCastException, not with
     * the missing-view exception below.
     */
    public static LiveFloatExplainLayoutBinding bind(View view) {
        int id = R.id.explain_tv;
        AppCompatTextView explainTv = (AppCompatTextView) view.findViewById(R.id.explain_tv);
        if (explainTv != null) {
            id = R.id.goods_image_iv;
            ImageView goodsImageIv = (ImageView) view.findViewById(R.id.goods_image_iv);
            if (goodsImageIv != null) {
                id = R.id.goods_name_tv;
                AppCompatTextView goodsNameTv = (AppCompatTextView) view.findViewById(R.id.goods_name_tv);
                if (goodsNameTv != null) {
                    id = R.id.goods_sale_price_tv;
                    AppCompatTextView goodsSalePriceTv = (AppCompatTextView) view.findViewById(R.id.goods_sale_price_tv);
                    if (goodsSalePriceTv != null) {
                        id = R.id.image_layout;
                        FrameLayout imageLayout = (FrameLayout) view.findViewById(R.id.image_layout);
                        if (imageLayout != null) {
                            id = R.id.preview_goods_layout;
                            RelativeLayout previewGoodsLayout = (RelativeLayout) view.findViewById(R.id.preview_goods_layout);
                            if (previewGoodsLayout != null) {
                                return new LiveFloatExplainLayoutBinding((LinearLayout) view, explainTv, goodsImageIv, goodsNameTv, goodsSalePriceTv, imageLayout, previewGoodsLayout);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried. For example, when explain_tv, goods_image_iv and
        // goods_name_tv resolve but goods_sale_price_tv does not, the message ends with
        // goods_sale_price_tv's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LiveFloatExplainLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LiveFloatExplainLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A non-null parent lends its layout parameters to the root. Attaching happens separately,
        // so bind always receives the layout's own root and not the parent.
        View root = layoutInflater.inflate(R.layout.live_float_explain_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
