/*
 * Binds a subscription card layout whose root is a CardView. It has the same image, avatar and
 * three text views as the play-back card, plus a TextView field named btnSubscribe. Callers either
 * inflate the layout or pass an existing tree to bind. Bind looks up each of the six IDs, throws
 * on the first miss and otherwise builds an instance whose view fields are all non-null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LayoutRvItemRecommendLiveSubscribeBinding implements ViewBinding {
  /**
   * Declared as TextView, so any TextView subclass placed under this ID in the layout binds
   * without error.
   */
  public final TextView btnSubscribe;

  public final ImageView ivLiveBg;

  public final ImageView ivLiveUserHead;

  private final CardView rootView;

  public final TextView tvLiveTime;

  public final TextView tvLiveTitle;

  public final TextView tvLiveUserName;

  /**
   * Private constructor. The field order here must match the argument order used in bind, because
   * several parameters share a type and a swap would compile without error.
   */
  private LayoutRvItemRecommendLiveSubscribeBinding(CardView rootView,
      TextView btnSubscribe, ImageView ivLiveBg, ImageView ivLiveUserHead,
      TextView tvLiveTime, TextView tvLiveTitle, TextView tvLiveUserName) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivLiveBg = ivLiveBg;
    this.ivLiveUserHead = ivLiveUserHead;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveUserName = tvLiveUserName;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutRvItemRecommendLiveSubscribeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRvItemRecommendLiveSubscribeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout-param resolution. The view is added
    // separately just when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_item_recommend_live_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRvItemRecommendLiveSubscribeBinding bind(View rootView) {
    int id;
    // btnSubscribe is checked first, so a layout lacking both it and tvLiveTime reports only
    // btnSubscribe.
    missingId: {
      id = R.id.btnSubscribe;
      TextView btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivLiveBg;
      ImageView ivLiveBg = rootView.findViewById(id);
      if (ivLiveBg == null) {
        break missingId;
      }

      id = R.id.ivLiveUserHead;
      ImageView ivLiveUserHead = rootView.findViewById(id);
      if (ivLiveUserHead == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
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

      // Reached only after all six lookups return non-null; the root's type is checked at this
      // cast.
      return new LayoutRvItemRecommendLiveSubscribeBinding((CardView) rootView, btnSubscribe,
          ivLiveBg, ivLiveUserHead, tvLiveTime, tvLiveTitle, tvLiveUserName);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
