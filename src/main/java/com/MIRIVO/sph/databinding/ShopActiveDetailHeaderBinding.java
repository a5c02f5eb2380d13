/*
 * Wraps a header whose LinearLayout root holds two text views, one read as a title and one as
 * content by their field names. inflate builds the layout, optionally adds it to a parent, and
 * delegates to bind. bind locates both text views or throws, so a built instance always carries
 * both.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ShopActiveDetailHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView shopActiveDetailHeaderContentTv;
    public final TextView shopActiveDetailHeaderTitleTv;

    private ShopActiveDetailHeaderBinding(LinearLayout linearLayout, TextView shopActiveDetailHeaderContentTv, TextView shopActiveDetailHeaderTitleTv) {
        this.rootView = linearLayout;
        this.shopActiveDetailHeaderContentTv = shopActiveDetailHeaderContentTv;
        this.shopActiveDetailHeaderTitleTv = shopActiveDetailHeaderTitleTv;
    }

    public static ShopActiveDetailHeaderBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131298763;
        // The content view is looked up first. If both views are missing, the exception names the
        // content id, and the title lookup never runs.
        TextView contentTv = (TextView) view.findViewById(2131298763);
        if (contentTv != null) {
            id = 2131298764;
            TextView titleTv = (TextView) view.findViewById(2131298764);
            if (titleTv != null) {
                return new ShopActiveDetailHeaderBinding((LinearLayout) view, contentTv, titleTv);
            }
        }
        // The message includes the resource name looked up from the view's resources, not the raw
        // integer, so a missing view can be identified by name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShopActiveDetailHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopActiveDetailHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater's attach flag is always false; attaching is done separately so bind always
        // receives the inflated root.
        View inflate = layoutInflater.inflate(2131493498, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
