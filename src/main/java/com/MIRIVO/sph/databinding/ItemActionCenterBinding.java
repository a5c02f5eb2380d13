/*
 * Binds a LinearLayout root to three TextViews and two ImageViews found inside it. bind checks the
 * five children one after another, returns a binding only when all are present, and otherwise
 * throws with the name of the first missing ID. inflate builds the layout, attaches it to a parent
 * when asked, and then calls bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemActionCenterBinding implements ViewBinding {
    public final TextView itemActionCenterActionDescTv;

    public final ImageView itemActionCenterActionIv;

    public final TextView itemActionCenterActionNameTv;

    public final TextView itemActionCenterActionTimeTv;

    public final ImageView itemActionCenterStateIv;

    /**
     * Exposed only through getRoot, typed as LinearLayout.
     */
    private final LinearLayout rootView;

    private ItemActionCenterBinding(LinearLayout rootView, TextView itemActionCenterActionDescTv, ImageView itemActionCenterActionIv, TextView itemActionCenterActionNameTv, TextView itemActionCenterActionTimeTv, ImageView itemActionCenterStateIv) {
        this.rootView = rootView;
        this.itemActionCenterActionDescTv = itemActionCenterActionDescTv;
        this.itemActionCenterActionIv = itemActionCenterActionIv;
        this.itemActionCenterActionNameTv = itemActionCenterActionNameTv;
        this.itemActionCenterActionTimeTv = itemActionCenterActionTimeTv;
        this.itemActionCenterStateIv = itemActionCenterStateIv;
    }

    /**
     * The search order follows the constructor's parameter order, so when several children are
     * absent the one reported is the earliest in that order. For example, a tree with all views
     * except the state icon reports the fifth ID.
     */
    public static ItemActionCenterBinding bind(View view) {
        // ID of the first required view that is missing
        int missingId;
        TextView actionDescTv = (TextView) view.findViewById(2131297548);
        if (actionDescTv != null) {
            ImageView actionIv = (ImageView) view.findViewById(2131297549);
            if (actionIv != null) {
                TextView actionNameTv = (TextView) view.findViewById(2131297550);
                if (actionNameTv != null) {
                    TextView actionTimeTv = (TextView) view.findViewById(2131297551);
                    if (actionTimeTv != null) {
                        ImageView stateIv = (ImageView) view.findViewById(2131297552);
                        if (stateIv != null) {
                            // The cast expects the root passed to bind to be a LinearLayout.
                            return new ItemActionCenterBinding((LinearLayout) view, actionDescTv, actionIv, actionNameTv, actionTimeTv, stateIv);
                        }
                        missingId = 2131297552;
                    } else {
                        missingId = 2131297551;
                    }
                } else {
                    missingId = 2131297550;
                }
            } else {
                missingId = 2131297549;
            }
        } else {
            missingId = 2131297548;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Equivalent to inflating with no parent and no attachment, so the root has no layout params
     * from a container.
     */
    public static ItemActionCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemActionCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only; attaching is left to the manual addView below.
        View view = inflater.inflate(2131493127, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
