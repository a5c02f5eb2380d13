/*
 * Keeps typed references to the child views of one inflated layout whose root is a LinearLayout,
 * so callers reach them as fields instead of repeating findViewById. inflate builds the tree from
 * a layout resource and hands it to bind. bind looks up every required child by id, stops at the
 * first one that is absent, and only when all are found passes them to the private constructor.
 * The object holds no other state, and every field points into the same view tree that getRoot
 * returns.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

import com.MIRIVO.sph.business.seller.recall.view.widget.OrderButtonLayout;

public final class OrderBuyerRecycleItemBinding implements ViewBinding {
    /**
     * The object bind received; it stays private and is exposed only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is set once in the constructor from a lookup that was checked non-null, so
     * none of them is null while the binding exists.
     */
    public final HorizontalScrollView hsvBottomLayout;

    public final ImageView ivUserHead;

    public final LinearLayout llPrice;

    public final RecyclerView rvOrderList;

    public final TextView tvFeeType;

    public final TextView tvOrderState;

    public final TextView tvPrice;

    public final TextView tvTipTxt;

    public final TextView tvUserName;

    public final OrderButtonLayout vOrderButton;

    /**
     * Private, so bind is the only way to get an instance, which keeps the non-null guarantee on
     * every field.
     */
    private OrderBuyerRecycleItemBinding(LinearLayout rootView, HorizontalScrollView hsvBottomLayout, ImageView ivUserHead, LinearLayout llPrice, RecyclerView rvOrderList, TextView tvFeeType, TextView tvOrderState, TextView tvPrice, TextView tvTipTxt, TextView tvUserName, OrderButtonLayout vOrderButton) {
        this.rootView = rootView;
        this.hsvBottomLayout = hsvBottomLayout;
        this.ivUserHead = ivUserHead;
        this.llPrice = llPrice;
        this.rvOrderList = rvOrderList;
        this.tvFeeType = tvFeeType;
        this.tvOrderState = tvOrderState;
        this.tvPrice = tvPrice;
        this.tvTipTxt = tvTipTxt;
        this.tvUserName = tvUserName;
        this.vOrderButton = vOrderButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OrderBuyerRecycleItemBinding bind(View rootView) {
        // id is updated before each lookup, so when a lookup returns null the code after the
        // nested ifs still knows which view was missing. For example, if the first two lookups
        // succeed and llPrice is absent, id holds the third value and the error names that
        // resource.
        int id = 2131297460;
        HorizontalScrollView hsvBottomLayout = rootView.findViewById(2131297460);
        if (hsvBottomLayout != null) {
            id = 2131297820;
            ImageView ivUserHead = rootView.findViewById(2131297820);
            if (ivUserHead != null) {
                id = 2131297955;
                LinearLayout llPrice = rootView.findViewById(2131297955);
                if (llPrice != null) {
                    id = 2131298621;
                    RecyclerView rvOrderList = rootView.findViewById(2131298621);
                    if (rvOrderList != null) {
                        id = 2131299146;
                        TextView tvFeeType = rootView.findViewById(2131299146);
                        if (tvFeeType != null) {
                            id = 2131299235;
                            TextView tvOrderState = rootView.findViewById(2131299235);
                            if (tvOrderState != null) {
                                // Unlike the other steps, this id is read from the imported R
                                // class rather than written as a number. It is stored in id first
                                // so that both the lookup and any failure message use it.
                                id = R.id.tv_price;
                                TextView tvPrice = rootView.findViewById(id);
                                if (tvPrice != null) {
                                    id = 2131299318;
                                    TextView tvTipTxt = rootView.findViewById(2131299318);
                                    if (tvTipTxt != null) {
                                        id = 2131299331;
                                        TextView tvUserName = rootView.findViewById(2131299331);
                                        if (tvUserName != null) {
                                            id = 2131299629;
                                            OrderButtonLayout vOrderButton = rootView.findViewById(2131299629);
                                            if (vOrderButton != null) {
                                                // The root is cast only after every child was found;
                                                // a root that is not a LinearLayout fails here with
                                                // a ClassCastException rather than with the
                                                // missing-view message.
                                                OrderBuyerRecycleItemBinding binding = new OrderBuyerRecycleItemBinding((LinearLayout)rootView, hsvBottomLayout, ivUserHead, llPrice, rvOrderList, tvFeeType, tvOrderState, tvPrice, tvTipTxt, tvUserName, vOrderButton);
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into a
        // resource name for the message, and only the first missing view is reported because the
        // later lookups never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OrderBuyerRecycleItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not generated from a parent container.
        return inflate(inflater, null, false);
    }

    public static OrderBuyerRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view by hand below, so parent only shapes
        // the root's layout parameters. When attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(2131493410, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception is thrown after the
        // view has already joined parent.
        return bind(root);
    }
}
