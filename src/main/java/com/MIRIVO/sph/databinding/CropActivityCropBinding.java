/*
 * Binds a crop screen layout made of a CropImageView and a done/cancel bar, the bar wrapped in its
 * own CropLayoutDoneCancelBinding. inflate builds the tree and calls bind, which first finds the
 * image view, then finds the bar's root and delegates to CropLayoutDoneCancelBinding.bind for the
 * bar's children. A missing view at either level raises a NullPointerException naming the
 * resource.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.crop.CropImageView;

public final class CropActivityCropBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CropImageView cropImage;

    /**
     * Nested binding whose getRoot is the view found under the bar's ID in this layout.
     */
    @NonNull
    public final CropLayoutDoneCancelBinding doneCancelBar;

    private CropActivityCropBinding(@NonNull RelativeLayout rootView,
            @NonNull CropImageView cropImage, @NonNull CropLayoutDoneCancelBinding doneCancelBar) {
        this.rootView = rootView;
        this.cropImage = cropImage;
        this.doneCancelBar = doneCancelBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropActivityCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root; a true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(2131492998, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropActivityCropBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131297002;
            CropImageView cropImage = rootView.findViewById(2131297002);
            if (cropImage == null) {
                break missingId;
            }

            id = 2131297172;
            // Looked up as a plain View because only its subtree matters here; the nested bind
            // casts it to LinearLayout and checks its children.
            View doneCancelBar = rootView.findViewById(2131297172);
            if (doneCancelBar == null) {
                break missingId;
            }
            // This call can throw on its own if the bar lacks its button IDs, and that message
            // names the bar's missing child rather than the bar.
            CropLayoutDoneCancelBinding binding_doneCancelBar = CropLayoutDoneCancelBinding.bind(doneCancelBar);

            return new CropActivityCropBinding((RelativeLayout) rootView, cropImage, binding_doneCancelBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
