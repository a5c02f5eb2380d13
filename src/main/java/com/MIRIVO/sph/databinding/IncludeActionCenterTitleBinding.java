/*
 * Binds a LinearLayout root to two inner LinearLayouts and three RadioButtons. bind looks up all
 * five in a fixed order and throws on the first absent one, while inflate creates the layout,
 * optionally attaches it, and then calls bind. The fields are final, so the references stay fixed
 * for the life of the binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

public final class IncludeActionCenterTitleBinding implements ViewBinding {
    public final LinearLayout includeActionCenterCursorLayout;

    public final LinearLayout includeActionCenterCursorRootLayout;

    public final RadioButton includeActionCenterEndedBtn;

    public final RadioButton includeActionCenterNotStartedBtn;

    public final RadioButton includeActionCenterWorkingBtn;

    /**
     * Returned by getRoot typed as LinearLayout.
     */
    private final LinearLayout rootView;

    private IncludeActionCenterTitleBinding(LinearLayout rootView, LinearLayout includeActionCenterCursorLayout, LinearLayout includeActionCenterCursorRootLayout, RadioButton includeActionCenterEndedBtn, RadioButton includeActionCenterNotStartedBtn, RadioButton includeActionCenterWorkingBtn) {
        this.rootView = rootView;
        this.includeActionCenterCursorLayout = includeActionCenterCursorLayout;
        this.includeActionCenterCursorRootLayout = includeActionCenterCursorRootLayout;
        this.includeActionCenterEndedBtn = includeActionCenterEndedBtn;
        this.includeActionCenterNotStartedBtn = includeActionCenterNotStartedBtn;
        this.includeActionCenterWorkingBtn = includeActionCenterWorkingBtn;
    }

    /**
     * Each else branch records the ID of the lookup that just failed, so exactly one value reaches
     * the throw. For example, with both layouts and the ended button present but the not-started
     * button absent, missingId is set in the branch for the fourth lookup. Because the search
     * stops there, the last lookup is never tried.
     */
    public static IncludeActionCenterTitleBinding bind(View view) {
        // ID of the first required view that is missing
        int missingId;
        LinearLayout cursorLayout = (LinearLayout) view.findViewById(2131297520);
        if (cursorLayout != null) {
            LinearLayout cursorRootLayout = (LinearLayout) view.findViewById(2131297521);
            if (cursorRootLayout != null) {
                RadioButton endedBtn = (RadioButton) view.findViewById(2131297522);
                if (endedBtn != null) {
                    RadioButton notStartedBtn = (RadioButton) view.findViewById(2131297523);
                    if (notStartedBtn != null) {
                        RadioButton workingBtn = (RadioButton) view.findViewById(2131297524);
                        if (workingBtn != null) {
                            // The cast requires the root to be a LinearLayout, or
                            // ClassCastException is thrown.
                            return new IncludeActionCenterTitleBinding((LinearLayout) view, cursorLayout, cursorRootLayout, endedBtn, notStartedBtn, workingBtn);
                        }
                        missingId = 2131297524;
                    } else {
                        missingId = 2131297523;
                    }
                } else {
                    missingId = 2131297522;
                }
            } else {
                missingId = 2131297521;
            }
        } else {
            missingId = 2131297520;
        }
        // getResourceName turns the recorded integer ID into a readable resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static IncludeActionCenterTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeActionCenterTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the inflater may use parent for layout params
        // without adding the view; the manual addView below then attaches it only when asked.
        View view = inflater.inflate(2131493125, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
