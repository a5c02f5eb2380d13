/*
 * Binds the size-choice layout, rooted in a LinearLayout, to a ListView for the size content and a
 * TextView for the country. inflate builds the tree and hands it to bind. bind finds both children
 * in order and throws if either is absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActChooseGoodsSizeV330Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView actChooseGoodsSizeContentLv;

  public final TextView actChooseGoodsSizeCountryTv;

  private ActChooseGoodsSizeV330Binding(LinearLayout rootView,
      ListView actChooseGoodsSizeContentLv, TextView actChooseGoodsSizeCountryTv) {
    this.rootView = rootView;
    this.actChooseGoodsSizeContentLv = actChooseGoodsSizeContentLv;
    this.actChooseGoodsSizeCountryTv = actChooseGoodsSizeCountryTv;
  }

  /**
   * The ListView is checked first, so when both views are absent the message names
   * act_choose_goods_size_content_lv. The country TextView is reported only when the list is found
   * but it is not. rootView must be non-null and a LinearLayout.
   */
  public static ActChooseGoodsSizeV330Binding bind(View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.act_choose_goods_size_content_lv;
      ListView actChooseGoodsSizeContentLv = rootView.findViewById(id);
      if (actChooseGoodsSizeContentLv == null) {
        break missingId;
      }

      id = R.id.act_choose_goods_size_country_tv;
      TextView actChooseGoodsSizeCountryTv = rootView.findViewById(id);
      if (actChooseGoodsSizeCountryTv == null) {
        break missingId;
      }

      return new ActChooseGoodsSizeV330Binding((LinearLayout) rootView,
          actChooseGoodsSizeContentLv, actChooseGoodsSizeCountryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActChooseGoodsSizeV330Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActChooseGoodsSizeV330Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false so that it returns the layout's root. With attachToParent true,
    // parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.act_choose_goods_size_v330, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
