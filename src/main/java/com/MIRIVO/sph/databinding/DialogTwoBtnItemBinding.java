/*
 * Wraps the two-button item dialog: a LinearLayout root holding a title, a close ImageButton, and
 * top and bottom buttons declared as TextViews. inflate builds the layout and delegates to bind.
 * bind resolves the four children in order and throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogTwoBtnItemBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  /**
   * The bottom and top buttons are typed as TextView, so callers attach click listeners to
   * TextView fields; changing their widget type in the layout means changing these field types and
   * the casts in bind.
   */
  public final TextView dialogTwoBtnItemBottomBtn;
  
  public final ImageButton dialogTwoBtnItemCloseBtn;
  
  public final TextView dialogTwoBtnItemTitleTv;
  
  public final TextView dialogTwoBtnItemTopBtn;
  
  private DialogTwoBtnItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTwoBtnItemBottomBtn, @NonNull ImageButton dialogTwoBtnItemCloseBtn, @NonNull TextView dialogTwoBtnItemTitleTv, @NonNull TextView dialogTwoBtnItemTopBtn) {
    this.rootView = rootView;
    this.dialogTwoBtnItemBottomBtn = dialogTwoBtnItemBottomBtn;
    this.dialogTwoBtnItemCloseBtn = dialogTwoBtnItemCloseBtn;
    this.dialogTwoBtnItemTitleTv = dialogTwoBtnItemTitleTv;
    this.dialogTwoBtnItemTopBtn = dialogTwoBtnItemTopBtn;
  }
  
  @NonNull
  public static DialogTwoBtnItemBinding bind(@NonNull View view) {
    // Lookup order is bottom button, close button, title, top button, which also matches the
    // constructor's argument order; i follows each step, so a missing title, for example, reports
    // the title's resource name rather than the bottom button's.
    int i = 2131297125;
    TextView textView1 = (TextView)view.findViewById(2131297125);
    if (textView1 != null) {
      i = 2131297126;
      ImageButton imageButton = (ImageButton)view.findViewById(2131297126);
      if (imageButton != null) {
        i = 2131297127;
        TextView textView2 = (TextView)view.findViewById(2131297127);
        if (textView2 != null) {
          i = 2131297128;
          TextView textView3 = (TextView)view.findViewById(2131297128);
          if (textView3 != null)
            return new DialogTwoBtnItemBinding((LinearLayout)view, textView1, imageButton, textView2, textView3); 
        } 
      } 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static DialogTwoBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogTwoBtnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131493050, parent, false);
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
