/*
 * Wraps the item_cart_cover layout, whose LinearLayout root holds three required ImageViews.
 * inflate creates the views and delegates to bind, which looks the three up in a fixed order and
 * builds the binding only when all are found. If any is missing, no binding is created and the
 * call throws.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemCartCoverBinding implements ViewBinding {
    public final ImageView itemCoverCltIv;
    public final ImageView itemCoverDelIv;
    public final ImageView itemCoverSimilarIv;
    /**
     * Filled by casting the view passed to bind, so that view must be a LinearLayout.
     */
    private final LinearLayout rootView;

    private ItemCartCoverBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.rootView = linearLayout;
        this.itemCoverCltIv = imageView;
        this.itemCoverDelIv = imageView2;
        this.itemCoverSimilarIv = imageView3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCartCoverBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached. If z is true, the addView below attaches it, which
     * needs a non-null viewGroup.
     */
    public static ItemCartCoverBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_cart_cover, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCartCoverBinding bind(View view) {
        // Starts at the first id, and each successful lookup moves i on to the next one. When,
        // say, item_cover_del_iv is missing, i equals R.id.item_cover_del_iv at the throw.
        int i = R.id.item_cover_clt_iv;
        ImageView imageView = (ImageView) view.findViewById(R.id.item_cover_clt_iv);
        if (imageView != null) {
            i = R.id.item_cover_del_iv;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.item_cover_del_iv);
            if (imageView2 != null) {
                i = R.id.item_cover_similar_iv;
                ImageView imageView3 = (ImageView) view.findViewById(R.id.item_cover_similar_iv);
                if (imageView3 != null) {
                    return new ItemCartCoverBinding((LinearLayout) view, imageView, imageView2, imageView3);
                }
            }
        }
        // Reached only when one of the three lookups returned null; the message carries the
        // resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
