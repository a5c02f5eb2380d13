/*
 * Holds the creation-time and name text views, the rounded goods image and the circular progress
 * view of the item_goods_draft layout, under a LinearLayout root. bind finds the four children by
 * id in a fixed order and constructs the binding only when every one is present. On the first gap
 * it throws, naming the missing id by its resource name. inflate creates the layout's view tree,
 * attaches it to a given parent only on request, and passes the new root to bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.CircleProgressView;
import com.mitevia.xsview.RoundCornerImageView;

public final class ItemGoodsDraftBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView itemGoodsDraftCreateTimeTv;
    public final RoundCornerImageView itemGoodsDraftGoodsIv;
    public final TextView itemGoodsDraftGoodsNameTv;
    /**
     * CircleProgressView is an app widget; bind requires the progress id to resolve to that class
     * or a subclass.
     */
    public final CircleProgressView itemGoodsDraftProgressView;

    private ItemGoodsDraftBinding(LinearLayout rootView, TextView itemGoodsDraftCreateTimeTv,
            RoundCornerImageView itemGoodsDraftGoodsIv, TextView itemGoodsDraftGoodsNameTv,
            CircleProgressView itemGoodsDraftProgressView) {
        this.rootView = rootView;
        this.itemGoodsDraftCreateTimeTv = itemGoodsDraftCreateTimeTv;
        this.itemGoodsDraftGoodsIv = itemGoodsDraftGoodsIv;
        this.itemGoodsDraftGoodsNameTv = itemGoodsDraftGoodsNameTv;
        this.itemGoodsDraftProgressView = itemGoodsDraftProgressView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run create time, image, name, progress; the first null ends the search, so later
     * views are not examined.
     */
    public static ItemGoodsDraftBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.item_goods_draft_create_time_tv;
            TextView itemGoodsDraftCreateTimeTv = rootView.findViewById(id);
            if (itemGoodsDraftCreateTimeTv == null) {
                break missingId;
            }
            id = R.id.item_goods_draft_goods_iv;
            // findViewById's generic return means a view with this id that is not a
            // RoundCornerImageView throws ClassCastException here.
            RoundCornerImageView itemGoodsDraftGoodsIv = rootView.findViewById(id);
            if (itemGoodsDraftGoodsIv == null) {
                break missingId;
            }
            id = R.id.item_goods_draft_goods_name_tv;
            TextView itemGoodsDraftGoodsNameTv = rootView.findViewById(id);
            if (itemGoodsDraftGoodsNameTv == null) {
                break missingId;
            }
            id = R.id.item_goods_draft_progress_view;
            CircleProgressView itemGoodsDraftProgressView = rootView.findViewById(id);
            if (itemGoodsDraftProgressView == null) {
                break missingId;
            }

            // The root cast runs after all four lookups pass, so a non-LinearLayout root fails
            // only at this step.
            return new ItemGoodsDraftBinding((LinearLayout) rootView, itemGoodsDraftCreateTimeTv,
                    itemGoodsDraftGoodsIv, itemGoodsDraftGoodsNameTv, itemGoodsDraftProgressView);
        }
        // With the time, image and name views present but the progress view absent, id holds the
        // progress id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemGoodsDraftBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the root is not attached and gets no parent-made layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ItemGoodsDraftBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation; addView below attaches it,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_goods_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated item root, not the parent, whether or not it was attached.
        return bind(root);
    }
}
