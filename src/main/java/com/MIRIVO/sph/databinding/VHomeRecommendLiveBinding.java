/*
 * Binds the v_home_recommend_live layout, whose root is a CardView, to six typed child references.
 * The two inflate methods create the view tree and pass it to bind. bind looks up each child by ID
 * in order, throws a NullPointerException naming the first one that is missing, and otherwise
 * returns the binding. The fields are final, so a binding always points at the same views.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class VHomeRecommendLiveBinding implements ViewBinding {
    /**
     * The CardView at the top of the layout, reached only through getRoot.
     */
    private final CardView rootView;
    public final FrameLayout flRoot;
    public final ImageView ivClose;
    public final ImageView ivLiveBg;
    public final ImageView ivLiveIng;
    public final ImageView ivLoading;
    public final LinearLayout llLiveIng;

    /**
     * Private; bind creates every instance once it has found all six children.
     */
    private VHomeRecommendLiveBinding(CardView rootView, FrameLayout flRoot, ImageView ivClose, ImageView ivLiveBg, ImageView ivLiveIng, ImageView ivLoading, LinearLayout llLiveIng) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivClose = ivClose;
        this.ivLiveBg = ivLiveBg;
        this.ivLiveIng = ivLiveIng;
        this.ivLoading = ivLoading;
        this.llLiveIng = llLiveIng;
    }

    @NonNull
    public static VHomeRecommendLiveBinding bind(@NonNull View view) {
        // Holds the ID being looked up so the throw at the end can name whichever view was not
        // found. For example, a null from iv_live_bg leaves i at R.id.iv_live_bg.
        int i = R.id.fl_root;
        FrameLayout flRoot = (FrameLayout) view.findViewById(R.id.fl_root);
        if (flRoot != null) {
            i = R.id.iv_close;
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            if (ivClose != null) {
                i = R.id.iv_live_bg;
                ImageView ivLiveBg = (ImageView) view.findViewById(R.id.iv_live_bg);
                if (ivLiveBg != null) {
                    i = R.id.iv_live_ing;
                    ImageView ivLiveIng = (ImageView) view.findViewById(R.id.iv_live_ing);
                    if (ivLiveIng != null) {
                        i = R.id.iv_loading;
                        ImageView ivLoading = (ImageView) view.findViewById(R.id.iv_loading);
                        if (ivLoading != null) {
                            i = R.id.ll_live_ing;
                            LinearLayout llLiveIng = (LinearLayout) view.findViewById(R.id.ll_live_ing);
                            if (llLiveIng != null) {
                                // Only reached when all six lookups succeed. The passed view must
                                // be the CardView root, or the cast fails with ClassCastException.
                                return new VHomeRecommendLiveBinding((CardView) view, flRoot, ivClose, ivLiveBg, ivLiveIng, ivLoading, llLiveIng);
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VHomeRecommendLiveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VHomeRecommendLiveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the returned view is the CardView itself, laid out
        // with the parent's params if one is given.
        View inflate = layoutInflater.inflate(R.layout.v_home_recommend_live, viewGroup, false);
        if (z) {
            // Attachment happens here instead, so z set to true needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // c.g.a
    public CardView getRoot() {
        return this.rootView;
    }
}
