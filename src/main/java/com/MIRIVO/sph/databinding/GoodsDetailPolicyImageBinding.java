/*
 * Binds goods_detail_policy_image, a LinearLayout root holding the single child ll_trans_imgs,
 * which is also a LinearLayout. inflate builds the tree and calls bind, which finds that child and
 * then casts the root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GoodsDetailPolicyImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llTransImgs;
    @NonNull
    private final LinearLayout rootView;

    private GoodsDetailPolicyImageBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.llTransImgs = linearLayout2;
    }

    @NonNull
    public static GoodsDetailPolicyImageBinding bind(@NonNull View view) {
        // With only one lookup there is no running id variable; the same ID is used directly in
        // the exception message.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_trans_imgs);
        if (linearLayout != null) {
            // The root is cast only after ll_trans_imgs is found, so a wrong root type throws
            // ClassCastException instead of the missing-view exception.
            return new GoodsDetailPolicyImageBinding((LinearLayout) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_trans_imgs)));
    }

    @NonNull
    public static GoodsDetailPolicyImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GoodsDetailPolicyImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters and a true
        // attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.goods_detail_policy_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
