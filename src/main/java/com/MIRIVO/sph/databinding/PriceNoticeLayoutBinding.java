/*
 * Binds the price_notice_layout layout, rooted in a ConstraintLayout, with plain top and bottom
 * Views, two ImageViews, a notice TextView and a submit Button. bind looks up the six children in
 * a fixed order, checking each result for null before the next lookup, and only a full set reaches
 * the private constructor. Any gap ends in a NullPointerException carrying the missing ID's
 * resource name. The inflate overloads wrap layout inflation around that same bind, and getRoot
 * later returns the ConstraintLayout handed to it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class PriceNoticeLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View bottomView;
    public final ImageView highLightIv;
    public final ImageView imageView2;
    public final TextView noticeTv;
    public final Button submitBt;
    public final View topView;

    private PriceNoticeLayoutBinding(ConstraintLayout rootView, View bottomView, ImageView highLightIv, ImageView imageView2, TextView noticeTv, Button submitBt, View topView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.highLightIv = highLightIv;
        this.imageView2 = imageView2;
        this.noticeTv = noticeTv;
        this.submitBt = submitBt;
        this.topView = topView;
    }

    public static PriceNoticeLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            // bottom_view and top_view are fetched without a cast because their fields are plain
            // View. The other four lookups are cast and would throw ClassCastException on a view
            // of a different type.
            id = R.id.bottom_view;
            View bottomView = rootView.findViewById(R.id.bottom_view);
            if (bottomView != null) {
                id = R.id.high_light_iv;
                ImageView highLightIv = (ImageView) rootView.findViewById(R.id.high_light_iv);
                if (highLightIv != null) {
                    id = R.id.imageView2;
                    ImageView imageView2 = (ImageView) rootView.findViewById(R.id.imageView2);
                    if (imageView2 != null) {
                        id = R.id.notice_tv;
                        TextView noticeTv = (TextView) rootView.findViewById(R.id.notice_tv);
                        if (noticeTv != null) {
                            id = R.id.submit_bt;
                            // submit_bt must be a Button; a TextView with this ID would pass the
                            // null check and then fail the cast.
                            Button submitBt = (Button) rootView.findViewById(R.id.submit_bt);
                            if (submitBt != null) {
                                id = R.id.top_view;
                                View topView = rootView.findViewById(R.id.top_view);
                                if (topView != null) {
                                    return new PriceNoticeLayoutBinding((ConstraintLayout) rootView,
                                            bottomView, highLightIv, imageView2, noticeTv, submitBt, topView);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PriceNoticeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PriceNoticeLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it. Passing false
        // keeps the returned view as the layout root, so bind can cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.price_notice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
