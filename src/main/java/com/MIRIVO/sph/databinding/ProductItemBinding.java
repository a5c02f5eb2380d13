/*
 * Binds the product_item layout, a LinearLayout holding a thumbnail ImageView and four TextViews
 * for price, send action, time and title. Callers get an instance from inflate, which creates the
 * view tree, or from bind on a view they already have. Either way, bind finds the five children in
 * order and returns a binding only when none is null; otherwise it throws, naming the first
 * missing ID.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ProductItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView productItemPriceTv;
    /**
     * productItemSendBtn is typed as TextView, matching the cast in bind, so code using it gets
     * only TextView methods even if the layout declares a subclass.
     */
    public final TextView productItemSendBtn;
    public final ImageView productItemThumbIv;
    public final TextView productItemTimeTv;
    public final TextView productItemTitleTv;

    private ProductItemBinding(LinearLayout rootView, TextView productItemPriceTv,
            TextView productItemSendBtn, ImageView productItemThumbIv,
            TextView productItemTimeTv, TextView productItemTitleTv) {
        this.rootView = rootView;
        this.productItemPriceTv = productItemPriceTv;
        this.productItemSendBtn = productItemSendBtn;
        this.productItemThumbIv = productItemThumbIv;
        this.productItemTimeTv = productItemTimeTv;
        this.productItemTitleTv = productItemTitleTv;
    }

    public static ProductItemBinding bind(View rootView) {
        int id;
        // Each nested if covers one more child, and each failure path breaks out to the shared
        // throw below. With product_item_price_tv present but product_item_send_btn absent, id
        // equals R.id.product_item_send_btn when the block exits, and that is the name in the
        // message.
        missingId:
        {
            id = R.id.product_item_price_tv;
            TextView productItemPriceTv = (TextView) rootView.findViewById(R.id.product_item_price_tv);
            if (productItemPriceTv != null) {
                id = R.id.product_item_send_btn;
                TextView productItemSendBtn = (TextView) rootView.findViewById(R.id.product_item_send_btn);
                if (productItemSendBtn != null) {
                    id = R.id.product_item_thumb_iv;
                    ImageView productItemThumbIv = (ImageView) rootView.findViewById(
                            R.id.product_item_thumb_iv);
                    if (productItemThumbIv != null) {
                        id = R.id.product_item_time_tv;
                        TextView productItemTimeTv = (TextView) rootView.findViewById(R.id.product_item_time_tv);
                        if (productItemTimeTv != null) {
                            id = R.id.product_item_title_tv;
                            TextView productItemTitleTv = (TextView) rootView.findViewById(R.id.product_item_title_tv);
                            if (productItemTitleTv != null) {
                                return new ProductItemBinding((LinearLayout) rootView, productItemPriceTv,
                                        productItemSendBtn, productItemThumbIv, productItemTimeTv,
                                        productItemTitleTv);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProductItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is created detached and added to parent only on request, so the same bind call
        // works whether or not the caller attaches it. When attachToParent is false, parent may be
        // null.
        View root = inflater.inflate(R.layout.product_item, parent, false);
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
