/*
 * Collects nine views under a LinearLayout root: two Buttons, an ImageButton, a TextView, a
 * HorizontalScrollView, an ImageView, a RelativeLayout and two inner LinearLayouts. inflate builds
 * the tree from a layout resource, attaches it to the parent only on request, and passes it to
 * bind. bind resolves the nine children one by one by id and constructs the holder only after
 * every lookup succeeds. The first failure ends the search and becomes the exception message.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ChoosePicMainBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseBottomIv;

  @NonNull
  public final LinearLayout chooseBottomLayout;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final Button chooseOkBtn;

  @NonNull
  public final HorizontalScrollView choosePicHsv;

  @NonNull
  public final Button chooseTitleBack;

  @NonNull
  public final ImageButton chooseTitleCamera;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is a
   * non-null view from the same tree.
   */
  private ChoosePicMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseBottomIv,
      @NonNull LinearLayout chooseBottomLayout, @NonNull LinearLayout chooseLayout,
      @NonNull Button chooseOkBtn, @NonNull HorizontalScrollView choosePicHsv,
      @NonNull Button chooseTitleBack, @NonNull ImageButton chooseTitleCamera,
      @NonNull TextView chooseTv, @NonNull RelativeLayout titleBarLayout) {
    this.rootView = rootView;
    this.chooseBottomIv = chooseBottomIv;
    this.chooseBottomLayout = chooseBottomLayout;
    this.chooseLayout = chooseLayout;
    this.chooseOkBtn = chooseOkBtn;
    this.choosePicHsv = choosePicHsv;
    this.chooseTitleBack = chooseTitleBack;
    this.chooseTitleCamera = chooseTitleCamera;
    this.chooseTv = chooseTv;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to compute layout params for the root. false keeps the
    // root detached until the explicit addView, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131492990, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePicMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // The checks run in the same order as the constructor arguments, and each one overwrites id
    // before its lookup. If, for instance, the first three views exist but the OK button does not,
    // id is left at the OK button's id and the remaining five lookups are skipped.
    missingId: {
      id = R.id.chooseBottomIv;
      ImageView chooseBottomIv = rootView.findViewById(id);
      if (chooseBottomIv == null) {
        break missingId;
      }

      id = R.id.chooseBottomLayout;
      LinearLayout chooseBottomLayout = rootView.findViewById(id);
      if (chooseBottomLayout == null) {
        break missingId;
      }

      id = R.id.chooseLayout;
      LinearLayout chooseLayout = rootView.findViewById(id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.chooseOkBtn;
      Button chooseOkBtn = rootView.findViewById(id);
      if (chooseOkBtn == null) {
        break missingId;
      }

      id = R.id.choosePicHsv;
      HorizontalScrollView choosePicHsv = rootView.findViewById(id);
      if (choosePicHsv == null) {
        break missingId;
      }

      id = R.id.chooseTitleBack;
      Button chooseTitleBack = rootView.findViewById(id);
      if (chooseTitleBack == null) {
        break missingId;
      }

      id = R.id.chooseTitleCamera;
      ImageButton chooseTitleCamera = rootView.findViewById(id);
      if (chooseTitleCamera == null) {
        break missingId;
      }

      id = R.id.chooseTv;
      TextView chooseTv = rootView.findViewById(id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      RelativeLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast also requires the root to
      // be a LinearLayout.
      return new ChoosePicMainBinding((LinearLayout) rootView, chooseBottomIv, chooseBottomLayout,
          chooseLayout, chooseOkBtn, choosePicHsv, chooseTitleBack, chooseTitleCamera, chooseTv,
          titleBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
