/*
 * Gives typed access to the two required children of the activity_add_area layout, a RecyclerView
 * and a TextView, under a LinearLayout root. inflate builds the tree and hands it to bind. bind is
 * the only path to the private constructor, so a returned instance always has both fields set.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActivityAddAreaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView activityAddAreaListView;

  public final TextView itemTextChooseAddrTv;

  private ActivityAddAreaBinding(LinearLayout rootView, RecyclerView activityAddAreaListView,
      TextView itemTextChooseAddrTv) {
    this.rootView = rootView;
    this.activityAddAreaListView = activityAddAreaListView;
    this.itemTextChooseAddrTv = itemTextChooseAddrTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView call that follows rather than to the inflater, so here the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RecyclerView is checked first, so if both views are absent the exception names
   * activity_add_area_list_view and the text view is never looked up.
   */
  public static ActivityAddAreaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activity_add_area_list_view;
      RecyclerView activityAddAreaListView = rootView.findViewById(id);
      if (activityAddAreaListView == null) {
        break missingId;
      }

      id = R.id.item_text_choose_addr_tv;
      TextView itemTextChooseAddrTv = rootView.findViewById(id);
      if (itemTextChooseAddrTv == null) {
        break missingId;
      }

      return new ActivityAddAreaBinding((LinearLayout) rootView, activityAddAreaListView,
          itemTextChooseAddrTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
