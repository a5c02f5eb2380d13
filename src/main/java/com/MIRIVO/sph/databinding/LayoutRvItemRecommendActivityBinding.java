/*
 * Inflates a recommend-activity row whose root LinearLayout holds a single-activity LinearLayout
 * and an included sub-layout. The sub-layout is bound by delegating to
 * LayoutRvItemRecommendActivityGroupBinding.bind, so the returned object nests that binding under
 * vActivityGroup. A failure at either level ends in a NullPointerException naming the missing id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutRvItemRecommendActivityBinding implements ViewBinding {
    public final LinearLayout llSingleActivity;
    private final LinearLayout rootView;
    /**
     * A nested binding, not a view; it is built from the view found under its include id and gives
     * access to that sub-layout's own children.
     */
    public final LayoutRvItemRecommendActivityGroupBinding vActivityGroup;

    private LayoutRvItemRecommendActivityBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LayoutRvItemRecommendActivityGroupBinding layoutRvItemRecommendActivityGroupBinding) {
        this.rootView = linearLayout;
        this.llSingleActivity = linearLayout2;
        this.vActivityGroup = layoutRvItemRecommendActivityGroupBinding;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRvItemRecommendActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater gets the parent but always attach false; addView attaches afterwards, so
     * attachToParent true requires a non-null viewGroup.
     */
    public static LayoutRvItemRecommendActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493197, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * missingId is moved to the include's id before that lookup. If the single-activity layout is
     * found but the include is not, the include id is reported.
     */
    public static LayoutRvItemRecommendActivityBinding bind(View view) {
        int missingId = 2131297964;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131297964);
        if (linearLayout != null) {
            missingId = 2131299611;
            View findViewById = view.findViewById(2131299611);
            if (findViewById != null) {
                // The group binding runs its own lookups and can throw its own
                // NullPointerException naming an id inside the included layout, before this
                // constructor runs.
                LayoutRvItemRecommendActivityGroupBinding bind = LayoutRvItemRecommendActivityGroupBinding.bind(findViewById);
                return new LayoutRvItemRecommendActivityBinding((LinearLayout) view, linearLayout, bind);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
