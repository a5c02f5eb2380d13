/*
 * Binds the buy_transfer_process_item_layout tree: a LinearLayout root with two TextViews. The
 * inflate overloads create the view and pass it to bind, which resolves both children by id before
 * the instance exists, so the fields are never null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class BuyTransferProcessItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView subContentTv;

    public final TextView subTitleTv;

    private BuyTransferProcessItemLayoutBinding(LinearLayout rootView, TextView subContentTv, TextView subTitleTv) {
        this.rootView = rootView;
        this.subContentTv = subContentTv;
        this.subTitleTv = subTitleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Finds subContentTv first and subTitleTv second; i follows the current lookup so the
     * exception can name it. The root must be a LinearLayout for the final cast to succeed.
     */
    public static BuyTransferProcessItemLayoutBinding bind(View rootView) {
        int i = R.id.subContentTv;
        TextView textView = (TextView) rootView.findViewById(R.id.subContentTv);
        if (textView != null) {
            i = R.id.subTitleTv;
            TextView textView2 = (TextView) rootView.findViewById(R.id.subTitleTv);
            if (textView2 != null) {
                return new BuyTransferProcessItemLayoutBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        // If subContentTv is missing, i is still R.id.subContentTv and subTitleTv is not searched.
        // If only subTitleTv is missing, i has moved on to that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static BuyTransferProcessItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Supplying a parent with attachToParent false yields a row view that carries the parent's
     * layout params but is not yet added, so the caller can add it later.
     */
    public static BuyTransferProcessItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buy_transfer_process_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
