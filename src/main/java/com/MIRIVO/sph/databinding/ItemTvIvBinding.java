/*
 * Holds typed references to the views of a list-item layout whose root is a LinearLayout: an
 * ImageView, two TextViews and a plain View. Callers get an instance from inflate, which inflates
 * the layout and passes the new root to bind, or they call bind directly with a root that is
 * already inflated. bind looks up each child by resource ID in a fixed order. It builds the
 * instance only when all four are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTvIvBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView itemIv;

    public final TextView itemLetterTv;

    public final View itemLine;

    public final TextView itemTv;

    private ItemTvIvBinding(LinearLayout rootView, ImageView itemIv, TextView itemLetterTv,
                            View itemLine, TextView itemTv) {
        this.rootView = rootView;
        this.itemIv = itemIv;
        this.itemLetterTv = itemLetterTv;
        this.itemLine = itemLine;
        this.itemTv = itemTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTvIvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvIvBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching LayoutParams for the
        // root, and attaching is left to the next step. A true attachToParent therefore requires a
        // non-null parent.
        View root = inflater.inflate(2131493176, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvIvBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131297632;
            ImageView itemIv = rootView.findViewById(id);
            if (itemIv == null) {
                break missingId;
            }

            id = 2131297633;
            TextView itemLetterTv = rootView.findViewById(id);
            if (itemLetterTv == null) {
                break missingId;
            }

            id = 2131297634;
            View itemLine = rootView.findViewById(id);
            if (itemLine == null) {
                break missingId;
            }

            id = 2131297714;
            TextView itemTv = rootView.findViewById(id);
            if (itemTv == null) {
                break missingId;
            }

            return new ItemTvIvBinding((LinearLayout) rootView, itemIv, itemLetterTv, itemLine,
                    itemTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
