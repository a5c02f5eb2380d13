/*
 * Holds a LinearLayout root with a TextView, an EditText and a plain View child. Its R import
 * comes from com.elravia.lib.chat rather than this app's package, and two of the ids that bind
 * checks are written as numeric literals instead of R fields. inflate builds the tree from a
 * layout resource and passes it to bind. bind resolves the three ids in order and throws naming
 * the first one absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravia.lib.chat.R;

public final class ConditionEditViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editLabelTv;

  @NonNull
  public final EditText labelEt;

  @NonNull
  public final View splitLine;

  private ConditionEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editLabelTv, @NonNull EditText labelEt, @NonNull View splitLine) {
    this.rootView = rootView;
    this.editLabelTv = editLabelTv;
    this.labelEt = labelEt;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492993, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionEditViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Literal ids work the same as R fields here: the value is stored in id before the lookup,
      // so a failure reports it by resource name.
      id = 2131297199;
      TextView editLabelTv = rootView.findViewById(id);
      if (editLabelTv == null) {
        break missingId;
      }

      id = 2131297834;
      EditText labelEt = rootView.findViewById(id);
      if (labelEt == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the three views are passed in lookup
      // order.
      return new ConditionEditViewBinding((LinearLayout) rootView, editLabelTv, labelEt, splitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
