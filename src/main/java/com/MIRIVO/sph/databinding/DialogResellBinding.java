/*
 * Holds typed references to the resell dialog's LinearLayout root, its close button and two
 * RelativeLayout rows, built by inflate or bind. Both inflate overloads end by handing the
 * inflated view to bind. bind looks up each child by ID and either returns a fully populated
 * binding or throws, and the constructor is private, so no field is null once an instance exists.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogResellBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final Button dialogResellCloseBtn;
  
  public final RelativeLayout glovesLayout;
  
  public final RelativeLayout publishLayout;
  
  private DialogResellBinding(@NonNull LinearLayout rootView, @NonNull Button dialogResellCloseBtn, @NonNull RelativeLayout glovesLayout, @NonNull RelativeLayout publishLayout) {
    this.rootView = rootView;
    this.dialogResellCloseBtn = dialogResellCloseBtn;
    this.glovesLayout = glovesLayout;
    this.publishLayout = publishLayout;
  }
  
  @NonNull
  public static DialogResellBinding bind(@NonNull View view) {
    // i holds the ID currently being looked up, so the exception below names whichever view was
    // missing first; lookups run close button, then gloves row, then publish row.
    int i = 2131297107;
    Button button = (Button)view.findViewById(2131297107);
    if (button != null) {
      i = 2131297380;
      RelativeLayout relativeLayout1 = (RelativeLayout)view.findViewById(2131297380);
      if (relativeLayout1 != null) {
        i = 2131298326;
        RelativeLayout relativeLayout2 = (RelativeLayout)view.findViewById(2131298326);
        if (relativeLayout2 != null)
          return new DialogResellBinding((LinearLayout)view, button, relativeLayout1, relativeLayout2); 
      } 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static DialogResellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogResellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attachment happens below instead, so attachToParent true needs a non-null parent.
    View view = inflater.inflate(2131493045, parent, false);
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
