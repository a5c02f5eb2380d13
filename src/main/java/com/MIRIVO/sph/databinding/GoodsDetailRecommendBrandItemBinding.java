/*
 * Binds the goods_detail_recommend_brand_item layout, a LinearLayout root holding an image view
 * and a text view, and exposes both as non-null fields. inflate loads the layout and hands it to
 * bind, which looks up the two children and throws NullPointerException naming the first missing
 * id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GoodsDetailRecommendBrandItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView thumbIv;

    public final AppCompatTextView titleTv;

    private GoodsDetailRecommendBrandItemBinding(LinearLayout rootView, AppCompatImageView thumbIv, AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.thumbIv = thumbIv;
        this.titleTv = titleTv;
    }

    /**
     * thumb_iv is checked before title_tv, so if both are missing the message names thumb_iv. id
     * tracks the lookup in progress so the throw reports the right one. A root that is not a
     * LinearLayout fails the cast with ClassCastException.
     */
    public static GoodsDetailRecommendBrandItemBinding bind(View view) {
        int id = R.id.thumb_iv;
        AppCompatImageView thumbIv = (AppCompatImageView)view.findViewById(R.id.thumb_iv);
        if (thumbIv != null) {
            id = R.id.title_tv;
            AppCompatTextView titleTv = (AppCompatTextView)view.findViewById(R.id.title_tv);
            if (titleTv != null)
                return new GoodsDetailRecommendBrandItemBinding((LinearLayout)view, thumbIv, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static GoodsDetailRecommendBrandItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then adds the view to parent by hand, so parent must be non-null
     * when attachToParent is true.
     */
    public static GoodsDetailRecommendBrandItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.goods_detail_recommend_brand_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
