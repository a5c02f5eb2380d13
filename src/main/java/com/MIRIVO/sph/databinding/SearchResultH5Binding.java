/*
 * Binds a screen layout with a LinearLayout root and eight child views: two image buttons, a frame
 * container, two text views, an image view, a RelativeLayout and a LinearLayout. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up every child by id and
 * throws naming the first one missing, so a built instance has all eight fields set. The
 * FrameLayout field is a plain container, and whatever fills it is added by the caller.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class SearchResultH5Binding implements ViewBinding {
    public final ImageButton backBtn;
    public final FrameLayout contentLayout;
    public final TextView inputTv;
    public final ImageView ivClear;
    public final ImageButton moreBtn;
    public final TextView redPointTv;
    /**
     * Private and exposed through getRoot as LinearLayout. It is the view bind received.
     */
    private final LinearLayout rootView;
    public final RelativeLayout searchLayout;
    public final LinearLayout toolBar;

    /**
     * Private, so instances come only from bind after all eight lookups succeed.
     */
    private SearchResultH5Binding(LinearLayout rootView, ImageButton backBtn, FrameLayout contentLayout, TextView inputTv, ImageView ivClear, ImageButton moreBtn, TextView redPointTv, RelativeLayout searchLayout, LinearLayout toolBar) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.contentLayout = contentLayout;
        this.inputTv = inputTv;
        this.ivClear = ivClear;
        this.moreBtn = moreBtn;
        this.redPointTv = redPointTv;
        this.searchLayout = searchLayout;
        this.toolBar = toolBar;
    }

    /**
     * The lookups run in the same order as the constructor's parameters, and each starts only
     * after the previous one returned non-null. For example, if the back button is found but the
     * view looked up with R.id.content_layout is not, id holds that value and the message names
     * it.
     */
    public static SearchResultH5Binding bind(View view) {
        int id = 2131296685;
        ImageButton backBtn = (ImageButton) view.findViewById(id);
        if (backBtn != null) {
            // This id comes from the imported R class rather than a literal, so it takes whatever
            // value that class declares.
            id = R.id.content_layout;
            FrameLayout contentLayout = (FrameLayout) view.findViewById(id);
            if (contentLayout != null) {
                id = 2131297531;
                TextView inputTv = (TextView) view.findViewById(id);
                if (inputTv != null) {
                    id = 2131297741;
                    ImageView ivClear = (ImageView) view.findViewById(id);
                    if (ivClear != null) {
                        id = 2131298114;
                        ImageButton moreBtn = (ImageButton) view.findViewById(id);
                        if (moreBtn != null) {
                            id = 2131298460;
                            TextView redPointTv = (TextView) view.findViewById(id);
                            if (redPointTv != null) {
                                id = 2131298676;
                                RelativeLayout searchLayout = (RelativeLayout) view.findViewById(id);
                                if (searchLayout != null) {
                                    id = 2131299023;
                                    LinearLayout toolBar = (LinearLayout) view.findViewById(id);
                                    if (toolBar != null) {
                                        // Reached only after all eight children were found. The
                                        // root is cast to LinearLayout, so a root of another type
                                        // throws ClassCastException.
                                        return new SearchResultH5Binding((LinearLayout) view, backBtn, contentLayout, inputTv, ivClear, moreBtn, redPointTv, searchLayout, toolBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns id into its resource name for the message. An id unknown to the
        // view's resources makes it throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SearchResultH5Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SearchResultH5Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params. The explicit addView below
        // runs only when attachToParent is true, and then a null parent fails.
        View inflate = layoutInflater.inflate(2131493477, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
