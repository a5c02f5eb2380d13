/*
 * Binds a layout whose root RelativeLayout holds an image, a divider view, a goods-code container
 * and four text views. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id in order and throws, naming the first missing id, if any is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class BookingGoodsItemBinding implements ViewBinding {
    public final ImageView ivGoodsPic;
    /**
     * Typed as plain View, so any view class at that id is accepted without a cast.
     */
    public final View line;
    public final LinearLayout llGoodsCode;
    private final RelativeLayout rootView;
    public final TextView tvConfirmPrice;
    public final TextView tvGoodsCode;
    public final TextView tvGoodsName;
    public final TextView tvSellerGoodsCode;

    private BookingGoodsItemBinding(RelativeLayout relativeLayout, ImageView imageView, View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.ivGoodsPic = imageView;
        this.line = view;
        this.llGoodsCode = linearLayout;
        this.tvConfirmPrice = textView;
        this.tvGoodsCode = textView2;
        this.tvGoodsName = textView3;
        this.tvSellerGoodsCode = textView4;
    }

    /**
     * Most ids here are numeric literals. Two of them, line and tv_goods_name, come from the R
     * class imported above rather than from this package's own. Whichever lookup fails, id holds
     * its value when control reaches the throw.
     */
    public static BookingGoodsItemBinding bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = 2131297757;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            // A plain View lookup, so only absence can fail this step, not the view's type.
            id = R.id.line;
            View lineView = view.findViewById(id);
            if (lineView != null) {
                id = 2131297934;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                if (linearLayout != null) {
                    id = 2131299113;
                    TextView textView = (TextView) view.findViewById(id);
                    if (textView != null) {
                        id = 2131299164;
                        TextView textView2 = (TextView) view.findViewById(id);
                        if (textView2 != null) {
                            id = R.id.tv_goods_name;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                id = 2131299269;
                                TextView textView4 = (TextView) view.findViewById(id);
                                if (textView4 != null) {
                                    // The root must be a RelativeLayout; any other root type
                                    // throws ClassCastException here.
                                    return new BookingGoodsItemBinding((RelativeLayout) view, imageView, lineView, linearLayout, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the numeric id back to a name, so even literal ids give a readable
        // message, provided the id exists in these resources.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BookingGoodsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BookingGoodsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is given as a numeric resource id. It is inflated detached and attached by
        // hand only when z is true.
        View inflate = layoutInflater.inflate(2131492972, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
