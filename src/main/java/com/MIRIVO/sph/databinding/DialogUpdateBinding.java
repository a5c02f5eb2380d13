/*
 * Gives typed access to the update dialog's progress bar, action and cancel buttons, hint area and
 * inner RelativeLayout under a LinearLayout root. Either inflate overload creates the layout and
 * finishes through bind, which also serves views inflated elsewhere. bind checks seven children
 * one by one and returns a binding only when all of them are present; otherwise it throws with the
 * name of the first missing ID.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogUpdateBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final ProgressBar dialogUpdateBar;
  
  public final LinearLayout dialogUpdateBottomLayout;
  
  public final Button dialogUpdateBtn;
  
  public final ImageButton dialogUpdateCancelBtn;
  
  public final LinearLayout dialogUpdateHintLayout;
  
  public final ScrollView dialogUpdateHintScrollLayout;
  
  /**
   * Separate from rootView: this is a RelativeLayout found by ID inside the tree, while getRoot
   * returns the outer LinearLayout passed to bind.
   */
  public final RelativeLayout dialogUpdateRootView;
  
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar dialogUpdateBar, @NonNull LinearLayout dialogUpdateBottomLayout, @NonNull Button dialogUpdateBtn, @NonNull ImageButton dialogUpdateCancelBtn, @NonNull LinearLayout dialogUpdateHintLayout, @NonNull ScrollView dialogUpdateHintScrollLayout, @NonNull RelativeLayout dialogUpdateRootView) {
    this.rootView = rootView;
    this.dialogUpdateBar = dialogUpdateBar;
    this.dialogUpdateBottomLayout = dialogUpdateBottomLayout;
    this.dialogUpdateBtn = dialogUpdateBtn;
    this.dialogUpdateCancelBtn = dialogUpdateCancelBtn;
    this.dialogUpdateHintLayout = dialogUpdateHintLayout;
    this.dialogUpdateHintScrollLayout = dialogUpdateHintScrollLayout;
    this.dialogUpdateRootView = dialogUpdateRootView;
  }
  
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View view) {
    // The seven lookups go from 2131297129 up to 2131297135 in steps of one, in the same order as
    // the constructor arguments; i is set before every search so the thrown message names the
    // absent view, e.g. a missing scroll view leaves i at 2131297134.
    int i = 2131297129;
    ProgressBar progressBar = (ProgressBar)view.findViewById(2131297129);
    if (progressBar != null) {
      i = 2131297130;
      LinearLayout linearLayout1 = (LinearLayout)view.findViewById(2131297130);
      if (linearLayout1 != null) {
        i = 2131297131;
        Button button = (Button)view.findViewById(2131297131);
        if (button != null) {
          i = 2131297132;
          ImageButton imageButton = (ImageButton)view.findViewById(2131297132);
          if (imageButton != null) {
            i = 2131297133;
            LinearLayout linearLayout2 = (LinearLayout)view.findViewById(2131297133);
            if (linearLayout2 != null) {
              i = 2131297134;
              ScrollView scrollView = (ScrollView)view.findViewById(2131297134);
              if (scrollView != null) {
                i = 2131297135;
                RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(2131297135);
                if (relativeLayout != null)
                  return new DialogUpdateBinding((LinearLayout)view, progressBar, linearLayout1, button, imageButton, linearLayout2, scrollView, relativeLayout); 
              } 
            } 
          } 
        } 
      } 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it directly.
    View view = inflater.inflate(2131493051, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
