/*
 * Binds a dialog made of a LinearLayout root and a single FixedWebView. inflate builds the layout
 * and passes it to bind, which returns a binding only if the web view is found and otherwise
 * throws.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.FixedWebView;

public final class DialogWebviewBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final FixedWebView dialogWebView;
  
  private DialogWebviewBinding(@NonNull LinearLayout rootView, @NonNull FixedWebView dialogWebView) {
    this.rootView = rootView;
    this.dialogWebView = dialogWebView;
  }
  
  @NonNull
  public static DialogWebviewBinding bind(@NonNull View view) {
    // With one child there is no running ID variable; the single ID serves both the lookup and the
    // error message, and the root is cast to LinearLayout only after the web view is found.
    FixedWebView fixedWebView = (FixedWebView)view.findViewById(2131297158);
    if (fixedWebView == null) {
      String str = view.getResources().getResourceName(2131297158);
      throw new NullPointerException("Missing required view with ID: ".concat(str));
    } 
    return new DialogWebviewBinding((LinearLayout)view, fixedWebView);
  }
  
  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131493053, parent, false);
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
