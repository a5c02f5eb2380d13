/*
 * Binds a release-parameters layout with a LinearLayout root by looking up six required child
 * views, among them a BagGoodsParamsView, and storing them as final fields. inflate inflates the
 * layout and passes its root to bind, and bind returns an instance only when every view is found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.seller.widget.BagGoodsParamsView;

public final class SellerConsignReleaseGoodsParamsLayoutBinding implements ViewBinding {
    /**
     * Holds the custom BagGoodsParamsView; bind casts the lookup result to this type, so a view of
     * another type at that ID throws ClassCastException.
     */
    public final BagGoodsParamsView bagParmsLayout;
    public final LinearLayout otherCateParmsLayout;
    public final TextView otherSizeValueTv;
    public final RelativeLayout rlSize;
    /**
     * Declared among the public fields but private, and returned only by getRoot.
     */
    private final LinearLayout rootView;
    public final TextView sizeTitle;
    public final TextView subTitleTv;

    private SellerConsignReleaseGoodsParamsLayoutBinding(LinearLayout rootView, BagGoodsParamsView bagParmsLayout, LinearLayout otherCateParmsLayout, TextView otherSizeValueTv, RelativeLayout rlSize, TextView sizeTitle, TextView subTitleTv) {
        this.rootView = rootView;
        this.bagParmsLayout = bagParmsLayout;
        this.otherCateParmsLayout = otherCateParmsLayout;
        this.otherSizeValueTv = otherSizeValueTv;
        this.rlSize = rlSize;
        this.sizeTitle = sizeTitle;
        this.subTitleTv = subTitleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SellerConsignReleaseGoodsParamsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SellerConsignReleaseGoodsParamsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach stays false so inflate returns the layout's own root for bind; attaching is done
        // separately, and that needs a non-null parent.
        View root = inflater.inflate(2131493483, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the six views in field order inside nested null checks, setting i before each
     * lookup so that a failure leaves i at the first missing ID.
     */
    public static SellerConsignReleaseGoodsParamsLayoutBinding bind(View rootView) {
        int i = 2131296687;
        BagGoodsParamsView bagParmsLayout = (BagGoodsParamsView) rootView.findViewById(2131296687);
        if (bagParmsLayout != null) {
            i = 2131298219;
            LinearLayout otherCateParmsLayout = (LinearLayout) rootView.findViewById(2131298219);
            if (otherCateParmsLayout != null) {
                i = 2131298220;
                TextView otherSizeValueTv = (TextView) rootView.findViewById(2131298220);
                if (otherSizeValueTv != null) {
                    i = 2131298571;
                    RelativeLayout rlSize = (RelativeLayout) rootView.findViewById(2131298571);
                    if (rlSize != null) {
                        i = 2131298807;
                        TextView sizeTitle = (TextView) rootView.findViewById(2131298807);
                        if (sizeTitle != null) {
                            i = 2131298884;
                            TextView subTitleTv = (TextView) rootView.findViewById(2131298884);
                            if (subTitleTv != null) {
                                // The LinearLayout cast of the root happens only after all six
                                // lookups succeed.
                                return new SellerConsignReleaseGoodsParamsLayoutBinding((LinearLayout) rootView, bagParmsLayout, otherCateParmsLayout, otherSizeValueTv, rlSize, sizeTitle, subTitleTv);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a missing view; the message carries that view's full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
