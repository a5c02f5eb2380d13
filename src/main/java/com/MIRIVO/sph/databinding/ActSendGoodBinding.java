/*
 * Binds six child views of the act_send_good layout, whose root must be a LinearLayout, to public
 * final fields. Both inflate methods lead into bind. bind searches the root's subtree for each id
 * in declaration order and builds the object only when all six are found. The first missing id
 * aborts with a NullPointerException that carries its resource name, and getRoot returns the bound
 * root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

/**
 * 卖家订单-发货
 * */
public final class ActSendGoodBinding implements ViewBinding {
    /**
     * Set from the view given to bind after it is cast to LinearLayout; getRoot returns this
     * reference.
     */
    private final LinearLayout rootView;

    /**
     * A TableRow rather than a button widget, so anything that reacts to it works on this
     * container.
     */
    public final TableRow actSendGoodChooseLayout;

    public final Button actSendGoodCommitSendBtn;

    /**
     * Holds raw text only; this class does no format check on it.
     */
    public final EditText actSendGoodEmsNo;

    public final TextView actSendGoodExpressName;

    public final Button actSendGoodScanBtn;

    public final TextView actSendGoodsChatTv;

    /**
     * Private, so bind is the only creator and every field is non-null once constructed.
     */
    private ActSendGoodBinding(
            LinearLayout rootView,
            TableRow actSendGoodChooseLayout,
            Button actSendGoodCommitSendBtn,
            EditText actSendGoodEmsNo,
            TextView actSendGoodExpressName,
            Button actSendGoodScanBtn,
            TextView actSendGoodsChatTv) {
        this.rootView = rootView;
        this.actSendGoodChooseLayout = actSendGoodChooseLayout;
        this.actSendGoodCommitSendBtn = actSendGoodCommitSendBtn;
        this.actSendGoodEmsNo = actSendGoodEmsNo;
        this.actSendGoodExpressName = actSendGoodExpressName;
        this.actSendGoodScanBtn = actSendGoodScanBtn;
        this.actSendGoodsChatTv = actSendGoodsChatTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSendGoodBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.actSendGoodChooseLayout;
            TableRow actSendGoodChooseLayout = view.findViewById(id);
            if (actSendGoodChooseLayout == null) {
                break missingId;
            }

            id = R.id.actSendGoodCommitSendBtn;
            Button actSendGoodCommitSendBtn = view.findViewById(id);
            if (actSendGoodCommitSendBtn == null) {
                break missingId;
            }

            // Setting id before each search means a break leaves id on the view that was not
            // found. For example, if actSendGoodEmsNo is absent, the two earlier views have been
            // found, the break fires here and the three later ones are never searched.
            id = R.id.actSendGoodEmsNo;
            EditText actSendGoodEmsNo = view.findViewById(id);
            if (actSendGoodEmsNo == null) {
                break missingId;
            }

            id = R.id.actSendGoodExpressName;
            TextView actSendGoodExpressName = view.findViewById(id);
            if (actSendGoodExpressName == null) {
                break missingId;
            }

            id = R.id.actSendGoodScanBtn;
            Button actSendGoodScanBtn = view.findViewById(id);
            if (actSendGoodScanBtn == null) {
                break missingId;
            }

            id = R.id.actSendGoodsChatTv;
            TextView actSendGoodsChatTv = view.findViewById(id);
            if (actSendGoodsChatTv == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root that is not a LinearLayout raises
            // ClassCastException only when all six children exist.
            return new ActSendGoodBinding((LinearLayout) view, actSendGoodChooseLayout,
                    actSendGoodCommitSendBtn, actSendGoodEmsNo, actSendGoodExpressName,
                    actSendGoodScanBtn, actSendGoodsChatTv);
        }
        // Reached only through a break, so id names the missing view and getResourceName turns it
        // into a readable name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActSendGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSendGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater use parent for layout parameters;
        // addView then attaches the root, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.act_send_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
