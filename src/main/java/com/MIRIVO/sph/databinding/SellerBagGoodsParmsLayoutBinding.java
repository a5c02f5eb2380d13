/*
 * Binds a seller product-parameters layout by looking up twenty-five required child views beneath
 * a LinearLayout root and keeping them as final fields. The views come in five groups (further,
 * material, series, size, year), and each group has the same five parts: a RelativeLayout
 * container, a right-arrow ImageView, and subtitle, title and values TextViews. Callers use
 * inflate, which inflates the layout and hands its root to bind, or call bind on a root they
 * already have. bind builds an instance only when every view is present; otherwise it throws
 * naming the first missing one.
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

import cn.udesk.R;

public final class SellerBagGoodsParmsLayoutBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind casts the root it receives to LinearLayout
     * before storing it here.
     */
    private final LinearLayout rootView;
    /**
     * Fields are declared group by group in the order further, material, series, size, year, and
     * bind looks the views up in that same order, which decides which view is reported when
     * several are missing.
     */
    public final RelativeLayout furtherLayout;
    public final ImageView furtherRightArrowIv;
    public final TextView furtherSubTitle;
    public final TextView furtherTitleTv;
    public final TextView furtherValuesTv;
    public final RelativeLayout materialLayout;
    public final ImageView materialRightArrowIv;
    public final TextView materialSubTitle;
    public final TextView materialTitleTv;
    public final TextView materialValuesTv;
    public final RelativeLayout seriesLayout;
    public final ImageView seriesRightArrowIv;
    public final TextView seriesSubTitle;
    public final TextView seriesTitle;
    public final TextView seriesValuesTv;
    public final RelativeLayout sizeLayout;
    /**
     * Named with an Ic ending, unlike the Iv ending on the other four arrow fields; any code that
     * refers to it must use this spelling.
     */
    public final ImageView sizeRightArrowIc;
    public final TextView sizeSubTitle;
    public final TextView sizeTitle;
    public final TextView sizeValuesTv;
    public final RelativeLayout yearLayout;
    public final ImageView yearRightArrowIv;
    public final TextView yearSubTitle;
    public final TextView yearTitle;
    public final TextView yearValuesTv;

    /**
     * Private, so bind is the only way to get an instance; by the time bind calls it all
     * twenty-five views are non-null, so no field is ever null.
     */
    private SellerBagGoodsParmsLayoutBinding(LinearLayout rootView, RelativeLayout furtherLayout, ImageView furtherRightArrowIv, TextView furtherSubTitle, TextView furtherTitleTv, TextView furtherValuesTv, RelativeLayout materialLayout, ImageView materialRightArrowIv, TextView materialSubTitle, TextView materialTitleTv, TextView materialValuesTv, RelativeLayout seriesLayout, ImageView seriesRightArrowIv, TextView seriesSubTitle, TextView seriesTitle, TextView seriesValuesTv, RelativeLayout sizeLayout, ImageView sizeRightArrowIc, TextView sizeSubTitle, TextView sizeTitle, TextView sizeValuesTv, RelativeLayout yearLayout, ImageView yearRightArrowIv, TextView yearSubTitle, TextView yearTitle, TextView yearValuesTv) {
        this.rootView = rootView;
        this.furtherLayout = furtherLayout;
        this.furtherRightArrowIv = furtherRightArrowIv;
        this.furtherSubTitle = furtherSubTitle;
        this.furtherTitleTv = furtherTitleTv;
        this.furtherValuesTv = furtherValuesTv;
        this.materialLayout = materialLayout;
        this.materialRightArrowIv = materialRightArrowIv;
        this.materialSubTitle = materialSubTitle;
        this.materialTitleTv = materialTitleTv;
        this.materialValuesTv = materialValuesTv;
        this.seriesLayout = seriesLayout;
        this.seriesRightArrowIv = seriesRightArrowIv;
        this.seriesSubTitle = seriesSubTitle;
        this.seriesTitle = seriesTitle;
        this.seriesValuesTv = seriesValuesTv;
        this.sizeLayout = sizeLayout;
        this.sizeRightArrowIc = sizeRightArrowIc;
        this.sizeSubTitle = sizeSubTitle;
        this.sizeTitle = sizeTitle;
        this.sizeValuesTv = sizeValuesTv;
        this.yearLayout = yearLayout;
        this.yearRightArrowIv = yearRightArrowIv;
        this.yearSubTitle = yearSubTitle;
        this.yearTitle = yearTitle;
        this.yearValuesTv = yearValuesTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SellerBagGoodsParmsLayoutBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so the root gets no parent layout params and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    public static SellerBagGoodsParmsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach stays false so inflate returns the layout's own root, which is what bind expects;
        // with true it would return parent and bind would search the wrong view tree.
        View root = inflater.inflate(2131493482, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this addView call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A chain of twenty-five nested null checks, one per required view, in field order; the chain
     * stops at the first null, so the views after it are never searched for.
     */
    public static SellerBagGoodsParmsLayoutBinding bind(View rootView) {
        // Declared ahead of the chain but assigned only at the innermost step, just before the
        // constructor call that uses it.
        TextView yearValuesTv;
        // i always holds the ID being looked up, so when any check fails it is left at that view's
        // ID for the error message.
        int i = 2131297370;
        // First of the further group's five lookups; a layout without this container fails at
        // once, before any other group is checked.
        RelativeLayout furtherLayout = (RelativeLayout) rootView.findViewById(2131297370);
        if (furtherLayout != null) {
            i = 2131297371;
            ImageView furtherRightArrowIv = (ImageView) rootView.findViewById(2131297371);
            if (furtherRightArrowIv != null) {
                i = 2131297369;
                // In every group the subtitle is looked up before the title, following the field
                // order; if both are missing, the subtitle's ID is the one reported.
                TextView furtherSubTitle = (TextView) rootView.findViewById(2131297369);
                if (furtherSubTitle != null) {
                    i = 2131297372;
                    TextView furtherTitleTv = (TextView) rootView.findViewById(2131297372);
                    if (furtherTitleTv != null) {
                        i = 2131297373;
                        TextView furtherValuesTv = (TextView) rootView.findViewById(2131297373);
                        if (furtherValuesTv != null) {
                            // The material group begins only after all five further views were
                            // found.
                            i = 2131298034;
                            RelativeLayout materialLayout = (RelativeLayout) rootView.findViewById(2131298034);
                            if (materialLayout != null) {
                                i = 2131298035;
                                ImageView materialRightArrowIv = (ImageView) rootView.findViewById(2131298035);
                                if (materialRightArrowIv != null) {
                                    i = 2131298036;
                                    TextView materialSubTitle = (TextView) rootView.findViewById(2131298036);
                                    if (materialSubTitle != null) {
                                        i = 2131298037;
                                        TextView materialTitleTv = (TextView) rootView.findViewById(2131298037);
                                        if (materialTitleTv != null) {
                                            i = 2131298038;
                                            TextView materialValuesTv = (TextView) rootView.findViewById(2131298038);
                                            if (materialValuesTv != null) {
                                                // The series group starts here; like the others, a
                                                // failure in it leaves i at the ID of the missing
                                                // series view.
                                                i = 2131298721;
                                                RelativeLayout seriesLayout = (RelativeLayout) rootView.findViewById(2131298721);
                                                if (seriesLayout != null) {
                                                    i = 2131298722;
                                                    ImageView seriesRightArrowIv = (ImageView) rootView.findViewById(2131298722);
                                                    if (seriesRightArrowIv != null) {
                                                        i = 2131298719;
                                                        TextView seriesSubTitle = (TextView) rootView.findViewById(2131298719);
                                                        if (seriesSubTitle != null) {
                                                            i = 2131298720;
                                                            TextView seriesTitle = (TextView) rootView.findViewById(2131298720);
                                                            if (seriesTitle != null) {
                                                                i = 2131298723;
                                                                TextView seriesValuesTv = (TextView) rootView.findViewById(2131298723);
                                                                if (seriesValuesTv != null) {
                                                                    // Here the ID is the size_layout constant from the
                                                                    // imported cn.udesk.R class rather than a literal; i
                                                                    // is set to that same constant, so the error message
                                                                    // still names this view.
                                                                    i = R.id.size_layout;
                                                                    RelativeLayout sizeLayout = (RelativeLayout) rootView.findViewById(R.id.size_layout);
                                                                    if (sizeLayout != null) {
                                                                        i = 2131298806;
                                                                        ImageView sizeRightArrowIc = (ImageView) rootView.findViewById(2131298806);
                                                                        if (sizeRightArrowIc != null) {
                                                                            i = 2131298802;
                                                                            TextView sizeSubTitle = (TextView) rootView.findViewById(2131298802);
                                                                            if (sizeSubTitle != null) {
                                                                                i = 2131298803;
                                                                                TextView sizeTitle = (TextView) rootView.findViewById(2131298803);
                                                                                if (sizeTitle != null) {
                                                                                    i = 2131298808;
                                                                                    TextView sizeValuesTv = (TextView) rootView.findViewById(2131298808);
                                                                                    if (sizeValuesTv != null) {
                                                                                        // The year group is the last; its fifth lookup,
                                                                                        // yearValuesTv, is the final check before
                                                                                        // construction.
                                                                                        i = 2131299738;
                                                                                        RelativeLayout yearLayout = (RelativeLayout) rootView.findViewById(2131299738);
                                                                                        if (yearLayout != null) {
                                                                                            i = 2131299739;
                                                                                            ImageView yearRightArrowIv = (ImageView) rootView.findViewById(2131299739);
                                                                                            if (yearRightArrowIv != null) {
                                                                                                i = 2131299736;
                                                                                                TextView yearSubTitle = (TextView) rootView.findViewById(2131299736);
                                                                                                if (yearSubTitle != null) {
                                                                                                    i = 2131299737;
                                                                                                    TextView yearTitle = (TextView) rootView.findViewById(2131299737);
                                                                                                    if (yearTitle != null) {
                                                                                                        i = 2131299740;
                                                                                                        yearValuesTv = (TextView) rootView.findViewById(2131299740);
                                                                                                        if (yearValuesTv != null) {
                                                                                                            // The root is cast to LinearLayout only after all
                                                                                                            // twenty-five lookups succeed; a root of another
                                                                                                            // type throws ClassCastException here instead of the
                                                                                                            // NullPointerException below.
                                                                                                            return new SellerBagGoodsParmsLayoutBinding((LinearLayout) rootView, furtherLayout, furtherRightArrowIv, furtherSubTitle, furtherTitleTv, furtherValuesTv, materialLayout, materialRightArrowIv, materialSubTitle, materialTitleTv, materialValuesTv, seriesLayout, seriesRightArrowIv, seriesSubTitle, seriesTitle, seriesValuesTv, sizeLayout, sizeRightArrowIc, sizeSubTitle, sizeTitle, sizeValuesTv, yearLayout, yearRightArrowIv, yearSubTitle, yearTitle, yearValuesTv);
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
        }
        // Reached only when some lookup returned null; getResourceName turns i into the full
        // resource name of the first missing view for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
