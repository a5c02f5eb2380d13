/*
 * Binds choose_bottom_cell: a RelativeLayout root holding an ImageButton and an ImageView. The two
 * inflate overloads inflate the resource and delegate to bind, which resolves both children by id
 * and throws if either is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ChooseBottomCellBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Typed as ImageButton. Since ImageButton extends ImageView, an ImageView of another kind
     * under this id would fail the cast.
     */
    public final ImageButton swChooseBottomCellBtn;

    public final ImageView swChooseBottomCellIv;

    private ChooseBottomCellBinding(RelativeLayout rootView, ImageButton swChooseBottomCellBtn,
            ImageView swChooseBottomCellIv) {
        this.rootView = rootView;
        this.swChooseBottomCellBtn = swChooseBottomCellBtn;
        this.swChooseBottomCellIv = swChooseBottomCellIv;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The button id is tried first and the image id second. i is updated between them so the
     * exception names whichever was missing.
     */
    public static ChooseBottomCellBinding bind(View rootView) {
        int i = R.id.sw_choose_bottom_cell_btn;
        ImageButton imageButton = (ImageButton) rootView.findViewById(R.id.sw_choose_bottom_cell_btn);
        if (imageButton != null) {
            i = R.id.sw_choose_bottom_cell_iv;
            ImageView imageView = (ImageView) rootView.findViewById(R.id.sw_choose_bottom_cell_iv);
            if (imageView != null) {
                return new ChooseBottomCellBinding((RelativeLayout) rootView, imageButton, imageView);
            }
        }
        // If the button is missing, i still holds R.id.sw_choose_bottom_cell_btn and the image
        // lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ChooseBottomCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, then added with addView if requested, so bind
     * always receives the RelativeLayout root of choose_bottom_cell.
     */
    public static ChooseBottomCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_bottom_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
