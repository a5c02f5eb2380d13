/*
 * Binds the camerapre_main tree: a FrameLayout root containing two Buttons, a RelativeLayout and a
 * PhotoView from this project's widget package. bind checks all four children by id in a fixed
 * order and fails on the first one missing. The inflate overloads only add inflation and optional
 * attaching in front of bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.photoview.PhotoView;

public final class CamerapreMainBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final Button camerapreBackBtn;

    /**
     * Typed as the project's PhotoView, so the view under R.id.camerapre_iv in the layout must be
     * that class or a subclass.
     */
    public final PhotoView camerapreIv;

    public final Button camerapreOkBtn;

    public final RelativeLayout camerapreTopLayout;

    private CamerapreMainBinding(FrameLayout rootView, Button camerapreBackBtn, PhotoView camerapreIv, Button camerapreOkBtn, RelativeLayout camerapreTopLayout) {
        this.rootView = rootView;
        this.camerapreBackBtn = camerapreBackBtn;
        this.camerapreIv = camerapreIv;
        this.camerapreOkBtn = camerapreOkBtn;
        this.camerapreTopLayout = camerapreTopLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resource ids here use underscores while the fields use camel case, so renaming one side does
     * not rename the other. The order is back button, image, OK button, then top layout.
     */
    public static CamerapreMainBinding bind(View rootView) {
        int i = R.id.camerapre_back_btn;
        Button button = (Button) rootView.findViewById(R.id.camerapre_back_btn);
        if (button != null) {
            i = R.id.camerapre_iv;
            // A plain ImageView under this id would fail this cast with ClassCastException, before
            // the null check is even reached.
            PhotoView photoView = (PhotoView) rootView.findViewById(R.id.camerapre_iv);
            if (photoView != null) {
                i = R.id.camerapre_ok_btn;
                Button button2 = (Button) rootView.findViewById(R.id.camerapre_ok_btn);
                if (button2 != null) {
                    i = R.id.camerapre_top_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.camerapre_top_layout);
                    if (relativeLayout != null) {
                        return new CamerapreMainBinding((FrameLayout) rootView, button, photoView, button2, relativeLayout);
                    }
                }
            }
        }
        // i holds the id of whichever of the four lookups returned null. For example, a missing
        // top layout reports R.id.camerapre_top_layout, because the three lookups before it
        // succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static CamerapreMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is cast to FrameLayout in bind, so the camerapre_main resource must keep a
     * FrameLayout at its top.
     */
    public static CamerapreMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.camerapre_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
