/*
 * Binds the splash authorization dialog, whose root is a FrameLayout, to its cancel and submit
 * buttons and two text views. inflate builds the layout and hands it to bind. bind locates each
 * child and returns an instance only when all four exist; otherwise it throws, naming the first
 * one that is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class DialogSplashAuthorizeBinding implements ViewBinding {
  
  private final FrameLayout rootView;
  
  public final AppCompatButton btnCancel;
  
  public final AppCompatButton btnSubmit;
  
  public final AppCompatTextView tvAuthorizeDesc;
  
  public final AppCompatTextView tvTitle;
  
  private DialogSplashAuthorizeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit, @NonNull AppCompatTextView tvAuthorizeDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvAuthorizeDesc = tvAuthorizeDesc;
    this.tvTitle = tvTitle;
  }
  
  @NonNull
  public static DialogSplashAuthorizeBinding bind(@NonNull View view) {
    // The cancel and title IDs are read from the imported R class while the other two are literal
    // values; all four are searched the same way, and i is updated before each search so the error
    // reports the right name.
    int i = R.id.btn_cancel;
    AppCompatButton appCompatButton = (AppCompatButton)view.findViewById(R.id.btn_cancel);
    if (appCompatButton != null) {
      i = 2131296791;
      AppCompatButton appCompatButton1 = (AppCompatButton)view.findViewById(2131296791);
      if (appCompatButton1 != null) {
        i = 2131299096;
        AppCompatTextView appCompatTextView1 = (AppCompatTextView)view.findViewById(2131299096);
        if (appCompatTextView1 != null) {
          i = R.id.tv_title;
          AppCompatTextView appCompatTextView2 = (AppCompatTextView)view.findViewById(R.id.tv_title);
          if (appCompatTextView2 != null)
            return new DialogSplashAuthorizeBinding((FrameLayout)view, appCompatButton, appCompatButton1, appCompatTextView1, appCompatTextView2); 
        } 
      } 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static DialogSplashAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogSplashAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent makes parent.addView throw, which is why the
    // single-argument inflate passes false.
    View view = inflater.inflate(2131493049, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
