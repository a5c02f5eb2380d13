/*
 * Binds the act_my_focus layout. inflate builds the view tree and passes its root to bind. bind
 * looks up seven children by id in order: three text views, the bottom-line image, the image
 * container, the scroll root and the pager. It creates the instance only after every lookup
 * succeeds. As a result, each public field is non-null and typed as its lookup cast, and the root
 * must be a LinearLayout.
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

public final class ActMyFocusBinding implements ViewBinding {
    public final TextView actMyFocusBrandTv;
    public final TextView actMyFocusFavorTv;
    public final TextView actMyFocusFriendTv;
    public final ImageView actMyFocusListBottomLine;
    public final RelativeLayout actMyFocusListImage;
    public final LinearLayout actMyFocusListScrollRootView;
    public final ViewPager actMyFocusListViewpager;
    /**
     * The view given to bind, exposed through getRoot. It is distinct from
     * actMyFocusListScrollRootView, which is a LinearLayout found inside it.
     */
    private final LinearLayout rootView;

    /**
     * The first LinearLayout argument is the root and the second is the scroll-root child. Both
     * have the same type, so swapping them would still compile.
     */
    private ActMyFocusBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView, RelativeLayout relativeLayout, LinearLayout linearLayout2, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.actMyFocusBrandTv = textView;
        this.actMyFocusFavorTv = textView2;
        this.actMyFocusFriendTv = textView3;
        this.actMyFocusListBottomLine = imageView;
        this.actMyFocusListImage = relativeLayout;
        this.actMyFocusListScrollRootView = linearLayout2;
        this.actMyFocusListViewpager = viewPager;
    }

    public static ActMyFocusBinding bind(View view) {
        // id records the lookup in progress, so the exception at the end names the first view that
        // turned out to be missing.
        int id = R.id.act_my_focus_brand_tv;
        TextView textView = (TextView) view.findViewById(R.id.act_my_focus_brand_tv);
        if (textView != null) {
            id = R.id.act_my_focus_favor_tv;
            // Each lookup is nested inside the previous non-null check. If the brand text view is
            // absent, none of the later ids is even looked up.
            TextView textView2 = (TextView) view.findViewById(R.id.act_my_focus_favor_tv);
            if (textView2 != null) {
                id = R.id.act_my_focus_friend_tv;
                TextView textView3 = (TextView) view.findViewById(R.id.act_my_focus_friend_tv);
                if (textView3 != null) {
                    id = R.id.act_my_focus_list_bottom_line;
                    ImageView imageView = (ImageView) view.findViewById(R.id.act_my_focus_list_bottom_line);
                    if (imageView != null) {
                        id = R.id.act_my_focus_list_image;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.act_my_focus_list_image);
                        if (relativeLayout != null) {
                            id = R.id.act_my_focus_list_scroll_root_view;
                            // This LinearLayout is found by id beneath the root. The root itself
                            // is cast separately when the binding is constructed.
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.act_my_focus_list_scroll_root_view);
                            if (linearLayout != null) {
                                id = R.id.act_my_focus_list_viewpager;
                                // Casts to the androidx ViewPager class. An element of another
                                // pager type with this id throws ClassCastException.
                                ViewPager viewPager = (ViewPager) view.findViewById(R.id.act_my_focus_list_viewpager);
                                if (viewPager != null) {
                                    return new ActMyFocusBinding((LinearLayout) view, textView, textView2, textView3, imageView, relativeLayout, linearLayout, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the earliest missing view is reported. For example, with the three text views
        // present but no bottom-line image, id is R.id.act_my_focus_list_bottom_line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActMyFocusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActMyFocusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is always false here, so bind receives the layout's own root rather than the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.act_my_focus, viewGroup, false);
        if (attachToParent) {
            // Added only after inflation. A true flag needs a non-null viewGroup, or addView
            // throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root given to bind, typed as LinearLayout; for bindings from inflate it is the
     * newly inflated view.
     */
    @Override // c.g.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
