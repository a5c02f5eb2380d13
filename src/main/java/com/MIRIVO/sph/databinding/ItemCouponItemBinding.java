/*
 * Wraps the item_coupon_item layout: three TextViews and two RelativeLayouts under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which resolves the five children in a fixed
 * order and keeps them in final fields. The binding is built only if all five are found; otherwise
 * bind throws with the name of the first missing id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemCouponItemBinding implements ViewBinding {
    public final TextView itemCouponItemDescTv;
    public final TextView itemCouponItemPriceTv;
    public final TextView itemCouponItemStateTv;
    public final RelativeLayout itemCouponItemTopLayout;
    public final RelativeLayout itemCouponItemTopLayout2;
    /**
     * Filled by casting bind's view to LinearLayout and exposed only through getRoot.
     */
    private final LinearLayout rootView;

    private ItemCouponItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.rootView = linearLayout;
        this.itemCouponItemDescTv = textView;
        this.itemCouponItemPriceTv = textView2;
        this.itemCouponItemStateTv = textView3;
        this.itemCouponItemTopLayout = relativeLayout;
        this.itemCouponItemTopLayout2 = relativeLayout2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCouponItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent is always false here. z true makes the addView below attach the row, and a
     * null viewGroup then throws.
     */
    public static ItemCouponItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_coupon_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCouponItemBinding bind(View view) {
        // i moves forward with each successful lookup. If item_coupon_item_topLayout2 is the only
        // absent view, the four earlier checks pass and the exception names topLayout2.
        int i = R.id.item_coupon_item_desc_tv;
        TextView textView = (TextView) view.findViewById(R.id.item_coupon_item_desc_tv);
        if (textView != null) {
            i = R.id.item_coupon_item_price_tv;
            TextView textView2 = (TextView) view.findViewById(R.id.item_coupon_item_price_tv);
            if (textView2 != null) {
                i = R.id.item_coupon_item_state_tv;
                TextView textView3 = (TextView) view.findViewById(R.id.item_coupon_item_state_tv);
                if (textView3 != null) {
                    // The ids keep their mixed-case spelling (topLayout, topLayout2) and must
                    // match the layout's ids exactly.
                    i = R.id.item_coupon_item_topLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.item_coupon_item_topLayout);
                    if (relativeLayout != null) {
                        i = R.id.item_coupon_item_topLayout2;
                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.item_coupon_item_topLayout2);
                        if (relativeLayout2 != null) {
                            // The two RelativeLayouts are passed in id order, so
                            // itemCouponItemTopLayout2 gets the one with id
                            // item_coupon_item_topLayout2.
                            return new ItemCouponItemBinding((LinearLayout) view, textView, textView2, textView3, relativeLayout, relativeLayout2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id left in i decides the resource name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
