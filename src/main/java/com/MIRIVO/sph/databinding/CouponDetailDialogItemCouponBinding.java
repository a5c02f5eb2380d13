/*
 * Holds typed references to the views of one coupon item layout so callers read each child from a
 * field instead of searching for it. Both inflate overloads build the view tree from a fixed
 * layout resource and hand its root to bind. bind looks up eleven required children by ID and
 * passes them, with the root, to the private constructor. If any child is absent, bind stops at
 * the first gap and throws a NullPointerException naming that resource. Beyond these final view
 * references the object keeps no state.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class CouponDetailDialogItemCouponBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot so that the ViewBinding
     * contract returns the concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout couponItemLayout;

    @NonNull
    public final AppCompatTextView couponNameTv;

    @NonNull
    public final AppCompatTextView descTv;

    @NonNull
    public final AppCompatTextView funTv;

    @NonNull
    public final AppCompatTextView isBestTv;

    @NonNull
    public final RelativeLayout moneyLayout;

    @NonNull
    public final AppCompatTextView moneyTv;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final AppCompatImageView tagReceivedIv;

    @NonNull
    public final AppCompatTextView timeRangeTv;

    @NonNull
    public final AppCompatTextView useRangeTv;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
     * once an instance exists.
     */
    private CouponDetailDialogItemCouponBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout couponItemLayout, @NonNull AppCompatTextView couponNameTv,
            @NonNull AppCompatTextView descTv, @NonNull AppCompatTextView funTv,
            @NonNull AppCompatTextView isBestTv, @NonNull RelativeLayout moneyLayout,
            @NonNull AppCompatTextView moneyTv, @NonNull RelativeLayout nameLayout,
            @NonNull AppCompatImageView tagReceivedIv, @NonNull AppCompatTextView timeRangeTv,
            @NonNull AppCompatTextView useRangeTv) {
        this.rootView = rootView;
        this.couponItemLayout = couponItemLayout;
        this.couponNameTv = couponNameTv;
        this.descTv = descTv;
        this.funTv = funTv;
        this.isBestTv = isBestTv;
        this.moneyLayout = moneyLayout;
        this.moneyTv = moneyTv;
        this.nameLayout = nameLayout;
        this.tagReceivedIv = tagReceivedIv;
        this.timeRangeTv = timeRangeTv;
        this.useRangeTv = useRangeTv;
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get a RelativeLayout without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static CouponDetailDialogItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponDetailDialogItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is what bind needs; the parent is still passed so the root's layout params are built
        // from it.
        View root = inflater.inflate(2131492997, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a RelativeLayout containing all eleven IDs,
     * since findViewById searches the root and its descendants. A root of another type makes the
     * cast at the constructor call throw ClassCastException.
     */
    @NonNull
    public static CouponDetailDialogItemCouponBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path. id is set
        // before each lookup, so that path reports exactly the ID that was not found. For example,
        // if the view for descTv is absent, id holds the third ID at the break and the two views
        // already found are dropped.
        missingId: {
            id = 2131296994;
            RelativeLayout couponItemLayout = rootView.findViewById(2131296994);
            if (couponItemLayout == null) {
                break missingId;
            }

            id = 2131296996;
            AppCompatTextView couponNameTv = rootView.findViewById(2131296996);
            if (couponNameTv == null) {
                break missingId;
            }

            id = 2131297037;
            AppCompatTextView descTv = rootView.findViewById(2131297037);
            if (descTv == null) {
                break missingId;
            }

            id = 2131297366;
            AppCompatTextView funTv = rootView.findViewById(2131297366);
            if (funTv == null) {
                break missingId;
            }

            id = 2131297538;
            AppCompatTextView isBestTv = rootView.findViewById(2131297538);
            if (isBestTv == null) {
                break missingId;
            }

            id = 2131298106;
            RelativeLayout moneyLayout = rootView.findViewById(2131298106);
            if (moneyLayout == null) {
                break missingId;
            }

            id = 2131298107;
            AppCompatTextView moneyTv = rootView.findViewById(2131298107);
            if (moneyTv == null) {
                break missingId;
            }

            // This ID is read from the imported R class rather than written as a literal int; both
            // kinds go through the same lookup and the same error path.
            id = R.id.name_layout;
            RelativeLayout nameLayout = rootView.findViewById(R.id.name_layout);
            if (nameLayout == null) {
                break missingId;
            }

            id = 2131298915;
            AppCompatImageView tagReceivedIv = rootView.findViewById(2131298915);
            if (tagReceivedIv == null) {
                break missingId;
            }

            id = 2131298990;
            AppCompatTextView timeRangeTv = rootView.findViewById(2131298990);
            if (timeRangeTv == null) {
                break missingId;
            }

            id = 2131299599;
            AppCompatTextView useRangeTv = rootView.findViewById(2131299599);
            if (useRangeTv == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views; this is where the root
            // is cast to RelativeLayout.
            return new CouponDetailDialogItemCouponBinding((RelativeLayout) rootView, couponItemLayout,
                    couponNameTv, descTv, funTv, isBestTv, moneyLayout, moneyTv, nameLayout, tagReceivedIv,
                    timeRangeTv, useRangeTv);
        }
        // getResourceName turns the int ID into its package:type/name form for the message; if
        // these resources do not know the ID, it throws Resources.NotFoundException itself.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
