/*
 * Binds a play-back card layout whose root is a CardView: a background image, a user avatar and
 * three text lines for time, title and user name. Both inflate overloads funnel into bind, which
 * resolves all five child IDs before the private constructor stores them. getRoot returns
 * CardView, so callers get card-specific methods without casting.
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

public final class LayoutRvItemRecommendLivePlayBackBinding implements ViewBinding {
  public final ImageView ivLiveBg;

  public final ImageView ivLiveUserHead;

  /**
   * Kept private, with getRoot as its only accessor. The declared type is CardView, so the cast in
   * bind decides which layouts this binding accepts.
   */
  private final CardView rootView;

  public final TextView tvLiveTime;

  public final TextView tvLiveTitle;

  public final TextView tvLiveUserName;

  private LayoutRvItemRecommendLivePlayBackBinding(CardView rootView, ImageView ivLiveBg,
      ImageView ivLiveUserHead, TextView tvLiveTime, TextView tvLiveTitle,
      TextView tvLiveUserName) {
    this.rootView = rootView;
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

  public static LayoutRvItemRecommendLivePlayBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRvItemRecommendLivePlayBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that adding to the parent stays under the caller's flag. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_rv_item_recommend_live_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRvItemRecommendLivePlayBackBinding bind(View rootView) {
    int id;
    // Lookups run in the order ivLiveBg, ivLiveUserHead, tvLiveTime, tvLiveTitle, tvLiveUserName.
    // The first null leaves the block with id set to that view's ID.
    missingId: {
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

      // All five views are known to exist before this cast runs, so a non-CardView root surfaces
      // as ClassCastException, not as a missing-ID error.
      return new LayoutRvItemRecommendLivePlayBackBinding((CardView) rootView, ivLiveBg,
          ivLiveUserHead, tvLiveTime, tvLiveTitle, tvLiveUserName);
    }
    // The message is built from the resource name, not the raw integer, so the log shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
