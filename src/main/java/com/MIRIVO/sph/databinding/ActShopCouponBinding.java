/*
 * Gives typed access to the act_shop_coupon layout: a LinearLayout root holding one required
 * PullToRefreshRecyclerView. Inflation goes through bind, which fails with a NullPointerException
 * naming the id when that child is missing.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;

public final class ActShopCouponBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Declared as the imported PullToRefreshRecyclerView; if the element under this id is of
     * another class, the assignment from findViewById throws ClassCastException instead of taking
     * the missing-id path.
     */
    public final PullToRefreshRecyclerView actShopCouponRefreshView;

    private ActShopCouponBinding(LinearLayout rootView,
            PullToRefreshRecyclerView actShopCouponRefreshView) {
        this.rootView = rootView;
        this.actShopCouponRefreshView = actShopCouponRefreshView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActShopCouponBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.actShopCouponRefreshView;
            PullToRefreshRecyclerView actShopCouponRefreshView = view.findViewById(id);
            if (actShopCouponRefreshView == null) {
                break missingId;
            }

            // The root cast happens only after the child is found, so a non-LinearLayout root
            // fails here.
            return new ActShopCouponBinding((LinearLayout) view, actShopCouponRefreshView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActShopCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters only; attaching is done separately below.
        View root = inflater.inflate(R.layout.act_shop_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
