/*
 * Inflates a single-activity row rooted in a LinearLayout and binds a logo image and two title
 * text views. bind looks them up in order and throws a NullPointerException naming the first one
 * missing. Its rlSingleActivity field is the root view itself, not a child.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutRvItemRecommendActivitySingleBinding implements ViewBinding {
    public final ImageView ivActivityLogo;
    /**
     * Set to the same LinearLayout as rootView, because bind passes the root for both constructor
     * arguments.
     */
    public final LinearLayout rlSingleActivity;
    private final LinearLayout rootView;
    public final TextView tvActivitySubTitle;
    public final TextView tvActivityTitle;

    private LayoutRvItemRecommendActivitySingleBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivActivityLogo = imageView;
        this.rlSingleActivity = linearLayout2;
        this.tvActivitySubTitle = textView;
        this.tvActivityTitle = textView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRvItemRecommendActivitySingleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater receives the parent with attach false; addView attaches afterwards, so
     * attachToParent true needs a non-null viewGroup.
     */
    public static LayoutRvItemRecommendActivitySingleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493200, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutRvItemRecommendActivitySingleBinding bind(View view) {
        int missingId = 2131297732;
        ImageView imageView = (ImageView) view.findViewById(2131297732);
        if (imageView != null) {
            // The root is cast only after the logo lookup succeeds. A root of the wrong type that
            // also lacks the logo therefore produces the missing-view exception rather than a
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            missingId = 2131299087;
            TextView textView = (TextView) view.findViewById(2131299087);
            if (textView != null) {
                missingId = 2131299088;
                TextView textView2 = (TextView) view.findViewById(2131299088);
                if (textView2 != null) {
                    // linearLayout is passed twice, once as the root and once for
                    // rlSingleActivity.
                    return new LayoutRvItemRecommendActivitySingleBinding(linearLayout, imageView, linearLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
