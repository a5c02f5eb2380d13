/*
 * Wraps the fragment_live_business layout, whose root is a RelativeLayout, in an object with typed
 * fields for twenty views: buttons, text counters, anchor info views, goods views, a banner and
 * layout containers. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in field order and stops at the first one that is null. It then throws
 * with that view's resource name, so a caller never receives a binding with a null field. One
 * field is the root itself, and one id is resolved from a different R class than the others.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.live.widget.LiveExplainFloatView;
import com.MIRIVO.sph.business.live.widget.LivePreviewGoodsView;
import com.MIRIVO.sph.widget.banner.BannerView;

/**
 * The constructor is private, and bind calls it only after every lookup has succeeded.
 */
public final class FragmentLiveBusinessBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is bound as a TextView, so the view with id btn_follow in the layout must be a
     * TextView or a subclass of it.
     */
    @NonNull
    public final TextView btnFollow;

    @NonNull
    public final Button btnLiveLike;

    @NonNull
    public final Button btnLiveService;

    @NonNull
    public final Button btnLiveShare;

    @NonNull
    public final LiveExplainFloatView explainGoodView;

    @NonNull
    public final RelativeLayout flGoodsBag;

    @NonNull
    public final ImageView ivAnchorHead;

    @NonNull
    public final FrameLayout likeLayout;

    @NonNull
    public final AppCompatImageView livePasterIv;

    @NonNull
    public final LivePreviewGoodsView livePreviewGoodView;

    @NonNull
    public final LinearLayout llAnchorInfo;

    @NonNull
    public final RelativeLayout llBottom;

    /**
     * This is the root view itself and the same object returned by getRoot; bind never looks it up
     * by id.
     */
    @NonNull
    public final RelativeLayout mBusinessRootView;

    @NonNull
    public final RelativeLayout rlAnchor;

    @NonNull
    public final TextView tvAnchorName;

    /**
     * Its id comes from the chat library's R class rather than this module's, so the layout must
     * use that id for this view.
     */
    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvLiveGoodsNum;

    @NonNull
    public final TextView tvWatchNum;

    @NonNull
    public final BannerView vBanner;

    /**
     * Fields are assigned in the same order as the parameters, and that order matches the order of
     * the lookups in bind.
     */
    private FragmentLiveBusinessBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnFollow, @NonNull Button btnLiveLike,
            @NonNull Button btnLiveService, @NonNull Button btnLiveShare,
            @NonNull LiveExplainFloatView explainGoodView, @NonNull RelativeLayout flGoodsBag,
            @NonNull ImageView ivAnchorHead, @NonNull FrameLayout likeLayout,
            @NonNull AppCompatImageView livePasterIv,
            @NonNull LivePreviewGoodsView livePreviewGoodView, @NonNull LinearLayout llAnchorInfo,
            @NonNull RelativeLayout llBottom, @NonNull RelativeLayout mBusinessRootView,
            @NonNull RelativeLayout rlAnchor, @NonNull TextView tvAnchorName,
            @NonNull TextView tvChat, @NonNull TextView tvLikeNum, @NonNull TextView tvLiveGoodsNum,
            @NonNull TextView tvWatchNum, @NonNull BannerView vBanner) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.btnLiveLike = btnLiveLike;
        this.btnLiveService = btnLiveService;
        this.btnLiveShare = btnLiveShare;
        this.explainGoodView = explainGoodView;
        this.flGoodsBag = flGoodsBag;
        this.ivAnchorHead = ivAnchorHead;
        this.likeLayout = likeLayout;
        this.livePasterIv = livePasterIv;
        this.livePreviewGoodView = livePreviewGoodView;
        this.llAnchorInfo = llAnchorInfo;
        this.llBottom = llBottom;
        this.mBusinessRootView = mBusinessRootView;
        this.rlAnchor = rlAnchor;
        this.tvAnchorName = tvAnchorName;
        this.tvChat = tvChat;
        this.tvLikeNum = tvLikeNum;
        this.tvLiveGoodsNum = tvLiveGoodsNum;
        this.tvWatchNum = tvWatchNum;
        this.vBanner = vBanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, so the root keeps only the layout params
        // declared in the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. When attachToParent is true the view is
        // added afterwards, and a null parent would make addView throw.
        View root = inflater.inflate(R.layout.fragment_live_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveBusinessBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every lookup follows the same steps: set id, call findViewById, and break if the result
        // is null. The id left in place when the block exits is always the one that failed.
        // findViewById searches the root and its descendants, so nesting depth in the layout does
        // not matter.
        missingId: {
            id = R.id.btn_follow;
            TextView btnFollow = rootView.findViewById(id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.btn_live_like;
            Button btnLiveLike = rootView.findViewById(id);
            if (btnLiveLike == null) {
                break missingId;
            }

            id = R.id.btn_live_service;
            Button btnLiveService = rootView.findViewById(id);
            if (btnLiveService == null) {
                break missingId;
            }

            id = R.id.btn_live_share;
            Button btnLiveShare = rootView.findViewById(id);
            if (btnLiveShare == null) {
                break missingId;
            }

            id = R.id.explain_good_view;
            LiveExplainFloatView explainGoodView = rootView.findViewById(id);
            if (explainGoodView == null) {
                break missingId;
            }

            id = R.id.fl_goods_bag;
            RelativeLayout flGoodsBag = rootView.findViewById(id);
            if (flGoodsBag == null) {
                break missingId;
            }

            id = R.id.iv_anchor_head;
            ImageView ivAnchorHead = rootView.findViewById(id);
            if (ivAnchorHead == null) {
                break missingId;
            }

            id = R.id.like_layout;
            FrameLayout likeLayout = rootView.findViewById(id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.live_paster_iv;
            AppCompatImageView livePasterIv = rootView.findViewById(id);
            if (livePasterIv == null) {
                break missingId;
            }

            id = R.id.live_preview_good_view;
            LivePreviewGoodsView livePreviewGoodView = rootView.findViewById(id);
            if (livePreviewGoodView == null) {
                break missingId;
            }

            id = R.id.ll_anchor_info;
            LinearLayout llAnchorInfo = rootView.findViewById(id);
            if (llAnchorInfo == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            RelativeLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            // No lookup happens here, so id keeps the value of ll_bottom. The cast throws
            // ClassCastException if the root is not a RelativeLayout, and this happens before
            // rl_anchor is checked.
            RelativeLayout mBusinessRootView = (RelativeLayout) rootView;

            id = R.id.rl_anchor;
            RelativeLayout rlAnchor = rootView.findViewById(id);
            if (rlAnchor == null) {
                break missingId;
            }

            id = R.id.tv_anchor_name;
            TextView tvAnchorName = rootView.findViewById(id);
            if (tvAnchorName == null) {
                break missingId;
            }

            // This lookup uses the chat library's R, so this module's layout must contain a view
            // carrying that library's tv_chat id.
            id = com.elravia.lib.chat.R.id.tv_chat;
            TextView tvChat = rootView.findViewById(id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            TextView tvLikeNum = rootView.findViewById(id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_live_goods_num;
            TextView tvLiveGoodsNum = rootView.findViewById(id);
            if (tvLiveGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_watch_num;
            TextView tvWatchNum = rootView.findViewById(id);
            if (tvWatchNum == null) {
                break missingId;
            }

            id = R.id.v_banner;
            BannerView vBanner = rootView.findViewById(id);
            if (vBanner == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and mBusinessRootView
            // are the same view. Argument order must match the constructor exactly because many
            // parameters share a type. For example, swapping tvLikeNum and tvWatchNum would still
            // compile but bind the wrong views.
            return new FragmentLiveBusinessBinding((RelativeLayout) rootView, btnFollow,
                    btnLiveLike, btnLiveService, btnLiveShare, explainGoodView, flGoodsBag,
                    ivAnchorHead, likeLayout, livePasterIv, livePreviewGoodView, llAnchorInfo,
                    llBottom, mBusinessRootView, rlAnchor, tvAnchorName, tvChat, tvLikeNum,
                    tvLiveGoodsNum, tvWatchNum, vBanner);
        }
        // For example, if every view before v_banner is present and v_banner is absent, id equals
        // R.id.v_banner and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
