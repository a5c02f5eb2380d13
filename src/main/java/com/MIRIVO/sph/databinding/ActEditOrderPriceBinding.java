/*
 * Binds the act_edit_order_price layout. bind looks up the commit button, the input field and the
 * order-id text, in that order, and builds the binding only if all three exist. Otherwise it
 * throws a NullPointerException that names the first missing id. inflate creates the tree from the
 * layout, passes it to bind, and can attach it to a parent. getRoot returns the root LinearLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActEditOrderPriceBinding implements ViewBinding {
  @NonNull
  public final Button actEditOrderPriceCommitBtn;

  /**
   * Declared as EditText, so the layout element with this id must be an EditText or a subclass;
   * otherwise bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final EditText actEditOrderPriceInputEt;

  @NonNull
  public final TextView actEditOrderPriceOrderIdTv;

  @NonNull
  private final LinearLayout rootView;

  private ActEditOrderPriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button actEditOrderPriceCommitBtn, @NonNull EditText actEditOrderPriceInputEt,
      @NonNull TextView actEditOrderPriceOrderIdTv) {
    this.rootView = rootView;
    this.actEditOrderPriceCommitBtn = actEditOrderPriceCommitBtn;
    this.actEditOrderPriceInputEt = actEditOrderPriceInputEt;
    this.actEditOrderPriceOrderIdTv = actEditOrderPriceOrderIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so root layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ActEditOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout's own root, which bind needs. Attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.act_edit_order_price, parent, false);
    // Attaching needs a non-null parent; a null one throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditOrderPriceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.act_edit_order_price_commit_btn;
      Button actEditOrderPriceCommitBtn = rootView.findViewById(id);
      if (actEditOrderPriceCommitBtn == null) {
        break missingId;
      }

      id = R.id.act_edit_order_price_input_et;
      EditText actEditOrderPriceInputEt = rootView.findViewById(id);
      if (actEditOrderPriceInputEt == null) {
        break missingId;
      }

      id = R.id.act_edit_order_price_order_id_tv;
      TextView actEditOrderPriceOrderIdTv = rootView.findViewById(id);
      if (actEditOrderPriceOrderIdTv == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new ActEditOrderPriceBinding((LinearLayout) rootView, actEditOrderPriceCommitBtn,
          actEditOrderPriceInputEt, actEditOrderPriceOrderIdTv);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
