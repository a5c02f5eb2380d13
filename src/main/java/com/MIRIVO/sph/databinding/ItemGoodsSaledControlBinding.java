/*
 * Binds twenty-eight child views of a LinearLayout-rooted layout, giving typed access to
 * containers, images, two buttons, price fields and text views. The three-argument inflate creates
 * the layout under an optional parent, attaches it only on request, and always hands the new root
 * to bind. bind runs one deep chain of lookups in a fixed order; the first absent view stops the
 * chain and is named in the thrown exception. The constructor is private, so a binding only exists
 * once every view has been found and the root has been cast.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elravia.lib.chat.R;
import com.mitevia.xsview.MidBoldTextView;
import com.mitevia.xsview.RoundCornerImageView;

public final class ItemGoodsSaledControlBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts rootView to it; getRoot returns this field, which is
     * the inflated root and not any parent.
     */
    private final LinearLayout rootView;
    /**
     * Looked up first, so when none of the expected ids exist in the tree the exception names this
     * one.
     */
    public final FrameLayout goodsImageContainer;
    public final LinearLayout goodsPriceContainer;
    /**
     * Must be a RelativeLayout or subclass in the layout; another view class under this id still
     * compiles but fails the cast when bind assigns it.
     */
    public final RelativeLayout itemGoodsControlGoodsLayout;
    public final LinearLayout itemGoodsSaledControlBtnLayout;
    /**
     * Any ImageView subclass satisfies this type, unlike the field below, which needs the narrower
     * RoundCornerImageView.
     */
    public final ImageView itemGoodsSaledControlCheckIv;
    /**
     * A plain ImageView under this id passes the null check but throws ClassCastException on
     * assignment in bind.
     */
    public final RoundCornerImageView itemGoodsSaledControlGoodsIv;
    public final TextView itemGoodsSaledControlGoodsNameTv;
    public final TextView itemGoodsSaledControlOrderIdTv;
    /**
     * Both buttons are required lookups even if one is usually hidden: a view set to GONE is still
     * found by findViewById, but one removed from the layout makes bind throw.
     */
    public final Button itemGoodsSaledControlRefundAgBtn;
    public final Button itemGoodsSaledControlRefundDisAgBtn;
    public final TextView itemGoodsSaledControlRefundReasonTv;
    public final TextView itemGoodsSaledControlRefundRequestTv;
    public final TextView itemGoodsSaledControlRefundXsResultTv;
    public final TextView itemGoodsSaledControlSellerGoodsCode;
    public final TextView itemGoodsSaledControlStateTv;
    /**
     * The four price fields are declared as MidBoldTextView, so the layout must use that class or
     * a subclass for each of them.
     */
    public final MidBoldTextView leftPriceTitleTv;
    public final MidBoldTextView leftPriceTv;
    /**
     * Typed AppCompatTextView, so the view under this id must be an AppCompatTextView or subclass;
     * a plain TextView there fails the cast in bind.
     */
    public final AppCompatTextView markTv;
    public final RelativeLayout noticeLayout;
    public final AppCompatTextView orderCodeTv;
    public final TextView reducePriceTv;
    public final LinearLayout refundLayout;
    public final TextView refundResultTv;
    public final MidBoldTextView rightPriceTitleTv;
    public final MidBoldTextView rightPriceTv;
    public final TextView tipDescTv;
    public final LinearLayout tipLayout;
    public final TextView tipTv;

    /**
     * Eleven parameters are TextView and four are MidBoldTextView, so swapping two same-typed
     * arguments in the call from bind would compile and silently bind the wrong views. Each
     * argument is stored unchanged in the field of the same name.
     */
    private ItemGoodsSaledControlBinding(LinearLayout rootView, FrameLayout goodsImageContainer,
                                         LinearLayout goodsPriceContainer,
                                         RelativeLayout itemGoodsControlGoodsLayout,
                                         LinearLayout itemGoodsSaledControlBtnLayout,
                                         ImageView itemGoodsSaledControlCheckIv,
                                         RoundCornerImageView itemGoodsSaledControlGoodsIv,
                                         TextView itemGoodsSaledControlGoodsNameTv,
                                         TextView itemGoodsSaledControlOrderIdTv,
                                         Button itemGoodsSaledControlRefundAgBtn,
                                         Button itemGoodsSaledControlRefundDisAgBtn,
                                         TextView itemGoodsSaledControlRefundReasonTv,
                                         TextView itemGoodsSaledControlRefundRequestTv,
                                         TextView itemGoodsSaledControlRefundXsResultTv,
                                         TextView itemGoodsSaledControlSellerGoodsCode,
                                         TextView itemGoodsSaledControlStateTv,
                                         MidBoldTextView leftPriceTitleTv,
                                         MidBoldTextView leftPriceTv,
                                         AppCompatTextView markTv,
                                         RelativeLayout noticeLayout,
                                         AppCompatTextView orderCodeTv,
                                         TextView reducePriceTv,
                                         LinearLayout refundLayout,
                                         TextView refundResultTv,
                                         MidBoldTextView rightPriceTitleTv,
                                         MidBoldTextView rightPriceTv,
                                         TextView tipDescTv,
                                         LinearLayout tipLayout,
                                         TextView tipTv) {
        this.rootView = rootView;
        this.goodsImageContainer = goodsImageContainer;
        this.goodsPriceContainer = goodsPriceContainer;
        this.itemGoodsControlGoodsLayout = itemGoodsControlGoodsLayout;
        this.itemGoodsSaledControlBtnLayout = itemGoodsSaledControlBtnLayout;
        this.itemGoodsSaledControlCheckIv = itemGoodsSaledControlCheckIv;
        this.itemGoodsSaledControlGoodsIv = itemGoodsSaledControlGoodsIv;
        this.itemGoodsSaledControlGoodsNameTv = itemGoodsSaledControlGoodsNameTv;
        this.itemGoodsSaledControlOrderIdTv = itemGoodsSaledControlOrderIdTv;
        this.itemGoodsSaledControlRefundAgBtn = itemGoodsSaledControlRefundAgBtn;
        this.itemGoodsSaledControlRefundDisAgBtn = itemGoodsSaledControlRefundDisAgBtn;
        this.itemGoodsSaledControlRefundReasonTv = itemGoodsSaledControlRefundReasonTv;
        this.itemGoodsSaledControlRefundRequestTv = itemGoodsSaledControlRefundRequestTv;
        this.itemGoodsSaledControlRefundXsResultTv = itemGoodsSaledControlRefundXsResultTv;
        this.itemGoodsSaledControlSellerGoodsCode = itemGoodsSaledControlSellerGoodsCode;
        this.itemGoodsSaledControlStateTv = itemGoodsSaledControlStateTv;
        this.leftPriceTitleTv = leftPriceTitleTv;
        this.leftPriceTv = leftPriceTv;
        this.markTv = markTv;
        this.noticeLayout = noticeLayout;
        this.orderCodeTv = orderCodeTv;
        this.reducePriceTv = reducePriceTv;
        this.refundLayout = refundLayout;
        this.refundResultTv = refundResultTv;
        this.rightPriceTitleTv = rightPriceTitleTv;
        this.rightPriceTv = rightPriceTv;
        this.tipDescTv = tipDescTv;
        this.tipLayout = tipLayout;
        this.tipTv = tipTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout_ attributes on the layout's root are ignored and nothing is
     * attached; the caller must add getRoot to a container.
     */
    public static ItemGoodsSaledControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGoodsSaledControlBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters, and the returned root
        // is the inflated LinearLayout, never the parent.
        View root = inflater.inflate(2131493150, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id and then searches rootView's whole subtree, including rootView itself.
     * Only a non-null result lets the chain go deeper. Example: if reducePriceTv, the twenty-first
     * lookup, is absent, the first twenty succeeded, id holds reducePriceTv's id, the last seven
     * lookups never run, and the message names that resource.
     */
    public static ItemGoodsSaledControlBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId:
        {
            // This sequence fixes which id is reported when several are missing: only the earliest
            // absent one in this order is named, so reordering the steps changes the message but
            // not which layouts succeed.
            id = R.id.goods_image_container;
            FrameLayout goodsImageContainer = rootView.findViewById(R.id.goods_image_container);
            if (goodsImageContainer != null) {
                id = R.id.goods_price_container;
                LinearLayout goodsPriceContainer = rootView.findViewById(R.id.goods_price_container);
                if (goodsPriceContainer != null) {
                    id = 2131297596;
                    RelativeLayout itemGoodsControlGoodsLayout = rootView.findViewById(2131297596);
                    if (itemGoodsControlGoodsLayout != null) {
                        id = 2131297612;
                        LinearLayout itemGoodsSaledControlBtnLayout = rootView.findViewById(2131297612);
                        if (itemGoodsSaledControlBtnLayout != null) {
                            id = 2131297613;
                            ImageView itemGoodsSaledControlCheckIv = rootView.findViewById(2131297613);
                            if (itemGoodsSaledControlCheckIv != null) {
                                id = 2131297614;
                                // A wrong class under this id throws ClassCastException from this
                                // assignment, not the missing-view exception, since the null check
                                // comes after the cast.
                                RoundCornerImageView itemGoodsSaledControlGoodsIv = rootView.findViewById(2131297614);
                                if (itemGoodsSaledControlGoodsIv != null) {
                                    id = 2131297615;
                                    TextView itemGoodsSaledControlGoodsNameTv = rootView.findViewById(2131297615);
                                    if (itemGoodsSaledControlGoodsNameTv != null) {
                                        id = 2131297616;
                                        TextView itemGoodsSaledControlOrderIdTv = rootView.findViewById(2131297616);
                                        if (itemGoodsSaledControlOrderIdTv != null) {
                                            id = 2131297617;
                                            // Assignment to Button accepts any Button subclass;
                                            // the next lookup needs its own id, so the two buttons
                                            // cannot share one.
                                            Button itemGoodsSaledControlRefundAgBtn = rootView.findViewById(2131297617);
                                            if (itemGoodsSaledControlRefundAgBtn != null) {
                                                id = 2131297618;
                                                Button itemGoodsSaledControlRefundDisAgBtn = rootView.findViewById(2131297618);
                                                if (itemGoodsSaledControlRefundDisAgBtn != null) {
                                                    id = 2131297619;
                                                    TextView itemGoodsSaledControlRefundReasonTv = rootView.findViewById(2131297619);
                                                    if (itemGoodsSaledControlRefundReasonTv != null) {
                                                        id = 2131297620;
                                                        TextView itemGoodsSaledControlRefundRequestTv = rootView.findViewById(2131297620);
                                                        if (itemGoodsSaledControlRefundRequestTv != null) {
                                                            id = 2131297621;
                                                            TextView itemGoodsSaledControlRefundXsResultTv = rootView.findViewById(2131297621);
                                                            if (itemGoodsSaledControlRefundXsResultTv != null) {
                                                                id = 2131297622;
                                                                TextView itemGoodsSaledControlSellerGoodsCode = rootView.findViewById(2131297622);
                                                                if (itemGoodsSaledControlSellerGoodsCode != null) {
                                                                    id = 2131297623;
                                                                    TextView itemGoodsSaledControlStateTv = rootView.findViewById(2131297623);
                                                                    if (itemGoodsSaledControlStateTv != null) {
                                                                        // From here the lookups move on from the
                                                                        // item-prefixed views; a failure at or past this
                                                                        // point means all fifteen earlier views were
                                                                        // present.
                                                                        id = 2131297864;
                                                                        MidBoldTextView leftPriceTitleTv = rootView.findViewById(2131297864);
                                                                        if (leftPriceTitleTv != null) {
                                                                            id = 2131297865;
                                                                            MidBoldTextView leftPriceTv = rootView.findViewById(2131297865);
                                                                            if (leftPriceTv != null) {
                                                                                id = 2131298028;
                                                                                // The third custom-typed lookup after the two price
                                                                                // views; an AppCompatTextView or subclass is
                                                                                // required here and for orderCodeTv.
                                                                                AppCompatTextView markTv = rootView.findViewById(2131298028);
                                                                                if (markTv != null) {
                                                                                    id = 2131298183;
                                                                                    RelativeLayout noticeLayout = rootView.findViewById(2131298183);
                                                                                    if (noticeLayout != null) {
                                                                                        id = 2131298215;
                                                                                        AppCompatTextView orderCodeTv = rootView.findViewById(2131298215);
                                                                                        if (orderCodeTv != null) {
                                                                                            id = 2131298465;
                                                                                            TextView reducePriceTv = rootView.findViewById(2131298465);
                                                                                            if (reducePriceTv != null) {
                                                                                                id = 2131298481;
                                                                                                LinearLayout refundLayout = rootView.findViewById(2131298481);
                                                                                                if (refundLayout != null) {
                                                                                                    id = 2131298482;
                                                                                                    TextView refundResultTv = rootView.findViewById(2131298482);
                                                                                                    if (refundResultTv != null) {
                                                                                                        id = 2131298505;
                                                                                                        MidBoldTextView rightPriceTitleTv = rootView.findViewById(2131298505);
                                                                                                        if (rightPriceTitleTv != null) {
                                                                                                            id = 2131298506;
                                                                                                            MidBoldTextView rightPriceTv = rootView.findViewById(2131298506);
                                                                                                            if (rightPriceTv != null) {
                                                                                                                id = 2131298996;
                                                                                                                TextView tipDescTv = rootView.findViewById(2131298996);
                                                                                                                if (tipDescTv != null) {
                                                                                                                    id = 2131298998;
                                                                                                                    LinearLayout tipLayout = rootView.findViewById(2131298998);
                                                                                                                    if (tipLayout != null) {
                                                                                                                        id = 2131298999;
                                                                                                                        TextView tipTv = rootView.findViewById(2131298999);
                                                                                                                        if (tipTv != null) {
                                                                                                                            // Reached only after all twenty-eight lookups
                                                                                                                            // returned views. The LinearLayout cast runs last,
                                                                                                                            // so a root of another type throws
                                                                                                                            // ClassCastException, even though every child was
                                                                                                                            // found.
                                                                                                                            return new ItemGoodsSaledControlBinding((LinearLayout) rootView,
                                                                                                                                    goodsImageContainer, goodsPriceContainer,
                                                                                                                                    itemGoodsControlGoodsLayout,
                                                                                                                                    itemGoodsSaledControlBtnLayout,
                                                                                                                                    itemGoodsSaledControlCheckIv,
                                                                                                                                    itemGoodsSaledControlGoodsIv,
                                                                                                                                    itemGoodsSaledControlGoodsNameTv,
                                                                                                                                    itemGoodsSaledControlOrderIdTv,
                                                                                                                                    itemGoodsSaledControlRefundAgBtn,
                                                                                                                                    itemGoodsSaledControlRefundDisAgBtn,
                                                                                                                                    itemGoodsSaledControlRefundReasonTv,
                                                                                                                                    itemGoodsSaledControlRefundRequestTv,
                                                                                                                                    itemGoodsSaledControlRefundXsResultTv,
                                                                                                                                    itemGoodsSaledControlSellerGoodsCode,
                                                                                                                                    itemGoodsSaledControlStateTv,
                                                                                                                                    leftPriceTitleTv, leftPriceTv, markTv, noticeLayout,
                                                                                                                                    orderCodeTv, reducePriceTv, refundLayout,
                                                                                                                                    refundResultTv, rightPriceTitleTv, rightPriceTv,
                                                                                                                                    tipDescTv, tipLayout, tipTv);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id that is not a known
        // resource, and that exception would then replace the one below.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a returned binding never holds a null field, so callers need no null
        // checks on these views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
