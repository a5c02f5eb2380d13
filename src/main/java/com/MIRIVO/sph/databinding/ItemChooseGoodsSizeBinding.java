/*
 * Wraps the item_choose_goods_size layout: a LinearLayout root holding four TextViews kept in
 * numbered fields 1 to 4. inflate creates the tree and passes it to bind, which finds the four
 * children in that numbered order and throws on the first absent one.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemChooseGoodsSizeBinding implements ViewBinding {
    public final TextView itemChooseGoodsSizeTv1;
    public final TextView itemChooseGoodsSizeTv2;
    public final TextView itemChooseGoodsSizeTv3;
    public final TextView itemChooseGoodsSizeTv4;
    /**
     * Filled by casting the view passed to bind, so bind requires a LinearLayout root.
     */
    private final LinearLayout rootView;

    private ItemChooseGoodsSizeBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.itemChooseGoodsSizeTv1 = textView;
        this.itemChooseGoodsSizeTv2 = textView2;
        this.itemChooseGoodsSizeTv3 = textView3;
        this.itemChooseGoodsSizeTv4 = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(layoutInflater, null, false), so the result is detached from any parent.
     */
    public static ItemChooseGoodsSizeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChooseGoodsSizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToParent is always false. If z is true, the addView below attaches the view, and a
        // null viewGroup then fails.
        View inflate = layoutInflater.inflate(R.layout.item_choose_goods_size, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemChooseGoodsSizeBinding bind(View view) {
        // i follows the lookups tv1 to tv4. If tv3 is missing, tv1 and tv2 have already been
        // found, tv4 is never checked, and the message names item_choose_goods_size_tv3.
        int i = R.id.item_choose_goods_size_tv1;
        TextView textView = (TextView) view.findViewById(R.id.item_choose_goods_size_tv1);
        if (textView != null) {
            i = R.id.item_choose_goods_size_tv2;
            TextView textView2 = (TextView) view.findViewById(R.id.item_choose_goods_size_tv2);
            if (textView2 != null) {
                i = R.id.item_choose_goods_size_tv3;
                TextView textView3 = (TextView) view.findViewById(R.id.item_choose_goods_size_tv3);
                if (textView3 != null) {
                    i = R.id.item_choose_goods_size_tv4;
                    TextView textView4 = (TextView) view.findViewById(R.id.item_choose_goods_size_tv4);
                    if (textView4 != null) {
                        // Arguments go in numbered order, so each field holds the view with the
                        // matching number in its id.
                        return new ItemChooseGoodsSizeBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Thrown for the first null lookup, with the name of the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
