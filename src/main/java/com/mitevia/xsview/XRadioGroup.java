/*
 * A LinearLayout that keeps a single selection across RadioButtons found anywhere inside each
 * child subtree at the moment it is added. A standard RadioGroup watches only direct children. The
 * hierarchy wrapper attaches CheckedChangeHandler to those buttons and detaches it when the
 * subtree is removed. Before attachment, addView records any already checked button via
 * setViewState. checkedId holds the selected id (-1 for none). checkingInternally silences the
 * handler while the group unchecks the old button itself. Every selection change ends in
 * setCheckedId, which notifies the registered callback.
 */
package com.mitevia.xsview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.bytedance.applog.n.a;

public class XRadioGroup extends LinearLayout {

    /**
     * -1 means no button is selected. getCheckedRadioButtonId returns this value as is.
     */
    private int checkedId = -1;

    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    private OnCheckedChangeListener checkedChangeCallback;

    private HierarchyChangeWrapper hierarchyListener;

    /**
     * True only while the group itself calls setChecked on a button, so CheckedChangeHandler
     * ignores the event that call fires. It is reset to false right after.
     */
    private boolean checkingInternally = false;

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        checkedChangeListener = new CheckedChangeHandler();
        hierarchyListener = new HierarchyChangeWrapper();
        // Calls super directly, because the overridden setOnHierarchyChangeListener only stores a
        // delegate. The wrapper therefore stays installed whatever callers register.
        super.setOnHierarchyChangeListener(hierarchyListener);

    }

    /**
     * Depth-first walk that clears each RadioButton's checked-change listener, so a removed button
     * no longer changes checkedId.
     */
    private void removeListeners(View v) {
        if (v instanceof RadioButton) {
            ((RadioButton) v).setOnCheckedChangeListener(null);
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                removeListeners(group.getChildAt(i));
            }
        }
    }

    private void setChildChecked(int id, boolean checked) {
        // findViewById searches this group's whole subtree, so nested buttons are reached. The
        // call is a no-op when nothing has the id or the view is not a RadioButton.
        View v = findViewById(id);
        if (v != null && v instanceof RadioButton) {
            ((RadioButton) v).setChecked(checked);
        }
    }

    /**
     * The only writer of checkedId. The callback fires even when the id is unchanged, as
     * onFinishInflate does when it passes the current id back in.
     */
    private void setCheckedId(int id) {
        checkedId = id;
        if (checkedChangeCallback != null) {
            checkedChangeCallback.onCheckedChanged(this, checkedId);
        }
    }

    private void setListener(View v) {
        if (v instanceof RadioButton) {
            // A button without an id gets its hashCode as its id, so findViewById and checkedId
            // can refer to it later.
            if (v.getId() == View.NO_ID) {
                v.setId(v.hashCode());
            }
            ((RadioButton) v).setOnCheckedChangeListener(checkedChangeListener);
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                setListener(group.getChildAt(i));
            }
        }
    }

    /**
     * Any checked RadioButton in the incoming subtree becomes the selection. Example: A is
     * selected (checkedId = A) and a child holding checked B is added. A is unchecked under the
     * guard, then checkedId becomes B and the callback fires with B.
     */
    private void setViewState(View v) {
        if (v instanceof RadioButton) {
            RadioButton rb = (RadioButton) v;
            if (rb.isChecked()) {
                checkingInternally = true;
                if (checkedId != -1) {
                    setChildChecked(checkedId, false);
                }
                checkingInternally = false;
                setCheckedId(rb.getId());
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewState(group.getChildAt(i));
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Runs before super.addView. The wrapper only attaches listeners during super.addView, so
        // here the child's checked state is read directly.
        setViewState(child);
        super.addView(child, index, params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RadioLayoutParams;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return XRadioGroup.class.getName();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Layout params for a child added without its own: WRAP_CONTENT in both dimensions.
        return new RadioLayoutParams(RadioLayoutParams.WRAP_CONTENT, RadioLayoutParams.WRAP_CONTENT);
    }

    @Override
    public RadioLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioLayoutParams(getContext(), attrs);
    }

    /**
     * @return the id of the currently selected radio button in this group.
     *         Upon empty selection, the return value is -1.
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A selection recorded while children were added during inflation is applied again. The
        // button is checked under the guard, so the handler stays quiet, and setCheckedId then
        // reports the id.
        if (checkedId != -1) {
            checkingInternally = true;
            setChildChecked(checkedId, true);
            checkingInternally = false;
            setCheckedId(checkedId);
        }
    }

    /**
     * Register a callback to be invoked when the checked radio button
     * changes in this group.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeCallback = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // Stores the caller's listener inside the wrapper. The wrapper does its own listener
        // wiring first and then forwards each hierarchy event to it.
        hierarchyListener.delegateListener = listener;
    }

    public static class RadioLayoutParams extends LinearLayout.LayoutParams {

        public RadioLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public RadioLayoutParams(int w, int h) {
            super(w, h);
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // A missing layout_width or layout_height falls back to WRAP_CONTENT instead of being
            // required.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }

        }
    }

    /**
     * <p>This set of listeners is used to watch for changes
     * in a RadioGroup.</p>
     */
    public interface OnCheckedChangeListener {
        /**
         * <p>Called when the checked radio button has changed.</p>
         *
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }


    private class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        CheckedChangeHandler() {
            super();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            a.c(buttonView, isChecked);
            // prevents from infinite recursion
            if (checkingInternally) {
                return;
            }
            // Runs for both checked and unchecked events. Example: with A selected, the user
            // checks B. A is unchecked (its own event is suppressed by the guard), then checkedId
            // becomes B.
            checkingInternally = true;
            if (checkedId != -1) {
                setChildChecked(checkedId, false);
            }
            checkingInternally = false;
            int id = buttonView.getId();
            setCheckedId(id);
        }
    }


    private class HierarchyChangeWrapper implements ViewGroup.OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegateListener;
        HierarchyChangeWrapper() {
            super();
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Wires every RadioButton in the new subtree before forwarding to the caller's
            // delegate, if one is set.
            setListener(child);
            if (delegateListener != null) {
                delegateListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Unwires the removed subtree first, so its buttons stop affecting the selection, then
            // forwards to the delegate.
            removeListeners(child);
            if (delegateListener != null) {
                delegateListener.onChildViewRemoved(parent, child);
            }
        }
    }

}
