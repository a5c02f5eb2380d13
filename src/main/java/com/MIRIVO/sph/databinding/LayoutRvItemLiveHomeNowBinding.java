/*
 * Inflates a list-row layout rooted in a RelativeLayout and binds eight children to public final
 * fields: two RoundedImageViews, a LinearLayout, a nested RelativeLayout and four text views.
 * Inflation always reaches bind, which finds each child in a fixed order. At the first null result
 * it throws a NullPointerException naming that id. The ids used for the anchor head, live image,
 * anchor name and title are the same ids that the Later and Replay bindings look up, so these row
 * layouts share those child ids.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutRvItemLiveHomeNowBinding implements ViewBinding {
    public final RoundedImageView ivAnchorHead;
    public final RoundedImageView ivLiveImg;
    public final LinearLayout llLiveGoods;
    public final RelativeLayout rlLiveInfo;
    /**
     * The root of the inflated layout, kept private and exposed through getRoot. The nested
     * rlLiveInfo is a separate RelativeLayout found by id.
     */
    private final RelativeLayout rootView;
    public final TextView tvAnchorName;
    public final TextView tvLiveState;
    public final TextView tvLiveTitle;
    public final TextView tvLiveWatchNum;

    private LayoutRvItemLiveHomeNowBinding(RelativeLayout relativeLayout, RoundedImageView roundedImageView, RoundedImageView roundedImageView2, LinearLayout linearLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.ivAnchorHead = roundedImageView;
        this.ivLiveImg = roundedImageView2;
        this.llLiveGoods = linearLayout;
        this.rlLiveInfo = relativeLayout2;
        this.tvAnchorName = textView;
        this.tvLiveState = textView2;
        this.tvLiveTitle = textView3;
        this.tvLiveWatchNum = textView4;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRvItemLiveHomeNowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The parent is handed to the inflater only for layout params; attach is always false there
     * and is done by addView instead, which fails when attachToParent is true and viewGroup is
     * null.
     */
    public static LayoutRvItemLiveHomeNowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493195, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run from the outermost check inward, and each one first records its id in missingId.
     * Example: if both image views and the goods layout exist but the info RelativeLayout does
     * not, the throw reports the info layout's id and the text views are never looked up.
     */
    public static LayoutRvItemLiveHomeNowBinding bind(View view) {
        int missingId = 2131297721;
        // The cast expects a RoundedImageView; a plain ImageView under this id would throw
        // ClassCastException here rather than fall through to the missing-view error.
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(2131297721);
        if (roundedImageView != null) {
            missingId = 2131297726;
            RoundedImageView roundedImageView2 = (RoundedImageView) view.findViewById(2131297726);
            if (roundedImageView2 != null) {
                missingId = 2131297941;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(2131297941);
                if (linearLayout != null) {
                    missingId = 2131298541;
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131298541);
                    if (relativeLayout != null) {
                        missingId = 2131299063;
                        TextView textView = (TextView) view.findViewById(2131299063);
                        if (textView != null) {
                            missingId = 2131299201;
                            TextView textView2 = (TextView) view.findViewById(2131299201);
                            if (textView2 != null) {
                                missingId = 2131299073;
                                TextView textView3 = (TextView) view.findViewById(2131299073);
                                if (textView3 != null) {
                                    missingId = 2131299204;
                                    TextView textView4 = (TextView) view.findViewById(2131299204);
                                    if (textView4 != null) {
                                        // The root is cast only at this point, after every child
                                        // has been found, so a missing child is reported before a
                                        // wrong root type could be.
                                        return new LayoutRvItemLiveHomeNowBinding((RelativeLayout) view, roundedImageView, roundedImageView2, linearLayout, relativeLayout, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
