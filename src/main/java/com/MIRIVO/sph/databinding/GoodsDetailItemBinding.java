/*
 * Binds goods_detail_item, a LinearLayout root that contains a TableRow and four text views. bind
 * checks the five children in a fixed order and throws, naming the first one not found. Only after
 * all five are found does it cast the root. The inflate overloads create the tree first and then
 * call bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GoodsDetailItemBinding implements ViewBinding {
    @NonNull
    public final TextView goodsDetailItemMoney;
    /**
     * This is a child TableRow found under goods_detail_item_root_layout. The view returned by
     * getRoot is the outer LinearLayout held in rootView.
     */
    @NonNull
    public final TableRow goodsDetailItemRootLayout;
    @NonNull
    public final TextView goodsDetailItemTime;
    @NonNull
    public final TextView goodsDetailItemType;
    @NonNull
    public final TextView sellerGoodsCodeTv;
    @NonNull
    private final LinearLayout rootView;

    private GoodsDetailItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TableRow tableRow, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.goodsDetailItemMoney = textView;
        this.goodsDetailItemRootLayout = tableRow;
        this.goodsDetailItemTime = textView2;
        this.goodsDetailItemType = textView3;
        this.sellerGoodsCodeTv = textView4;
    }

    @NonNull
    public static GoodsDetailItemBinding bind(@NonNull View view) {
        // id follows the lookup in progress. For example, if goods_detail_item_type is missing, id
        // holds R.id.goods_detail_item_type when the checks fall through, and seller_goods_code_tv
        // is never searched.
        int id = R.id.goods_detail_item_money;
        TextView textView = (TextView) view.findViewById(R.id.goods_detail_item_money);
        if (textView != null) {
            id = R.id.goods_detail_item_root_layout;
            TableRow tableRow = (TableRow) view.findViewById(R.id.goods_detail_item_root_layout);
            if (tableRow != null) {
                id = R.id.goods_detail_item_time;
                TextView textView2 = (TextView) view.findViewById(R.id.goods_detail_item_time);
                if (textView2 != null) {
                    id = R.id.goods_detail_item_type;
                    TextView textView3 = (TextView) view.findViewById(R.id.goods_detail_item_type);
                    if (textView3 != null) {
                        id = R.id.seller_goods_code_tv;
                        TextView textView4 = (TextView) view.findViewById(R.id.seller_goods_code_tv);
                        if (textView4 != null) {
                            // The root is cast to LinearLayout only after all five lookups
                            // succeed, so a wrong root type shows up as ClassCastException.
                            return new GoodsDetailItemBinding((LinearLayout) view, textView, tableRow, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the message carries the entry name of the last ID
        // assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GoodsDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GoodsDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters and a true
        // attachToParent needs a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.goods_detail_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
