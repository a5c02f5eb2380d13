/*
 * Inflates a layout whose root is a LinearLayout and exposes that single view both as the root and
 * as recommendCustomizeLayout. bind does no child lookups; it only rejects a null view.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutRvItemRecommendCustomizeBinding implements ViewBinding {
    /**
     * The same LinearLayout as rootView, because bind passes the one view for both arguments.
     */
    public final LinearLayout recommendCustomizeLayout;
    private final LinearLayout rootView;

    private LayoutRvItemRecommendCustomizeBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.recommendCustomizeLayout = linearLayout2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRvItemRecommendCustomizeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater is given the parent only for layout params, with attach false. addView attaches
     * later, so attachToParent true needs a non-null viewGroup.
     */
    public static LayoutRvItemRecommendCustomizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493202, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws a NullPointerException with the message rootView. Any other
     * non-LinearLayout view fails at the cast with ClassCastException.
     */
    public static LayoutRvItemRecommendCustomizeBinding bind(View view) {
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new LayoutRvItemRecommendCustomizeBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
