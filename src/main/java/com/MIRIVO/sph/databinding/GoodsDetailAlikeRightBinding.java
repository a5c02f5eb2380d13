/*
 * Binds the goods_detail_alike_right layout, a LinearLayout root holding an ImageView and a
 * TextView, to typed fields. inflate loads the layout and calls bind, which looks up iv_pull and
 * then tv_tips, and throws a NullPointerException naming the first one missing.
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

public final class GoodsDetailAlikeRightBinding implements ViewBinding {
    public final ImageView ivPull;
    private final LinearLayout rootView;
    public final TextView tvTips;

    private GoodsDetailAlikeRightBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.ivPull = imageView;
        this.tvTips = textView;
    }

    public static GoodsDetailAlikeRightBinding bind(View view) {
        // i tracks the ID being looked up so the final exception names the missing view; if
        // iv_pull is absent, tv_tips is never searched.
        int i = R.id.iv_pull;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_pull);
        if (imageView != null) {
            i = R.id.tv_tips;
            TextView textView = (TextView) view.findViewById(R.id.tv_tips);
            if (textView != null) {
                return new GoodsDetailAlikeRightBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GoodsDetailAlikeRightBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static GoodsDetailAlikeRightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false and attaching happens through addView, so viewGroup must
        // be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.goods_detail_alike_right, viewGroup, false);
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
