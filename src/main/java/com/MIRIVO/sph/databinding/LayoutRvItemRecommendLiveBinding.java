/*
 * Turns a list-item layout with a RelativeLayout root into typed fields: a FrameLayout, an
 * ImageView, a TextView and a nested InterceptRecyclerView. Both inflate overloads end in bind, so
 * an instance exists only when all four child IDs were found under the root.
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
import com.elravia.base.ui.widget.recycler.InterceptRecyclerView;

public final class LayoutRvItemRecommendLiveBinding implements ViewBinding {
  public final FrameLayout flTop;

  public final ImageView ivTitle;

  public final InterceptRecyclerView rvLive;

  private final RelativeLayout rootView;

  public final TextView tvSubTitle;

  private LayoutRvItemRecommendLiveBinding(RelativeLayout rootView,
      FrameLayout flTop,
      ImageView ivTitle,
      InterceptRecyclerView rvLive,
      TextView tvSubTitle) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivTitle = ivTitle;
    this.rvLive = rvLive;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutRvItemRecommendLiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRvItemRecommendLiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the view with the
    // parent's layout params without adding it. The add below happens only on request, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_rv_item_recommend_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRvItemRecommendLiveBinding bind(View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw below. At that
    // point id still holds the ID that was searched last, which is the one that failed.
    missingId: {
      id = R.id.flTop;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rvLive;
      InterceptRecyclerView rvLive = rootView.findViewById(id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-ID message.
      return new LayoutRvItemRecommendLiveBinding((RelativeLayout) rootView, flTop, ivTitle, rvLive,
          tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
