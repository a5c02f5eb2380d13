/*
 * Binds ship_item_cate_pic, whose RelativeLayout root contains a RoundCornerImageView, an inner
 * RelativeLayout and two TextViews. Callers either inflate a new copy or pass an existing root to
 * bind. On both paths bind resolves all four children before it builds the instance, and getRoot
 * returns that same root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.mitevia.xsview.RoundCornerImageView;

public final class ShipItemCatePicBinding implements ViewBinding {
    public final RoundCornerImageView ivShipItemCatePic;
    public final RelativeLayout rlShipItemCatePicChoose;
    private final RelativeLayout rootView;
    public final TextView tvShipItemCatePicName;
    public final TextView tvShipItemCatePicNecessary;

    private ShipItemCatePicBinding(RelativeLayout rootView, RoundCornerImageView ivShipItemCatePic, RelativeLayout rlShipItemCatePicChoose, TextView tvShipItemCatePicName, TextView tvShipItemCatePicNecessary) {
        this.rootView = rootView;
        this.ivShipItemCatePic = ivShipItemCatePic;
        this.rlShipItemCatePicChoose = rlShipItemCatePicChoose;
        this.tvShipItemCatePicName = tvShipItemCatePicName;
        this.tvShipItemCatePicNecessary = tvShipItemCatePicNecessary;
    }

    /**
     * Runs four lookups in field order, and id always holds the id of the lookup just tried. If
     * the third lookup (tv_shipItemCatePicName) fails, the message contains that name and the
     * fourth lookup never runs. findViewById checks the view itself and searches all its
     * descendants, so a child may sit at any depth below the root.
     */
    public static ShipItemCatePicBinding bind(View view) {
        int id = R.id.iv_shipItemCatePic;
        RoundCornerImageView roundCornerImageView = (RoundCornerImageView) view.findViewById(R.id.iv_shipItemCatePic);
        if (roundCornerImageView != null) {
            id = R.id.rl_shipItemCatePicChoose;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_shipItemCatePicChoose);
            if (relativeLayout != null) {
                id = R.id.tv_shipItemCatePicName;
                TextView textView = (TextView) view.findViewById(R.id.tv_shipItemCatePicName);
                if (textView != null) {
                    id = R.id.tv_shipItemCatePicNecessary;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_shipItemCatePicNecessary);
                    if (textView2 != null) {
                        return new ShipItemCatePicBinding((RelativeLayout) view, roundCornerImageView, relativeLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShipItemCatePicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, the new root is added to viewGroup after inflation. Even when
     * it is false, viewGroup still shapes the layout params the inflater assigns.
     */
    public static ShipItemCatePicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ship_item_cate_pic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
