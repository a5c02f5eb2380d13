/*
 * Binds the layout for one entry in a grid of live items: a RelativeLayout root holding an image,
 * an anchor block, a state block and three text lines. Inflation and binding share one path:
 * inflate builds the tree and hands it to bind. Bind resolves eleven child IDs in a fixed order
 * before the private constructor stores them.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LayoutRvItemRecommendLiveGroupItemBinding implements ViewBinding {
  public final FrameLayout flLiveIng;

  public final ImageView ivAnchor;

  public final ImageView ivFore;

  public final ImageView ivLiveImg;

  public final ImageView ivLiveIng;

  /**
   * One of two RelativeLayout containers inside the root, alongside rlState. Both are bound like
   * any other child, so a caller can hide or show a whole group through one field.
   */
  public final RelativeLayout rlAnchor;

  public final RelativeLayout rlState;

  private final RelativeLayout rootView;

  public final TextView tvAnchorName;

  public final TextView tvLiveState;

  public final TextView tvLiveTitle;

  public final TextView tvLiveWatchOrTime;

  /**
   * Private, so bind is the only way to get an instance. Every field it sets is final and non-null
   * once construction finishes.
   */
  private LayoutRvItemRecommendLiveGroupItemBinding(RelativeLayout rootView,
      FrameLayout flLiveIng, ImageView ivAnchor, ImageView ivFore,
      ImageView ivLiveImg, ImageView ivLiveIng, RelativeLayout rlAnchor,
      RelativeLayout rlState, TextView tvAnchorName, TextView tvLiveState,
      TextView tvLiveTitle, TextView tvLiveWatchOrTime) {
    this.rootView = rootView;
    this.flLiveIng = flLiveIng;
    this.ivAnchor = ivAnchor;
    this.ivFore = ivFore;
    this.ivLiveImg = ivLiveImg;
    this.ivLiveIng = ivLiveIng;
    this.rlAnchor = rlAnchor;
    this.rlState = rlState;
    this.tvAnchorName = tvAnchorName;
    this.tvLiveState = tvLiveState;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveWatchOrTime = tvLiveWatchOrTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutRvItemRecommendLiveGroupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRvItemRecommendLiveGroupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation must use this exact layout resource. If the layout drops any of the eleven IDs,
    // bind throws at runtime rather than at build time.
    View root = inflater.inflate(R.layout.layout_rv_item_recommend_live_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRvItemRecommendLiveGroupItemBinding bind(View rootView) {
    int id;
    // The lookups run in field order. If several views are missing, the message names only the
    // first. For example, with both ivFore and tvLiveState absent, id stops at ivFore and the
    // remaining lookups never run.
    missingId: {
      id = R.id.flLiveIng;
      // findViewById also checks the root itself, so an ID placed on the root would match here
      // too. The generic return type is cast at this assignment, so a view of another class under
      // this ID throws ClassCastException.
      FrameLayout flLiveIng = rootView.findViewById(id);
      if (flLiveIng == null) {
        break missingId;
      }

      id = R.id.ivAnchor;
      ImageView ivAnchor = rootView.findViewById(id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.ivFore;
      ImageView ivFore = rootView.findViewById(id);
      if (ivFore == null) {
        break missingId;
      }

      id = R.id.ivLiveImg;
      ImageView ivLiveImg = rootView.findViewById(id);
      if (ivLiveImg == null) {
        break missingId;
      }

      id = R.id.ivLiveIng;
      ImageView ivLiveIng = rootView.findViewById(id);
      if (ivLiveIng == null) {
        break missingId;
      }

      id = R.id.rlAnchor;
      RelativeLayout rlAnchor = rootView.findViewById(id);
      if (rlAnchor == null) {
        break missingId;
      }

      id = R.id.rlState;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      TextView tvLiveState = rootView.findViewById(id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveWatchOrTime;
      TextView tvLiveWatchOrTime = rootView.findViewById(id);
      if (tvLiveWatchOrTime == null) {
        break missingId;
      }

      return new LayoutRvItemRecommendLiveGroupItemBinding((RelativeLayout) rootView, flLiveIng,
          ivAnchor, ivFore, ivLiveImg, ivLiveIng, rlAnchor, rlState, tvAnchorName, tvLiveState,
          tvLiveTitle, tvLiveWatchOrTime);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
