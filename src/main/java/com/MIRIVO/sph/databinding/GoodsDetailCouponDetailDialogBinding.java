/*
 * Binds a layout whose root is a FrameLayout to fifteen typed children. These are text and image
 * views, three RelativeLayout or LinearLayout groups, a close image, a RecyclerView and a title
 * TextView. Either inflate overload loads the layout and passes the root to bind. bind walks the
 * children in one fixed order, recording each ID before its lookup. It builds the binding only
 * when all fifteen lookups return non-null, and otherwise throws naming the first one that is
 * absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

import com.mitevia.xsview.MidBoldTextView;

public final class GoodsDetailCouponDetailDialogBinding implements ViewBinding {
    /**
     * The first seven fields are resolved first in bind, in declaration order, and they must all
     * exist before any later lookup is tried.
     */
    @NonNull
    public final AppCompatTextView benefitDescTv;
    @NonNull
    public final RelativeLayout benefitLayout;
    /**
     * This field and benefitNameTv are MidBoldTextView, a class from an imported view package. The
     * layout must declare that exact class under their IDs, or the casts in bind fail.
     */
    @NonNull
    public final MidBoldTextView benefitMoneyTv;
    @NonNull
    public final LinearLayout benefitNameLayout;
    @NonNull
    public final MidBoldTextView benefitNameTv;
    @NonNull
    public final AppCompatTextView benefitSubDescTv;
    @NonNull
    public final AppCompatImageView benefitTagIv;
    /**
     * contentLayout and ivClose take their IDs from the imported R class, while every other child
     * uses a literal ID.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppCompatTextView rebagValueTv;
    @NonNull
    public final AppCompatTextView receiveTv;
    @NonNull
    public final LinearLayout redbagLayout;
    @NonNull
    public final AppCompatTextView redbagTitleTv;
    /**
     * rvCoupon and tvTipTitle use the same ID numbers as the matching fields in
     * GoodsDetailBuyFlowTipDialogBinding, so both layouts declare those children under the same
     * IDs.
     */
    @NonNull
    public final RecyclerView rvCoupon;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvTipTitle;

    /**
     * The constructor is private, so bind is the only source of instances. Each instance therefore
     * holds fifteen non-null children plus the root.
     */
    private GoodsDetailCouponDetailDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView benefitDescTv, @NonNull RelativeLayout benefitLayout, @NonNull MidBoldTextView benefitMoneyTv, @NonNull LinearLayout benefitNameLayout, @NonNull MidBoldTextView benefitNameTv, @NonNull AppCompatTextView benefitSubDescTv, @NonNull AppCompatImageView benefitTagIv, @NonNull RelativeLayout contentLayout, @NonNull ImageView ivClose, @NonNull AppCompatTextView rebagValueTv, @NonNull AppCompatTextView receiveTv, @NonNull LinearLayout redbagLayout, @NonNull AppCompatTextView redbagTitleTv, @NonNull RecyclerView rvCoupon, @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.benefitDescTv = benefitDescTv;
        this.benefitLayout = benefitLayout;
        this.benefitMoneyTv = benefitMoneyTv;
        this.benefitNameLayout = benefitNameLayout;
        this.benefitNameTv = benefitNameTv;
        this.benefitSubDescTv = benefitSubDescTv;
        this.benefitTagIv = benefitTagIv;
        this.contentLayout = contentLayout;
        this.ivClose = ivClose;
        this.rebagValueTv = rebagValueTv;
        this.receiveTv = receiveTv;
        this.redbagLayout = redbagLayout;
        this.redbagTitleTv = redbagTitleTv;
        this.rvCoupon = rvCoupon;
        this.tvTipTitle = tvTipTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind cast from its argument.
        return this.rootView;
    }

    @NonNull
    public static GoodsDetailCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from XML get no LayoutParams until a caller
        // adds the view to a container.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it
     * directly.
     */
    @NonNull
    public static GoodsDetailCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and attaching is done separately so it happens at most once.
        View root = inflater.inflate(2131493099, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailCouponDetailDialogBinding bind(@NonNull View rootView) {
        // i is overwritten before each of the fifteen lookups. The throw at the end therefore
        // reports the first child that came back null, and none after it is ever searched.
        int i = 2131296700;
        AppCompatTextView benefitDescTv = (AppCompatTextView) rootView.findViewById(2131296700);
        if (benefitDescTv != null) {
            i = 2131296701;
            RelativeLayout benefitLayout = (RelativeLayout) rootView.findViewById(2131296701);
            if (benefitLayout != null) {
                i = 2131296702;
                MidBoldTextView benefitMoneyTv = (MidBoldTextView) rootView.findViewById(2131296702);
                if (benefitMoneyTv != null) {
                    i = 2131296703;
                    LinearLayout benefitNameLayout = (LinearLayout) rootView.findViewById(2131296703);
                    if (benefitNameLayout != null) {
                        i = 2131296704;
                        MidBoldTextView benefitNameTv = (MidBoldTextView) rootView.findViewById(2131296704);
                        if (benefitNameTv != null) {
                            i = 2131296705;
                            AppCompatTextView benefitSubDescTv = (AppCompatTextView) rootView.findViewById(2131296705);
                            if (benefitSubDescTv != null) {
                                i = 2131296706;
                                AppCompatImageView benefitTagIv = (AppCompatImageView) rootView.findViewById(2131296706);
                                if (benefitTagIv != null) {
                                    // Resolved from the imported R class. If that constant does
                                    // not match an ID in this layout, the lookup returns null and
                                    // bind throws here.
                                    i = R.id.content_layout;
                                    RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_layout);
                                    if (contentLayout != null) {
                                        i = R.id.iv_close;
                                        ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
                                        if (ivClose != null) {
                                            i = 2131298443;
                                            AppCompatTextView rebagValueTv = (AppCompatTextView) rootView.findViewById(2131298443);
                                            if (rebagValueTv != null) {
                                                i = 2131298445;
                                                AppCompatTextView receiveTv = (AppCompatTextView) rootView.findViewById(2131298445);
                                                if (receiveTv != null) {
                                                    i = 2131298461;
                                                    LinearLayout redbagLayout = (LinearLayout) rootView.findViewById(2131298461);
                                                    if (redbagLayout != null) {
                                                        i = 2131298462;
                                                        AppCompatTextView redbagTitleTv = (AppCompatTextView) rootView.findViewById(2131298462);
                                                        if (redbagTitleTv != null) {
                                                            // The last two lookups run only after the thirteen
                                                            // before them have succeeded.
                                                            i = 2131298609;
                                                            RecyclerView rvCoupon = (RecyclerView) rootView.findViewById(2131298609);
                                                            if (rvCoupon != null) {
                                                                i = 2131299317;
                                                                TextView tvTipTitle = (TextView) rootView.findViewById(2131299317);
                                                                if (tvTipTitle != null) {
                                                                    // The root must be a FrameLayout for this cast. A
                                                                    // child found under an expected ID but of another
                                                                    // class fails earlier, on its own cast.
                                                                    return new GoodsDetailCouponDetailDialogBinding((FrameLayout) rootView, benefitDescTv, benefitLayout, benefitMoneyTv, benefitNameLayout, benefitNameTv, benefitSubDescTv, benefitTagIv, contentLayout, ivClose, rebagValueTv, receiveTv, redbagLayout, redbagTitleTv, rvCoupon, tvTipTitle);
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
        // getResourceName converts the ID in i into its resource name, which makes the missing
        // child easy to find in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
