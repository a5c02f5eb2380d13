/*
 * Looks up the twelve required child views of one inflated search layout and holds them as final
 * fields, so callers reach them without repeated findViewById calls. Control runs from
 * inflate(inflater) into inflate(inflater, parent, attachToParent), which inflates the layout and
 * passes its root to bind. bind checks every required view in a fixed order and calls the private
 * constructor only when all of them are found. Once built the object does not change: each field
 * is set once and is non-null, and getRoot returns the root view that bind was given.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.FlowLayout;
import com.mitevia.xsview.MidBoldTextView;

public final class SearchTagFragBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    private final LinearLayout rootView;
    public final FlowLayout flHistory;
    public final FrameLayout flHistoryRoot;
    public final FlowLayout flSearchHot;
    public final FrameLayout flSearchRow2;
    public final RelativeLayout hotLayout;
    public final TextView hotSubtitle;
    public final MidBoldTextView hotTitleTv;
    public final ImageView ivDeleteHistory;
    public final ImageView openMoreBtn;
    public final RecyclerView rvHotBrand;
    /**
     * Holds an ImageView in spite of its tv prefix; bind casts this lookup to ImageView.
     */
    public final ImageView tvNextGroup;
    public final MidBoldTextView tvTitle02;

    /**
     * Private, so bind is the only way to get an instance; bind reaches this call only after every
     * lookup returned non-null, so no field is ever null.
     */
    private SearchTagFragBinding(LinearLayout rootView, FlowLayout flHistory, FrameLayout flHistoryRoot, FlowLayout flSearchHot, FrameLayout flSearchRow2, RelativeLayout hotLayout, TextView hotSubtitle, MidBoldTextView hotTitleTv, ImageView ivDeleteHistory, ImageView openMoreBtn, RecyclerView rvHotBrand, ImageView tvNextGroup, MidBoldTextView tvTitle02) {
        this.rootView = rootView;
        this.flHistory = flHistory;
        this.flHistoryRoot = flHistoryRoot;
        this.flSearchHot = flSearchHot;
        this.flSearchRow2 = flSearchRow2;
        this.hotLayout = hotLayout;
        this.hotSubtitle = hotSubtitle;
        this.hotTitleTv = hotTitleTv;
        this.ivDeleteHistory = ivDeleteHistory;
        this.openMoreBtn = openMoreBtn;
        this.rvHotBrand = rvHotBrand;
        this.tvNextGroup = tvNextGroup;
        this.tvTitle02 = tvTitle02;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SearchTagFragBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static SearchTagFragBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the inflater build the root's layout
        // params from parent, and inflate then returns the layout's own root; with attach set to
        // true it would return parent, and bind would search the wrong view.
        View root = inflater.inflate(2131493478, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each ID is searched for in the root and its descendants; the nested ifs stop at the first
     * miss, so views after a missing one are never looked up.
     */
    public static SearchTagFragBinding bind(View rootView) {
        // i is set to each ID just before that ID is looked up, so when the chain falls through it
        // still holds the ID of the first missing view.
        int i = 2131297292;
        FlowLayout flHistory = (FlowLayout) rootView.findViewById(2131297292);
        if (flHistory != null) {
            i = 2131297293;
            FrameLayout flHistoryRoot = (FrameLayout) rootView.findViewById(2131297293);
            if (flHistoryRoot != null) {
                i = 2131297301;
                FlowLayout flSearchHot = (FlowLayout) rootView.findViewById(2131297301);
                if (flSearchHot != null) {
                    i = 2131297302;
                    FrameLayout flSearchRow2 = (FrameLayout) rootView.findViewById(2131297302);
                    if (flSearchRow2 != null) {
                        i = 2131297457;
                        RelativeLayout hotLayout = (RelativeLayout) rootView.findViewById(2131297457);
                        if (hotLayout != null) {
                            i = 2131297458;
                            TextView hotSubtitle = (TextView) rootView.findViewById(2131297458);
                            if (hotSubtitle != null) {
                                i = 2131297459;
                                MidBoldTextView hotTitleTv = (MidBoldTextView) rootView.findViewById(2131297459);
                                if (hotTitleTv != null) {
                                    i = 2131297749;
                                    ImageView ivDeleteHistory = (ImageView) rootView.findViewById(2131297749);
                                    if (ivDeleteHistory != null) {
                                        i = 2131298208;
                                        ImageView openMoreBtn = (ImageView) rootView.findViewById(2131298208);
                                        if (openMoreBtn != null) {
                                            i = 2131298615;
                                            RecyclerView rvHotBrand = (RecyclerView) rootView.findViewById(2131298615);
                                            if (rvHotBrand != null) {
                                                i = 2131299227;
                                                ImageView tvNextGroup = (ImageView) rootView.findViewById(2131299227);
                                                if (tvNextGroup != null) {
                                                    i = 2131299322;
                                                    MidBoldTextView tvTitle02 = (MidBoldTextView) rootView.findViewById(2131299322);
                                                    if (tvTitle02 != null) {
                                                        // The root is cast to LinearLayout only here, after
                                                        // all twelve lookups succeed; a root of any other
                                                        // type throws ClassCastException rather than the
                                                        // NullPointerException below.
                                                        return new SearchTagFragBinding((LinearLayout) rootView, flHistory, flHistoryRoot, flSearchHot, flSearchRow2, hotLayout, hotSubtitle, hotTitleTv, ivDeleteHistory, openMoreBtn, rvHotBrand, tvNextGroup, tvTitle02);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the resource's
        // full name, so the message names the missing view instead of a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
