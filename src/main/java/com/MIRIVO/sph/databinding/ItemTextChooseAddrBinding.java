/*
 * Binds the item_text_choose_addr layout, a LinearLayout root with one TextView, giving callers
 * typed access to that text view. inflate creates the view and calls bind, while bind alone wraps
 * a view that already exists.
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

public final class ItemTextChooseAddrBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTextChooseAddrTv;

    private ItemTextChooseAddrBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView itemTextChooseAddrTv) {
        this.rootView = rootView;
        this.itemTextChooseAddrTv = itemTextChooseAddrTv;
    }

    /**
     * One lookup. If item_text_choose_addr_tv is absent, the exception names that id directly. The
     * root must be a LinearLayout or the cast throws ClassCastException.
     */
    @NonNull
    public static ItemTextChooseAddrBinding bind(@NonNull View view) {
        TextView itemTextChooseAddrTv = (TextView) view.findViewById(R.id.item_text_choose_addr_tv);
        if (itemTextChooseAddrTv != null) {
            return new ItemTextChooseAddrBinding((LinearLayout) view, itemTextChooseAddrTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_text_choose_addr_tv)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTextChooseAddrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflate call never attaches, so viewGroup only provides layout params. addView runs only
     * when attachToParent is true, and then viewGroup must be non-null.
     */
    @NonNull
    public static ItemTextChooseAddrBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_text_choose_addr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
