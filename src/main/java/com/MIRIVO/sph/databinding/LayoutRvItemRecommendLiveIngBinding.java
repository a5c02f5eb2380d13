/*
 * Binds a live-item card layout with a RelativeLayout root: a background image, a type badge, a
 * user avatar, a title, a user name and a TextView field named btnLiveGo. Callers reach it through
 * inflate or bind. Bind checks the six IDs in declaration order and fails on the first one it
 * cannot find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LayoutRvItemRecommendLiveIngBinding implements ViewBinding {
  /**
   * Typed as TextView, so the layout may declare a TextView or any subclass of it, such as Button,
   * under this ID.
   */
  public final TextView btnLiveGo;

  public final ImageView ivLiveBg;

  public final ImageView ivLiveType;

  public final ImageView ivLiveUserHead;

  private final RelativeLayout rootView;

  public final TextView tvLiveTitle;

  public final TextView tvLiveUserName;

  private LayoutRvItemRecommendLiveIngBinding(RelativeLayout rootView,
      TextView btnLiveGo, ImageView ivLiveBg, ImageView ivLiveType,
      ImageView ivLiveUserHead, TextView tvLiveTitle, TextView tvLiveUserName) {
    this.rootView = rootView;
    this.btnLiveGo = btnLiveGo;
    this.ivLiveBg = ivLiveBg;
    this.ivLiveType = ivLiveType;
    this.ivLiveUserHead = ivLiveUserHead;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveUserName = tvLiveUserName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutRvItemRecommendLiveIngBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRvItemRecommendLiveIngBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve; the tree is never attached at this call.
    // The optional addView follows, so the view is attached at most once.
    View root = inflater.inflate(R.layout.layout_rv_item_recommend_live_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRvItemRecommendLiveIngBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before its search, so whichever lookup breaks leaves the failing
      // ID ready for the error message.
      id = R.id.btnLiveGo;
      TextView btnLiveGo = rootView.findViewById(id);
      if (btnLiveGo == null) {
        break missingId;
      }

      id = R.id.ivLiveBg;
      ImageView ivLiveBg = rootView.findViewById(id);
      if (ivLiveBg == null) {
        break missingId;
      }

      id = R.id.ivLiveType;
      ImageView ivLiveType = rootView.findViewById(id);
      if (ivLiveType == null) {
        break missingId;
      }

      id = R.id.ivLiveUserHead;
      ImageView ivLiveUserHead = rootView.findViewById(id);
      if (ivLiveUserHead == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveUserName;
      TextView tvLiveUserName = rootView.findViewById(id);
      if (tvLiveUserName == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only now. A layout whose root changed type passes
      // all six lookups and then throws ClassCastException here.
      return new LayoutRvItemRecommendLiveIngBinding((RelativeLayout) rootView, btnLiveGo, ivLiveBg,
          ivLiveType, ivLiveUserHead, tvLiveTitle, tvLiveUserName);
    }
    // Resolving the name needs the root's Resources. An ID that does not belong to the app's
    // resources would make getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
