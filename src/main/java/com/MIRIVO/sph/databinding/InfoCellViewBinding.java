/*
 * Binds a RelativeLayout root to nine child views: two AppCompatCheckBoxes, a CouponCountDownView,
 * a FrameLayout, two ImageViews, two TextViews and a plain View. bind finds each child with
 * findViewById in a fixed order and throws NullPointerException naming the first one it cannot
 * find. The inflate overloads inflate the layout and then call bind, so both creation paths
 * enforce the same requirement that all nine children exist.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.common.ui.widget.CouponCountDownView;

public final class InfoCellViewBinding implements ViewBinding {
    /**
     * Both cbRight and swRight are typed AppCompatCheckBox, so the swRight lookup must also find a
     * checkbox-compatible view or the cast fails.
     */
    public final AppCompatCheckBox cbRight;

    public final CouponCountDownView couponCountDownView;

    public final FrameLayout flRight;

    public final ImageView ivLeftIcon;

    public final ImageView ivRightIcon;

    private final RelativeLayout rootView;

    public final AppCompatCheckBox swRight;

    public final TextView tvLeftText;

    public final TextView tvRightText;

    public final View underline;

    private InfoCellViewBinding(RelativeLayout rootView, AppCompatCheckBox cbRight, CouponCountDownView couponCountDownView, FrameLayout flRight, ImageView ivLeftIcon, ImageView ivRightIcon, AppCompatCheckBox swRight, TextView tvLeftText, TextView tvRightText, View underline) {
        this.rootView = rootView;
        this.cbRight = cbRight;
        this.couponCountDownView = couponCountDownView;
        this.flRight = flRight;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.swRight = swRight;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
        this.underline = underline;
    }

    /**
     * Lookups run in field order, each guarded by the null check of the one before it. Every else
     * branch stores the failing ID in missingId, so only the first absent view is reported even
     * when several are missing.
     */
    public static InfoCellViewBinding bind(View view) {
        // ID of the first required view that is missing
        int missingId;
        AppCompatCheckBox cbRight = (AppCompatCheckBox) view.findViewById(2131296849);
        if (cbRight != null) {
            CouponCountDownView couponCountDownView = (CouponCountDownView) view.findViewById(2131296992);
            if (couponCountDownView != null) {
                FrameLayout flRight = (FrameLayout) view.findViewById(2131297299);
                if (flRight != null) {
                    ImageView ivLeftIcon = (ImageView) view.findViewById(2131297763);
                    if (ivLeftIcon != null) {
                        ImageView ivRightIcon = (ImageView) view.findViewById(2131297795);
                        if (ivRightIcon != null) {
                            AppCompatCheckBox swRight = (AppCompatCheckBox) view.findViewById(2131298899);
                            if (swRight != null) {
                                TextView tvLeftText = (TextView) view.findViewById(2131299197);
                                if (tvLeftText != null) {
                                    TextView tvRightText = (TextView) view.findViewById(2131299262);
                                    if (tvRightText != null) {
                                        // No cast is needed here because the field is typed as a
                                        // plain View, so any view type with this ID is accepted.
                                        View underline = view.findViewById(2131299583);
                                        if (underline != null) {
                                            // Succeeds only when all nine lookups returned
                                            // non-null and the root is a RelativeLayout.
                                            return new InfoCellViewBinding((RelativeLayout) view, cbRight, couponCountDownView, flRight, ivLeftIcon, ivRightIcon, swRight, tvLeftText, tvRightText, underline);
                                        }
                                        missingId = 2131299583;
                                    } else {
                                        missingId = 2131299262;
                                    }
                                } else {
                                    missingId = 2131299197;
                                }
                            } else {
                                missingId = 2131298899;
                            }
                        } else {
                            missingId = 2131297795;
                        }
                    } else {
                        missingId = 2131297763;
                    }
                } else {
                    missingId = 2131297299;
                }
            } else {
                missingId = 2131296992;
            }
        } else {
            missingId = 2131296849;
        }
        // For example, if the first five lookups succeed and swRight is absent, missingId holds
        // the sixth ID and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static InfoCellViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at parent.addView before bind is reached.
     */
    public static InfoCellViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131493126, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
