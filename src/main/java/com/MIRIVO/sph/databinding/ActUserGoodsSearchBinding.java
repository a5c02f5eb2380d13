/*
 * Binds the act_user_goods_search layout's LinearLayout root and twelve required children to
 * public final fields, including the app's StatusLayout and an imported PullToRefreshRecyclerView.
 * The inflate overloads always finish in bind. bind finds each child by id in declaration order
 * and stops at the first missing one with a NullPointerException that names it. Only then does it
 * cast the root and call the private constructor, so every field of a returned binding is non-null
 * and never reassigned.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.StatusLayout;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;

/**
 * 用户相关商品搜索页面
 * */
public final class ActUserGoodsSearchBinding implements ViewBinding {
    /**
     * The bound root, cast to LinearLayout by bind and returned by getRoot.
     */
    private final LinearLayout rootView;

    public final ImageButton actUserGoodsSearchBackBtn;

    /**
     * DefaultBtn and NewBtn are RadioButtons. The layout file, not this class, decides whether
     * they are direct children of actUserGoodsSearchRankSortLayout, and only then does the
     * RadioGroup keep them mutually exclusive.
     */
    public final RadioButton actUserGoodsSearchDefaultBtn;

    /**
     * Despite the Lv suffix, this is a PullToRefreshRecyclerView, not a ListView.
     */
    public final PullToRefreshRecyclerView actUserGoodsSearchGoodsLv;

    public final RadioButton actUserGoodsSearchNewBtn;

    /**
     * A TableRow, not a Button, despite its name. PriceIv and PriceTv are looked up separately
     * from the root, so bind does not depend on them being inside this row.
     */
    public final TableRow actUserGoodsSearchPriceBtn;

    public final ImageView actUserGoodsSearchPriceIv;

    public final TextView actUserGoodsSearchPriceTv;

    /**
     * The RadioGroup used for sorting; this class attaches no change listener, so reacting to
     * selection is left to the caller.
     */
    public final RadioGroup actUserGoodsSearchRankSortLayout;

    public final Button actUserGoodsSearchSearchBtn;

    public final EditText actUserGoodsSearchSearchEt;

    /**
     * A RelativeLayout child, separate from the LinearLayout root.
     */
    public final RelativeLayout actUserGoodsSearchTopLayout;

    /**
     * The only field without the actUserGoodsSearch prefix; its id constant R.id.flStatus is
     * shared by any other layout in the app that uses the same id name.
     */
    public final StatusLayout flStatus;

    /**
     * Private, so bind is the only creator, and it passes arguments that have already been checked
     * for null.
     */
    private ActUserGoodsSearchBinding(
            LinearLayout rootView,
            ImageButton actUserGoodsSearchBackBtn,
            RadioButton actUserGoodsSearchDefaultBtn,
            PullToRefreshRecyclerView actUserGoodsSearchGoodsLv,
            RadioButton actUserGoodsSearchNewBtn,
            TableRow actUserGoodsSearchPriceBtn,
            ImageView actUserGoodsSearchPriceIv,
            TextView actUserGoodsSearchPriceTv,
            RadioGroup actUserGoodsSearchRankSortLayout,
            Button actUserGoodsSearchSearchBtn,
            EditText actUserGoodsSearchSearchEt,
            RelativeLayout actUserGoodsSearchTopLayout,
            StatusLayout flStatus) {
        this.rootView = rootView;
        this.actUserGoodsSearchBackBtn = actUserGoodsSearchBackBtn;
        this.actUserGoodsSearchDefaultBtn = actUserGoodsSearchDefaultBtn;
        this.actUserGoodsSearchGoodsLv = actUserGoodsSearchGoodsLv;
        this.actUserGoodsSearchNewBtn = actUserGoodsSearchNewBtn;
        this.actUserGoodsSearchPriceBtn = actUserGoodsSearchPriceBtn;
        this.actUserGoodsSearchPriceIv = actUserGoodsSearchPriceIv;
        this.actUserGoodsSearchPriceTv = actUserGoodsSearchPriceTv;
        this.actUserGoodsSearchRankSortLayout = actUserGoodsSearchRankSortLayout;
        this.actUserGoodsSearchSearchBtn = actUserGoodsSearchSearchBtn;
        this.actUserGoodsSearchSearchEt = actUserGoodsSearchSearchEt;
        this.actUserGoodsSearchTopLayout = actUserGoodsSearchTopLayout;
        this.flStatus = flStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActUserGoodsSearchBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every null lookup breaks to the shared error code, with id still set to the id just
        // searched.
        missingId: {
            id = R.id.actUserGoodsSearchBackBtn;
            ImageButton actUserGoodsSearchBackBtn = view.findViewById(id);
            if (actUserGoodsSearchBackBtn == null) {
                break missingId;
            }

            id = R.id.actUserGoodsSearchDefaultBtn;
            RadioButton actUserGoodsSearchDefaultBtn = view.findViewById(id);
            if (actUserGoodsSearchDefaultBtn == null) {
                break missingId;
            }

            // If the element under this id is of another class, the assignment throws
            // ClassCastException rather than breaking out.
            id = R.id.actUserGoodsSearchGoodsLv;
            PullToRefreshRecyclerView actUserGoodsSearchGoodsLv = view.findViewById(id);
            if (actUserGoodsSearchGoodsLv == null) {
                break missingId;
            }

            id = R.id.actUserGoodsSearchNewBtn;
            RadioButton actUserGoodsSearchNewBtn = view.findViewById(id);
            if (actUserGoodsSearchNewBtn == null) {
                break missingId;
            }

            id = R.id.actUserGoodsSearchPriceBtn;
            TableRow actUserGoodsSearchPriceBtn = view.findViewById(id);
            if (actUserGoodsSearchPriceBtn == null) {
                break missingId;
            }

            id = R.id.actUserGoodsSearchPriceIv;
            ImageView actUserGoodsSearchPriceIv = view.findViewById(id);
            if (actUserGoodsSearchPriceIv == null) {
                break missingId;
            }

            id = R.id.actUserGoodsSearchPriceTv;
            TextView actUserGoodsSearchPriceTv = view.findViewById(id);
            if (actUserGoodsSearchPriceTv == null) {
                break missingId;
            }

            id = R.id.actUserGoodsSearchRankSortLayout;
            RadioGroup actUserGoodsSearchRankSortLayout = view.findViewById(id);
            if (actUserGoodsSearchRankSortLayout == null) {
                break missingId;
            }

            id = R.id.actUserGoodsSearchSearchBtn;
            Button actUserGoodsSearchSearchBtn = view.findViewById(id);
            if (actUserGoodsSearchSearchBtn == null) {
                break missingId;
            }

            id = R.id.actUserGoodsSearchSearchEt;
            EditText actUserGoodsSearchSearchEt = view.findViewById(id);
            if (actUserGoodsSearchSearchEt == null) {
                break missingId;
            }

            id = R.id.actUserGoodsSearchTopLayout;
            RelativeLayout actUserGoodsSearchTopLayout = view.findViewById(id);
            if (actUserGoodsSearchTopLayout == null) {
                break missingId;
            }

            // As the last lookup, a missing flStatus is reported only when all eleven earlier
            // views exist; if an earlier one is also missing, that one is named instead.
            id = R.id.flStatus;
            StatusLayout flStatus = view.findViewById(id);
            if (flStatus == null) {
                break missingId;
            }

            // All twelve lookups succeeded; a root that is not a LinearLayout now fails with
            // ClassCastException.
            return new ActUserGoodsSearchBinding((LinearLayout) view, actUserGoodsSearchBackBtn,
                    actUserGoodsSearchDefaultBtn, actUserGoodsSearchGoodsLv,
                    actUserGoodsSearchNewBtn, actUserGoodsSearchPriceBtn, actUserGoodsSearchPriceIv,
                    actUserGoodsSearchPriceTv, actUserGoodsSearchRankSortLayout,
                    actUserGoodsSearchSearchBtn, actUserGoodsSearchSearchEt,
                    actUserGoodsSearchTopLayout, flStatus);
        }
        // getResourceName turns the failing numeric id into its package:type/entry name, for
        // example one ending in id/flStatus.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActUserGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root returns detached and without layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActUserGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout parameters but never attaches here; with
        // attachToParent true, addView attaches the root and needs a non-null parent, and bind
        // runs only after that.
        View root = inflater.inflate(R.layout.act_user_goods_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
