/*
 * Wraps the item_category_right layout, whose root is a FrameLayout, holding an ImageView and a
 * TextView. inflate builds the views and passes them to bind, which requires both children and
 * otherwise throws NullPointerException naming the absent id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemCategoryRightBinding implements ViewBinding {
    public final ImageView ivSelect;
    /**
     * Unlike most of these bindings, the root is a FrameLayout, and bind casts the view it
     * receives to that type.
     */
    private final FrameLayout rootView;
    public final TextView tvName;

    private ItemCategoryRightBinding(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.ivSelect = imageView;
        this.tvName = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemCategoryRightBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated unattached; z true attaches it through addView and then needs a non-null viewGroup.
     */
    public static ItemCategoryRightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_category_right, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCategoryRightBinding bind(View view) {
        // i names the id in progress. If iv_select is found but tv_name is not, i holds
        // R.id.tv_name when the exception is thrown.
        int i = R.id.iv_select;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_select);
        if (imageView != null) {
            i = R.id.tv_name;
            TextView textView = (TextView) view.findViewById(R.id.tv_name);
            if (textView != null) {
                // The cast to FrameLayout fails with ClassCastException if the passed view has a
                // different root type.
                return new ItemCategoryRightBinding((FrameLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
