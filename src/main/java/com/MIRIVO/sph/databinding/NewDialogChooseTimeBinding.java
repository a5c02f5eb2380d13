/*
 * Binds the new_dialog_choose_time layout: a LinearLayout root holding an ImageView, a nested
 * LinearLayout, two text views and three WheelViews. inflate builds the tree and passes it to
 * bind. bind looks up the seven children in a fixed order and constructs the holder only if every
 * one is found. A missing child produces a NullPointerException with that child's resource name,
 * so callers never get a binding with absent fields.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.wheel.WheelView;

public final class NewDialogChooseTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dialogChooseTimeLeft;

  @NonNull
  public final WheelView dialogChooseTimeLeftWv;

  @NonNull
  public final WheelView dialogChooseTimeMidWv;

  @NonNull
  public final WheelView dialogChooseTimeRightWv;

  @NonNull
  public final TextView sureTv;

  /**
   * Stores references only; checking happened in bind, which is the only caller.
   */
  private NewDialogChooseTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout contentLayout, @NonNull TextView dialogChooseTimeLeft,
      @NonNull WheelView dialogChooseTimeLeftWv, @NonNull WheelView dialogChooseTimeMidWv,
      @NonNull WheelView dialogChooseTimeRightWv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentLayout = contentLayout;
    this.dialogChooseTimeLeft = dialogChooseTimeLeft;
    this.dialogChooseTimeLeftWv = dialogChooseTimeLeftWv;
    this.dialogChooseTimeMidWv = dialogChooseTimeMidWv;
    this.dialogChooseTimeRightWv = dialogChooseTimeRightWv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params while leaving
    // attachment to the explicit addView below. attachToParent true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.new_dialog_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogChooseTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The id is assigned before each lookup. For example, when the mid wheel is absent, the close
    // icon, content layout, label and left wheel have passed, id holds dialog_choose_time_mid_wv,
    // and the right wheel and sure_tv are never searched.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_choose_time_left;
      TextView dialogChooseTimeLeft = rootView.findViewById(id);
      if (dialogChooseTimeLeft == null) {
        break missingId;
      }

      id = R.id.dialog_choose_time_left_wv;
      WheelView dialogChooseTimeLeftWv = rootView.findViewById(id);
      if (dialogChooseTimeLeftWv == null) {
        break missingId;
      }

      id = R.id.dialog_choose_time_mid_wv;
      WheelView dialogChooseTimeMidWv = rootView.findViewById(id);
      if (dialogChooseTimeMidWv == null) {
        break missingId;
      }

      id = R.id.dialog_choose_time_right_wv;
      WheelView dialogChooseTimeRightWv = rootView.findViewById(id);
      if (dialogChooseTimeRightWv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; otherwise
      // ClassCastException follows after all seven lookups.
      return new NewDialogChooseTimeBinding((LinearLayout) rootView, closeIv, contentLayout,
          dialogChooseTimeLeft, dialogChooseTimeLeftWv, dialogChooseTimeMidWv,
          dialogChooseTimeRightWv, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
