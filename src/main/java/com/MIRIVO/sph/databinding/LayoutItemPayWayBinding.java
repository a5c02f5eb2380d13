/*
 * Binds a layout whose root is itself a PayWayItemView and exposes that root twice, as getRoot and
 * as vPay. inflate inflates and optionally attaches the root before passing it to bind. bind
 * checks for null and casts, with no child lookups.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.buy.cashierdesk.widget.PayWayItemView;

public final class LayoutItemPayWayBinding implements ViewBinding {
    private final PayWayItemView rootView;

    public final PayWayItemView vPay;

    private LayoutItemPayWayBinding(PayWayItemView rootView, PayWayItemView vPay) {
        this.rootView = rootView;
        this.vPay = vPay;
    }

    @NonNull
    @Override
    public PayWayItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(2131493188, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemPayWayBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so this check is what stops a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // vPay is the root view cast again, not a child, so vPay and getRoot return the same
        // object.
        PayWayItemView vPay = (PayWayItemView) rootView;

        return new LayoutItemPayWayBinding((PayWayItemView) rootView, vPay);
    }
}
