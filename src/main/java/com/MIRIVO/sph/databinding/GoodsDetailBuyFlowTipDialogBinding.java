/*
 * Binds a layout whose root is a FrameLayout to four typed children: a content RelativeLayout, a
 * close ImageView, a RecyclerView and a title TextView. inflate produces the root, and bind
 * resolves each child in order, failing on the first one that is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class GoodsDetailBuyFlowTipDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvCoupon;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvTipTitle;

    /**
     * The constructor is reached only from bind, after every lookup has returned a non-null view.
     */
    private GoodsDetailBuyFlowTipDialogBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout contentLayout, @NonNull ImageView ivClose, @NonNull RecyclerView rvCoupon, @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivClose = ivClose;
        this.rvCoupon = rvCoupon;
        this.tvTipTitle = tvTipTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GoodsDetailBuyFlowTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on parent
     * otherwise.
     */
    @NonNull
    public static GoodsDetailBuyFlowTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the root is added at most once, by the addView below.
        View root = inflater.inflate(2131493094, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailBuyFlowTipDialogBinding bind(@NonNull View rootView) {
        // The first two IDs come from the imported R class rather than from literals. The layout
        // must declare children with those same ID names, or the lookup returns null and bind
        // throws.
        int i = R.id.content_layout;
        RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_layout);
        if (contentLayout != null) {
            i = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose != null) {
                i = 2131298609;
                RecyclerView rvCoupon = (RecyclerView) rootView.findViewById(2131298609);
                if (rvCoupon != null) {
                    i = 2131299317;
                    TextView tvTipTitle = (TextView) rootView.findViewById(2131299317);
                    if (tvTipTitle != null) {
                        // The root must itself be a FrameLayout for this cast to succeed.
                        return new GoodsDetailBuyFlowTipDialogBinding((FrameLayout) rootView, contentLayout, ivClose, rvCoupon, tvTipTitle);
                    }
                }
            }
        }
        // The message names whichever view in i was checked last and found null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
