/*
 * Gives typed access to six views of the free_identify_dialog layout under a FrameLayout root.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks each id up
 * in turn and throws on the first one that is absent, naming it.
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

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

/**
 * Binding for free_identify_dialog with a FrameLayout root. The layout comes from com.MIRIVO.sph.R,
 * while the view ids are read from three different R classes.
 */
public final class FreeIdentifyDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RelativeLayout contentLayout;

  public final ImageView freeIdentifyTitleIv;

  public final LinearLayout infoLayout;

  public final ImageView ivClose;

  /**
   * Held as a plain View, so whatever view type carries the splitLine id passes the lookup.
   */
  public final View splitLine;

  public final TextView tvTipTitle;

  private FreeIdentifyDialogBinding(FrameLayout rootView, RelativeLayout contentLayout,
      ImageView freeIdentifyTitleIv, LinearLayout infoLayout, ImageView ivClose, View splitLine,
      TextView tvTipTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.freeIdentifyTitleIv = freeIdentifyTitleIv;
    this.infoLayout = infoLayout;
    this.ivClose = ivClose;
    this.splitLine = splitLine;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FreeIdentifyDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FreeIdentifyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is named through the fully qualified R of this binding's base package because the
    // plain R in this file is the imported class, which here supplies only the content_layout and
    // iv_close ids.
    View root = inflater.inflate(com.MIRIVO.sph.R.layout.free_identify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FreeIdentifyDialogBinding bind(View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // On failure id holds the value from whichever R class was used, and getResourceName reports
      // it under that resource's own package.
      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.MIRIVO.sph.R.id.free_identify_title_iv;
      ImageView freeIdentifyTitleIv = rootView.findViewById(id);
      if (freeIdentifyTitleIv == null) {
        break missingId;
      }

      id = com.MIRIVO.sph.R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This is the only id taken from the third R class; its value is still matched against the
      // ids in the inflated hierarchy like the others.
      id = com.elravia.lib.chat.R.id.splitLine;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = com.MIRIVO.sph.R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a FrameLayout.
      return new FreeIdentifyDialogBinding((FrameLayout) rootView, contentLayout, freeIdentifyTitleIv, infoLayout, ivClose, splitLine, tvTipTitle);
    }
    // Reached only when the labeled block exits through a break; the successful path returns
    // before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
