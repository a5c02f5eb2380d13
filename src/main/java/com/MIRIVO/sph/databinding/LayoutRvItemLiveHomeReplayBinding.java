/*
 * Inflates a list-row layout rooted in a RelativeLayout and binds eight children: two image views,
 * a linear layout and five text views. The one-argument inflate delegates with no parent. The
 * three-argument inflate inflates without attaching, adds the view itself if asked, and passes it
 * to bind. bind checks the children in a fixed order and throws a NullPointerException naming the
 * first absent id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutRvItemLiveHomeReplayBinding implements ViewBinding {
    public final ImageView ivAnchorHead;
    public final ImageView ivLiveImg;
    public final LinearLayout llAnchorInfo;
    private final RelativeLayout rootView;
    public final TextView tvAnchorName;
    /**
     * This field and the two fields below it use ids that the Later binding does not look up;
     * tvLiveWatchNum uses the same id as the Now binding.
     */
    public final TextView tvLiveDate;
    public final TextView tvLiveReplayTxt;
    public final TextView tvLiveTitle;
    public final TextView tvLiveWatchNum;

    private LayoutRvItemLiveHomeReplayBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = relativeLayout;
        this.ivAnchorHead = imageView;
        this.ivLiveImg = imageView2;
        this.llAnchorInfo = linearLayout;
        this.tvAnchorName = textView;
        this.tvLiveDate = textView2;
        this.tvLiveReplayTxt = textView3;
        this.tvLiveTitle = textView4;
        this.tvLiveWatchNum = textView5;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRvItemLiveHomeReplayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflation passes false for attach, so the parent only provides layout params; a true
     * attachToParent then needs a non-null viewGroup for addView.
     */
    public static LayoutRvItemLiveHomeReplayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493196, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup is guarded by all earlier ones, and missingId always holds the id of the lookup
     * currently being tried. If, say, the date text view is absent, the three text views after it
     * are never searched and that id is reported.
     */
    public static LayoutRvItemLiveHomeReplayBinding bind(View view) {
        int missingId = 2131297721;
        ImageView imageView = (ImageView) view.findViewById(2131297721);
        if (imageView != null) {
            missingId = 2131297726;
            ImageView imageView2 = (ImageView) view.findViewById(2131297726);
            if (imageView2 != null) {
                missingId = 2131297903;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(2131297903);
                if (linearLayout != null) {
                    missingId = 2131299063;
                    TextView textView = (TextView) view.findViewById(2131299063);
                    if (textView != null) {
                        missingId = 2131299069;
                        TextView textView2 = (TextView) view.findViewById(2131299069);
                        if (textView2 != null) {
                            missingId = 2131299200;
                            TextView textView3 = (TextView) view.findViewById(2131299200);
                            if (textView3 != null) {
                                missingId = 2131299073;
                                TextView textView4 = (TextView) view.findViewById(2131299073);
                                if (textView4 != null) {
                                    missingId = 2131299204;
                                    TextView textView5 = (TextView) view.findViewById(2131299204);
                                    if (textView5 != null) {
                                        // The constructor order matches the field order: the
                                        // anchor name first, then date, replay text, title and
                                        // watch count.
                                        return new LayoutRvItemLiveHomeReplayBinding((RelativeLayout) view, imageView, imageView2, linearLayout, textView, textView2, textView3, textView4, textView5);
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
