/*
 * Binds dialog_double_item, a LinearLayout root with three TextViews. bind resolves them in the
 * order bottom, title, top and fails with the name of the first one missing. The inflate overloads
 * build the view tree and pass its root to bind.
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

public final class DialogDoubleItemBinding implements ViewBinding {
    @NonNull
    public final TextView dialogDoubleItemBottomBtn;
    @NonNull
    public final TextView dialogDoubleItemTitleTv;
    @NonNull
    public final TextView dialogDoubleItemTopBtn;
    /**
     * Private root, exposed typed as LinearLayout by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    private DialogDoubleItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.dialogDoubleItemBottomBtn = textView;
        this.dialogDoubleItemTitleTv = textView2;
        this.dialogDoubleItemTopBtn = textView3;
    }

    @NonNull
    public static DialogDoubleItemBinding bind(@NonNull View view) {
        // The lookup order is bottom, title, top. If both the title and the top views are missing,
        // the message names only the title, because the lookup stops at the first failure.
        int id = R.id.dialog_double_item_bottom_btn;
        TextView textView = (TextView) view.findViewById(R.id.dialog_double_item_bottom_btn);
        if (textView != null) {
            id = R.id.dialog_double_item_title_tv;
            TextView textView2 = (TextView) view.findViewById(R.id.dialog_double_item_title_tv);
            if (textView2 != null) {
                id = R.id.dialog_double_item_top_btn;
                TextView textView3 = (TextView) view.findViewById(R.id.dialog_double_item_top_btn);
                if (textView3 != null) {
                    // The arguments follow the constructor's order of bottom, title, top. Swapping
                    // two of them would still compile, because all three are TextViews, but the
                    // fields would then point at the wrong views.
                    return new DialogDoubleItemBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        // getResourceName gives the message the readable resource name behind id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogDoubleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDoubleItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached so that the returned view is the layout root itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_double_item, viewGroup, false);
        if (z) {
            // The root is added to viewGroup only on request, as its last child.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind was called with.
        return this.rootView;
    }
}
