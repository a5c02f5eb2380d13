/*
 * Turns the item_bail_forbid layout into an object with direct references to its views. inflate
 * builds the view tree and passes it to bind, which finds five required children by id and stores
 * them, with the root, in final fields. Callers can inflate a fresh row or bind a view that is
 * already inflated; after that, reads need no more findViewById calls.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemBailForbidBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout itemForbidLeftLayout;
    public final TextView itemForbidMoneyTv;
    public final TextView itemForbidSubTitleTv;
    public final TextView itemForbidTimeTv;
    public final TextView itemForbidTitleTv;

    private ItemBailForbidBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.itemForbidLeftLayout = linearLayout2;
        this.itemForbidMoneyTv = textView;
        this.itemForbidSubTitleTv = textView2;
        this.itemForbidTimeTv = textView3;
        this.itemForbidTitleTv = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(layoutInflater, null, false): the new root comes back detached, and since
     * there is no parent it gets no layout params from one.
     */
    public static ItemBailForbidBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemBailForbidBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflated with attachToParent false. Attaching happens only through the addView
        // below when z is true, and a null viewGroup then throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_bail_forbid, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemBailForbidBinding bind(View view) {
        // i always holds the id being looked up, so the exception names the first missing child.
        // Lookups run in a fixed order and stop at the first null.
        int i = R.id.item_forbid_left_layout;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item_forbid_left_layout);
        if (linearLayout != null) {
            i = R.id.item_forbid_money_tv;
            TextView textView = (TextView) view.findViewById(R.id.item_forbid_money_tv);
            if (textView != null) {
                i = R.id.item_forbid_sub_title_tv;
                TextView textView2 = (TextView) view.findViewById(R.id.item_forbid_sub_title_tv);
                if (textView2 != null) {
                    i = R.id.item_forbid_time_tv;
                    TextView textView3 = (TextView) view.findViewById(R.id.item_forbid_time_tv);
                    if (textView3 != null) {
                        i = R.id.item_forbid_title_tv;
                        TextView textView4 = (TextView) view.findViewById(R.id.item_forbid_title_tv);
                        if (textView4 != null) {
                            // The root is cast to LinearLayout, so binding a view whose root is
                            // another type throws ClassCastException instead of the missing-view
                            // error.
                            return new ItemBailForbidBinding((LinearLayout) view, linearLayout, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
