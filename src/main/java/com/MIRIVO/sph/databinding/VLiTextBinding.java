/*
 * Binds the v_li_text layout, a LinearLayout root with one TextView child. Inflating and binding
 * follow the same steps as the other bindings: inflate, look up the child by ID, and fail with a
 * NullPointerException if it is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class VLiTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTipContent;

    private VLiTextBinding(LinearLayout rootView, TextView tvTipContent) {
        this.rootView = rootView;
        this.tvTipContent = tvTipContent;
    }

    @NonNull
    public static VLiTextBinding bind(@NonNull View view) {
        // With only one child to find, no variable is needed to track which ID failed.
        TextView tvTipContent = (TextView) view.findViewById(R.id.tv_tip_content);
        if (tvTipContent != null) {
            // The passed view must be the LinearLayout root, or the cast throws
            // ClassCastException.
            return new VLiTextBinding((LinearLayout) view, tvTipContent);
        }
        // The missing ID can only be tv_tip_content, so it is named directly.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_tip_content)));
    }

    @NonNull
    public static VLiTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VLiTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the LinearLayout itself. The addView below
        // attaches it when z is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.v_li_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // c.g.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
