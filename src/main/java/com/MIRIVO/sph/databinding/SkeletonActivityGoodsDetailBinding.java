/*
 * Gives typed access to the skeleton_activity_goods_detail layout. inflate builds the view tree
 * and hands its root to bind, which looks up four required child views by id and stores them, with
 * the root, in final fields of a new instance. The constructor is private, so every instance comes
 * from bind. bind either finds all four views or throws, so no field of a built instance is null.
 * Callers read the public fields, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class SkeletonActivityGoodsDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout funBtnLayout;

    @NonNull
    public final AppCompatImageView skeletonBackIv;

    @NonNull
    public final View skeletonImage;

    @NonNull
    public final RelativeLayout skeletonToolsBarLayout;

    private SkeletonActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout funBtnLayout, @NonNull AppCompatImageView skeletonBackIv,
            @NonNull View skeletonImage, @NonNull RelativeLayout skeletonToolsBarLayout) {
        this.rootView = rootView;
        this.funBtnLayout = funBtnLayout;
        this.skeletonBackIv = skeletonBackIv;
        this.skeletonImage = skeletonImage;
        this.skeletonToolsBarLayout = skeletonToolsBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes and leaves the root
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent, while adding is left to the next step; attachToParent true therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_activity_goods_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonActivityGoodsDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The block ends in a return only when all four lookups succeed; any null lookup breaks
        // out with id still holding that view's id, so only the first missing view in this order
        // is reported.
        missingId: {
            id = R.id.fun_btn_layout;
            LinearLayout funBtnLayout = rootView.findViewById(id);
            if (funBtnLayout == null) {
                break missingId;
            }

            id = R.id.skeleton_back_iv;
            AppCompatImageView skeletonBackIv = rootView.findViewById(id);
            if (skeletonBackIv == null) {
                break missingId;
            }

            id = R.id.skeleton_image;
            View skeletonImage = rootView.findViewById(id);
            if (skeletonImage == null) {
                break missingId;
            }

            id = R.id.skeleton_tools_bar_layout;
            RelativeLayout skeletonToolsBarLayout = rootView.findViewById(id);
            if (skeletonToolsBarLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; a root of any other type
            // throws ClassCastException here.
            return new SkeletonActivityGoodsDetailBinding((RelativeLayout) rootView, funBtnLayout,
                    skeletonBackIv, skeletonImage, skeletonToolsBarLayout);
        }
        // getResourceName turns the numeric id into its full resource name, such as
        // package:id/fun_btn_layout, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
