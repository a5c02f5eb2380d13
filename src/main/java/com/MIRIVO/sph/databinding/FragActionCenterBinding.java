/*
 * Binds frag_action_center, a LinearLayout root holding one ListView exposed as
 * fragActionCenterLv. inflate builds the tree and bind resolves the list by id, throwing with the
 * id's resource name when it is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class FragActionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragActionCenterLv;

  private FragActionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragActionCenterLv) {
    this.rootView = rootView;
    this.fragActionCenterLv = fragActionCenterLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragActionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragActionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below and only when
    // attachToParent is true, so a null parent with false never reaches addView.
    View root = inflater.inflate(R.layout.frag_action_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragActionCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.frag_action_center_lv;
      ListView fragActionCenterLv = rootView.findViewById(id);
      if (fragActionCenterLv == null) {
        break missingId;
      }

      // Only reached with a non-null list, so fragActionCenterLv never holds null; the cast
      // requires the root to be a LinearLayout.
      return new FragActionCenterBinding((LinearLayout) rootView, fragActionCenterLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
