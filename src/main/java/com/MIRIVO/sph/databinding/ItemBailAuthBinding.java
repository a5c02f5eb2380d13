/*
 * Binds a LinearLayout root to three TextViews found inside it. bind returns a binding only when
 * all three lookups succeed, and otherwise throws naming the first missing ID. inflate creates the
 * layout, attaches it to a parent when asked, and then calls bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBailAuthBinding implements ViewBinding {
    public final TextView itemAuthMoneyTv;

    public final TextView itemAuthTimeTv;

    public final TextView itemAuthTitleTv;

    private final LinearLayout rootView;

    private ItemBailAuthBinding(LinearLayout rootView, TextView itemAuthMoneyTv, TextView itemAuthTimeTv, TextView itemAuthTitleTv) {
        this.rootView = rootView;
        this.itemAuthMoneyTv = itemAuthMoneyTv;
        this.itemAuthTimeTv = itemAuthTimeTv;
        this.itemAuthTitleTv = itemAuthTitleTv;
    }

    /**
     * Lookups run in the order money, time, title, each inside the previous null check. For
     * example, a tree holding only the money view reports the second ID, because the search stops
     * at the time lookup and never tries the title.
     */
    public static ItemBailAuthBinding bind(View view) {
        // ID of the first required view that is missing
        int missingId;
        TextView moneyTv = (TextView) view.findViewById(2131297565);
        if (moneyTv != null) {
            TextView timeTv = (TextView) view.findViewById(2131297566);
            if (timeTv != null) {
                TextView titleTv = (TextView) view.findViewById(2131297567);
                if (titleTv != null) {
                    // The cast requires the root to be a LinearLayout.
                    return new ItemBailAuthBinding((LinearLayout) view, moneyTv, timeTv, titleTv);
                }
                missingId = 2131297567;
            } else {
                missingId = 2131297566;
            }
        } else {
            missingId = 2131297565;
        }
        // getResourceName turns the stored integer ID into a readable resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemBailAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBailAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params here; attaching, when requested, is done by
        // the addView below.
        View view = inflater.inflate(2131493130, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
