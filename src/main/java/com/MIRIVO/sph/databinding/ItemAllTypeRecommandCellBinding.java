/*
 * Binds a LinearLayout root to one ImageView and one TextView inside it. bind throws
 * NullPointerException naming whichever of the two is missing first, and inflate inflates the
 * layout, attaches it when asked, and then calls bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemAllTypeRecommandCellBinding implements ViewBinding {
    public final ImageView itemAllTypeRecommandCellPicIv;

    public final TextView itemAllTypeRecommandCellTitleTv;

    private final LinearLayout rootView;

    private ItemAllTypeRecommandCellBinding(LinearLayout rootView, ImageView itemAllTypeRecommandCellPicIv, TextView itemAllTypeRecommandCellTitleTv) {
        this.rootView = rootView;
        this.itemAllTypeRecommandCellPicIv = itemAllTypeRecommandCellPicIv;
        this.itemAllTypeRecommandCellTitleTv = itemAllTypeRecommandCellTitleTv;
    }

    /**
     * The image is searched first, so if both views are absent the reported ID is the image's. A
     * binding is returned only when both are found and the root casts to LinearLayout.
     */
    public static ItemAllTypeRecommandCellBinding bind(View view) {
        // ID of the first required view that is missing
        int missingId;
        ImageView picIv = (ImageView) view.findViewById(2131297563);
        if (picIv != null) {
            TextView titleTv = (TextView) view.findViewById(2131297564);
            if (titleTv != null) {
                return new ItemAllTypeRecommandCellBinding((LinearLayout) view, picIv, titleTv);
            }
            // Reached when the image was found but the title was not.
            missingId = 2131297564;
        } else {
            missingId = 2131297563;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemAllTypeRecommandCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAllTypeRecommandCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a true attachToParent then adds it with parent.addView, which needs
        // a non-null parent.
        View view = inflater.inflate(2131493129, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
