/*
 * Binds the fragment_redbag_use layout, rooted at a RelativeLayout, to typed fields for its
 * RecyclerView, a TextView and a DrawableCenterTextView. Callers use inflate to build and bind in
 * one step, or call bind on an existing tree. bind checks rv_data, tv_confirm and tv_empty in that
 * order and stops at the first one missing. It then throws a NullPointerException that names that
 * id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.DrawableCenterTextView;

public final class FragmentRedbagUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final DrawableCenterTextView tvEmpty;

  /**
   * Private: bind is the only caller, so all three fields are non-null once an instance exists.
   */
  private FragmentRedbagUseBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvData,
      @NonNull TextView tvConfirm, @NonNull DrawableCenterTextView tvEmpty) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedbagUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedbagUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here. Adding the view to it happens in the next step,
    // and only when requested.
    View root = inflater.inflate(R.layout.fragment_redbag_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedbagUseBinding bind(@NonNull View rootView) {
    int id;
    // If rv_data is present but tv_confirm is not, id holds R.id.tv_confirm when the block is
    // left. The error then names tv_confirm, and tv_empty is never checked.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      DrawableCenterTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentRedbagUseBinding((RelativeLayout) rootView, rvData, tvConfirm, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
