/*
 * Exposes the service-price dialog's close ImageButton and five TextViews as final fields of a
 * binding whose root is a LinearLayout. Callers create it through either inflate overload, both of
 * which end in bind, and bind can also wrap a view inflated elsewhere. bind checks the six
 * children in a fixed order and builds the instance only when every one is found, so the public
 * fields are never null.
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

public final class DialogServicePriceBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final ImageButton dialogServicePriceCloseBtn;
  
  public final TextView dialogServicePriceFreePriceTopTv;
  
  public final TextView dialogServicePriceFreePriceTv;
  
  public final TextView dialogServicePriceHintTv;
  
  public final TextView dialogServicePriceSalesPriceTv;
  
  public final TextView dialogServicePriceServicePriceTv;
  
  /**
   * Argument order must match the order of lookups in bind, which passes textView1 through
   * textView5 by position; swapping two TextView parameters still compiles but would wire the
   * wrong labels.
   */
  private DialogServicePriceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton dialogServicePriceCloseBtn, @NonNull TextView dialogServicePriceFreePriceTopTv, @NonNull TextView dialogServicePriceFreePriceTv, @NonNull TextView dialogServicePriceHintTv, @NonNull TextView dialogServicePriceSalesPriceTv, @NonNull TextView dialogServicePriceServicePriceTv) {
    this.rootView = rootView;
    this.dialogServicePriceCloseBtn = dialogServicePriceCloseBtn;
    this.dialogServicePriceFreePriceTopTv = dialogServicePriceFreePriceTopTv;
    this.dialogServicePriceFreePriceTv = dialogServicePriceFreePriceTv;
    this.dialogServicePriceHintTv = dialogServicePriceHintTv;
    this.dialogServicePriceSalesPriceTv = dialogServicePriceSalesPriceTv;
    this.dialogServicePriceServicePriceTv = dialogServicePriceServicePriceTv;
  }
  
  @NonNull
  public static DialogServicePriceBinding bind(@NonNull View view) {
    // Each step stores the next ID in i before searching, e.g. if the lookup of 2131297115 returns
    // null, i still equals 2131297115 and the message carries that resource's name;
    // getResourceName itself throws Resources.NotFoundException if the ID is unknown to the view's
    // resources.
    int i = 2131297112;
    ImageButton imageButton = (ImageButton)view.findViewById(2131297112);
    if (imageButton != null) {
      i = 2131297113;
      TextView textView1 = (TextView)view.findViewById(2131297113);
      if (textView1 != null) {
        i = 2131297114;
        TextView textView2 = (TextView)view.findViewById(2131297114);
        if (textView2 != null) {
          i = 2131297115;
          TextView textView3 = (TextView)view.findViewById(2131297115);
          if (textView3 != null) {
            i = 2131297116;
            TextView textView4 = (TextView)view.findViewById(2131297116);
            if (textView4 != null) {
              i = 2131297117;
              TextView textView5 = (TextView)view.findViewById(2131297117);
              // The cast of view assumes the layout root is a LinearLayout; a different root type
              // fails with ClassCastException rather than the missing-view error.
              if (textView5 != null)
                return new DialogServicePriceBinding((LinearLayout)view, imageButton, textView1, textView2, textView3, textView4, textView5); 
            } 
          } 
        } 
      } 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static DialogServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogServicePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131493047, parent, false);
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
