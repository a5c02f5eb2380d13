/*
 * Binds a form layout with a LinearLayout root containing three TextViews, two EditText inputs,
 * two ImageButtons and two Buttons. Callers obtain an instance either by inflating through
 * inflate, which then delegates to bind, or by calling bind on a root they already have. bind
 * looks up all nine children in declaration order and returns an instance only when every lookup
 * succeeds. If any lookup fails it throws, so code holding a binding can use each public field
 * without a null check.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WithDrawBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView withDrawAccount;
    public final ImageButton withDrawCleanBtn;
    public final Button withDrawCodeBtn;
    /**
     * One of the two EditText fields. Reading its text gives whatever the user typed, with no
     * validation done by this class.
     */
    public final EditText withDrawCodeE;
    public final ImageButton withDrawEditAlipayBtn;
    public final TextView withDrawHint;
    /**
     * The second EditText, separate from withDrawCodeE. The two inputs are found by different IDs,
     * so they cannot refer to the same view.
     */
    public final EditText withDrawMomeyE;
    public final Button withDrawTixianBtn;
    public final TextView withDrawWithdrawWarmingTv;

    /**
     * The nine view arguments are assigned positionally from bind. Several share a type (TextView,
     * Button, ImageButton, EditText), so a swapped argument would compile and bind the wrong view.
     */
    private WithDrawBinding(LinearLayout rootView, TextView withDrawAccount, ImageButton withDrawCleanBtn, Button withDrawCodeBtn, EditText withDrawCodeE, ImageButton withDrawEditAlipayBtn, TextView withDrawHint, EditText withDrawMomeyE, Button withDrawTixianBtn, TextView withDrawWithdrawWarmingTv) {
        this.rootView = rootView;
        this.withDrawAccount = withDrawAccount;
        this.withDrawCleanBtn = withDrawCleanBtn;
        this.withDrawCodeBtn = withDrawCodeBtn;
        this.withDrawCodeE = withDrawCodeE;
        this.withDrawEditAlipayBtn = withDrawEditAlipayBtn;
        this.withDrawHint = withDrawHint;
        this.withDrawMomeyE = withDrawMomeyE;
        this.withDrawTixianBtn = withDrawTixianBtn;
        this.withDrawWithdrawWarmingTv = withDrawWithdrawWarmingTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WithDrawBinding inflate(LayoutInflater inflater) {
        // Produces a detached view with no container layout parameters; add getRoot() to a parent
        // before it can be shown.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static WithDrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to parent afterwards when asked, so bind
        // gets the form root rather than the parent. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(2131493649, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WithDrawBinding bind(View rootView) {
        // Each lookup first records its ID in missingId, so when findViewById returns null the
        // throw below can name that view. For example, if withDrawCodeE is found but
        // withDrawEditAlipayBtn is not, missingId holds the fifth ID and the message names it.
        int missingId = 2131299713;
        TextView withDrawAccount = (TextView) rootView.findViewById(2131299713);
        if (withDrawAccount != null) {
            missingId = 2131299714;
            ImageButton withDrawCleanBtn = (ImageButton) rootView.findViewById(2131299714);
            if (withDrawCleanBtn != null) {
                missingId = 2131299715;
                Button withDrawCodeBtn = (Button) rootView.findViewById(2131299715);
                if (withDrawCodeBtn != null) {
                    missingId = 2131299716;
                    EditText withDrawCodeE = (EditText) rootView.findViewById(2131299716);
                    if (withDrawCodeE != null) {
                        missingId = 2131299717;
                        ImageButton withDrawEditAlipayBtn = (ImageButton) rootView.findViewById(2131299717);
                        if (withDrawEditAlipayBtn != null) {
                            missingId = 2131299718;
                            TextView withDrawHint = (TextView) rootView.findViewById(2131299718);
                            if (withDrawHint != null) {
                                missingId = 2131299719;
                                EditText withDrawMomeyE = (EditText) rootView.findViewById(2131299719);
                                if (withDrawMomeyE != null) {
                                    missingId = 2131299720;
                                    Button withDrawTixianBtn = (Button) rootView.findViewById(2131299720);
                                    if (withDrawTixianBtn != null) {
                                        missingId = 2131299721;
                                        TextView withDrawWithdrawWarmingTv = (TextView) rootView.findViewById(2131299721);
                                        if (withDrawWithdrawWarmingTv != null) {
                                            // Reached only when all nine views exist. The root
                                            // cast to LinearLayout throws ClassCastException for a
                                            // root of another type.
                                            return new WithDrawBinding((LinearLayout) rootView, withDrawAccount, withDrawCleanBtn, withDrawCodeBtn, withDrawCodeE, withDrawEditAlipayBtn, withDrawHint, withDrawMomeyE, withDrawTixianBtn, withDrawWithdrawWarmingTv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports just the first missing view, converted to its resource name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
