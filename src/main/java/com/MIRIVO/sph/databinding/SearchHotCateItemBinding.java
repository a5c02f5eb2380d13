/*
 * Binds an item layout with a LinearLayout root holding a RelativeLayout, an image view, a
 * MidBoldTextView and a nested RecyclerView. The inflate overloads inflate the layout and call
 * bind, which finds the four children by id or throws naming the first absent one. The nested
 * RecyclerView is exposed as-is, and any adapter or layout manager for it must be set by the
 * caller.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitevia.xsview.MidBoldTextView;

public final class SearchHotCateItemBinding implements ViewBinding {
    public final RelativeLayout cateLayout;
    public final AppCompatImageView hotIv;
    public final MidBoldTextView nameTv;
    private final LinearLayout rootView;
    public final RecyclerView rvHotBrand;

    private SearchHotCateItemBinding(LinearLayout rootView, RelativeLayout cateLayout, AppCompatImageView hotIv, MidBoldTextView nameTv, RecyclerView rvHotBrand) {
        this.rootView = rootView;
        this.cateLayout = cateLayout;
        this.hotIv = hotIv;
        this.nameTv = nameTv;
        this.rvHotBrand = rvHotBrand;
    }

    /**
     * The four lookups are nested in field order. If the first three are found but the
     * RecyclerView is not, id holds the fourth id when the throw runs. A found view of the wrong
     * class fails its cast, as does a root that is not a LinearLayout.
     */
    public static SearchHotCateItemBinding bind(View view) {
        int id = 2131296842;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
        if (relativeLayout != null) {
            id = 2131297456;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(id);
            if (appCompatImageView != null) {
                id = 2131298157;
                MidBoldTextView midBoldTextView = (MidBoldTextView) view.findViewById(id);
                if (midBoldTextView != null) {
                    id = 2131298615;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                    if (recyclerView != null) {
                        return new SearchHotCateItemBinding((LinearLayout) view, relativeLayout, appCompatImageView, midBoldTextView, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SearchHotCateItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SearchHotCateItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false keeps the parent's layout params without attaching. addView
        // then attaches only when attachToParent is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(2131493476, viewGroup, false);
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
