/*
 * Inflates a goods row rooted in a LinearLayout and binds an image view and two text views for the
 * goods name and price. bind checks the image first and then the two text views. The text views
 * are found through ids from the imported R class rather than numeric literals. On the first
 * missing child it throws a NullPointerException with that child's resource name.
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

public final class LayoutRvItemRecommendActivityGoodsItemBinding implements ViewBinding {
    public final ImageView ivGoodsPic;
    /**
     * The inflated root, returned by getRoot.
     */
    private final LinearLayout rootView;
    public final TextView tvGoodsName;
    public final TextView tvPrice;

    private LayoutRvItemRecommendActivityGoodsItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivGoodsPic = imageView;
        this.tvGoodsName = textView;
        this.tvPrice = textView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRvItemRecommendActivityGoodsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The parent goes to the inflater only to resolve layout params, because attach is fixed to
     * false; when attachToParent is true the view is added with addView, which needs viewGroup to
     * be non-null.
     */
    public static LayoutRvItemRecommendActivityGoodsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493198, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * missingId starts at the image id and is switched to each R.id constant just before its
     * lookup. For example, a missing price view leaves missingId equal to R.id.tv_price for the
     * message.
     */
    public static LayoutRvItemRecommendActivityGoodsItemBinding bind(View view) {
        int missingId = 2131297757;
        ImageView imageView = (ImageView) view.findViewById(2131297757);
        if (imageView != null) {
            missingId = R.id.tv_goods_name;
            TextView textView = (TextView) view.findViewById(R.id.tv_goods_name);
            if (textView != null) {
                missingId = R.id.tv_price;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_price);
                if (textView2 != null) {
                    // The root cast to LinearLayout is done only after all three children are
                    // found.
                    return new LayoutRvItemRecommendActivityGoodsItemBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
