/*
 * Gives typed, ready-made access to the nineteen child views of the user_mine_layout tree, whose
 * root is a CoordinatorLayout. inflate creates the tree from the layout resource and can attach it
 * to a parent. It then calls bind, which looks up each child in a fixed order and stores it. A
 * lookup that returns null stops the chain and throws a NullPointerException that names that ID,
 * so no binding is ever built with missing views. Callers read the public final fields directly
 * and use getRoot to put the tree on screen.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitevia.xsview.MidBoldTextView;
import com.garrolia.basekit.widget.CircleImageView;
import com.garrolia.basekit.widget.ToolBars;

public final class UserMineLayoutBinding implements ViewBinding {
    /**
     * The root of the whole layout. It is exposed only through getRoot, which narrows the return
     * type to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final FloatingActionButton btnTop;
    public final TextView buyerTv;
    public final LinearLayout innerFragmentLayout;
    public final ImageView mineAdvIv;
    public final ImageView msgDoorIv;
    /**
     * Typed as MidBoldTextView, so the view with this ID must be that widget or a subclass, or the
     * cast in bind fails.
     */
    public final MidBoldTextView redPointTv;
    public final SmartRefreshLayout refreshRootLayout;
    public final NestedScrollView scrollView;
    public final ImageView sellerStateIv;
    public final TextView sellerTv;
    public final ImageView settingIv;
    /**
     * Declared as a plain View, so any widget type with this ID passes the lookup without a cast.
     */
    public final View statusView;
    /**
     * ToolBars and CircleImageView, like MidBoldTextView, are custom widgets. The casts in bind
     * require the layout to declare these exact types or their subclasses.
     */
    public final ToolBars toolBar;
    public final FrameLayout toolBarRightLayout;
    public final CircleImageView userHeadIv;
    public final RelativeLayout userHeadLayout;
    public final CircleImageView userHeadSmallIv;
    public final TextView userNameTv;
    public final RelativeLayout userNickLayout;

    /**
     * Private, so every instance comes from bind with all nineteen references already checked for
     * null.
     */
    private UserMineLayoutBinding(CoordinatorLayout rootView, FloatingActionButton btnTop, TextView buyerTv, LinearLayout innerFragmentLayout, ImageView mineAdvIv, ImageView msgDoorIv, MidBoldTextView redPointTv, SmartRefreshLayout refreshRootLayout, NestedScrollView scrollView, ImageView sellerStateIv, TextView sellerTv, ImageView settingIv, View statusView, ToolBars toolBar, FrameLayout toolBarRightLayout, CircleImageView userHeadIv, RelativeLayout userHeadLayout, CircleImageView userHeadSmallIv, TextView userNameTv, RelativeLayout userNickLayout) {
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.buyerTv = buyerTv;
        this.innerFragmentLayout = innerFragmentLayout;
        this.mineAdvIv = mineAdvIv;
        this.msgDoorIv = msgDoorIv;
        this.redPointTv = redPointTv;
        this.refreshRootLayout = refreshRootLayout;
        this.scrollView = scrollView;
        this.sellerStateIv = sellerStateIv;
        this.sellerTv = sellerTv;
        this.settingIv = settingIv;
        this.statusView = statusView;
        this.toolBar = toolBar;
        this.toolBarRightLayout = toolBarRightLayout;
        this.userHeadIv = userHeadIv;
        this.userHeadLayout = userHeadLayout;
        this.userHeadSmallIv = userHeadSmallIv;
        this.userNameTv = userNameTv;
        this.userNickLayout = userNickLayout;
    }

    @NonNull
    public static UserMineLayoutBinding bind(@NonNull View view) {
        // Tracks the ID under lookup so the message thrown at the end names the first missing
        // view. If btn_top, buyer_tv and inner_fragment_layout are found but mine_adv_iv is null,
        // i stays R.id.mine_adv_iv and that name appears in the exception.
        int i = R.id.btn_top;
        // findViewById searches this view and its descendants, so a child nested at any depth
        // inside the CoordinatorLayout is found.
        FloatingActionButton btnTop = (FloatingActionButton) view.findViewById(R.id.btn_top);
        if (btnTop != null) {
            i = R.id.buyer_tv;
            TextView buyerTv = (TextView) view.findViewById(R.id.buyer_tv);
            if (buyerTv != null) {
                i = R.id.inner_fragment_layout;
                LinearLayout innerFragmentLayout = (LinearLayout) view.findViewById(R.id.inner_fragment_layout);
                if (innerFragmentLayout != null) {
                    i = R.id.mine_adv_iv;
                    ImageView mineAdvIv = (ImageView) view.findViewById(R.id.mine_adv_iv);
                    if (mineAdvIv != null) {
                        i = R.id.msg_door_iv;
                        ImageView msgDoorIv = (ImageView) view.findViewById(R.id.msg_door_iv);
                        if (msgDoorIv != null) {
                            i = R.id.red_point_tv;
                            MidBoldTextView redPointTv = (MidBoldTextView) view.findViewById(R.id.red_point_tv);
                            if (redPointTv != null) {
                                i = R.id.refreshRootLayout;
                                // SmartRefreshLayout and NestedScrollView are looked up like any
                                // other child. The order of the checks only decides which missing
                                // ID gets reported first.
                                SmartRefreshLayout refreshRootLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshRootLayout);
                                if (refreshRootLayout != null) {
                                    i = R.id.scrollView;
                                    NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
                                    if (scrollView != null) {
                                        i = R.id.seller_state_iv;
                                        ImageView sellerStateIv = (ImageView) view.findViewById(R.id.seller_state_iv);
                                        if (sellerStateIv != null) {
                                            i = R.id.seller_tv;
                                            TextView sellerTv = (TextView) view.findViewById(R.id.seller_tv);
                                            if (sellerTv != null) {
                                                i = R.id.setting_iv;
                                                ImageView settingIv = (ImageView) view.findViewById(R.id.setting_iv);
                                                if (settingIv != null) {
                                                    i = R.id.statusView;
                                                    // No cast is needed because the field type is View
                                                    // itself.
                                                    View statusView = view.findViewById(R.id.statusView);
                                                    if (statusView != null) {
                                                        i = R.id.toolBar;
                                                        // The cast throws ClassCastException, not the
                                                        // NullPointerException below, if a view with this ID
                                                        // exists but has another type.
                                                        ToolBars toolBar = (ToolBars) view.findViewById(R.id.toolBar);
                                                        if (toolBar != null) {
                                                            i = R.id.toolBarRightLayout;
                                                            FrameLayout toolBarRightLayout = (FrameLayout) view.findViewById(R.id.toolBarRightLayout);
                                                            if (toolBarRightLayout != null) {
                                                                i = R.id.user_head_iv;
                                                                CircleImageView userHeadIv = (CircleImageView) view.findViewById(R.id.user_head_iv);
                                                                if (userHeadIv != null) {
                                                                    i = R.id.user_head_layout;
                                                                    RelativeLayout userHeadLayout = (RelativeLayout) view.findViewById(R.id.user_head_layout);
                                                                    if (userHeadLayout != null) {
                                                                        i = R.id.user_head_small_iv;
                                                                        CircleImageView userHeadSmallIv = (CircleImageView) view.findViewById(R.id.user_head_small_iv);
                                                                        if (userHeadSmallIv != null) {
                                                                            i = R.id.user_name_tv;
                                                                            TextView userNameTv = (TextView) view.findViewById(R.id.user_name_tv);
                                                                            if (userNameTv != null) {
                                                                                i = R.id.user_nick_layout;
                                                                                RelativeLayout userNickLayout = (RelativeLayout) view.findViewById(R.id.user_nick_layout);
                                                                                if (userNickLayout != null) {
                                                                                    // Reached only after all nineteen lookups succeed.
                                                                                    // The cast of the passed view to CoordinatorLayout
                                                                                    // requires bind to be given the layout root itself,
                                                                                    // not one of its children.
                                                                                    return new UserMineLayoutBinding((CoordinatorLayout) view, btnTop, buyerTv, innerFragmentLayout, mineAdvIv, msgDoorIv, redPointTv, refreshRootLayout, scrollView, sellerStateIv, sellerTv, settingIv, statusView, toolBar, toolBarRightLayout, userHeadIv, userHeadLayout, userHeadSmallIv, userNameTv, userNickLayout);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown whenever the nested checks fall through. getResourceName turns the tracked ID
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UserMineLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserMineLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the inflated root rather than the parent.
        // A given parent still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.user_mine_layout, viewGroup, false);
        if (z) {
            // The manual addView replaces attachToRoot. Passing true therefore needs a non-null
            // viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // c.g.a
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout instance that bind received.
        return this.rootView;
    }
}
