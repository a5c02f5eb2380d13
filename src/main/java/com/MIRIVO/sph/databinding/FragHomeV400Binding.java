/*
 * Holds typed references to a layout whose LinearLayout root contains a message area, a
 * CanScrollViewPager, a SlideIndicatorView, top images and layouts, a search-hint TextView and a
 * MidBoldTextView. inflate builds the tree from a layout resource and hands its root to bind. bind
 * resolves eleven children by ID, stopping with an exception at the first one missing, and stores
 * the root itself in one further field. Callers read the public final fields directly, and getRoot
 * returns the same root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.CanScrollViewPager;
import com.MIRIVO.sph.widget.SlideIndicatorView;
import com.mitevia.xsview.MidBoldTextView;

/**
 * Twelve public view fields, but only eleven come from ID lookups; rlRecommendRoot is the root.
 */
public final class FragHomeV400Binding implements ViewBinding {
    /**
     * Returned by getRoot as its concrete LinearLayout type.
     */
    private final LinearLayout rootView;

    public final RelativeLayout msgOuterLayout;

    public final ImageView msgRedIv;

    public final CanScrollViewPager nvpData;

    /**
     * Same object as rootView: bind assigns the cast root here instead of finding a child. Any
     * change made through this field affects the whole layout root.
     */
    public final LinearLayout rlRecommendRoot;

    public final AppCompatImageView searchTopAdv;

    public final RelativeLayout toolbar;

    public final AppCompatImageView topBackgroundIv;

    public final RelativeLayout topLayout;

    public final TextView tvSearchHint;

    public final MidBoldTextView tvUnreadCount;

    public final LinearLayout unreadCountLayout;

    public final SlideIndicatorView vgIndicator;

    /**
     * Private; bind is the only caller and supplies non-null views, with the root passed for both
     * rootView and rlRecommendRoot.
     */
    private FragHomeV400Binding(LinearLayout rootView, RelativeLayout msgOuterLayout, ImageView msgRedIv, CanScrollViewPager nvpData, LinearLayout rlRecommendRoot, AppCompatImageView searchTopAdv, RelativeLayout toolbar, AppCompatImageView topBackgroundIv, RelativeLayout topLayout, TextView tvSearchHint, MidBoldTextView tvUnreadCount, LinearLayout unreadCountLayout, SlideIndicatorView vgIndicator) {
        this.rootView = rootView;
        this.msgOuterLayout = msgOuterLayout;
        this.msgRedIv = msgRedIv;
        this.nvpData = nvpData;
        this.rlRecommendRoot = rlRecommendRoot;
        this.searchTopAdv = searchTopAdv;
        this.toolbar = toolbar;
        this.topBackgroundIv = topBackgroundIv;
        this.topLayout = topLayout;
        this.tvSearchHint = tvSearchHint;
        this.tvUnreadCount = tvUnreadCount;
        this.unreadCountLayout = unreadCountLayout;
        this.vgIndicator = vgIndicator;
    }

    /**
     * Lookups run in constructor-parameter order, each only after the previous one succeeded. A
     * missing view ends the chain with that view's ID, and a view of the wrong type makes its cast
     * throw ClassCastException.
     */
    public static FragHomeV400Binding bind(View view) {
        int id;
        RelativeLayout relativeLayout1 = (RelativeLayout)view.findViewById(2131298123);
        if (relativeLayout1 != null) {
            ImageView imageView = (ImageView)view.findViewById(2131298124);
            if (imageView != null) {
                CanScrollViewPager canScrollViewPager = (CanScrollViewPager)view.findViewById(2131298197);
                if (canScrollViewPager != null) {
                    // A cast of the root, not a lookup, so it has no null check. A root of another
                    // type throws ClassCastException here, after the first three lookups have
                    // passed.
                    LinearLayout linearLayout = (LinearLayout)view;
                    AppCompatImageView appCompatImageView = (AppCompatImageView)view.findViewById(2131298681);
                    if (appCompatImageView != null) {
                        RelativeLayout relativeLayout2 = (RelativeLayout)view.findViewById(2131299026);
                        if (relativeLayout2 != null) {
                            AppCompatImageView appCompatImageView1 = (AppCompatImageView)view.findViewById(2131299032);
                            if (appCompatImageView1 != null) {
                                RelativeLayout relativeLayout3 = (RelativeLayout)view.findViewById(2131299045);
                                if (relativeLayout3 != null) {
                                    TextView textView = (TextView)view.findViewById(2131299267);
                                    if (textView != null) {
                                        MidBoldTextView midBoldTextView = (MidBoldTextView)view.findViewById(2131299329);
                                        if (midBoldTextView != null) {
                                            LinearLayout linearLayout1 = (LinearLayout)view.findViewById(2131299586);
                                            if (linearLayout1 != null) {
                                                SlideIndicatorView slideIndicatorView = (SlideIndicatorView)view.findViewById(2131299651);
                                                // Last required child; reaching the constructor
                                                // means all eleven lookups returned non-null.
                                                if (slideIndicatorView != null)
                                                    return new FragHomeV400Binding(linearLayout, relativeLayout1, imageView, canScrollViewPager, linearLayout, appCompatImageView, relativeLayout2, appCompatImageView1, relativeLayout3, textView, midBoldTextView, linearLayout1, slideIndicatorView);
                                                // Each branch stores the failing ID. For example, if
                                                // the top background image is found but the
                                                // RelativeLayout after it is missing, id becomes
                                                // that layout's ID, and the TextView,
                                                // MidBoldTextView, LinearLayout and
                                                // SlideIndicatorView are never looked up.
                                                id = 2131299651;
                                            } else {
                                                id = 2131299586;
                                            }
                                        } else {
                                            id = 2131299329;
                                        }
                                    } else {
                                        id = 2131299267;
                                    }
                                } else {
                                    id = 2131299045;
                                }
                            } else {
                                id = 2131299032;
                            }
                        } else {
                            id = 2131299026;
                        }
                    } else {
                        id = 2131298681;
                    }
                } else {
                    id = 2131298197;
                }
            } else {
                id = 2131298124;
            }
        } else {
            id = 2131298123;
        }
        // Resolves the ID to its resource name so the exception message names the absent view.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    public static FragHomeV400Binding inflate(LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it.
     */
    public static FragHomeV400Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root, which bind casts to
        // LinearLayout; attaching is done separately by addView.
        View view = inflater.inflate(2131493064, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
