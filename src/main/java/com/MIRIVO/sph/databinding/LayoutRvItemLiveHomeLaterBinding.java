/*
 * Inflates a list-row layout rooted in a RelativeLayout and binds seven children (two image views,
 * a linear layout and four text views) to public final fields. The one-argument inflate passes a
 * null parent and no attach. The three-argument form inflates, attaches if asked, and then calls
 * bind. bind finds the children in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException whose message carries that child's resource name.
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

public final class LayoutRvItemLiveHomeLaterBinding implements ViewBinding {
    public final ImageView ivAnchorHead;
    public final ImageView ivLiveImg;
    public final LinearLayout llAnchorInfo;
    /**
     * The inflated view itself, returned by getRoot as the ViewBinding contract requires.
     */
    private final RelativeLayout rootView;
    public final TextView tvAnchorName;
    public final TextView tvLiveSubscribe;
    public final TextView tvLiveTime;
    public final TextView tvLiveTitle;

    private LayoutRvItemLiveHomeLaterBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.ivAnchorHead = imageView;
        this.ivLiveImg = imageView2;
        this.llAnchorInfo = linearLayout;
        this.tvAnchorName = textView;
        this.tvLiveSubscribe = textView2;
        this.tvLiveTime = textView3;
        this.tvLiveTitle = textView4;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRvItemLiveHomeLaterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater always gets false for attach, so the parent only shapes layout params; when
     * attachToParent is true the view is added explicitly, which needs viewGroup to be non-null.
     */
    public static LayoutRvItemLiveHomeLaterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493194, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each nested check runs only if the previous child was found, and missingId is updated just
     * before every lookup. If the first three children exist and the fourth is absent, missingId
     * holds the fourth id when control falls through to the throw.
     */
    public static LayoutRvItemLiveHomeLaterBinding bind(View view) {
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
                        missingId = 2131299071;
                        TextView textView2 = (TextView) view.findViewById(2131299071);
                        if (textView2 != null) {
                            missingId = 2131299072;
                            TextView textView3 = (TextView) view.findViewById(2131299072);
                            if (textView3 != null) {
                                missingId = 2131299073;
                                TextView textView4 = (TextView) view.findViewById(2131299073);
                                if (textView4 != null) {
                                    // The cast of the root throws ClassCastException if bind is
                                    // given a view that is not a RelativeLayout.
                                    return new LayoutRvItemLiveHomeLaterBinding((RelativeLayout) view, imageView, imageView2, linearLayout, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:type/name form, so the message
        // shows a readable identifier.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
