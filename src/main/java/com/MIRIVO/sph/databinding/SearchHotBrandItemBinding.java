/*
 * Binds an item layout with a LinearLayout root and six child views: a text view, three image
 * views and two plain Views. The inflate overloads inflate the layout and pass the root to bind,
 * which resolves each child in a fixed order and throws naming the first one missing. Callers use
 * the public final fields for the children and getRoot for the root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class SearchHotBrandItemBinding implements ViewBinding {
    public final AppCompatTextView brandNameTv;
    public final AppCompatImageView brandTagIv;
    public final View coverView;
    public final ImageView degreeIv;
    public final View line;
    public final AppCompatImageView logoIv;
    /**
     * Private and returned by getRoot typed as LinearLayout. It is the same view bind received.
     */
    private final LinearLayout rootView;

    private SearchHotBrandItemBinding(LinearLayout rootView, AppCompatTextView brandNameTv, AppCompatImageView brandTagIv, View coverView, ImageView degreeIv, View line, AppCompatImageView logoIv) {
        this.rootView = rootView;
        this.brandNameTv = brandNameTv;
        this.brandTagIv = brandTagIv;
        this.coverView = coverView;
        this.degreeIv = degreeIv;
        this.line = line;
        this.logoIv = logoIv;
    }

    /**
     * Each lookup is tried only after the previous one succeeds, and id is reassigned just before
     * each lookup. If the first four views are found but the one looked up with R.id.line is not,
     * the message names that resource. The two views declared as plain View are stored without a
     * cast.
     */
    public static SearchHotBrandItemBinding bind(View view) {
        int id = 2131296738;
        AppCompatTextView brandNameTv = (AppCompatTextView) view.findViewById(id);
        if (brandNameTv != null) {
            id = 2131296739;
            AppCompatImageView brandTagIv = (AppCompatImageView) view.findViewById(id);
            if (brandTagIv != null) {
                id = 2131297000;
                View coverView = view.findViewById(id);
                if (coverView != null) {
                    id = 2131297032;
                    ImageView degreeIv = (ImageView) view.findViewById(id);
                    if (degreeIv != null) {
                        // Taken from the imported R class instead of a literal, so the lookup uses
                        // whatever value that class declares.
                        id = R.id.line;
                        View line = view.findViewById(id);
                        if (line != null) {
                            id = 2131298007;
                            AppCompatImageView logoIv = (AppCompatImageView) view.findViewById(id);
                            if (logoIv != null) {
                                // The root is cast to LinearLayout here, so binding a view with
                                // another root type throws ClassCastException.
                                return new SearchHotBrandItemBinding((LinearLayout) view, brandNameTv, brandTagIv, coverView, degreeIv, line, logoIv);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SearchHotBrandItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SearchHotBrandItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, is passed with attach false so it only shapes layout params. The
        // flag below decides the actual addView, which needs a non-null parent.
        View inflate = layoutInflater.inflate(2131493475, viewGroup, false);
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
