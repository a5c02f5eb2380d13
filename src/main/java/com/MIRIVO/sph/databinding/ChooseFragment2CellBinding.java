/*
 * Holds a LinearLayout root and three child views, two ImageViews and a RelativeLayout, as typed
 * fields. Either inflate overload builds the tree from a layout resource and hands it to bind.
 * bind looks each child up by id in field order and builds the holder only when all three are
 * found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ChooseFragment2CellBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseFragment2CellIv;

  @NonNull
  public final RelativeLayout chooseFragment2Rela;

  @NonNull
  public final ImageView chooseFragment2SelectIv;

  private ChooseFragment2CellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseFragment2CellIv, @NonNull RelativeLayout chooseFragment2Rela,
      @NonNull ImageView chooseFragment2SelectIv) {
    this.rootView = rootView;
    this.chooseFragment2CellIv = chooseFragment2CellIv;
    this.chooseFragment2Rela = chooseFragment2Rela;
    this.chooseFragment2SelectIv = chooseFragment2SelectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFragment2CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFragment2CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater take layout params from the parent, and
    // addView then attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131492989, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFragment2CellBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that
    // findViewById could not resolve. For example, if the cell image is present but the
    // RelativeLayout is absent, the select-image lookup never runs and the message names the
    // RelativeLayout's id.
    missingId: {
      id = R.id.chooseFragment2CellIv;
      ImageView chooseFragment2CellIv = rootView.findViewById(id);
      if (chooseFragment2CellIv == null) {
        break missingId;
      }

      id = R.id.chooseFragment2Rela;
      RelativeLayout chooseFragment2Rela = rootView.findViewById(id);
      if (chooseFragment2Rela == null) {
        break missingId;
      }

      id = R.id.chooseFragment2SelectIv;
      ImageView chooseFragment2SelectIv = rootView.findViewById(id);
      if (chooseFragment2SelectIv == null) {
        break missingId;
      }

      return new ChooseFragment2CellBinding((LinearLayout) rootView, chooseFragment2CellIv,
          chooseFragment2Rela, chooseFragment2SelectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
