/*
 * Binds a layout whose root is a CardView to a background view, a thumbnail image and a title
 * text. bind resolves each of the three children in order and throws with the name of the first
 * one that is missing.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class GoodsDetailCombineColorItemBinding implements ViewBinding {
    /**
     * This field is typed as plain View because its lookup is not cast. Any view class declared
     * under that ID is accepted.
     */
    @NonNull
    public final View checkedBgView;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final AppCompatImageView thumbIv;
    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * The constructor is private, so bind is the only way to get an instance. Every instance
     * therefore has all three children present.
     */
    private GoodsDetailCombineColorItemBinding(@NonNull CardView rootView, @NonNull View checkedBgView, @NonNull AppCompatImageView thumbIv, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.checkedBgView = checkedBgView;
        this.thumbIv = thumbIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GoodsDetailCombineColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailCombineColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent is only used for LayoutParams and addView
        // below adds the root at most once.
        View root = inflater.inflate(2131493095, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailCombineColorItemBinding bind(@NonNull View rootView) {
        // i is updated before each lookup so the final throw names the exact child that came back
        // null.
        int i = 2131296872;
        View checkedBgView = rootView.findViewById(2131296872);
        if (checkedBgView != null) {
            i = 2131298987;
            AppCompatImageView thumbIv = (AppCompatImageView) rootView.findViewById(2131298987);
            if (thumbIv != null) {
                i = 2131299010;
                AppCompatTextView titleTv = (AppCompatTextView) rootView.findViewById(2131299010);
                if (titleTv != null) {
                    // This return is reached only when all three lookups succeed, and it requires
                    // the root to be a CardView.
                    return new GoodsDetailCombineColorItemBinding((CardView) rootView, checkedBgView, thumbIv, titleTv);
                }
            }
        }
        // getResourceName converts the failing ID into a readable resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
