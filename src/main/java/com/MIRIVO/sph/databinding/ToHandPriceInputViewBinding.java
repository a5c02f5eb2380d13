/*
 * Gives typed access to the to_hand_price_input_view layout. inflate builds the view tree and
 * passes its root to bind, which resolves sixteen required child views by id and hands them, with
 * the root, to a private constructor. Among them are two EditText inputs, purchasePriceEt and
 * toHandPriceEt, plus text views, layouts, an ImageView and two plain split-line views. The class
 * holds references only; reading input, setting text or wiring clicks is left to callers, who use
 * the public final fields and getRoot. Because bind throws on the first missing id, a built
 * instance never holds a null field.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ToHandPriceInputViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeBt;

    /**
     * purchasePriceEt and toHandPriceEt are the two editable views here; nothing in this class
     * reads or checks their content.
     */
    @NonNull
    public final EditText purchasePriceEt;

    @NonNull
    public final RelativeLayout purchasePriceLayout;

    @NonNull
    public final TextView purchasePriceTitleTv;

    @NonNull
    public final RelativeLayout salePriceContentLayout;

    @NonNull
    public final TextView salePriceTitleTv;

    @NonNull
    public final TextView salePriceTv;

    @NonNull
    public final TextView serviceRateTitleTv;

    @NonNull
    public final TextView serviceRateTv;

    @NonNull
    public final View splitLine1;

    @NonNull
    public final View splitLine2;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final EditText toHandPriceEt;

    @NonNull
    public final RelativeLayout toHandPriceLayout;

    @NonNull
    public final TextView toHandPriceTitleTv;

    /**
     * The constructor is private, so every instance passes through bind's sixteen null checks
     * first; it stores each argument unchanged, in the same order bind finds them.
     */
    private ToHandPriceInputViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBt,
            @NonNull EditText purchasePriceEt, @NonNull RelativeLayout purchasePriceLayout,
            @NonNull TextView purchasePriceTitleTv,
            @NonNull RelativeLayout salePriceContentLayout, @NonNull TextView salePriceTitleTv,
            @NonNull TextView salePriceTv, @NonNull TextView serviceRateTitleTv,
            @NonNull TextView serviceRateTv, @NonNull View splitLine1, @NonNull View splitLine2,
            @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv,
            @NonNull EditText toHandPriceEt, @NonNull RelativeLayout toHandPriceLayout,
            @NonNull TextView toHandPriceTitleTv) {
        this.rootView = rootView;
        this.closeBt = closeBt;
        this.purchasePriceEt = purchasePriceEt;
        this.purchasePriceLayout = purchasePriceLayout;
        this.purchasePriceTitleTv = purchasePriceTitleTv;
        this.salePriceContentLayout = salePriceContentLayout;
        this.salePriceTitleTv = salePriceTitleTv;
        this.salePriceTv = salePriceTv;
        this.serviceRateTitleTv = serviceRateTitleTv;
        this.serviceRateTv = serviceRateTv;
        this.splitLine1 = splitLine1;
        this.splitLine2 = splitLine2;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.toHandPriceEt = toHandPriceEt;
        this.toHandPriceLayout = toHandPriceLayout;
        this.toHandPriceTitleTv = toHandPriceTitleTv;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, not a copy; it is the view to add
     * to a container when inflate did not attach it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToHandPriceInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater ignores the root's layout_ attributes and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToHandPriceInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets matching layout params; attachToRoot stays false
        // and adding happens below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.to_hand_price_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToHandPriceInputViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // findViewById searches rootView and all its descendants, so each id may sit at any depth;
        // the block is left by return only if all sixteen lookups succeed.
        missingId: {
            id = R.id.closeBt;
            ImageView closeBt = rootView.findViewById(id);
            if (closeBt == null) {
                break missingId;
            }

            id = R.id.purchasePriceEt;
            EditText purchasePriceEt = rootView.findViewById(id);
            if (purchasePriceEt == null) {
                break missingId;
            }

            id = R.id.purchasePriceLayout;
            RelativeLayout purchasePriceLayout = rootView.findViewById(id);
            if (purchasePriceLayout == null) {
                break missingId;
            }

            id = R.id.purchasePriceTitleTv;
            TextView purchasePriceTitleTv = rootView.findViewById(id);
            if (purchasePriceTitleTv == null) {
                break missingId;
            }

            id = R.id.salePriceContentLayout;
            RelativeLayout salePriceContentLayout = rootView.findViewById(id);
            if (salePriceContentLayout == null) {
                break missingId;
            }

            id = R.id.salePriceTitleTv;
            TextView salePriceTitleTv = rootView.findViewById(id);
            if (salePriceTitleTv == null) {
                break missingId;
            }

            id = R.id.salePriceTv;
            TextView salePriceTv = rootView.findViewById(id);
            if (salePriceTv == null) {
                break missingId;
            }

            id = R.id.serviceRateTitleTv;
            TextView serviceRateTitleTv = rootView.findViewById(id);
            if (serviceRateTitleTv == null) {
                break missingId;
            }

            // If serviceRateTv and splitLine2 were both missing, this lookup breaks out with id
            // holding R.id.serviceRateTv and splitLine2 is never searched for, so the message
            // names only the first gap in this order.
            id = R.id.serviceRateTv;
            TextView serviceRateTv = rootView.findViewById(id);
            if (serviceRateTv == null) {
                break missingId;
            }

            id = R.id.splitLine1;
            View splitLine1 = rootView.findViewById(id);
            if (splitLine1 == null) {
                break missingId;
            }

            id = R.id.splitLine2;
            View splitLine2 = rootView.findViewById(id);
            if (splitLine2 == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.toHandPriceEt;
            EditText toHandPriceEt = rootView.findViewById(id);
            if (toHandPriceEt == null) {
                break missingId;
            }

            id = R.id.toHandPriceLayout;
            RelativeLayout toHandPriceLayout = rootView.findViewById(id);
            if (toHandPriceLayout == null) {
                break missingId;
            }

            id = R.id.toHandPriceTitleTv;
            TextView toHandPriceTitleTv = rootView.findViewById(id);
            if (toHandPriceTitleTv == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here rather than a missing-view error.
            return new ToHandPriceInputViewBinding((RelativeLayout) rootView, closeBt,
                    purchasePriceEt, purchasePriceLayout, purchasePriceTitleTv,
                    salePriceContentLayout, salePriceTitleTv, salePriceTv, serviceRateTitleTv,
                    serviceRateTv, splitLine1, splitLine2, titleLayout, titleTv, toHandPriceEt,
                    toHandPriceLayout, toHandPriceTitleTv);
        }
        // Reached only after a break; getResourceName turns the numeric id left in id into a name
        // such as package:id/closeBt so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
