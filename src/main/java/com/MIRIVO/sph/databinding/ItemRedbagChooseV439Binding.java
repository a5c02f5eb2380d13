/*
 * Gives typed access to the ten views of one inflated item layout: a FrameLayout root and nine
 * children found by ID. Either inflate overload creates the view and passes it to bind, which
 * looks up each child in a fixed order and builds the holder only once all nine have been found.
 * getRoot returns the root that was given to bind, and the final fields keep a holder tied to the
 * views it was bound with.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class ItemRedbagChooseV439Binding implements ViewBinding {
    @NonNull
    public final ImageView ivCouponTag;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout rlLeftRoot;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceDesc;
    @NonNull
    public final TextView tvPricePrefix;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ItemRedbagChooseV439Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivCouponTag, @NonNull ImageView ivSelect, @NonNull LinearLayout rlLeftRoot, @NonNull TextView tvDetail, @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc, @NonNull TextView tvPricePrefix, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCouponTag = ivCouponTag;
        this.ivSelect = ivSelect;
        this.rlLeftRoot = rlLeftRoot;
        this.tvDetail = tvDetail;
        this.tvPrice = tvPrice;
        this.tvPriceDesc = tvPriceDesc;
        this.tvPricePrefix = tvPricePrefix;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRedbagChooseV439Binding bind(@NonNull View view) {
        // i holds the ID of the lookup in progress. It is reassigned before each findViewById so
        // the throw below can name the view that was missing. For example, if the first two
        // lookups succeed and the rlLeftRoot lookup returns null, i still holds that third ID when
        // control reaches the exception.
        int i = 2131297746;
        ImageView ivCouponTag = (ImageView) view.findViewById(2131297746);
        if (ivCouponTag != null) {
            i = 2131297796;
            ImageView ivSelect = (ImageView) view.findViewById(2131297796);
            if (ivSelect != null) {
                i = 2131298540;
                // Held as a LinearLayout; whatever the layout puts under this ID must be a
                // LinearLayout or the cast throws ClassCastException.
                LinearLayout rlLeftRoot = (LinearLayout) view.findViewById(2131298540);
                if (rlLeftRoot != null) {
                    i = 2131299131;
                    TextView tvDetail = (TextView) view.findViewById(2131299131);
                    if (tvDetail != null) {
                        // This ID and the title ID come from the imported R class rather than from
                        // numeric literals, but they are looked up and reported the same way.
                        i = R.id.tv_price;
                        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
                        if (tvPrice != null) {
                            i = 2131299245;
                            TextView tvPriceDesc = (TextView) view.findViewById(2131299245);
                            if (tvPriceDesc != null) {
                                i = 2131299247;
                                TextView tvPricePrefix = (TextView) view.findViewById(2131299247);
                                if (tvPricePrefix != null) {
                                    i = 2131299314;
                                    TextView tvTime = (TextView) view.findViewById(2131299314);
                                    if (tvTime != null) {
                                        i = R.id.tv_title;
                                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                        if (tvTitle != null) {
                                            return new ItemRedbagChooseV439Binding((FrameLayout) view, ivCouponTag, ivSelect, rlLeftRoot, tvDetail, tvPrice, tvPriceDesc, tvPricePrefix, tvTime, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the remembered ID into
        // its resource name for the message, and it throws its own exception if that ID has no
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemRedbagChooseV439Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRedbagChooseV439Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A parent, when one is given, only lets the inflater build layout params for the root.
        // attachToRoot is false so that the call returns the FrameLayout itself rather than the
        // parent.
        View view = layoutInflater.inflate(2131493166, viewGroup, false);
        // Attaching is done by hand after inflation, so attachToParent true needs a non-null
        // viewGroup, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
