/*
 * Binds a LinearLayout-rooted item layout that exposes three TextViews, a TableRow and an
 * ImageView. Either inflate path inflates the layout, optionally adds the root to a parent and
 * delegates to bind, which can also wrap a root inflated elsewhere. bind resolves the five
 * children by successive lookups. The first lookup that returns null ends the labeled block and
 * its ID is reported in a NullPointerException; a full set yields the binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutMineFragmentV274ItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView layoutMineFragmentItemItemDescTv;

    public final TableRow layoutMineFragmentItemItemLayout;

    public final TextView layoutMineFragmentItemItemNameTv;

    public final TextView layoutMineFragmentItemItemNumTv;

    public final ImageView layoutMineFragmentItemPointIv;

    private LayoutMineFragmentV274ItemBinding(LinearLayout rootView,
                                              TextView layoutMineFragmentItemItemDescTv,
                                              TableRow layoutMineFragmentItemItemLayout,
                                              TextView layoutMineFragmentItemItemNameTv,
                                              TextView layoutMineFragmentItemItemNumTv,
                                              ImageView layoutMineFragmentItemPointIv) {
        this.rootView = rootView;
        this.layoutMineFragmentItemItemDescTv = layoutMineFragmentItemItemDescTv;
        this.layoutMineFragmentItemItemLayout = layoutMineFragmentItemItemLayout;
        this.layoutMineFragmentItemItemNameTv = layoutMineFragmentItemItemNameTv;
        this.layoutMineFragmentItemItemNumTv = layoutMineFragmentItemItemNumTv;
        this.layoutMineFragmentItemPointIv = layoutMineFragmentItemPointIv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineFragmentV274ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineFragmentV274ItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root's LayoutParams come from that
        // parent while leaving it unattached until the explicit addView.
        View root = inflater.inflate(2131493189, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineFragmentV274ItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after an early break it still holds the failing
        // lookup's ID. For example, a layout lacking only the ImageView passes the four earlier
        // checks and fails on the fifth, and the message carries the ImageView's resource name.
        int id;
        missingId: {
            id = 2131297843;
            TextView layoutMineFragmentItemItemDescTv = rootView.findViewById(id);
            if (layoutMineFragmentItemItemDescTv == null) {
                break missingId;
            }

            id = 2131297844;
            // A view with this ID but of a type other than TableRow causes ClassCastException, not
            // the missing-ID error.
            TableRow layoutMineFragmentItemItemLayout = rootView.findViewById(id);
            if (layoutMineFragmentItemItemLayout == null) {
                break missingId;
            }

            id = 2131297845;
            TextView layoutMineFragmentItemItemNameTv = rootView.findViewById(id);
            if (layoutMineFragmentItemItemNameTv == null) {
                break missingId;
            }

            id = 2131297846;
            TextView layoutMineFragmentItemItemNumTv = rootView.findViewById(id);
            if (layoutMineFragmentItemItemNumTv == null) {
                break missingId;
            }

            id = 2131297847;
            ImageView layoutMineFragmentItemPointIv = rootView.findViewById(id);
            if (layoutMineFragmentItemPointIv == null) {
                break missingId;
            }

            // All five locals are non-null at this point, since each null result leaves the block
            // before the constructor is reached.
            return new LayoutMineFragmentV274ItemBinding((LinearLayout) rootView,
                    layoutMineFragmentItemItemDescTv, layoutMineFragmentItemItemLayout,
                    layoutMineFragmentItemItemNameTv, layoutMineFragmentItemItemNumTv,
                    layoutMineFragmentItemPointIv);
        }
        // The local String may share the label's name because Java keeps statement labels in a
        // separate namespace from variables.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
