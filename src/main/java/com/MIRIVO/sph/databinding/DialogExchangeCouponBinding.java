/*
 * Binds dialog_exchange_coupon: a close ImageButton, an EditText for input, a confirm Button and a
 * title TextView, all under a LinearLayout root. bind looks the four ids up one after another and
 * constructs the binding only if none is missing. The inflate overloads create the root and
 * delegate to bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogExchangeCouponBinding implements ViewBinding {
    @NonNull
    public final ImageButton dialogExchangeCouponCloseBtn;
    /**
     * Typed as EditText, so callers can read and edit its text without a cast.
     */
    @NonNull
    public final EditText dialogExchangeCouponInputEt;
    @NonNull
    public final Button dialogExchangeCouponOkBtn;
    @NonNull
    public final TextView dialogExchangeCouponTitleTv;
    @NonNull
    private final LinearLayout rootView;

    private DialogExchangeCouponBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton, @NonNull EditText editText, @NonNull Button button, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.dialogExchangeCouponCloseBtn = imageButton;
        this.dialogExchangeCouponInputEt = editText;
        this.dialogExchangeCouponOkBtn = button;
        this.dialogExchangeCouponTitleTv = textView;
    }

    @NonNull
    public static DialogExchangeCouponBinding bind(@NonNull View view) {
        // id is updated before each lookup. For example, if only the ok button is absent, the
        // exception names dialog_exchange_coupon_ok_btn.
        int id = R.id.dialog_exchange_coupon_close_btn;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.dialog_exchange_coupon_close_btn);
        if (imageButton != null) {
            id = R.id.dialog_exchange_coupon_input_et;
            EditText editText = (EditText) view.findViewById(R.id.dialog_exchange_coupon_input_et);
            if (editText != null) {
                id = R.id.dialog_exchange_coupon_ok_btn;
                Button button = (Button) view.findViewById(R.id.dialog_exchange_coupon_ok_btn);
                if (button != null) {
                    id = R.id.dialog_exchange_coupon_title_tv;
                    TextView textView = (TextView) view.findViewById(R.id.dialog_exchange_coupon_title_tv);
                    if (textView != null) {
                        // The root is cast to LinearLayout, and a root of any other type throws
                        // ClassCastException.
                        return new DialogExchangeCouponBinding((LinearLayout) view, imageButton, editText, button, textView);
                    }
                }
            }
        }
        // The exception type is NullPointerException and the message carries the resource name of
        // the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogExchangeCouponBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as calling the three-argument overload with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogExchangeCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so bind always gets the layout's own root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_exchange_coupon, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance that bind received.
        return this.rootView;
    }
}
