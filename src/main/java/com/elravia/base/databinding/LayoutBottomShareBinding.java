/*
 * Binds layout_bottom_share, whose FrameLayout root holds three share rows, a content container
 * and a cancel text. inflate reads the layout unattached and hands its root to bind. bind looks
 * the five views up one by one and builds the instance only if every one is found.
 */
package com.elravia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.elravia.base.R;

/**
 * Holds the share targets and the cancel button of layout layout_bottom_share.
 */
public final class LayoutBottomShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWxSession;

  @NonNull
  public final LinearLayout llWxTimeline;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  private final FrameLayout rootView;

  private LayoutBottomShareBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llWxSession, @NonNull LinearLayout llWxTimeline,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llQq = llQq;
    this.llWxSession = llWxSession;
    this.llWxTimeline = llWxTimeline;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent works only with attachToParent false; otherwise parent.addView throws.
   */
  @NonNull
  public static LayoutBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomShareBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so after a break it names the missing view. Only the
    // first missing view is reported, in the order ll_qq, ll_wx_session, ll_wx_timeline,
    // rl_content, tv_cancel.
    int id;
    missingId: {
      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wx_session;
      LinearLayout llWxSession = rootView.findViewById(id);
      if (llWxSession == null) {
        break missingId;
      }

      id = R.id.ll_wx_timeline;
      LinearLayout llWxTimeline = rootView.findViewById(id);
      if (llWxTimeline == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails if the layout's root is not a
      // FrameLayout.
      return new LayoutBottomShareBinding((FrameLayout) rootView, llQq, llWxSession, llWxTimeline,
          rlContent, tvCancel);
    }
    // Runs only after a break out of the labelled block. getResourceName turns the ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
