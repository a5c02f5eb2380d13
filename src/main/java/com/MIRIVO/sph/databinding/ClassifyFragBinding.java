/*
 * Binds a LinearLayout root to a ListView, an inner LinearLayout and a TableRow found beneath it.
 * The inflate overloads create the tree from a layout resource and forward it to bind. bind checks
 * the three ids in order and either returns the holder or raises a NullPointerException carrying
 * the resource name of the first unresolved id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ClassifyFragBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView homeClassifyFragLv;

  @NonNull
  public final LinearLayout homeClassifyFragmentContainerLayout;

  @NonNull
  public final TableRow homeClassifyFragmentContentLayout;

  /**
   * Every field is final and set once here, so a binding always refers to the views of the single
   * tree it was bound to.
   */
  private ClassifyFragBinding(@NonNull LinearLayout rootView,
      @NonNull ListView homeClassifyFragLv,
      @NonNull LinearLayout homeClassifyFragmentContainerLayout,
      @NonNull TableRow homeClassifyFragmentContentLayout) {
    this.rootView = rootView;
    this.homeClassifyFragLv = homeClassifyFragLv;
    this.homeClassifyFragmentContainerLayout = homeClassifyFragmentContainerLayout;
    this.homeClassifyFragmentContentLayout = homeClassifyFragmentContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492991, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyFragBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // findViewById searches the root and its descendants, so these views may sit at any depth. A
    // missing ListView stops the block before the other two ids are tried.
    missingId: {
      id = R.id.homeClassifyFragLv;
      ListView homeClassifyFragLv = rootView.findViewById(id);
      if (homeClassifyFragLv == null) {
        break missingId;
      }

      id = R.id.homeClassifyFragmentContainerLayout;
      LinearLayout homeClassifyFragmentContainerLayout = rootView.findViewById(id);
      if (homeClassifyFragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.homeClassifyFragmentContentLayout;
      TableRow homeClassifyFragmentContentLayout = rootView.findViewById(id);
      if (homeClassifyFragmentContentLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must be given the top view of this layout
      // and it must be a LinearLayout.
      return new ClassifyFragBinding((LinearLayout) rootView, homeClassifyFragLv,
          homeClassifyFragmentContainerLayout, homeClassifyFragmentContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
