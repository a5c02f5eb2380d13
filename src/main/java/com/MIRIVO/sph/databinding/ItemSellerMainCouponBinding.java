/*
 * Binds the views of the item_seller_main_coupon layout to typed final fields, so callers can
 * reach them without repeated lookups. A binding comes from inflate, which builds the layout and
 * then calls bind, or from bind on a view that already exists. bind checks all six child ids in a
 * fixed order and fails on the first one it cannot find. The root must be a LinearLayout. Every
 * field is set once in the private constructor and never changes after that.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemSellerMainCouponBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout, and the value that getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItemSellerMainCouponValue;

    @NonNull
    public final RelativeLayout rlItemSellerMainCoupon;

    @NonNull
    public final TextView tvItemSellerMainCouponCondition;

    @NonNull
    public final TextView tvItemSellerMainCouponSymbol;

    @NonNull
    public final TextView tvItemSellerMainCouponValue;

    @NonNull
    public final View vItemSellerMainCouponConditionSpace;

    /**
     * Called only from bind, after every lookup has returned a view, so no field is null even
     * though findViewById can return null.
     */
    private ItemSellerMainCouponBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout llItemSellerMainCouponValue, @NonNull RelativeLayout rlItemSellerMainCoupon,
                                        @NonNull TextView tvItemSellerMainCouponCondition, @NonNull TextView tvItemSellerMainCouponSymbol, @NonNull TextView tvItemSellerMainCouponValue,
                                        @NonNull View vItemSellerMainCouponConditionSpace) {
        this.rootView = rootView;
        this.llItemSellerMainCouponValue = llItemSellerMainCouponValue;
        this.rlItemSellerMainCoupon = rlItemSellerMainCoupon;
        this.tvItemSellerMainCouponCondition = tvItemSellerMainCouponCondition;
        this.tvItemSellerMainCouponSymbol = tvItemSellerMainCouponSymbol;
        this.tvItemSellerMainCouponValue = tvItemSellerMainCouponValue;
        this.vItemSellerMainCouponConditionSpace = vItemSellerMainCouponConditionSpace;
    }

    /**
     * Looks up each child id under the given view, which findViewById searches along with its
     * descendants. It returns a binding only when all six are present. If any is absent it throws
     * NullPointerException naming that view. A root that is not a LinearLayout fails the cast in
     * the return statement with ClassCastException.
     */
    @NonNull
    public static ItemSellerMainCouponBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the exception below names the exact
        // view that failed. For example, if rl_item_seller_main_coupon is absent, i was set to it
        // just before the lookup and the message ends with its resource name.
        int i = R.id.ll_item_seller_main_coupon_value;
        LinearLayout llItemSellerMainCouponValue = (LinearLayout) view.findViewById(R.id.ll_item_seller_main_coupon_value);
        if (llItemSellerMainCouponValue != null) {
            i = R.id.rl_item_seller_main_coupon;
            RelativeLayout rlItemSellerMainCoupon = (RelativeLayout) view.findViewById(R.id.rl_item_seller_main_coupon);
            if (rlItemSellerMainCoupon != null) {
                i = R.id.tv_item_seller_main_coupon_condition;
                TextView tvItemSellerMainCouponCondition = (TextView) view.findViewById(R.id.tv_item_seller_main_coupon_condition);
                if (tvItemSellerMainCouponCondition != null) {
                    i = R.id.tv_item_seller_main_coupon_symbol;
                    TextView tvItemSellerMainCouponSymbol = (TextView) view.findViewById(R.id.tv_item_seller_main_coupon_symbol);
                    if (tvItemSellerMainCouponSymbol != null) {
                        i = R.id.tv_item_seller_main_coupon_value;
                        TextView tvItemSellerMainCouponValue = (TextView) view.findViewById(R.id.tv_item_seller_main_coupon_value);
                        if (tvItemSellerMainCouponValue != null) {
                            i = R.id.v_item_seller_main_coupon_condition_space;
                            View vItemSellerMainCouponConditionSpace = view.findViewById(R.id.v_item_seller_main_coupon_condition_space);
                            if (vItemSellerMainCouponConditionSpace != null) {
                                return new ItemSellerMainCouponBinding((LinearLayout) view, llItemSellerMainCouponValue,
                                        rlItemSellerMainCoupon, tvItemSellerMainCouponCondition, tvItemSellerMainCouponSymbol, tvItemSellerMainCouponValue, vItemSellerMainCouponConditionSpace);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id held in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Has no parent, so the root gets no parent layout params and is not attached anywhere.
     */
    @NonNull
    public static ItemSellerMainCouponBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so a non-null viewGroup only supplies layout params.
     * Attaching is a separate addView step when attachToParent is true, and that step needs
     * viewGroup to be non-null.
     */
    @NonNull
    public static ItemSellerMainCouponBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                      @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_seller_main_coupon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
