/*
 * Binds the my_focus_frag layout, whose LinearLayout root holds a single PullToRefreshRecyclerView
 * that bind finds by id. Both inflate overloads go through bind, so the list field is non-null
 * whenever a binding exists. A missing list view ends in a NullPointerException naming its id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;

public final class MyFocusFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView myFocusFragListview;

  private MyFocusFragBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecyclerView myFocusFragListview) {
    this.rootView = rootView;
    this.myFocusFragListview = myFocusFragListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFocusFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFocusFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. With attachToParent true the root is
    // added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.my_focus_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFocusFragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.my_focus_frag_listview;
      PullToRefreshRecyclerView myFocusFragListview = rootView.findViewById(id);
      if (myFocusFragListview == null) {
        break missingId;
      }

      return new MyFocusFragBinding((LinearLayout) rootView, myFocusFragListview);
    }
    // With only one lookup, the reported id is always my_focus_frag_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
