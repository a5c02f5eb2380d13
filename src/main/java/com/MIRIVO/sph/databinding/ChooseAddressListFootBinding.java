/*
 * Binds choose_address_list_foot, a LinearLayout root with one required LinearLayout child.
 * ChooseAddressBinding.bind also uses this class on an included view, so its check runs as part of
 * binding that screen.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ChooseAddressListFootBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout chooseAddressListFootAddBtn;

    private ChooseAddressListFootBinding(LinearLayout rootView, LinearLayout chooseAddressListFootAddBtn) {
        this.rootView = rootView;
        this.chooseAddressListFootAddBtn = chooseAddressListFootAddBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * There is only one lookup, so no tracking variable is needed: the failure message always
     * names R.id.chooseAddressListFootAddBtn.
     */
    public static ChooseAddressListFootBinding bind(View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.chooseAddressListFootAddBtn);
        if (linearLayout != null) {
            // Both the child and the root must be LinearLayouts. An included root of another type
            // fails this cast with ClassCastException.
            return new ChooseAddressListFootBinding((LinearLayout) rootView, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chooseAddressListFootAddBtn)));
    }

    public static ChooseAddressListFootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    public static ChooseAddressListFootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.choose_address_list_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
