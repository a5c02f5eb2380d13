/*
 * Holds the three ImageViews of the item_cover layout under its LinearLayout root. bind searches
 * for them by id in declared order and builds the binding only when all three are present.
 * Otherwise it throws with the resource name of the first missing id. Both inflate overloads end
 * in bind, so the layout must carry every id this class looks up.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemCoverBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView itemCoverCltIv;
    public final ImageView itemCoverDelIv;
    public final ImageView itemCoverSimilarIv;

    private ItemCoverBinding(LinearLayout rootView, ImageView itemCoverCltIv,
            ImageView itemCoverDelIv, ImageView itemCoverSimilarIv) {
        this.rootView = rootView;
        this.itemCoverCltIv = itemCoverCltIv;
        this.itemCoverDelIv = itemCoverDelIv;
        this.itemCoverSimilarIv = itemCoverSimilarIv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCoverBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.item_cover_clt_iv;
            // findViewById is generic, so a view that has this id but is not an ImageView fails
            // here with ClassCastException, never reaching the null check.
            ImageView itemCoverCltIv = rootView.findViewById(id);
            if (itemCoverCltIv == null) {
                break missingId;
            }
            id = R.id.item_cover_del_iv;
            ImageView itemCoverDelIv = rootView.findViewById(id);
            if (itemCoverDelIv == null) {
                break missingId;
            }
            id = R.id.item_cover_similar_iv;
            ImageView itemCoverSimilarIv = rootView.findViewById(id);
            if (itemCoverSimilarIv == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view; the root cast can still throw if
            // the layout's top element is not a LinearLayout.
            return new ItemCoverBinding((LinearLayout) rootView, itemCoverCltIv, itemCoverDelIv,
                    itemCoverSimilarIv);
        }
        // With item_cover_clt_iv and item_cover_del_iv present but item_cover_similar_iv absent,
        // id was last set to the similar id, so the message names that one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCoverBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    public static ItemCoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is separate from inflation so that bind always receives the inflated root,
        // not the parent.
        View root = inflater.inflate(R.layout.item_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
