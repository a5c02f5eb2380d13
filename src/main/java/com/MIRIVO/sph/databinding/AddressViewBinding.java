/*
 * Holds typed references to the seven children of the address_view layout and to its root
 * LinearLayout. inflate builds the view tree and hands it to bind. bind resolves each child by id
 * and builds the binding only when all of them are present; otherwise it throws with the name of
 * the first missing id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class AddressViewBinding implements ViewBinding {
    public final ImageView addressIv;
    public final ImageView ivRightArrow;
    /**
     * rlAddress and rlNoAddress are separate containers. The layout must contain both, because
     * bind rejects the root if either is absent.
     */
    public final RelativeLayout rlAddress;
    public final RelativeLayout rlNoAddress;
    private final LinearLayout rootView;
    public final TextView tvAddress;
    public final TextView tvName;
    public final TextView tvPhone;

    private AddressViewBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.addressIv = imageView;
        this.ivRightArrow = imageView2;
        this.rlAddress = relativeLayout;
        this.rlNoAddress = relativeLayout2;
        this.tvAddress = textView;
        this.tvName = textView2;
        this.tvPhone = textView3;
    }

    /**
     * Checks ids in the order address_iv, iv_right_arrow, rl_address, rl_no_address, tv_address,
     * tv_name, tv_phone. For example, a layout lacking both tv_name and tv_phone fails naming only
     * tv_name, because lookup stops at the first absence.
     */
    public static AddressViewBinding bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.address_iv;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.iv_right_arrow;
            ImageView imageView2 = (ImageView) view.findViewById(id);
            if (imageView2 != null) {
                id = R.id.rl_address;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
                if (relativeLayout != null) {
                    id = R.id.rl_no_address;
                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(id);
                    if (relativeLayout2 != null) {
                        id = R.id.tv_address;
                        TextView textView = (TextView) view.findViewById(id);
                        if (textView != null) {
                            id = R.id.tv_name;
                            TextView textView2 = (TextView) view.findViewById(id);
                            if (textView2 != null) {
                                id = R.id.tv_phone;
                                TextView textView3 = (TextView) view.findViewById(id);
                                if (textView3 != null) {
                                    // The root is cast to LinearLayout, so bind accepts only a
                                    // root of that type.
                                    return new AddressViewBinding((LinearLayout) view, imageView, imageView2, relativeLayout, relativeLayout2, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value from the failed lookup, so the message names exactly that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AddressViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AddressViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached and adds the view by hand only when z is true, so bind always receives
        // the layout root. viewGroup must be non-null whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.address_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
