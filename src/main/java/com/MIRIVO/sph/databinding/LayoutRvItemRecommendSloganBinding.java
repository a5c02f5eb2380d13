/*
 * Binds a one-image layout: a RelativeLayout root holding a single ImageView. Inflate builds the
 * tree and bind pulls out the image by ID, throwing if it is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LayoutRvItemRecommendSloganBinding implements ViewBinding {
  public final ImageView ivSlogan;

  private final RelativeLayout rootView;

  private LayoutRvItemRecommendSloganBinding(RelativeLayout rootView,
      ImageView ivSlogan) {
    this.rootView = rootView;
    this.ivSlogan = ivSlogan;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the layout file are not resolved
   * against any container.
   */
  public static LayoutRvItemRecommendSloganBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRvItemRecommendSloganBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_item_recommend_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRvItemRecommendSloganBinding bind(View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw is a missing ivSlogan.
    missingId: {
      id = R.id.ivSlogan;
      ImageView ivSlogan = rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      // The root is cast only after the image was found, so a wrong root type throws
      // ClassCastException here.
      return new LayoutRvItemRecommendSloganBinding((RelativeLayout) rootView, ivSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
