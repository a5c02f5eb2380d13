/*
 * Binds the edit_nick_name_main screen: a LinearLayout root with two ImageButtons, a Button and an
 * EditText, each exposed as a public final field. inflate builds the tree and delegates to bind,
 * which finds the four children in a fixed order and fails on the first one absent, so a
 * constructed instance never holds a null view.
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

public final class EditNickNameMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actEditNickNameBackBtn;

  @NonNull
  public final ImageButton editNickNameMainClearBtn;

  @NonNull
  public final Button editNickNameMainCommitBtn;

  @NonNull
  public final EditText editNickNameMainInputEt;

  private EditNickNameMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actEditNickNameBackBtn, @NonNull ImageButton editNickNameMainClearBtn,
      @NonNull Button editNickNameMainCommitBtn, @NonNull EditText editNickNameMainInputEt) {
    this.rootView = rootView;
    this.actEditNickNameBackBtn = actEditNickNameBackBtn;
    this.editNickNameMainClearBtn = editNickNameMainClearBtn;
    this.editNickNameMainCommitBtn = editNickNameMainCommitBtn;
    this.editNickNameMainInputEt = editNickNameMainInputEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNickNameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNickNameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_nick_name_main, parent, false);
    // addView runs only when attachToParent is true; the inflater was told not to attach, so the
    // root joins the parent exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNickNameMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.act_edit_nick_name_back_btn;
      // findViewById searches the root and all of its descendants, and its generic result is cast
      // to the local's type, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      ImageButton actEditNickNameBackBtn = rootView.findViewById(id);
      if (actEditNickNameBackBtn == null) {
        break missingId;
      }

      id = R.id.edit_nick_name_main_clear_btn;
      ImageButton editNickNameMainClearBtn = rootView.findViewById(id);
      if (editNickNameMainClearBtn == null) {
        break missingId;
      }

      id = R.id.edit_nick_name_main_commit_btn;
      Button editNickNameMainCommitBtn = rootView.findViewById(id);
      if (editNickNameMainCommitBtn == null) {
        break missingId;
      }

      id = R.id.edit_nick_name_main_input_et;
      EditText editNickNameMainInputEt = rootView.findViewById(id);
      if (editNickNameMainInputEt == null) {
        break missingId;
      }

      return new EditNickNameMainBinding((LinearLayout) rootView, actEditNickNameBackBtn,
          editNickNameMainClearBtn, editNickNameMainCommitBtn, editNickNameMainInputEt);
    }
    // Example: if the back and clear buttons are found but the commit button is not, id still
    // equals edit_nick_name_main_commit_btn, so the message names it and the input field is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
