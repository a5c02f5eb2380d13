/*
 * Binds choose_cell: a RelativeLayout root holding two TextViews, an ImageView and a FrameLayout.
 * bind requires all four ids to resolve before it creates the object. Both inflate overloads
 * inflate choose_cell and pass the result to bind, so the fields are final and non-null once
 * construction succeeds.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ChooseCellBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView chooseCellCountTv;

    public final ImageView chooseCellIvTop;

    /**
     * Typed as FrameLayout, so the chooseCellLayout view in the XML must be a FrameLayout or a
     * subclass for the cast in bind to succeed.
     */
    public final FrameLayout chooseCellLayout;

    public final TextView swChooseCellTv;

    private ChooseCellBinding(RelativeLayout rootView, TextView chooseCellCountTv, ImageView chooseCellIvTop,
            FrameLayout chooseCellLayout, TextView swChooseCellTv) {
        this.rootView = rootView;
        this.chooseCellCountTv = chooseCellCountTv;
        this.chooseCellIvTop = chooseCellIvTop;
        this.chooseCellLayout = chooseCellLayout;
        this.swChooseCellTv = swChooseCellTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run as count text, top image, frame layout, then sw_choose_cell_tv. The first null
     * stops the chain, and i then names that id.
     */
    public static ChooseCellBinding bind(View rootView) {
        int i = R.id.chooseCellCountTv;
        TextView textView = (TextView) rootView.findViewById(R.id.chooseCellCountTv);
        if (textView != null) {
            i = R.id.chooseCellIvTop;
            ImageView imageView = (ImageView) rootView.findViewById(R.id.chooseCellIvTop);
            if (imageView != null) {
                i = R.id.chooseCellLayout;
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.chooseCellLayout);
                if (frameLayout != null) {
                    // The last resource id is snake_case while its field is swChooseCellTv, so
                    // renaming the field does not change the id being searched.
                    i = R.id.sw_choose_cell_tv;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.sw_choose_cell_tv);
                    if (textView2 != null) {
                        return new ChooseCellBinding((RelativeLayout) rootView, textView, imageView, frameLayout, textView2);
                    }
                }
            }
        }
        // If the frame layout is missing, i is R.id.chooseCellLayout, because it was reassigned
        // just before that lookup, and sw_choose_cell_tv is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ChooseCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView after bind receives the inflated root. Passing true with a
     * null parent throws at addView before bind runs.
     */
    public static ChooseCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
