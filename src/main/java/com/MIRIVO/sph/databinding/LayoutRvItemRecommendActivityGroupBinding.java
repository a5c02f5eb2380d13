/*
 * Inflates an activity-group block rooted in a RelativeLayout and binds a logo image, a
 * goods-group LinearLayout, a top LinearLayout and two title text views. It is used as a
 * standalone binding and also as the nested binding that LayoutRvItemRecommendActivityBinding
 * builds from its included view. bind finds the five children in order and throws a
 * NullPointerException naming the first absent id.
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

public final class LayoutRvItemRecommendActivityGroupBinding implements ViewBinding {
    public final ImageView ivActivityLogo;
    public final LinearLayout llGoodsGroup;
    private final RelativeLayout rootView;
    /**
     * Typed and cast as a LinearLayout; a view of another type under this id would cause a
     * ClassCastException in bind.
     */
    public final LinearLayout rlTop;
    public final TextView tvActivitySubTitle;
    public final TextView tvActivityTitle;

    private LayoutRvItemRecommendActivityGroupBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.ivActivityLogo = imageView;
        this.llGoodsGroup = linearLayout;
        this.rlTop = linearLayout2;
        this.tvActivitySubTitle = textView;
        this.tvActivityTitle = textView2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRvItemRecommendActivityGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Attach is always false in the inflater call, so the parent only provides layout params; the
     * explicit addView that follows needs viewGroup to be non-null when attachToParent is true.
     */
    public static LayoutRvItemRecommendActivityGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493199, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The logo and the two title ids are the same ones that the Single binding looks up, so both
     * layouts expose those three children under matching ids. missingId follows each lookup, so a
     * missing subtitle view reports the subtitle id and the title view is never searched.
     */
    public static LayoutRvItemRecommendActivityGroupBinding bind(View view) {
        int missingId = 2131297732;
        ImageView imageView = (ImageView) view.findViewById(2131297732);
        if (imageView != null) {
            missingId = 2131297935;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(2131297935);
            if (linearLayout != null) {
                missingId = 2131298576;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(2131298576);
                if (linearLayout2 != null) {
                    missingId = 2131299087;
                    TextView textView = (TextView) view.findViewById(2131299087);
                    if (textView != null) {
                        missingId = 2131299088;
                        TextView textView2 = (TextView) view.findViewById(2131299088);
                        if (textView2 != null) {
                            // The root cast happens last. When this binding is reached through
                            // LayoutRvItemRecommendActivityBinding, the included view must
                            // therefore itself be a RelativeLayout.
                            return new LayoutRvItemRecommendActivityGroupBinding((RelativeLayout) view, imageView, linearLayout, linearLayout2, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
