/*
 * Binds two TextViews from a layout that is inflated directly into a required parent instead of
 * under a root of its own. inflate adds the layout's views to the parent and then binds against
 * the parent itself, so getRoot returns that parent. bind looks up both TextViews by ID and throws
 * naming the first missing one.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDeviceInfoItemBinding implements ViewBinding {
    private final View rootView;

    public final TextView itemContentTv;

    public final TextView itemTitleTv;

    private LayoutDeviceInfoItemBinding(View rootView, TextView itemContentTv, TextView itemTitleTv) {
        this.rootView = rootView;
        this.itemContentTv = itemContentTv;
        this.itemTitleTv = itemTitleTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent and returns the parent, so the
        // inflated views become the parent's children.
        inflater.inflate(2131493187, parent);
        // Lookups search the whole parent, so views the parent held before this call are searched
        // as well.
        return bind(parent);
    }

    @NonNull
    public static LayoutDeviceInfoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131297540;
            TextView itemContentTv = rootView.findViewById(id);
            if (itemContentTv == null) {
                break missingId;
            }

            id = 2131297546;
            TextView itemTitleTv = rootView.findViewById(id);
            if (itemTitleTv == null) {
                break missingId;
            }

            // No cast is applied: any View can serve as the root, as long as both IDs are found in
            // its tree.
            return new LayoutDeviceInfoItemBinding(rootView, itemContentTv, itemTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
