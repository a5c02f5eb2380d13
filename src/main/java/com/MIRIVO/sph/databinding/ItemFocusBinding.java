/*
 * Holds the image, text and button views of the item_focus layout, plus a second reference to the
 * root. bind looks up five children by id and stops at the first missing one, which it reports by
 * resource name. The brand-focus root field is not a child lookup; it is the same view that
 * getRoot returns, cast from the view passed to bind. inflate creates the tree, optionally
 * attaches it to a parent, and always ends by calling bind on the new root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.widget.CircleImageView;

public final class ItemFocusBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * CircleImageView comes from another package; a view with this id of any other class fails the
     * generic findViewById cast.
     */
    public final CircleImageView circleIv;
    public final TextView descTv;
    public final TextView focusBtn;
    /**
     * Same object as rootView, set by a cast in bind rather than by an id lookup.
     */
    public final LinearLayout llBrandFocusRoot;
    public final TextView subTitleTv;
    public final TextView titleTv;

    private ItemFocusBinding(LinearLayout rootView, CircleImageView circleIv, TextView descTv,
            TextView focusBtn, LinearLayout llBrandFocusRoot, TextView subTitleTv,
            TextView titleTv) {
        this.rootView = rootView;
        this.circleIv = circleIv;
        this.descTv = descTv;
        this.focusBtn = focusBtn;
        this.llBrandFocusRoot = llBrandFocusRoot;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFocusBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.circle_iv;
            CircleImageView circleIv = rootView.findViewById(id);
            if (circleIv == null) {
                break missingId;
            }
            id = R.id.desc_tv;
            TextView descTv = rootView.findViewById(id);
            if (descTv == null) {
                break missingId;
            }
            id = R.id.focus_btn;
            TextView focusBtn = rootView.findViewById(id);
            if (focusBtn == null) {
                break missingId;
            }
            // The root is taken by cast, with no lookup or null check; since this runs before
            // sub_title_tv and title_tv are searched, a root that is not a LinearLayout throws
            // ClassCastException even if those two views are also missing.
            LinearLayout llBrandFocusRoot = (LinearLayout) rootView;
            id = R.id.sub_title_tv;
            TextView subTitleTv = rootView.findViewById(id);
            if (subTitleTv == null) {
                break missingId;
            }
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once as llBrandFocusRoot.
            return new ItemFocusBinding((LinearLayout) rootView, circleIv, descTv, focusBtn,
                    llBrandFocusRoot, subTitleTv, titleTv);
        }
        // If circle_iv, desc_tv and focus_btn exist but sub_title_tv does not, id ends as the
        // sub_title_tv id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemFocusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFocusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here; it is joined below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
