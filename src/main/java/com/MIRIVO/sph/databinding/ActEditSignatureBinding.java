/*
 * Binds the act_edit_signature layout to a back ImageButton, a Button and an EditText. bind finds
 * each one by id in that order. A missing view stops the lookup with a NullPointerException naming
 * its id, so an instance always holds all three. inflate builds the tree, optionally attaches it
 * to a parent, and delegates to bind. getRoot returns the root LinearLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActEditSignatureBinding implements ViewBinding {
  /**
   * Declared as ImageButton, not Button, so the element with this id must be an ImageButton or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final ImageButton actEditSignatureBackBtn;

  @NonNull
  public final Button actEditSignatureBtn;

  @NonNull
  public final EditText actEditSignatureEt;

  @NonNull
  private final LinearLayout rootView;

  private ActEditSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actEditSignatureBackBtn, @NonNull Button actEditSignatureBtn,
      @NonNull EditText actEditSignatureEt) {
    this.rootView = rootView;
    this.actEditSignatureBackBtn = actEditSignatureBackBtn;
    this.actEditSignatureBtn = actEditSignatureBtn;
    this.actEditSignatureEt = actEditSignatureEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; root layout parameters have no container to
   * apply to.
   */
  @NonNull
  public static ActEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root, not the parent, comes back for bind. addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.act_edit_signature, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditSignatureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.act_edit_signature_back_btn;
      ImageButton actEditSignatureBackBtn = rootView.findViewById(id);
      if (actEditSignatureBackBtn == null) {
        break missingId;
      }

      id = R.id.act_edit_signature_btn;
      Button actEditSignatureBtn = rootView.findViewById(id);
      if (actEditSignatureBtn == null) {
        break missingId;
      }

      id = R.id.act_edit_signature_et;
      EditText actEditSignatureEt = rootView.findViewById(id);
      if (actEditSignatureEt == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActEditSignatureBinding((LinearLayout) rootView, actEditSignatureBackBtn,
          actEditSignatureBtn, actEditSignatureEt);
    }
    // Builds the message from the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
