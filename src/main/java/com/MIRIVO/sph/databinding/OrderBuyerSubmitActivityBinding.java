/*
 * Keeps typed references to the views of an inflated screen layout whose root is a RelativeLayout;
 * these include check boxes, an edit field, a RecyclerView and several custom view types. inflate
 * builds the tree from a layout resource and passes it to bind. bind looks up each required child
 * by id in a fixed order, reports the first absent one, and otherwise hands all of them to the
 * private constructor. The root is stored twice, as rootView and as rlOrderBuyerSubmitActivity,
 * and every other field points into the same tree.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.order.widget.OrderAddressView;
import com.MIRIVO.sph.widget.InfoCellView;
import com.MIRIVO.sph.widget.StatusLayout;
import com.mitevia.xsview.MidBoldTextView;

public final class OrderBuyerSubmitActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also held in the public rlOrderBuyerSubmitActivity
     * field.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field is assigned once in the constructor from a lookup that was checked
     * non-null, so code using this binding can read any of them without a null check.
     */
    public final ImageView advIv;

    public final CheckBox easyBuyCb;

    public final TextView easyBuyDescTv;

    public final RelativeLayout easyBuyLayout;

    public final TextView easyBuyPriceTv;

    public final RelativeLayout easyBuyTitleLayout;

    public final TextView easyBuyTitleTv;

    public final TextView exchangeBtn;

    public final RelativeLayout exchangeCouponLayout;

    public final EditText exchangeNumEt;

    public final MidBoldTextView exchangeTitle;

    public final RelativeLayout freeIdentifyLayout;

    public final RelativeLayout freeIdentifyTitleLayout;

    public final CheckBox identifyCb;

    public final TextView identifyDescTv;

    public final TextView identifyPriceTv;

    public final TextView identifyTitleTv;

    public final LinearLayout llOrderListCell;

    public final CardView llOrderListCellCard;

    public final TextView realPayMoneyTv;

    public final ImageView rightArrIv;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is always the same
     * object that getRoot returns.
     */
    public final RelativeLayout rlOrderBuyerSubmitActivity;

    public final RecyclerView rvGoodsInfo;

    public final RelativeLayout rvGoodsInfoLayout;

    public final TextView tvGoPay;

    public final TextView tvMoneyCost;

    public final OrderAddressView vAddress;

    public final InfoCellView vBalanceCell;

    public final StatusLayout vStateLayout;

    /**
     * Private, so only bind creates instances. The parameter order must match the argument order
     * of the call in bind: many neighbouring parameters share a type, such as easyBuyDescTv and
     * easyBuyPriceTv, so swapping them would still compile but would bind the wrong views.
     */
    private OrderBuyerSubmitActivityBinding(RelativeLayout rootView, ImageView advIv, CheckBox easyBuyCb, TextView easyBuyDescTv, RelativeLayout easyBuyLayout, TextView easyBuyPriceTv, RelativeLayout easyBuyTitleLayout, TextView easyBuyTitleTv, TextView exchangeBtn, RelativeLayout exchangeCouponLayout, EditText exchangeNumEt, MidBoldTextView exchangeTitle, RelativeLayout freeIdentifyLayout, RelativeLayout freeIdentifyTitleLayout, CheckBox identifyCb, TextView identifyDescTv, TextView identifyPriceTv, TextView identifyTitleTv, LinearLayout llOrderListCell, CardView llOrderListCellCard, TextView realPayMoneyTv, ImageView rightArrIv, RelativeLayout rlOrderBuyerSubmitActivity, RecyclerView rvGoodsInfo, RelativeLayout rvGoodsInfoLayout, TextView tvGoPay, TextView tvMoneyCost, OrderAddressView vAddress, InfoCellView vBalanceCell, StatusLayout vStateLayout) {
        this.rootView = rootView;
        this.advIv = advIv;
        this.easyBuyCb = easyBuyCb;
        this.easyBuyDescTv = easyBuyDescTv;
        this.easyBuyLayout = easyBuyLayout;
        this.easyBuyPriceTv = easyBuyPriceTv;
        this.easyBuyTitleLayout = easyBuyTitleLayout;
        this.easyBuyTitleTv = easyBuyTitleTv;
        this.exchangeBtn = exchangeBtn;
        this.exchangeCouponLayout = exchangeCouponLayout;
        this.exchangeNumEt = exchangeNumEt;
        this.exchangeTitle = exchangeTitle;
        this.freeIdentifyLayout = freeIdentifyLayout;
        this.freeIdentifyTitleLayout = freeIdentifyTitleLayout;
        this.identifyCb = identifyCb;
        this.identifyDescTv = identifyDescTv;
        this.identifyPriceTv = identifyPriceTv;
        this.identifyTitleTv = identifyTitleTv;
        this.llOrderListCell = llOrderListCell;
        this.llOrderListCellCard = llOrderListCellCard;
        this.realPayMoneyTv = realPayMoneyTv;
        this.rightArrIv = rightArrIv;
        this.rlOrderBuyerSubmitActivity = rlOrderBuyerSubmitActivity;
        this.rvGoodsInfo = rvGoodsInfo;
        this.rvGoodsInfoLayout = rvGoodsInfoLayout;
        this.tvGoPay = tvGoPay;
        this.tvMoneyCost = tvMoneyCost;
        this.vAddress = vAddress;
        this.vBalanceCell = vBalanceCell;
        this.vStateLayout = vStateLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns a narrower type than ViewBinding's View, so callers get RelativeLayout methods
        // without a cast.
        return this.rootView;
    }

    public static OrderBuyerSubmitActivityBinding bind(View rootView) {
        // Each step writes the id into id before calling findViewById, so the failure path after
        // the nested ifs can name the view that broke the chain. findViewById searches the root
        // and all of its descendants.
        int id = 2131296644;
        ImageView advIv = rootView.findViewById(2131296644);
        if (advIv != null) {
            id = 2131297179;
            // Example: if advIv is found but this check box is absent, id already holds its value,
            // the if fails, and the message reports this id rather than the first one.
            CheckBox easyBuyCb = rootView.findViewById(2131297179);
            if (easyBuyCb != null) {
                id = 2131297180;
                TextView easyBuyDescTv = rootView.findViewById(2131297180);
                if (easyBuyDescTv != null) {
                    id = 2131297181;
                    // Layouts and text views are mixed in one chain; a view that has the right id
                    // but a different class fails at the assignment with a ClassCastException, not
                    // with the missing-view message.
                    RelativeLayout easyBuyLayout = rootView.findViewById(2131297181);
                    if (easyBuyLayout != null) {
                        id = 2131297182;
                        TextView easyBuyPriceTv = rootView.findViewById(2131297182);
                        if (easyBuyPriceTv != null) {
                            id = 2131297183;
                            RelativeLayout easyBuyTitleLayout = rootView.findViewById(2131297183);
                            if (easyBuyTitleLayout != null) {
                                id = 2131297184;
                                TextView easyBuyTitleTv = rootView.findViewById(2131297184);
                                if (easyBuyTitleTv != null) {
                                    id = 2131297237;
                                    TextView exchangeBtn = rootView.findViewById(2131297237);
                                    if (exchangeBtn != null) {
                                        id = 2131297238;
                                        RelativeLayout exchangeCouponLayout = rootView.findViewById(2131297238);
                                        if (exchangeCouponLayout != null) {
                                            id = 2131297239;
                                            EditText exchangeNumEt = rootView.findViewById(2131297239);
                                            if (exchangeNumEt != null) {
                                                id = 2131297240;
                                                MidBoldTextView exchangeTitle = rootView.findViewById(2131297240);
                                                if (exchangeTitle != null) {
                                                    id = 2131297356;
                                                    RelativeLayout freeIdentifyLayout = rootView.findViewById(2131297356);
                                                    if (freeIdentifyLayout != null) {
                                                        id = 2131297359;
                                                        RelativeLayout freeIdentifyTitleLayout = rootView.findViewById(2131297359);
                                                        if (freeIdentifyTitleLayout != null) {
                                                            id = 2131297479;
                                                            CheckBox identifyCb = rootView.findViewById(2131297479);
                                                            if (identifyCb != null) {
                                                                id = 2131297480;
                                                                TextView identifyDescTv = rootView.findViewById(2131297480);
                                                                if (identifyDescTv != null) {
                                                                    id = 2131297481;
                                                                    TextView identifyPriceTv = rootView.findViewById(2131297481);
                                                                    if (identifyPriceTv != null) {
                                                                        id = 2131297482;
                                                                        TextView identifyTitleTv = rootView.findViewById(2131297482);
                                                                        if (identifyTitleTv != null) {
                                                                            id = 2131297950;
                                                                            LinearLayout llOrderListCell = rootView.findViewById(2131297950);
                                                                            if (llOrderListCell != null) {
                                                                                id = 2131297951;
                                                                                CardView llOrderListCellCard = rootView.findViewById(2131297951);
                                                                                if (llOrderListCellCard != null) {
                                                                                    id = 2131298442;
                                                                                    TextView realPayMoneyTv = rootView.findViewById(2131298442);
                                                                                    if (realPayMoneyTv != null) {
                                                                                        id = 2131298502;
                                                                                        ImageView rightArrIv = rootView.findViewById(2131298502);
                                                                                        if (rightArrIv != null) {
                                                                                            // The root is taken directly rather than searched
                                                                                            // for, and id is not changed here, so this step can
                                                                                            // never lead to the missing-view message. A root
                                                                                            // that is not a RelativeLayout throws a
                                                                                            // ClassCastException instead.
                                                                                            RelativeLayout rlOrderBuyerSubmitActivity = (RelativeLayout)rootView;
                                                                                            id = 2131298612;
                                                                                            // Lookups resume after the root step; a missing
                                                                                            // rvGoodsInfo is reported with the id set on the
                                                                                            // line above, not with rightArrIv's id.
                                                                                            RecyclerView rvGoodsInfo = rootView.findViewById(2131298612);
                                                                                            if (rvGoodsInfo != null) {
                                                                                                id = 2131298613;
                                                                                                RelativeLayout rvGoodsInfoLayout = rootView.findViewById(2131298613);
                                                                                                if (rvGoodsInfoLayout != null) {
                                                                                                    id = 2131299161;
                                                                                                    TextView tvGoPay = rootView.findViewById(2131299161);
                                                                                                    if (tvGoPay != null) {
                                                                                                        id = 2131299218;
                                                                                                        TextView tvMoneyCost = rootView.findViewById(2131299218);
                                                                                                        if (tvMoneyCost != null) {
                                                                                                            id = 2131299612;
                                                                                                            OrderAddressView vAddress = rootView.findViewById(2131299612);
                                                                                                            if (vAddress != null) {
                                                                                                                id = 2131299613;
                                                                                                                InfoCellView vBalanceCell = rootView.findViewById(2131299613);
                                                                                                                if (vBalanceCell != null) {
                                                                                                                    id = 2131299639;
                                                                                                                    // The last required lookup; reaching the constructor
                                                                                                                    // means all twenty-eight searched views were found.
                                                                                                                    StatusLayout vStateLayout = rootView.findViewById(2131299639);
                                                                                                                    if (vStateLayout != null) {
                                                                                                                        // The root is cast again for the rootView parameter
                                                                                                                        // and is also passed as rlOrderBuyerSubmitActivity,
                                                                                                                        // so both fields hold the same instance.
                                                                                                                        OrderBuyerSubmitActivityBinding binding = new OrderBuyerSubmitActivityBinding((RelativeLayout)rootView, advIv, easyBuyCb, easyBuyDescTv, easyBuyLayout, easyBuyPriceTv, easyBuyTitleLayout, easyBuyTitleTv, exchangeBtn, exchangeCouponLayout, exchangeNumEt, exchangeTitle, freeIdentifyLayout, freeIdentifyTitleLayout, identifyCb, identifyDescTv, identifyPriceTv, identifyTitleTv, llOrderListCell, llOrderListCellCard, realPayMoneyTv, rightArrIv, rlOrderBuyerSubmitActivity, rvGoodsInfo, rvGoodsInfoLayout, tvGoPay, tvMoneyCost, vAddress, vBalanceCell, vStateLayout);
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
        // Reached from whichever level first saw null. getResourceName converts the stored numeric
        // id into a readable resource name, and the views after that one were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets the resource name in the message and no partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OrderBuyerSubmitActivityBinding inflate(LayoutInflater inflater) {
        // Parentless form; the root gets no layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    public static OrderBuyerSubmitActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed for attaching, and attachment happens below with addView. A null
        // parent with attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(2131493411, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws while the view is
        // already inside parent.
        return bind(root);
    }
}
