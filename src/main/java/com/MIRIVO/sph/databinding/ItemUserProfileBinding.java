/*
 * Binds the views of a row layout whose root is a LinearLayout: two ImageViews, two TextViews and
 * a RoundedImageView. inflate inflates the layout, optionally adds the root to the given parent,
 * then hands the root to bind. bind can also be called on a root inflated elsewhere. It resolves
 * the five children by resource ID one after another and returns a binding only when every lookup
 * succeeds.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserProfileBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView itemUserProfileArrowIv;

    public final TextView itemUserProfileDescTv;

    public final RoundedImageView itemUserProfileHeadIv;

    public final ImageView itemUserProfileLeftIv;

    public final TextView itemUserProfileLeftTv;

    private ItemUserProfileBinding(LinearLayout rootView, ImageView itemUserProfileArrowIv,
                                   TextView itemUserProfileDescTv, RoundedImageView itemUserProfileHeadIv,
                                   ImageView itemUserProfileLeftIv, TextView itemUserProfileLeftTv) {
        this.rootView = rootView;
        this.itemUserProfileArrowIv = itemUserProfileArrowIv;
        this.itemUserProfileDescTv = itemUserProfileDescTv;
        this.itemUserProfileHeadIv = itemUserProfileHeadIv;
        this.itemUserProfileLeftIv = itemUserProfileLeftIv;
        this.itemUserProfileLeftTv = itemUserProfileLeftTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493177, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserProfileBinding bind(@NonNull View rootView) {
        // id keeps the constant of the lookup in progress, so when a lookup returns null and the
        // labeled block is left early, id still names that view. For example, if the first three
        // lookups succeed and the fourth fails, the fourth constant goes to getResourceName and
        // the fifth is never looked up.
        int id;
        missingId: {
            id = 2131297715;
            ImageView itemUserProfileArrowIv = rootView.findViewById(id);
            if (itemUserProfileArrowIv == null) {
                break missingId;
            }

            id = 2131297716;
            TextView itemUserProfileDescTv = rootView.findViewById(id);
            if (itemUserProfileDescTv == null) {
                break missingId;
            }

            id = 2131297717;
            // findViewById is generic, so its result is cast to RoundedImageView here; a view of
            // another type with this ID throws ClassCastException instead of the missing-ID error.
            RoundedImageView itemUserProfileHeadIv = rootView.findViewById(id);
            if (itemUserProfileHeadIv == null) {
                break missingId;
            }

            id = 2131297718;
            ImageView itemUserProfileLeftIv = rootView.findViewById(id);
            if (itemUserProfileLeftIv == null) {
                break missingId;
            }

            id = 2131297719;
            TextView itemUserProfileLeftTv = rootView.findViewById(id);
            if (itemUserProfileLeftTv == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; any other root
            // type throws ClassCastException.
            return new ItemUserProfileBinding((LinearLayout) rootView, itemUserProfileArrowIv,
                    itemUserProfileDescTv, itemUserProfileHeadIv, itemUserProfileLeftIv,
                    itemUserProfileLeftTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
