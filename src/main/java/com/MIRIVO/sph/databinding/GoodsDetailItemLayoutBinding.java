/*
 * Binds goods_detail_item_layout, a RelativeLayout root with a label view and a value text view.
 * bind looks up labelTv and then valueTv, throws naming the first missing one, and casts the root.
 * inflate builds the tree and calls bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.seller.release.edit.widget.AlignTextView;

public final class GoodsDetailItemLayoutBinding implements ViewBinding {
    /**
     * Typed as AlignTextView, so the view under labelTv must be that class or a subclass, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final AlignTextView labelTv;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView valueTv;

    private GoodsDetailItemLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull AlignTextView alignTextView, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.labelTv = alignTextView;
        this.valueTv = textView;
    }

    @NonNull
    public static GoodsDetailItemLayoutBinding bind(@NonNull View view) {
        // These IDs use camel-case names, so the layout must declare labelTv and valueTv exactly.
        // If labelTv is missing, the message names it and valueTv is not searched.
        int id = R.id.labelTv;
        AlignTextView alignTextView = (AlignTextView) view.findViewById(R.id.labelTv);
        if (alignTextView != null) {
            id = R.id.valueTv;
            TextView textView = (TextView) view.findViewById(R.id.valueTv);
            if (textView != null) {
                // The root is cast to RelativeLayout only after both lookups succeed.
                return new GoodsDetailItemLayoutBinding((RelativeLayout) view, alignTextView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GoodsDetailItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GoodsDetailItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so a true attachToParent relies on the addView below and needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.goods_detail_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
