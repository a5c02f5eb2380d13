/*
 * Binds an image, two text views and a button inside a LinearLayout root. The three-argument
 * inflate creates the layout, attaches it to the parent only on request, and hands the inflated
 * root to bind; the one-argument form uses no parent. bind checks the four ids in order, throws
 * naming the first absent one, and then casts the root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemHorizontalGoodsBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts rootView to it; getRoot returns the inflated root,
     * never the parent.
     */
    private final LinearLayout rootView;
    public final ImageView itemHorizontalGoodsIv;
    public final TextView itemHorizontalGoodsNameTv;
    public final TextView itemHorizontalGoodsPriceTv;
    /**
     * Assignment accepts any Button subclass in the layout; another view class under this id
     * throws ClassCastException in bind.
     */
    public final Button itemHorizontalSendBtn;

    /**
     * The two TextView parameters are adjacent and share a type, so swapping them in the call from
     * bind would compile and bind the name and price views the wrong way round.
     */
    private ItemHorizontalGoodsBinding(LinearLayout rootView, ImageView itemHorizontalGoodsIv, TextView itemHorizontalGoodsNameTv, TextView itemHorizontalGoodsPriceTv, Button itemHorizontalSendBtn) {
        this.rootView = rootView;
        this.itemHorizontalGoodsIv = itemHorizontalGoodsIv;
        this.itemHorizontalGoodsNameTv = itemHorizontalGoodsNameTv;
        this.itemHorizontalGoodsPriceTv = itemHorizontalGoodsPriceTv;
        this.itemHorizontalSendBtn = itemHorizontalSendBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means the root's layout_ attributes are ignored and the caller must attach getRoot
     * itself.
     */
    public static ItemHorizontalGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHorizontalGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters and the returned root
        // stays the inflated view.
        View root = inflater.inflate(2131493153, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is set before its lookup, so the exception names the first absent view. Example: if
     * the image and name views exist but the price view does not, the button is never searched and
     * the message names the price view's resource.
     */
    public static ItemHorizontalGoodsBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = 2131297628;
            ImageView itemHorizontalGoodsIv = rootView.findViewById(2131297628);
            if (itemHorizontalGoodsIv != null) {
                id = 2131297629;
                TextView itemHorizontalGoodsNameTv = rootView.findViewById(2131297629);
                if (itemHorizontalGoodsNameTv != null) {
                    id = 2131297630;
                    TextView itemHorizontalGoodsPriceTv = rootView.findViewById(2131297630);
                    if (itemHorizontalGoodsPriceTv != null) {
                        id = 2131297631;
                        Button itemHorizontalSendBtn = rootView.findViewById(2131297631);
                        if (itemHorizontalSendBtn != null) {
                            // The cast runs only after all four lookups succeed, so a root of
                            // another type throws ClassCastException, not the missing-view
                            // exception.
                            return new ItemHorizontalGoodsBinding((LinearLayout) rootView, itemHorizontalGoodsIv,
                                    itemHorizontalGoodsNameTv, itemHorizontalGoodsPriceTv, itemHorizontalSendBtn);
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource, and
        // that exception would then replace the one below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
