/*
 * Holds typed references to the views of the member_goods_detail_item_layout resource: a
 * RelativeLayout root with two ImageViews and a TextView. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and throws a NullPointerException naming the first
 * missing id. memberLayout is the root itself, not a separate child.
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

public final class MemberGoodsDetailItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView memberArrowIv;
    @NonNull
    public final TextView memberContentTv;
    /**
     * Same object as rootView; bind passes the root for both arguments.
     */
    @NonNull
    public final RelativeLayout memberLayout;
    @NonNull
    public final ImageView memberLeftIv;
    @NonNull
    private final RelativeLayout rootView;

    private MemberGoodsDetailItemLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView2) {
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
    public static MemberGoodsDetailItemLayoutBinding bind(@NonNull View view) {
        // i follows the lookup in progress, so a missing member_content_Tv ends the chain with i
        // at R.id.member_content_Tv, and that name goes into the exception.
        int i = R.id.member_arrow_Iv;
        ImageView imageView = (ImageView) view.findViewById(R.id.member_arrow_Iv);
        if (imageView != null) {
            i = R.id.member_content_Tv;
            TextView textView = (TextView) view.findViewById(R.id.member_content_Tv);
            if (textView != null) {
                // The root is cast only after two children are found, so a missing first or second
                // child is reported by id even when the root is not a RelativeLayout.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.member_leftIv;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.member_leftIv);
                if (imageView2 != null) {
                    return new MemberGoodsDetailItemLayoutBinding(relativeLayout, imageView, textView, relativeLayout, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MemberGoodsDetailItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MemberGoodsDetailItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.member_goods_detail_item_layout, viewGroup, false);
        // z true needs a non-null viewGroup, as addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
