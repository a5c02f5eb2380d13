/*
 * Holds typed references to the views of the live_preview_goods_layout resource: a LinearLayout
 * root with an AppCompatImageView, an AppCompatTextView, a nested LinearLayout and a RecyclerView.
 * Both inflate overloads end in bind, and bind can also take a root inflated elsewhere. bind looks
 * up each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A built instance never changes, and getRoot returns the root for the caller to
 * place on screen.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LivePreviewGoodsLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView arrowLivePreviewIv;
    @NonNull
    public final AppCompatTextView goodsNumTv;
    @NonNull
    public final LinearLayout previewGoodsLayout;
    @NonNull
    public final RecyclerView rvPreviewGoods;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to build an instance, and every field has already been
     * checked non-null by then.
     */
    private LivePreviewGoodsLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.arrowLivePreviewIv = appCompatImageView;
        this.goodsNumTv = appCompatTextView;
        this.previewGoodsLayout = linearLayout2;
        this.rvPreviewGoods = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LivePreviewGoodsLayoutBinding bind(@NonNull View view) {
        // i always holds the id now being looked up, so the throw below names the one that failed;
        // for example, if goods_num_tv is absent, the chain stops with i equal to
        // R.id.goods_num_tv.
        int i = R.id.arrow_live_preview_iv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.arrow_live_preview_iv);
        if (appCompatImageView != null) {
            i = R.id.goods_num_tv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.goods_num_tv);
            if (appCompatTextView != null) {
                i = R.id.preview_goods_layout;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.preview_goods_layout);
                if (linearLayout != null) {
                    i = R.id.rv_preview_goods;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_preview_goods);
                    if (recyclerView != null) {
                        // The root is cast only after all four children are found; a root that is
                        // not a LinearLayout raises ClassCastException instead of the missing-view
                        // error.
                        return new LivePreviewGoodsLayoutBinding((LinearLayout) view, appCompatImageView, appCompatTextView, linearLayout, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LivePreviewGoodsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LivePreviewGoodsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets LayoutInflater build layout params from
        // the parent while still returning the inflated root, which bind needs; attaching is done
        // separately below.
        View inflate = layoutInflater.inflate(R.layout.live_preview_goods_layout, viewGroup, false);
        // When z is true viewGroup must not be null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
