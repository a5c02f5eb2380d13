/*
 * Binds the act_my_coupon_v277 layout. inflate builds the view tree and passes its root to bind.
 * bind finds nine child views by id in a fixed order: the bottom-line image, the image container,
 * the scroll root, the pager, three text views, the right-hand image and the toolbar. Each lookup
 * runs only after the previous one succeeded. Only when all nine exist does bind create the
 * instance, so every public field is non-null. The root must be a LinearLayout, and each child
 * must match its declared type, or a cast throws.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.widget.ToolBars;

public final class ActMyCouponV277Binding implements ViewBinding {
    public final ImageView actMyCouponV277ListBottomLine;
    public final RelativeLayout actMyCouponV277ListImage;
    public final LinearLayout actMyCouponV277ListScrollRootView;
    public final ViewPager actMyCouponV277ListViewpager;
    public final TextView actMyCouponV277OverDueTv;
    public final TextView actMyCouponV277UsedTv;
    public final TextView actMyCouponV277WillUseTv;
    public final ImageView ivRight;
    private final LinearLayout rootView;
    public final ToolBars toolbar;

    /**
     * The two LinearLayout arguments differ in role: the first is the root returned by getRoot,
     * and the second is the scroll-root child.
     */
    private ActMyCouponV277Binding(LinearLayout linearLayout, ImageView imageView, RelativeLayout relativeLayout, LinearLayout linearLayout2, ViewPager viewPager, TextView textView, TextView textView2, TextView textView3, ImageView imageView2, ToolBars toolBars) {
        this.rootView = linearLayout;
        this.actMyCouponV277ListBottomLine = imageView;
        this.actMyCouponV277ListImage = relativeLayout;
        this.actMyCouponV277ListScrollRootView = linearLayout2;
        this.actMyCouponV277ListViewpager = viewPager;
        this.actMyCouponV277OverDueTv = textView;
        this.actMyCouponV277UsedTv = textView2;
        this.actMyCouponV277WillUseTv = textView3;
        this.ivRight = imageView2;
        this.toolbar = toolBars;
    }

    public static ActMyCouponV277Binding bind(View view) {
        // id follows the lookup in progress, so the final exception can name the view whose lookup
        // returned null.
        int id = R.id.act_my_coupon_v277_list_bottom_line;
        ImageView imageView = (ImageView) view.findViewById(R.id.act_my_coupon_v277_list_bottom_line);
        if (imageView != null) {
            id = R.id.act_my_coupon_v277_list_image;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.act_my_coupon_v277_list_image);
            if (relativeLayout != null) {
                id = R.id.act_my_coupon_v277_list_scroll_root_view;
                // This is a second LinearLayout, found by id inside the root. It is separate from
                // the root cast done at construction.
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.act_my_coupon_v277_list_scroll_root_view);
                if (linearLayout != null) {
                    id = R.id.act_my_coupon_v277_list_viewpager;
                    // Casts to the androidx ViewPager class. An element of another pager class
                    // with this id throws ClassCastException.
                    ViewPager viewPager = (ViewPager) view.findViewById(R.id.act_my_coupon_v277_list_viewpager);
                    if (viewPager != null) {
                        id = R.id.act_my_coupon_v277_over_due_tv;
                        // The three text views are looked up in the order over-due, used,
                        // will-use. This order decides which one is reported when more than one is
                        // missing.
                        TextView textView = (TextView) view.findViewById(R.id.act_my_coupon_v277_over_due_tv);
                        if (textView != null) {
                            id = R.id.act_my_coupon_v277_used_tv;
                            TextView textView2 = (TextView) view.findViewById(R.id.act_my_coupon_v277_used_tv);
                            if (textView2 != null) {
                                id = R.id.act_my_coupon_v277_will_use_tv;
                                TextView textView3 = (TextView) view.findViewById(R.id.act_my_coupon_v277_will_use_tv);
                                if (textView3 != null) {
                                    id = R.id.ivRight;
                                    ImageView imageView2 = (ImageView) view.findViewById(R.id.ivRight);
                                    if (imageView2 != null) {
                                        id = R.id.toolbar;
                                        ToolBars toolBars = (ToolBars) view.findViewById(R.id.toolbar);
                                        if (toolBars != null) {
                                            // The passed view becomes the root. It must be a
                                            // LinearLayout, or this cast throws even though every
                                            // child was found.
                                            return new ActMyCouponV277Binding((LinearLayout) view, imageView, relativeLayout, linearLayout, viewPager, textView, textView2, textView3, imageView2, toolBars);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view in lookup order is named. For example, if the pager is
        // absent, id is R.id.act_my_coupon_v277_list_viewpager, and the five views after it are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActMyCouponV277Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActMyCouponV277Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout's own root, which bind
        // casts to LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.act_my_coupon_v277, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // c.g.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
