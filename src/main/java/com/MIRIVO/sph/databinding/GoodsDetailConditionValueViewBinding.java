/*
 * Binds a layout whose root is a LinearLayout to two text views and an arrow image. bind resolves
 * them in order and throws on the first one it cannot find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class GoodsDetailConditionValueViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView conditionSubValueTv;
    @NonNull
    public final AppCompatImageView conditionTopArrowIv;
    @NonNull
    public final AppCompatTextView conditionValueTv;
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor is private and is called only by bind, after all three lookups succeed.
     */
    private GoodsDetailConditionValueViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView conditionSubValueTv, @NonNull AppCompatImageView conditionTopArrowIv, @NonNull AppCompatTextView conditionValueTv) {
        this.rootView = rootView;
        this.conditionSubValueTv = conditionSubValueTv;
        this.conditionTopArrowIv = conditionTopArrowIv;
        this.conditionValueTv = conditionValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GoodsDetailConditionValueViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the true branch calls addView on
     * it.
     */
    @NonNull
    public static GoodsDetailConditionValueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the addView below is the only place the root gets
        // attached.
        View root = inflater.inflate(2131493098, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailConditionValueViewBinding bind(@NonNull View rootView) {
        // i always names the lookup in progress. If, for example, the second lookup returns null,
        // i still holds that ID when control reaches the throw.
        int i = 2131296941;
        AppCompatTextView conditionSubValueTv = (AppCompatTextView) rootView.findViewById(2131296941);
        if (conditionSubValueTv != null) {
            i = 2131296942;
            AppCompatImageView conditionTopArrowIv = (AppCompatImageView) rootView.findViewById(2131296942);
            if (conditionTopArrowIv != null) {
                i = 2131296943;
                AppCompatTextView conditionValueTv = (AppCompatTextView) rootView.findViewById(2131296943);
                if (conditionValueTv != null) {
                    // Reached only with all three children non-null, and the root must be a
                    // LinearLayout.
                    return new GoodsDetailConditionValueViewBinding((LinearLayout) rootView, conditionSubValueTv, conditionTopArrowIv, conditionValueTv);
                }
            }
        }
        // The message reports the missing child by the resource name of the ID in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
