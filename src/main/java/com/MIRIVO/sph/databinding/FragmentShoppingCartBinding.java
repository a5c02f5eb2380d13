/*
 * Binds the fragment_shopping_cart layout to typed fields. These include custom ToolBars,
 * GrandLinearLayout and MidBoldTextView widgets, a RecyclerView and a SmartRefreshLayout. inflate
 * creates the tree and delegates to bind, which can also be called on a tree built elsewhere. bind
 * resolves thirteen ids one at a time, in the order the fields are declared, and builds the
 * binding only when every one resolves. Otherwise it throws a NullPointerException naming the
 * first id not found. The root view must be a RelativeLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.GrandLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitevia.xsview.MidBoldTextView;
import com.garrolia.basekit.widget.ToolBars;

public final class FragmentShoppingCartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns findViewById's result to a local of this type, so a view of another class under
   * this id fails with ClassCastException there, not later.
   */
  @NonNull
  public final MidBoldTextView actShoppingCartBottomBtn;

  @NonNull
  public final RelativeLayout actShoppingCartBottomLayout;

  @NonNull
  public final TextView actShoppingCartPriceTv;

  @NonNull
  public final GrandLinearLayout grandLayout;

  @NonNull
  public final RelativeLayout msgOuterLayout;

  @NonNull
  public final ImageView msgRedIv;

  @NonNull
  public final TextView rnbMarkTv;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolBars toolBar;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final MidBoldTextView tvUnreadCount;

  @NonNull
  public final LinearLayout unreadCountLayout;

  /**
   * Private, so every instance has passed bind's null checks for all thirteen child views.
   */
  private FragmentShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull MidBoldTextView actShoppingCartBottomBtn,
      @NonNull RelativeLayout actShoppingCartBottomLayout,
      @NonNull TextView actShoppingCartPriceTv, @NonNull GrandLinearLayout grandLayout,
      @NonNull RelativeLayout msgOuterLayout, @NonNull ImageView msgRedIv,
      @NonNull TextView rnbMarkTv, @NonNull RecyclerView rvShoppingCart,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolBars toolBar,
      @NonNull TextView totalTv, @NonNull MidBoldTextView tvUnreadCount,
      @NonNull LinearLayout unreadCountLayout) {
    this.rootView = rootView;
    this.actShoppingCartBottomBtn = actShoppingCartBottomBtn;
    this.actShoppingCartBottomLayout = actShoppingCartBottomLayout;
    this.actShoppingCartPriceTv = actShoppingCartPriceTv;
    this.grandLayout = grandLayout;
    this.msgOuterLayout = msgOuterLayout;
    this.msgRedIv = msgRedIv;
    this.rnbMarkTv = rnbMarkTv;
    this.rvShoppingCart = rvShoppingCart;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolBar = toolBar;
    this.totalTv = totalTv;
    this.tvUnreadCount = tvUnreadCount;
    this.unreadCountLayout = unreadCountLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container; the caller attaches getRoot() afterwards.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root; with true it would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    // Requires a non-null parent when true, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the error path can report it after a break.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.act_shopping_cart_bottom_btn;
      MidBoldTextView actShoppingCartBottomBtn = rootView.findViewById(id);
      if (actShoppingCartBottomBtn == null) {
        break missingId;
      }

      id = R.id.act_shopping_cart_bottom_layout;
      RelativeLayout actShoppingCartBottomLayout = rootView.findViewById(id);
      if (actShoppingCartBottomLayout == null) {
        break missingId;
      }

      id = R.id.act_shopping_cart_price_tv;
      TextView actShoppingCartPriceTv = rootView.findViewById(id);
      if (actShoppingCartPriceTv == null) {
        break missingId;
      }

      // This id and several below use camelCase names while others use underscores; the lookups
      // match the names exactly as they appear in R.id.
      id = R.id.grandLayout;
      GrandLinearLayout grandLayout = rootView.findViewById(id);
      if (grandLayout == null) {
        break missingId;
      }

      id = R.id.msgOuterLayout;
      RelativeLayout msgOuterLayout = rootView.findViewById(id);
      if (msgOuterLayout == null) {
        break missingId;
      }

      id = R.id.msgRedIv;
      ImageView msgRedIv = rootView.findViewById(id);
      if (msgRedIv == null) {
        break missingId;
      }

      id = R.id.rnbMarkTv;
      TextView rnbMarkTv = rootView.findViewById(id);
      if (rnbMarkTv == null) {
        break missingId;
      }

      id = R.id.rv_shopping_cart;
      RecyclerView rvShoppingCart = rootView.findViewById(id);
      if (rvShoppingCart == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBars toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      MidBoldTextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.unreadCountLayout;
      LinearLayout unreadCountLayout = rootView.findViewById(id);
      if (unreadCountLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentShoppingCartBinding((RelativeLayout) rootView, actShoppingCartBottomBtn,
          actShoppingCartBottomLayout, actShoppingCartPriceTv, grandLayout, msgOuterLayout,
          msgRedIv, rnbMarkTv, rvShoppingCart, smartRefreshLayout, toolBar, totalTv,
          tvUnreadCount, unreadCountLayout);
    }
    // For example, if every view up to rv_shopping_cart is present but smartRefreshLayout is
    // absent, id holds R.id.smartRefreshLayout and the message ends with that name. toolBar and
    // the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a partial binding, keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
