/*
 * Holds typed references to the RelativeLayout root and three TextViews of the
 * buy_transfer_item_layout resource. Both inflate overloads end in bind, which finds each child
 * once by id, so callers read the final fields instead of searching the tree again.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class BuyTransferItemLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView canCopyTv;

    public final TextView itemContentTv;

    public final TextView itemTitleTv;

    private BuyTransferItemLayoutBinding(RelativeLayout rootView, TextView canCopyTv, TextView itemContentTv,
            TextView itemTitleTv) {
        this.rootView = rootView;
        this.canCopyTv = canCopyTv;
        this.itemContentTv = itemContentTv;
        this.itemTitleTv = itemTitleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up canCopyTv, itemContentTv and itemTitleTv in that order. Before each lookup, i is
     * set to the id being sought, so a failure can report exactly which one was missing.
     */
    public static BuyTransferItemLayoutBinding bind(View rootView) {
        int i = R.id.canCopyTv;
        TextView textView = (TextView) rootView.findViewById(R.id.canCopyTv);
        if (textView != null) {
            i = R.id.itemContentTv;
            TextView textView2 = (TextView) rootView.findViewById(R.id.itemContentTv);
            if (textView2 != null) {
                i = R.id.itemTitleTv;
                TextView textView3 = (TextView) rootView.findViewById(R.id.itemTitleTv);
                if (textView3 != null) {
                    return new BuyTransferItemLayoutBinding((RelativeLayout) rootView, textView, textView2, textView3);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if itemContentTv is absent, i was
        // last set to its id, so the message names it and itemTitleTv is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static BuyTransferItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false for attaching and the view is added by hand, so the binding wraps
     * the inflated root and not the parent. Passing true with a null parent fails at addView.
     */
    public static BuyTransferItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buy_transfer_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
