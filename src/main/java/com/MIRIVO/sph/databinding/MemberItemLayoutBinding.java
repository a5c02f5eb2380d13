/*
 * Holds typed references to the views of the member_item_layout resource: a RelativeLayout root
 * holding two ImageViews and a TextView. It has the same shape and lookup order as
 * MemberGoodsDetailItemLayoutBinding. Both inflate overloads end in bind, which resolves each
 * child by id and throws a NullPointerException naming the first id not found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class MemberItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView memberArrowIv;
    @NonNull
    public final TextView memberContentTv;
    /**
     * Refers to the root view, not a child; bind passes the root as both rootView and
     * memberLayout.
     */
    @NonNull
    public final RelativeLayout memberLayout;
    @NonNull
    public final ImageView memberLeftIv;
    @NonNull
    private final RelativeLayout rootView;

    private MemberItemLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView2) {
        this.rootView = relativeLayout;
        this.memberArrowIv = imageView;
        this.memberContentTv = textView;
        this.memberLayout = relativeLayout2;
        this.memberLeftIv = imageView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MemberItemLayoutBinding bind(@NonNull View view) {
        // i is set before each lookup so the throw below can name the failing id; if member_leftIv
        // is missing, i is R.id.member_leftIv.
        int i = R.id.member_arrow_Iv;
        ImageView imageView = (ImageView) view.findViewById(R.id.member_arrow_Iv);
        if (imageView != null) {
            i = R.id.member_content_Tv;
            TextView textView = (TextView) view.findViewById(R.id.member_content_Tv);
            if (textView != null) {
                // The cast happens only after the first two lookups succeed; a root of another
                // type then fails with ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.member_leftIv;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.member_leftIv);
                if (imageView2 != null) {
                    return new MemberItemLayoutBinding(relativeLayout, imageView, textView, relativeLayout, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MemberItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MemberItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflated root, not viewGroup, comes back for bind;
        // viewGroup only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.member_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
