/*
 * Binds dialog_filter: a LinearLayout content container, a view of unspecified class, and ok and
 * reset Buttons under a LinearLayout root. bind resolves the four ids in order and throws with the
 * first missing id's name. Both inflate overloads build the layout and hand its root to bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout filterContentLayout;
    /**
     * Declared as plain View, so bind does no cast and accepts any view class that carries
     * left_view.
     */
    @NonNull
    public final View leftView;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final Button resetBtn;
    @NonNull
    private final LinearLayout rootView;

    private DialogFilterBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull View view, @NonNull Button button, @NonNull Button button2) {
        this.rootView = linearLayout;
        this.filterContentLayout = linearLayout2;
        this.leftView = view;
        this.okBtn = button;
        this.resetBtn = button2;
    }

    @NonNull
    public static DialogFilterBinding bind(@NonNull View view) {
        // id tracks each lookup in turn. For example, if left_view is missing, the message names
        // left_view even though filter_content_layout was found.
        int id = R.id.filter_content_layout;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.filter_content_layout);
        if (linearLayout != null) {
            id = R.id.left_view;
            // Unlike the other lookups this result is not cast, so only its absence can fail
            // binding.
            View findViewById = view.findViewById(R.id.left_view);
            if (findViewById != null) {
                id = R.id.ok_btn;
                Button button = (Button) view.findViewById(R.id.ok_btn);
                if (button != null) {
                    id = R.id.reset_btn;
                    Button button2 = (Button) view.findViewById(R.id.reset_btn);
                    if (button2 != null) {
                        // Both the root and filter_content_layout are LinearLayouts, but only the
                        // root comes from the argument. The content layout is the child found by
                        // id.
                        return new DialogFilterBinding((LinearLayout) view, linearLayout, findViewById, button, button2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached and returns the layout root, whatever the parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_filter, viewGroup, false);
        if (z) {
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
