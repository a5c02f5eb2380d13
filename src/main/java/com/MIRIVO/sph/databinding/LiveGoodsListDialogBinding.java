/*
 * Maps the goods list dialog layout, rooted at a FrameLayout, to nine typed children: two
 * RelativeLayouts, a RecyclerView, a SmartRefreshLayout, an image, three labels and a plain View.
 * The inflate overloads produce the tree from R.layout.live_goods_list_dialog and pass it to bind,
 * which checks all nine children before constructing the object. The binding only supplies
 * references; it sets no adapter, listener or content on any of them.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LiveGoodsListDialogBinding implements ViewBinding {
    public final RelativeLayout contentLayout;
    public final RecyclerView liveRvGoodsList;
    public final RelativeLayout recycleRoot;
    private final FrameLayout rootView;
    /**
     * Typed as the SmartRefreshLayout library class, so the view at srl_root must be that widget
     * or a subclass.
     */
    public final SmartRefreshLayout srlRoot;
    public final AppCompatImageView topPicIv;
    public final TextView tvCart;
    public final TextView tvLiveGoodsNum;
    public final TextView tvTitle;
    /**
     * Held as a plain View, so any widget type at v_line is accepted.
     */
    public final View vLine;

    private LiveGoodsListDialogBinding(FrameLayout rootView, RelativeLayout contentLayout, RecyclerView liveRvGoodsList, RelativeLayout recycleRoot, SmartRefreshLayout srlRoot, AppCompatImageView topPicIv, TextView tvCart, TextView tvLiveGoodsNum, TextView tvTitle, View vLine) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.liveRvGoodsList = liveRvGoodsList;
        this.recycleRoot = recycleRoot;
        this.srlRoot = srlRoot;
        this.topPicIv = topPicIv;
        this.tvCart = tvCart;
        this.tvLiveGoodsNum = tvLiveGoodsNum;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * Runs nine lookups, each guarded by a null check that must pass before the next one runs. id
     * is reassigned just before each findViewById. So after, say, tv_cart returns null, id equals
     * R.id.tv_cart and the tv_live_goods_num, tv_title and v_line lookups never run.
     */
    public static LiveGoodsListDialogBinding bind(View view) {
        int id = R.id.content_layout;
        RelativeLayout contentLayout = (RelativeLayout) view.findViewById(R.id.content_layout);
        if (contentLayout != null) {
            id = R.id.live_rv_goods_list;
            RecyclerView liveRvGoodsList = (RecyclerView) view.findViewById(R.id.live_rv_goods_list);
            if (liveRvGoodsList != null) {
                id = R.id.recycle_root;
                RelativeLayout recycleRoot = (RelativeLayout) view.findViewById(R.id.recycle_root);
                if (recycleRoot != null) {
                    id = R.id.srl_root;
                    SmartRefreshLayout srlRoot = (SmartRefreshLayout) view.findViewById(R.id.srl_root);
                    if (srlRoot != null) {
                        id = R.id.top_pic_iv;
                        AppCompatImageView topPicIv = (AppCompatImageView) view.findViewById(R.id.top_pic_iv);
                        if (topPicIv != null) {
                            id = R.id.tv_cart;
                            TextView tvCart = (TextView) view.findViewById(R.id.tv_cart);
                            if (tvCart != null) {
                                id = R.id.tv_live_goods_num;
                                TextView tvLiveGoodsNum = (TextView) view.findViewById(R.id.tv_live_goods_num);
                                if (tvLiveGoodsNum != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                    if (tvTitle != null) {
                                        id = R.id.v_line;
                                        // No cast here, so this step can fail only by returning
                                        // null.
                                        View vLine = view.findViewById(R.id.v_line);
                                        if (vLine != null) {
                                            return new LiveGoodsListDialogBinding((FrameLayout) view, contentLayout, liveRvGoodsList, recycleRoot, srlRoot, topPicIv, tvCart, tvLiveGoodsNum, tvTitle, vLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message. The
        // failure surfaces as a NullPointerException, not as an inflation error.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LiveGoodsListDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LiveGoodsListDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here even when attachToParent is true stops the inflater from returning
        // the parent. As a result, bind always gets the dialog's own FrameLayout root.
        View root = layoutInflater.inflate(R.layout.live_goods_list_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
