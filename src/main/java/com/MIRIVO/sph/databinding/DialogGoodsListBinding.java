/*
 * Binds dialog_goods_list: a cancel Button and a HorizontalListView from the app's widget package,
 * under a LinearLayout root. bind resolves the two ids in order and throws naming the first one
 * missing. The inflate overloads create the root and delegate to bind.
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
import com.MIRIVO.sph.widget.HorizontalListView;

public final class DialogGoodsListBinding implements ViewBinding {
    @NonNull
    public final Button dialogGoodsListCancelBtn;
    /**
     * Typed as the app's own HorizontalListView class, so bind casts the found view to it.
     */
    @NonNull
    public final HorizontalListView dialogGoodsListHorizontalView;
    @NonNull
    private final LinearLayout rootView;

    private DialogGoodsListBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull HorizontalListView horizontalListView) {
        this.rootView = linearLayout;
        this.dialogGoodsListCancelBtn = button;
        this.dialogGoodsListHorizontalView = horizontalListView;
    }

    @NonNull
    public static DialogGoodsListBinding bind(@NonNull View view) {
        // If the cancel button is missing, the message names it even when the list view is
        // present, because the lookup never reaches the list.
        int id = R.id.dialog_goods_list_cancel_btn;
        Button button = (Button) view.findViewById(R.id.dialog_goods_list_cancel_btn);
        if (button != null) {
            id = R.id.dialog_goods_list_horizontal_view;
            // A view with this id that is not a HorizontalListView fails here with
            // ClassCastException, not the missing-view exception.
            HorizontalListView horizontalListView = (HorizontalListView) view.findViewById(R.id.dialog_goods_list_horizontal_view);
            if (horizontalListView != null) {
                return new DialogGoodsListBinding((LinearLayout) view, button, horizontalListView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogGoodsListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogGoodsListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the returned view is the LinearLayout root that
        // bind casts.
        View inflate = layoutInflater.inflate(R.layout.dialog_goods_list, viewGroup, false);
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
