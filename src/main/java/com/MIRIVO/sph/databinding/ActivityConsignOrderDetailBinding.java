/*
 * Maps one inflated layout onto thirty-five typed child views plus its ConstraintLayout root, so
 * callers reach each child through a field and never call findViewById themselves. Control flows
 * from inflate(LayoutInflater) into the three-argument inflate. That method builds the view tree
 * and hands its root to bind. bind resolves every child by resource ID and only then calls the
 * private constructor, so an instance exists only when every child was found. The fields are final
 * and set once, and the object holds no other state, so each binding belongs to exactly one
 * inflated tree.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.common.ui.widget.ReleaseInfoCell;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes each child as a public final field for whoever inflates or binds the layout. Each
 * field's type is the class that bind casts the lookup result to. Changing a view's class in the
 * layout therefore means changing its field, its constructor parameter and its cast together.
 */
public final class ActivityConsignOrderDetailBinding implements ViewBinding {
    /**
     * Fields are kept in alphabetical order, the same order in which bind looks the views up and
     * the constructor takes them. Keeping the three lists aligned makes a missed or swapped entry
     * easy to spot when a view is added.
     */
    public final ImageView bottomNoticeArrow;
    public final RelativeLayout bottomNoticeLayout;
    public final TextView bottomNoticeTv;
    /**
     * Typed only as View, so bind assigns it without a cast and accepts a widget of any class
     * under this ID.
     */
    public final View bottomView;
    /**
     * A project widget class rather than a platform one. The cast in bind throws
     * ClassCastException if the layout declares a different class under this ID.
     */
    public final ReleaseInfoCell cellToHandPrice;
    public final TextView iconGet;
    public final ImageView iconLogistics;
    public final TextView iconReturn;
    public final LinearLayout llBottomBtn;
    public final LinearLayout llOrderGoods;
    public final LinearLayout llOrderState;
    public final LinearLayout llReturnCase;
    public final LinearLayout llToHandPrice;
    public final ImageView logisticsArrowIcon;
    public final TextView logisticsContentTv;
    public final RelativeLayout logisticsLayout;
    public final TextView logisticsTimeTv;
    /**
     * Also typed as plain View, so the only way its lookup can fail is by being absent.
     */
    public final View returnLine;
    /**
     * Private and read only through getRoot, unlike the public child fields. It is the same object
     * that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * A refresh container from the SmartRefreshLayout library. Like every other child it is found
     * by ID inside the root rather than being the root itself.
     */
    public final SmartRefreshLayout srlRoot;
    public final TextView stateNoticeTv;
    public final TextView tvBookingNo;
    public final TextView tvBookingTime;
    public final TextView tvMaxCheckPrice;
    public final TextView tvMinCheckPrice;
    public final TextView tvPlatformAddress;
    public final TextView tvPlatformUserPhone;
    public final TextView tvPriceTip;
    public final TextView tvReturnAddress;
    public final TextView tvReturnAddressTip;
    public final TextView tvReturnCase;
    public final TextView tvReturnTip;
    public final TextView tvReturnUserPhone;
    public final TextView tvStateName;
    public final TextView tvSuggestToHandPrice;
    /**
     * The last child that bind looks up; finding it is the only path that reaches the constructor.
     */
    public final SeekBar vSeekBarPrice;

    /**
     * Private, so instances come only from bind, which has already made sure every argument is
     * non-null. The argument order must match the call in bind exactly. Many parameters share the
     * TextView or LinearLayout type, so a swap would still compile but would wire the wrong view
     * to a field.
     */
    private ActivityConsignOrderDetailBinding(ConstraintLayout rootView, ImageView bottomNoticeArrow,
            RelativeLayout bottomNoticeLayout, TextView bottomNoticeTv, View bottomView,
            ReleaseInfoCell cellToHandPrice, TextView iconGet, ImageView iconLogistics, TextView iconReturn,
            LinearLayout llBottomBtn, LinearLayout llOrderGoods, LinearLayout llOrderState, LinearLayout llReturnCase,
            LinearLayout llToHandPrice, ImageView logisticsArrowIcon, TextView logisticsContentTv,
            RelativeLayout logisticsLayout, TextView logisticsTimeTv, View returnLine,
            SmartRefreshLayout srlRoot, TextView stateNoticeTv, TextView tvBookingNo,
            TextView tvBookingTime, TextView tvMaxCheckPrice, TextView tvMinCheckPrice,
            TextView tvPlatformAddress, TextView tvPlatformUserPhone, TextView tvPriceTip,
            TextView tvReturnAddress, TextView tvReturnAddressTip, TextView tvReturnCase,
            TextView tvReturnTip, TextView tvReturnUserPhone, TextView tvStateName,
            TextView tvSuggestToHandPrice, SeekBar vSeekBarPrice) {
        // Plain assignments with no checks or side effects, because the null checks already ran in
        // bind.
        this.rootView = rootView;
        this.bottomNoticeArrow = bottomNoticeArrow;
        this.bottomNoticeLayout = bottomNoticeLayout;
        this.bottomNoticeTv = bottomNoticeTv;
        this.bottomView = bottomView;
        this.cellToHandPrice = cellToHandPrice;
        this.iconGet = iconGet;
        this.iconLogistics = iconLogistics;
        this.iconReturn = iconReturn;
        this.llBottomBtn = llBottomBtn;
        this.llOrderGoods = llOrderGoods;
        this.llOrderState = llOrderState;
        this.llReturnCase = llReturnCase;
        this.llToHandPrice = llToHandPrice;
        this.logisticsArrowIcon = logisticsArrowIcon;
        this.logisticsContentTv = logisticsContentTv;
        this.logisticsLayout = logisticsLayout;
        this.logisticsTimeTv = logisticsTimeTv;
        this.returnLine = returnLine;
        this.srlRoot = srlRoot;
        this.stateNoticeTv = stateNoticeTv;
        this.tvBookingNo = tvBookingNo;
        this.tvBookingTime = tvBookingTime;
        this.tvMaxCheckPrice = tvMaxCheckPrice;
        this.tvMinCheckPrice = tvMinCheckPrice;
        this.tvPlatformAddress = tvPlatformAddress;
        this.tvPlatformUserPhone = tvPlatformUserPhone;
        this.tvPriceTip = tvPriceTip;
        this.tvReturnAddress = tvReturnAddress;
        this.tvReturnAddressTip = tvReturnAddressTip;
        this.tvReturnCase = tvReturnCase;
        this.tvReturnTip = tvReturnTip;
        this.tvReturnUserPhone = tvReturnUserPhone;
        this.tvStateName = tvStateName;
        this.tvSuggestToHandPrice = tvSuggestToHandPrice;
        this.vSeekBarPrice = vSeekBarPrice;
    }

    /**
     * Looks up each child with findViewById on rootView, which searches the view itself and its
     * descendants. One nested if per view means a lookup runs only after every earlier one
     * succeeded. The variable id is reassigned just before each lookup, so when one returns null
     * the nesting unwinds with id still holding the failing view's ID. rootView must be the root
     * of this layout and a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static ActivityConsignOrderDetailBinding bind(View rootView) {
        // Starts with the first child's ID. Keeping the ID in one mutable variable, rather than a
        // literal in each call, is what lets the error path after the nest report which view was
        // missing.
        int id = 2131296720;
        // A null result means no view with this ID exists under rootView. A view that has the ID
        // but a different class throws ClassCastException at this cast and never reaches the
        // missing-view error.
        ImageView bottomNoticeArrow = (ImageView) rootView.findViewById(id);
        if (bottomNoticeArrow != null) {
            // Every following step repeats this pattern: set id, look the view up, cast it to the
            // field's type, and go deeper only if the result is non-null. A new view in the layout
            // needs a step in this chain as well as a field, a constructor parameter and an
            // argument in the final call.
            id = 2131296721;
            RelativeLayout bottomNoticeLayout = (RelativeLayout) rootView.findViewById(id);
            if (bottomNoticeLayout != null) {
                id = 2131296722;
                TextView bottomNoticeTv = (TextView) rootView.findViewById(id);
                if (bottomNoticeTv != null) {
                    id = 2131296723;
                    // No cast for this View-typed child, so only its absence can stop the chain
                    // here.
                    View bottomView = rootView.findViewById(id);
                    if (bottomView != null) {
                        id = 2131296851;
                        ReleaseInfoCell cellToHandPrice = (ReleaseInfoCell) rootView.findViewById(id);
                        if (cellToHandPrice != null) {
                            id = 2131297468;
                            TextView iconGet = (TextView) rootView.findViewById(id);
                            if (iconGet != null) {
                                id = 2131297470;
                                ImageView iconLogistics = (ImageView) rootView.findViewById(id);
                                if (iconLogistics != null) {
                                    id = 2131297472;
                                    TextView iconReturn = (TextView) rootView.findViewById(id);
                                    if (iconReturn != null) {
                                        id = 2131297911;
                                        LinearLayout llBottomBtn = (LinearLayout) rootView.findViewById(id);
                                        if (llBottomBtn != null) {
                                            // Example: suppose llOrderGoods is absent. The nine
                                            // lookups before it succeed and this one returns null.
                                            // Every inner if is then skipped and control lands on
                                            // the error path with id still set to this value, so
                                            // the exception names this view's resource rather than
                                            // a later one.
                                            id = 2131297948;
                                            LinearLayout llOrderGoods = (LinearLayout) rootView.findViewById(id);
                                            if (llOrderGoods != null) {
                                                id = 2131297952;
                                                LinearLayout llOrderState = (LinearLayout) rootView.findViewById(id);
                                                if (llOrderState != null) {
                                                    id = 2131297956;
                                                    LinearLayout llReturnCase = (LinearLayout) rootView.findViewById(id);
                                                    if (llReturnCase != null) {
                                                        id = 2131297971;
                                                        LinearLayout llToHandPrice = (LinearLayout) rootView.findViewById(id);
                                                        if (llToHandPrice != null) {
                                                            id = 2131297996;
                                                            ImageView logisticsArrowIcon = (ImageView) rootView.findViewById(id);
                                                            if (logisticsArrowIcon != null) {
                                                                id = 2131297997;
                                                                TextView logisticsContentTv = (TextView) rootView.findViewById(id);
                                                                if (logisticsContentTv != null) {
                                                                    id = 2131298005;
                                                                    RelativeLayout logisticsLayout = (RelativeLayout) rootView.findViewById(id);
                                                                    if (logisticsLayout != null) {
                                                                        id = 2131298006;
                                                                        TextView logisticsTimeTv = (TextView) rootView.findViewById(id);
                                                                        if (logisticsTimeTv != null) {
                                                                            id = 2131298498;
                                                                            View returnLine = rootView.findViewById(id);
                                                                            if (returnLine != null) {
                                                                                id = 2131298860;
                                                                                // Reaching this lookup means the first eighteen
                                                                                // children were all found; this is the nineteenth of
                                                                                // thirty-five.
                                                                                SmartRefreshLayout srlRoot = (SmartRefreshLayout) rootView.findViewById(id);
                                                                                if (srlRoot != null) {
                                                                                    id = 2131298870;
                                                                                    TextView stateNoticeTv = (TextView) rootView.findViewById(id);
                                                                                    if (stateNoticeTv != null) {
                                                                                        id = 2131299098;
                                                                                        TextView tvBookingNo = (TextView) rootView.findViewById(id);
                                                                                        if (tvBookingNo != null) {
                                                                                            id = 2131299099;
                                                                                            TextView tvBookingTime = (TextView) rootView.findViewById(id);
                                                                                            if (tvBookingTime != null) {
                                                                                                id = 2131299211;
                                                                                                TextView tvMaxCheckPrice = (TextView) rootView.findViewById(id);
                                                                                                if (tvMaxCheckPrice != null) {
                                                                                                    id = 2131299216;
                                                                                                    TextView tvMinCheckPrice = (TextView) rootView.findViewById(id);
                                                                                                    if (tvMinCheckPrice != null) {
                                                                                                        id = 2131299241;
                                                                                                        TextView tvPlatformAddress = (TextView) rootView.findViewById(id);
                                                                                                        if (tvPlatformAddress != null) {
                                                                                                            id = 2131299242;
                                                                                                            TextView tvPlatformUserPhone = (TextView) rootView.findViewById(id);
                                                                                                            if (tvPlatformUserPhone != null) {
                                                                                                                id = 2131299248;
                                                                                                                TextView tvPriceTip = (TextView) rootView.findViewById(id);
                                                                                                                if (tvPriceTip != null) {
                                                                                                                    id = 2131299256;
                                                                                                                    TextView tvReturnAddress = (TextView) rootView.findViewById(id);
                                                                                                                    if (tvReturnAddress != null) {
                                                                                                                        id = 2131299257;
                                                                                                                        TextView tvReturnAddressTip = (TextView) rootView.findViewById(id);
                                                                                                                        if (tvReturnAddressTip != null) {
                                                                                                                            id = 2131299258;
                                                                                                                            TextView tvReturnCase = (TextView) rootView.findViewById(id);
                                                                                                                            if (tvReturnCase != null) {
                                                                                                                                id = 2131299259;
                                                                                                                                TextView tvReturnTip = (TextView) rootView.findViewById(id);
                                                                                                                                if (tvReturnTip != null) {
                                                                                                                                    id = 2131299260;
                                                                                                                                    TextView tvReturnUserPhone = (TextView) rootView.findViewById(id);
                                                                                                                                    if (tvReturnUserPhone != null) {
                                                                                                                                        id = 2131299305;
                                                                                                                                        TextView tvStateName = (TextView) rootView.findViewById(id);
                                                                                                                                        if (tvStateName != null) {
                                                                                                                                            id = 2131299311;
                                                                                                                                            TextView tvSuggestToHandPrice = (TextView) rootView.findViewById(id);
                                                                                                                                            if (tvSuggestToHandPrice != null) {
                                                                                                                                                id = 2131299635;
                                                                                                                                                // Final lookup. When it succeeds the method returns,
                                                                                                                                                // so the error path below is never reached.
                                                                                                                                                SeekBar vSeekBarPrice = (SeekBar) rootView.findViewById(id);
                                                                                                                                                if (vSeekBarPrice != null) {
                                                                                                                                                    // Passes the root first, then the thirty-five
                                                                                                                                                    // children in field order. The cast to
                                                                                                                                                    // ConstraintLayout is the only check made on the
                                                                                                                                                    // root's own class.
                                                                                                                                                    return new ActivityConsignOrderDetailBinding((ConstraintLayout) rootView, bottomNoticeArrow, bottomNoticeLayout, bottomNoticeTv, bottomView, cellToHandPrice, iconGet, iconLogistics, iconReturn, llBottomBtn, llOrderGoods, llOrderState, llReturnCase, llToHandPrice, logisticsArrowIcon, logisticsContentTv, logisticsLayout, logisticsTimeTv, returnLine, srlRoot, stateNoticeTv, tvBookingNo, tvBookingTime, tvMaxCheckPrice, tvMinCheckPrice, tvPlatformAddress, tvPlatformUserPhone, tvPriceTip, tvReturnAddress, tvReturnAddressTip, tvReturnCase, tvReturnTip, tvReturnUserPhone, tvStateName, tvSuggestToHandPrice, vSeekBarPrice);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id then holds the ID assigned just before
        // that lookup, and getResourceName turns it into the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException instead of a null return, so
        // callers never receive a binding with unset fields. The message is the fixed prefix
        // followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience form with no parent. The root is inflated detached and never added anywhere, so
     * the caller must place getRoot() in the hierarchy itself.
     */
    public static ActivityConsignOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
     * When attachToParent is false, parent may be null and only guides inflation.
     */
    public static ActivityConsignOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so inflate returns the
        // layout's own root instead of parent. Passing parent still lets the root's layout
        // parameters be built for that parent's type. If inflate attached the view itself, it
        // would return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(2131492937, parent, false);
        // Attaches by hand after inflation so that root stays the layout root that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child throws even though root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Covariant override that narrows the View return type of ViewBinding's getRoot to
     * ConstraintLayout, so callers can use layout-specific methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
