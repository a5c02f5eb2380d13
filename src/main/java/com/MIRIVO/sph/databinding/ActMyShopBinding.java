/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout, so a screen
 * can reach its rows, count labels, credit text and a nested item binding through final fields
 * instead of repeated lookups. Instances come only from the static bind method. It searches the
 * given root for each required child by resource ID in a fixed order, stops at the first one
 * absent and throws a NullPointerException naming it. The inflate overloads inflate the layout
 * resource, optionally add the result to a parent, and then pass that root to bind, so both entry
 * points share one validation path.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * 个人中心
 */
public final class ActMyShopBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind fills it by casting its own argument to LinearLayout, so bind
     * needs a LinearLayout as its root argument or the cast throws ClassCastException.
     */
    private final LinearLayout rootView;
    /**
     * The public fields are final and set once in the constructor. Each view field holds the child
     * that bind found under its resource ID and checked for null, so no view field is null on a
     * constructed instance.
     */
    public final LinearLayout actMyShopActionLayout;
    public final LinearLayout actMyShopC2cDownLayout;
    public final LinearLayout actMyShopC2cDraftLayout;
    /**
     * Typed as TableRow rather than LinearLayout, so the view under this ID must be a TableRow or
     * a subclass. A mismatch surfaces as a ClassCastException in bind, not as the missing-view
     * error.
     */
    public final TableRow actMyShopC2cLayout;
    public final LinearLayout actMyShopC2cSaledLayout;
    public final LinearLayout actMyShopC2cSalingLayout;
    public final LinearLayout actMyShopC2cWaitCheckLayout;
    public final LinearLayout actMyShopC2cnotPassedLayout;
    public final LinearLayout actMyShopCouponLayout;
    public final LinearLayout actMyShopCreditLayout;
    public final TextView actMyShopCreditTv;
    public final LinearLayout actMyShopDataLayout;
    public final LinearLayout actMyShopFinishLayout;
    public final LinearLayout actMyShopNotEvalLayout;
    /**
     * Each PointTv field pairs by name with the layout declared just above it. bind looks each one
     * up right after that layout, so a missing layout is reported before its label is ever
     * searched.
     */
    public final TextView actMyShopNotEvalLayoutPointTv;
    public final LinearLayout actMyShopNotPayLayout;
    public final TextView actMyShopNotPayLayoutPointTv;
    public final LinearLayout actMyShopNotReceiveLayout;
    public final TextView actMyShopNotReceiveLayoutPointTv;
    public final LinearLayout actMyShopNotSendLayout;
    public final TextView actMyShopNotSendLayoutPointTv;
    public final TableRow actMyShopOrderLayout;
    public final LinearLayout actMyShopWaitCheckLayout;
    public final TextView actMyShopWaitCheckLayoutPointTv;
    /**
     * Holds a nested binding, not a View. bind finds the included view under its ID and wraps it
     * by calling LayoutMineFragmentV274ItemBinding.bind, so callers reach that part through this
     * object rather than through a raw View.
     */
    public final LayoutMineFragmentV274ItemBinding actMyShopWorkTimeItem;

    /**
     * Private, so instances can only come from bind, which has already found and null-checked
     * every view it passes. The constructor checks nothing itself and only stores its arguments,
     * whose order matches the call in bind.
     */
    private ActMyShopBinding(LinearLayout rootView, LinearLayout actMyShopActionLayout,
            LinearLayout actMyShopC2cDownLayout, LinearLayout actMyShopC2cDraftLayout,
            TableRow actMyShopC2cLayout, LinearLayout actMyShopC2cSaledLayout,
            LinearLayout actMyShopC2cSalingLayout, LinearLayout actMyShopC2cWaitCheckLayout,
            LinearLayout actMyShopC2cnotPassedLayout, LinearLayout actMyShopCouponLayout,
            LinearLayout actMyShopCreditLayout, TextView actMyShopCreditTv,
            LinearLayout actMyShopDataLayout, LinearLayout actMyShopFinishLayout,
            LinearLayout actMyShopNotEvalLayout, TextView actMyShopNotEvalLayoutPointTv,
            LinearLayout actMyShopNotPayLayout, TextView actMyShopNotPayLayoutPointTv,
            LinearLayout actMyShopNotReceiveLayout, TextView actMyShopNotReceiveLayoutPointTv,
            LinearLayout actMyShopNotSendLayout, TextView actMyShopNotSendLayoutPointTv,
            TableRow actMyShopOrderLayout, LinearLayout actMyShopWaitCheckLayout,
            TextView actMyShopWaitCheckLayoutPointTv,
            LayoutMineFragmentV274ItemBinding actMyShopWorkTimeItem) {
        this.rootView = rootView;
        this.actMyShopActionLayout = actMyShopActionLayout;
        this.actMyShopC2cDownLayout = actMyShopC2cDownLayout;
        this.actMyShopC2cDraftLayout = actMyShopC2cDraftLayout;
        this.actMyShopC2cLayout = actMyShopC2cLayout;
        this.actMyShopC2cSaledLayout = actMyShopC2cSaledLayout;
        this.actMyShopC2cSalingLayout = actMyShopC2cSalingLayout;
        this.actMyShopC2cWaitCheckLayout = actMyShopC2cWaitCheckLayout;
        this.actMyShopC2cnotPassedLayout = actMyShopC2cnotPassedLayout;
        this.actMyShopCouponLayout = actMyShopCouponLayout;
        this.actMyShopCreditLayout = actMyShopCreditLayout;
        this.actMyShopCreditTv = actMyShopCreditTv;
        this.actMyShopDataLayout = actMyShopDataLayout;
        this.actMyShopFinishLayout = actMyShopFinishLayout;
        this.actMyShopNotEvalLayout = actMyShopNotEvalLayout;
        this.actMyShopNotEvalLayoutPointTv = actMyShopNotEvalLayoutPointTv;
        this.actMyShopNotPayLayout = actMyShopNotPayLayout;
        this.actMyShopNotPayLayoutPointTv = actMyShopNotPayLayoutPointTv;
        this.actMyShopNotReceiveLayout = actMyShopNotReceiveLayout;
        this.actMyShopNotReceiveLayoutPointTv = actMyShopNotReceiveLayoutPointTv;
        this.actMyShopNotSendLayout = actMyShopNotSendLayout;
        this.actMyShopNotSendLayoutPointTv = actMyShopNotSendLayoutPointTv;
        this.actMyShopOrderLayout = actMyShopOrderLayout;
        this.actMyShopWaitCheckLayout = actMyShopWaitCheckLayout;
        this.actMyShopWaitCheckLayoutPointTv = actMyShopWaitCheckLayoutPointTv;
        this.actMyShopWorkTimeItem = actMyShopWorkTimeItem;
    }

    /**
     * Resolves the required children of rootView with findViewById, nesting one null check per
     * view. The first null skips every later lookup and falls through to the throw at the end. For
     * example, if actMyShopC2cDraftLayout is absent, i still holds the ID assigned just before
     * that lookup, the remaining lookups never run, and the exception names that view.
     */
    public static ActMyShopBinding bind(View rootView) {
        // i holds the ID of the lookup in progress. It is reassigned before every findViewById so
        // the final error message can name whichever view was missing.
        int i = 2131296405;
        // findViewById searches rootView and its descendants and returns null when no view carries
        // the ID. The cast is unchecked until runtime, so the ID must belong to a LinearLayout or
        // a subclass of it.
        LinearLayout actMyShopActionLayout = (LinearLayout) rootView.findViewById(2131296405);
        if (actMyShopActionLayout != null) {
            i = 2131296407;
            LinearLayout actMyShopC2cDownLayout = (LinearLayout) rootView.findViewById(2131296407);
            if (actMyShopC2cDownLayout != null) {
                i = 2131296408;
                LinearLayout actMyShopC2cDraftLayout = (LinearLayout) rootView.findViewById(2131296408);
                if (actMyShopC2cDraftLayout != null) {
                    // The lookup order follows the field order, not the ID values. If two views
                    // are missing, only the one earlier in this sequence is reported.
                    i = 2131296406;
                    TableRow actMyShopC2cLayout = (TableRow) rootView.findViewById(2131296406);
                    if (actMyShopC2cLayout != null) {
                        i = 2131296409;
                        LinearLayout actMyShopC2cSaledLayout = (LinearLayout) rootView.findViewById(2131296409);
                        if (actMyShopC2cSaledLayout != null) {
                            i = 2131296410;
                            LinearLayout actMyShopC2cSalingLayout = (LinearLayout) rootView.findViewById(2131296410);
                            if (actMyShopC2cSalingLayout != null) {
                                i = 2131296411;
                                LinearLayout actMyShopC2cWaitCheckLayout = (LinearLayout) rootView.findViewById(2131296411);
                                if (actMyShopC2cWaitCheckLayout != null) {
                                    i = 2131296412;
                                    LinearLayout actMyShopC2cnotPassedLayout = (LinearLayout) rootView.findViewById(2131296412);
                                    if (actMyShopC2cnotPassedLayout != null) {
                                        i = 2131296413;
                                        LinearLayout actMyShopCouponLayout = (LinearLayout) rootView.findViewById(2131296413);
                                        if (actMyShopCouponLayout != null) {
                                            i = 2131296414;
                                            LinearLayout actMyShopCreditLayout = (LinearLayout) rootView.findViewById(2131296414);
                                            if (actMyShopCreditLayout != null) {
                                                i = 2131296415;
                                                TextView actMyShopCreditTv = (TextView) rootView.findViewById(2131296415);
                                                if (actMyShopCreditTv != null) {
                                                    i = 2131296416;
                                                    LinearLayout actMyShopDataLayout = (LinearLayout) rootView.findViewById(2131296416);
                                                    if (actMyShopDataLayout != null) {
                                                        i = 2131296417;
                                                        LinearLayout actMyShopFinishLayout = (LinearLayout) rootView.findViewById(2131296417);
                                                        if (actMyShopFinishLayout != null) {
                                                            i = 2131296418;
                                                            LinearLayout actMyShopNotEvalLayout = (LinearLayout) rootView.findViewById(2131296418);
                                                            if (actMyShopNotEvalLayout != null) {
                                                                i = 2131296419;
                                                                TextView actMyShopNotEvalLayoutPointTv = (TextView) rootView.findViewById(2131296419);
                                                                if (actMyShopNotEvalLayoutPointTv != null) {
                                                                    i = 2131296420;
                                                                    LinearLayout actMyShopNotPayLayout = (LinearLayout) rootView.findViewById(2131296420);
                                                                    if (actMyShopNotPayLayout != null) {
                                                                        i = 2131296421;
                                                                        TextView actMyShopNotPayLayoutPointTv = (TextView) rootView.findViewById(2131296421);
                                                                        if (actMyShopNotPayLayoutPointTv != null) {
                                                                            i = 2131296422;
                                                                            LinearLayout actMyShopNotReceiveLayout = (LinearLayout) rootView.findViewById(2131296422);
                                                                            if (actMyShopNotReceiveLayout != null) {
                                                                                i = 2131296423;
                                                                                TextView actMyShopNotReceiveLayoutPointTv = (TextView) rootView.findViewById(2131296423);
                                                                                if (actMyShopNotReceiveLayoutPointTv != null) {
                                                                                    i = 2131296424;
                                                                                    LinearLayout actMyShopNotSendLayout = (LinearLayout) rootView.findViewById(2131296424);
                                                                                    if (actMyShopNotSendLayout != null) {
                                                                                        i = 2131296425;
                                                                                        TextView actMyShopNotSendLayoutPointTv = (TextView) rootView.findViewById(2131296425);
                                                                                        if (actMyShopNotSendLayoutPointTv != null) {
                                                                                            i = 2131296426;
                                                                                            TableRow actMyShopOrderLayout = (TableRow) rootView.findViewById(2131296426);
                                                                                            if (actMyShopOrderLayout != null) {
                                                                                                i = 2131296427;
                                                                                                LinearLayout actMyShopWaitCheckLayout = (LinearLayout) rootView.findViewById(2131296427);
                                                                                                if (actMyShopWaitCheckLayout != null) {
                                                                                                    i = 2131296428;
                                                                                                    TextView actMyShopWaitCheckLayoutPointTv = (TextView) rootView.findViewById(2131296428);
                                                                                                    if (actMyShopWaitCheckLayoutPointTv != null) {
                                                                                                        i = 2131296429;
                                                                                                        // Fetched as a plain View because it is only handed
                                                                                                        // on to the nested binding just below.
                                                                                                        View actMyShopWorkTimeItemView = rootView.findViewById(2131296429);
                                                                                                        if (actMyShopWorkTimeItemView != null) {
                                                                                                            // The nested binding's bind runs only after every
                                                                                                            // direct lookup in this method has succeeded, so any
                                                                                                            // failure it raises comes after them.
                                                                                                            LayoutMineFragmentV274ItemBinding actMyShopWorkTimeItem = LayoutMineFragmentV274ItemBinding.bind(actMyShopWorkTimeItemView);
                                                                                                            // Reached only when every lookup above returned
                                                                                                            // non-null. rootView is cast to LinearLayout here,
                                                                                                            // matching the type of the rootView field and of
                                                                                                            // getRoot.
                                                                                                            return new ActMyShopBinding((LinearLayout) rootView, actMyShopActionLayout, actMyShopC2cDownLayout, actMyShopC2cDraftLayout, actMyShopC2cLayout, actMyShopC2cSaledLayout, actMyShopC2cSalingLayout, actMyShopC2cWaitCheckLayout, actMyShopC2cnotPassedLayout, actMyShopCouponLayout, actMyShopCreditLayout, actMyShopCreditTv, actMyShopDataLayout, actMyShopFinishLayout, actMyShopNotEvalLayout, actMyShopNotEvalLayoutPointTv, actMyShopNotPayLayout, actMyShopNotPayLayoutPointTv, actMyShopNotReceiveLayout, actMyShopNotReceiveLayoutPointTv, actMyShopNotSendLayout, actMyShopNotSendLayoutPointTv, actMyShopOrderLayout, actMyShopWaitCheckLayout, actMyShopWaitCheckLayoutPointTv, actMyShopWorkTimeItem);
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
        // Reached only when a lookup returned null. getResourceName turns i into the resource's
        // package:type/entry name, so the message identifies the missing view by name rather than
        // by number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Overload for callers with no parent. It inflates with a null parent and no attachment, so
     * the returned root is detached and the caller must place it in a hierarchy, for example with
     * setContentView.
     */
    public static ActMyShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, since parent.addView is called
     * on it. With false, parent may be null and only guides inflation.
     */
    public static ActMyShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
        // parent while still returning the inflated root. With true, LayoutInflater would return
        // parent instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(2131492914, parent, false);
        if (attachToParent) {
            // The view added here is the layout root, which already carries LayoutParams generated
            // for this parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout missing a required child fails with the
        // same NullPointerException as a direct bind call.
        return bind(root);
    }

    /**
     * Satisfies the ViewBinding contract. The return type is narrowed to LinearLayout so callers
     * get the concrete root without casting.
     */
    @Override // c.g.a
    public LinearLayout getRoot() {
        // Returns the same view that bind was given. After the one-argument inflate, this is the
        // view to put into a window or parent.
        return this.rootView;
    }
}
