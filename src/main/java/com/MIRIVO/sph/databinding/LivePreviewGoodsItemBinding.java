/*
 * Binds the preview goods item, a RelativeLayout root with a thumbnail image and a bottom text
 * label, to typed fields. Either inflate overload builds R.layout.live_preview_goods_item and
 * calls bind, which returns an instance only when both children exist.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LivePreviewGoodsItemBinding implements ViewBinding {
    public final AppCompatTextView bottomContentTv;
    public final AppCompatImageView goodsThumbIv;
    private final RelativeLayout rootView;

    private LivePreviewGoodsItemBinding(RelativeLayout rootView, AppCompatTextView bottomContentTv, AppCompatImageView goodsThumbIv) {
        this.rootView = rootView;
        this.bottomContentTv = bottomContentTv;
        this.goodsThumbIv = goodsThumbIv;
    }

    /**
     * Runs two lookups. If bottom_content_tv is found but goods_thumb_iv is not, id holds
     * R.id.goods_thumb_iv and the thrown message names it. Both children must be their AppCompat
     * classes or subclasses, otherwise their casts throw ClassCastException.
     */
    public static LivePreviewGoodsItemBinding bind(View view) {
        int id = R.id.bottom_content_tv;
        AppCompatTextView bottomContentTv = (AppCompatTextView) view.findViewById(R.id.bottom_content_tv);
        if (bottomContentTv != null) {
            id = R.id.goods_thumb_iv;
            AppCompatImageView goodsThumbIv = (AppCompatImageView) view.findViewById(R.id.goods_thumb_iv);
            if (goodsThumbIv != null) {
                return new LivePreviewGoodsItemBinding((RelativeLayout) view, bottomContentTv, goodsThumbIv);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LivePreviewGoodsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LivePreviewGoodsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true with a null viewGroup ends in a NullPointerException at addView.
        View root = layoutInflater.inflate(R.layout.live_preview_goods_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
