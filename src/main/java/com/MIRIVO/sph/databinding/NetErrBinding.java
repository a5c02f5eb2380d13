/*
 * Binds the net_err layout, a RelativeLayout root with six looked-up children and one field,
 * netErr, that is the root itself. inflate builds the tree and hands it to bind. bind checks the
 * children in a fixed order and stops at the first absent one with a NullPointerException carrying
 * its resource name. rootView and netErr refer to the same object, so changes made through one
 * show through the other.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class NetErrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerflag;

  /**
   * Same object as the private root, reachable as a public field without calling getRoot.
   */
  @NonNull
  public final RelativeLayout netErr;

  @NonNull
  public final ImageView netErrImageView;

  @NonNull
  public final ImageView netErrIv;

  @NonNull
  public final TextView netErrTextview;

  @NonNull
  public final TextView netErrToptext;

  @NonNull
  public final TextView noSearchResultTv;

  private NetErrBinding(@NonNull RelativeLayout rootView, @NonNull View centerflag,
      @NonNull RelativeLayout netErr, @NonNull ImageView netErrImageView,
      @NonNull ImageView netErrIv, @NonNull TextView netErrTextview,
      @NonNull TextView netErrToptext, @NonNull TextView noSearchResultTv) {
    this.rootView = rootView;
    this.centerflag = centerflag;
    this.netErr = netErr;
    this.netErrImageView = netErrImageView;
    this.netErrIv = netErrIv;
    this.netErrTextview = netErrTextview;
    this.netErrToptext = netErrToptext;
    this.noSearchResultTv = noSearchResultTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetErrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.net_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetErrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Only views looked up by id change the id variable, so a break always reports the most recent
    // lookup.
    missingId: {
      id = R.id.centerflag;
      View centerflag = rootView.findViewById(id);
      if (centerflag == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or id update happens. A root that is not a
      // RelativeLayout throws ClassCastException here, after centerflag passes but before the
      // remaining five children are checked.
      RelativeLayout netErr = (RelativeLayout) rootView;

      id = R.id.net_err_imageView;
      ImageView netErrImageView = rootView.findViewById(id);
      if (netErrImageView == null) {
        break missingId;
      }

      id = R.id.net_err_iv;
      ImageView netErrIv = rootView.findViewById(id);
      if (netErrIv == null) {
        break missingId;
      }

      id = R.id.net_err_textview;
      TextView netErrTextview = rootView.findViewById(id);
      if (netErrTextview == null) {
        break missingId;
      }

      id = R.id.net_err_toptext;
      TextView netErrToptext = rootView.findViewById(id);
      if (netErrToptext == null) {
        break missingId;
      }

      id = R.id.no_search_result_tv;
      TextView noSearchResultTv = rootView.findViewById(id);
      if (noSearchResultTv == null) {
        break missingId;
      }

      return new NetErrBinding((RelativeLayout) rootView, centerflag, netErr, netErrImageView,
          netErrIv, netErrTextview, netErrToptext, noSearchResultTv);
    }
    // Example: if only net_err_textview is absent, the first three lookups pass, id holds
    // net_err_textview, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
