/*
 * Holds typed references to sixteen child views of the act_release_shop_coupon layout, whose root
 * must be a LinearLayout. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every child by id
 * and only then calls the private constructor. A successful bind therefore yields an object whose
 * public fields are all non-null and fixed for its lifetime, and getRoot returns the same root
 * that was bound. A missing child stops binding with a NullPointerException that names its id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

/**
 * 创建优惠券
 * */
public final class ActReleaseShopCouponBinding implements ViewBinding {
    /**
     * The bound root itself, kept as a LinearLayout because bind casts the passed view to that
     * type; it is the value getRoot hands out.
     */
    private final LinearLayout rootView;

    /**
     * Both check buttons are plain ImageButtons, and nothing in this class keeps a checked state
     * for them, so any such state must be tracked by the code that uses the binding.
     */
    public final ImageButton actReleaseShopCouponCheckBtn1;

    public final ImageButton actReleaseShopCouponCheckBtn2;

    public final Button actReleaseShopCouponCommitLeftBtn;

    public final Button actReleaseShopCouponCommitRightBtn;

    /**
     * A LinearLayout child separate from rootView; bind finds it by its own id inside the root's
     * subtree.
     */
    public final LinearLayout actReleaseShopCouponContainerLayout;

    /**
     * The four EditText fields hold raw user text, and no parsing or range check happens here, so
     * turning money, count, price or day values into numbers is the caller's job.
     */
    public final EditText actReleaseShopCouponCouponMoneyEt;

    public final ImageButton actReleaseShopCouponCreatePreview;

    /**
     * The start and end time fields are plain TextViews, not EditTexts, so their text has to be
     * set from code.
     */
    public final TextView actReleaseShopCouponEndTimeTv;

    public final EditText actReleaseShopCouponNumEt;

    /**
     * A TableRow, not a button widget, despite sitting next to the preview ImageButton; callers
     * reach it through the ViewGroup API.
     */
    public final TableRow actReleaseShopCouponRefreshPreview;

    public final TextView actReleaseShopCouponSelBrandTv;

    public final TextView actReleaseShopCouponSelCateTv;

    public final TextView actReleaseShopCouponSelCouponNameTv;

    public final TextView actReleaseShopCouponStartTimeTv;

    public final EditText actReleaseShopCouponUsePriceEt;

    public final EditText actReleaseShopCouponValidDayEt;

    /**
     * Private, so bind is the only way to build an instance; it stores each argument without
     * checks and relies on bind to have rejected nulls first.
     */
    private ActReleaseShopCouponBinding(
            LinearLayout rootView,
            ImageButton actReleaseShopCouponCheckBtn1,
            ImageButton actReleaseShopCouponCheckBtn2,
            Button actReleaseShopCouponCommitLeftBtn,
            Button actReleaseShopCouponCommitRightBtn,
            LinearLayout actReleaseShopCouponContainerLayout,
            EditText actReleaseShopCouponCouponMoneyEt,
            ImageButton actReleaseShopCouponCreatePreview,
            TextView actReleaseShopCouponEndTimeTv,
            EditText actReleaseShopCouponNumEt,
            TableRow actReleaseShopCouponRefreshPreview,
            TextView actReleaseShopCouponSelBrandTv,
            TextView actReleaseShopCouponSelCateTv,
            TextView actReleaseShopCouponSelCouponNameTv,
            TextView actReleaseShopCouponStartTimeTv,
            EditText actReleaseShopCouponUsePriceEt,
            EditText actReleaseShopCouponValidDayEt) {
        this.rootView = rootView;
        this.actReleaseShopCouponCheckBtn1 = actReleaseShopCouponCheckBtn1;
        this.actReleaseShopCouponCheckBtn2 = actReleaseShopCouponCheckBtn2;
        this.actReleaseShopCouponCommitLeftBtn = actReleaseShopCouponCommitLeftBtn;
        this.actReleaseShopCouponCommitRightBtn = actReleaseShopCouponCommitRightBtn;
        this.actReleaseShopCouponContainerLayout = actReleaseShopCouponContainerLayout;
        this.actReleaseShopCouponCouponMoneyEt = actReleaseShopCouponCouponMoneyEt;
        this.actReleaseShopCouponCreatePreview = actReleaseShopCouponCreatePreview;
        this.actReleaseShopCouponEndTimeTv = actReleaseShopCouponEndTimeTv;
        this.actReleaseShopCouponNumEt = actReleaseShopCouponNumEt;
        this.actReleaseShopCouponRefreshPreview = actReleaseShopCouponRefreshPreview;
        this.actReleaseShopCouponSelBrandTv = actReleaseShopCouponSelBrandTv;
        this.actReleaseShopCouponSelCateTv = actReleaseShopCouponSelCateTv;
        this.actReleaseShopCouponSelCouponNameTv = actReleaseShopCouponSelCouponNameTv;
        this.actReleaseShopCouponStartTimeTv = actReleaseShopCouponStartTimeTv;
        this.actReleaseShopCouponUsePriceEt = actReleaseShopCouponUsePriceEt;
        this.actReleaseShopCouponValidDayEt = actReleaseShopCouponValidDayEt;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each child is looked up in a fixed order, and its id is written into id just before the
     * search. When a lookup returns null, the break therefore leaves id holding exactly the
     * failing id. Only after all sixteen lookups succeed is the root cast to LinearLayout, so a
     * root of another type fails with ClassCastException rather than the NullPointerException
     * below.
     */
    @NonNull
    public static ActReleaseShopCouponBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup jump straight to the shared error code after
        // it; the label and the later String can both be called missingId because Java keeps
        // labels in a separate namespace.
        missingId: {
            // findViewById searches the given view and its descendants, so view must be the layout
            // root or an ancestor of these children.
            id = R.id.actReleaseShopCouponCheckBtn1;
            ImageButton actReleaseShopCouponCheckBtn1 = view.findViewById(id);
            if (actReleaseShopCouponCheckBtn1 == null) {
                break missingId;
            }

            // Only the first missing view in this order is reported: if both CheckBtn2 and NumEt
            // are absent, the break fires here and NumEt is never searched.
            id = R.id.actReleaseShopCouponCheckBtn2;
            ImageButton actReleaseShopCouponCheckBtn2 = view.findViewById(id);
            if (actReleaseShopCouponCheckBtn2 == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponCommitLeftBtn;
            Button actReleaseShopCouponCommitLeftBtn = view.findViewById(id);
            if (actReleaseShopCouponCommitLeftBtn == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponCommitRightBtn;
            Button actReleaseShopCouponCommitRightBtn = view.findViewById(id);
            if (actReleaseShopCouponCommitRightBtn == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponContainerLayout;
            LinearLayout actReleaseShopCouponContainerLayout = view.findViewById(id);
            if (actReleaseShopCouponContainerLayout == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponCouponMoneyEt;
            EditText actReleaseShopCouponCouponMoneyEt = view.findViewById(id);
            if (actReleaseShopCouponCouponMoneyEt == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponCreatePreview;
            ImageButton actReleaseShopCouponCreatePreview = view.findViewById(id);
            if (actReleaseShopCouponCreatePreview == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponEndTimeTv;
            TextView actReleaseShopCouponEndTimeTv = view.findViewById(id);
            if (actReleaseShopCouponEndTimeTv == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponNumEt;
            EditText actReleaseShopCouponNumEt = view.findViewById(id);
            if (actReleaseShopCouponNumEt == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponRefreshPreview;
            TableRow actReleaseShopCouponRefreshPreview = view.findViewById(id);
            if (actReleaseShopCouponRefreshPreview == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponSelBrandTv;
            TextView actReleaseShopCouponSelBrandTv = view.findViewById(id);
            if (actReleaseShopCouponSelBrandTv == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponSelCateTv;
            TextView actReleaseShopCouponSelCateTv = view.findViewById(id);
            if (actReleaseShopCouponSelCateTv == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponSelCouponNameTv;
            TextView actReleaseShopCouponSelCouponNameTv = view.findViewById(id);
            if (actReleaseShopCouponSelCouponNameTv == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponStartTimeTv;
            TextView actReleaseShopCouponStartTimeTv = view.findViewById(id);
            if (actReleaseShopCouponStartTimeTv == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponUsePriceEt;
            EditText actReleaseShopCouponUsePriceEt = view.findViewById(id);
            if (actReleaseShopCouponUsePriceEt == null) {
                break missingId;
            }

            id = R.id.actReleaseShopCouponValidDayEt;
            EditText actReleaseShopCouponValidDayEt = view.findViewById(id);
            if (actReleaseShopCouponValidDayEt == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, so every field of the new object
            // is set.
            return new ActReleaseShopCouponBinding((LinearLayout) view, actReleaseShopCouponCheckBtn1,
                    actReleaseShopCouponCheckBtn2, actReleaseShopCouponCommitLeftBtn,
                    actReleaseShopCouponCommitRightBtn, actReleaseShopCouponContainerLayout,
                    actReleaseShopCouponCouponMoneyEt, actReleaseShopCouponCreatePreview,
                    actReleaseShopCouponEndTimeTv, actReleaseShopCouponNumEt,
                    actReleaseShopCouponRefreshPreview, actReleaseShopCouponSelBrandTv,
                    actReleaseShopCouponSelCateTv, actReleaseShopCouponSelCouponNameTv,
                    actReleaseShopCouponStartTimeTv, actReleaseShopCouponUsePriceEt,
                    actReleaseShopCouponValidDayEt);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, for example
        // one ending in id/actReleaseShopCouponNumEt, so the message shows a readable id instead
        // of a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent, so the root comes back detached, and the inflater has no
     * container from which to build layout parameters for it.
     */
    @NonNull
    public static ActReleaseShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReleaseShopCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout parameters, but always passes false for
        // attaching; attaching is done below with an explicit addView.
        View root = inflater.inflate(R.layout.act_release_shop_coupon, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException. The root is added before bind runs, so if bind then throws, the
        // view stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
