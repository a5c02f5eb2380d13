/*
 * Holds typed references to the views of the fragment_live_replay layout, so callers reach each
 * child without repeated lookups. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a view tree that already exists. bind looks
 * up each required child by id in a fixed order and constructs the binding only when every lookup
 * succeeds. The first absent id ends the search with a NullPointerException that names that
 * resource. The root must be a RelativeLayout, and it is exposed both through getRoot and as
 * mBusinessRootView.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.banner.BannerView;

public final class FragmentLiveReplayBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind passes the same cast root for this field and for
   * mBusinessRootView, so the two always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final Button btnLiveLike;

  @NonNull
  public final TextView btnLiveQuality;

  @NonNull
  public final TextView btnLiveService;

  @NonNull
  public final Button btnLiveShare;

  @NonNull
  public final Button btnReplayLiveShare;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final AppCompatImageView livePasterIv;

  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Not found by id: bind assigns the root view itself here, so this equals getRoot() rather than
   * being a child.
   */
  @NonNull
  public final RelativeLayout mBusinessRootView;

  @NonNull
  public final RelativeLayout rlAnchor;

  @NonNull
  public final TextView tvAnchorName;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLiveReplayBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFollow,
      @NonNull Button btnLiveLike, @NonNull TextView btnLiveQuality,
      @NonNull TextView btnLiveService, @NonNull Button btnLiveShare,
      @NonNull Button btnReplayLiveShare, @NonNull ImageView ivAnchorHead,
      @NonNull AppCompatImageView livePasterIv, @NonNull LinearLayout llAnchorInfo,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout mBusinessRootView,
      @NonNull RelativeLayout rlAnchor, @NonNull TextView tvAnchorName, @NonNull TextView tvChat,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLiveGoodsNum, @NonNull TextView tvWatchNum,
      @NonNull BannerView vBanner) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnLiveLike = btnLiveLike;
    this.btnLiveQuality = btnLiveQuality;
    this.btnLiveService = btnLiveService;
    this.btnLiveShare = btnLiveShare;
    this.btnReplayLiveShare = btnReplayLiveShare;
    this.ivAnchorHead = ivAnchorHead;
    this.livePasterIv = livePasterIv;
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

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the LayoutParams type for the root's layout
    // attributes. Passing false means the inflater returns the layout root itself rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_live_replay, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveReplayBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: any failed lookup breaks straight to the error path after it and skips the
    // constructor call.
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

      id = R.id.btn_live_quality;
      TextView btnLiveQuality = rootView.findViewById(id);
      if (btnLiveQuality == null) {
        break missingId;
      }

      id = R.id.btn_live_service;
      TextView btnLiveService = rootView.findViewById(id);
      if (btnLiveService == null) {
        break missingId;
      }

      id = R.id.btn_live_share;
      Button btnLiveShare = rootView.findViewById(id);
      if (btnLiveShare == null) {
        break missingId;
      }

      id = R.id.btn_replay_live_share;
      Button btnReplayLiveShare = rootView.findViewById(id);
      if (btnReplayLiveShare == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head;
      ImageView ivAnchorHead = rootView.findViewById(id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.live_paster_iv;
      AppCompatImageView livePasterIv = rootView.findViewById(id);
      if (livePasterIv == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = rootView.findViewById(id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The root is cast and reused with no lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining ids are checked.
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

      // This id comes from another module's R class rather than the app's, so the layout must
      // contain a view carrying that module's id.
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

      // Reached only when all seventeen lookups above returned a view; the root appears twice
      // among the nineteen arguments.
      return new FragmentLiveReplayBinding((RelativeLayout) rootView, btnFollow, btnLiveLike,
          btnLiveQuality, btnLiveService, btnLiveShare, btnReplayLiveShare, ivAnchorHead,
          livePasterIv, llAnchorInfo, llBottom, mBusinessRootView, rlAnchor, tvAnchorName, tvChat,
          tvLikeNum, tvLiveGoodsNum, tvWatchNum, vBanner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // btn_follow is found but btn_live_like is not, id still holds R.id.btn_live_like, and the
    // message ends with id/btn_live_like. No later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
