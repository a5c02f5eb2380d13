/*
 * Binds choose_brand_cell: a LinearLayout root with two TextViews. bind finds both children by id
 * and either returns a full binding or throws naming the missing id. The inflate overloads create
 * the view first and then call bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ChooseBrandCellBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView chooseBrandCellLetterTv;

    public final TextView chooseBrandCellNameTv;

    private ChooseBrandCellBinding(LinearLayout rootView, TextView chooseBrandCellLetterTv,
            TextView chooseBrandCellNameTv) {
        this.rootView = rootView;
        this.chooseBrandCellLetterTv = chooseBrandCellLetterTv;
        this.chooseBrandCellNameTv = chooseBrandCellNameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The letter view is found first and the name view second. The tracking variable i moves to
     * the second id only once the first lookup has succeeded.
     */
    public static ChooseBrandCellBinding bind(View rootView) {
        int i = R.id.chooseBrandCellLetterTv;
        TextView textView = (TextView) rootView.findViewById(R.id.chooseBrandCellLetterTv);
        if (textView != null) {
            i = R.id.chooseBrandCellNameTv;
            TextView textView2 = (TextView) rootView.findViewById(R.id.chooseBrandCellNameTv);
            if (textView2 != null) {
                return new ChooseBrandCellBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        // Example: a cell with chooseBrandCellLetterTv present but chooseBrandCellNameTv missing
        // reaches here with i set to the name view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ChooseBrandCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent gives the cell the parent's layout params even when attachToParent is
     * false.
     */
    public static ChooseBrandCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_brand_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
