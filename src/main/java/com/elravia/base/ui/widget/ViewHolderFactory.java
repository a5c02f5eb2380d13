/*
 * Wraps a given View in a new ViewHolders.BindingViewHolder, one per call.
 */
package com.elravia.base.ui.widget;

import android.view.View;

public class ViewHolderFactory {
    public static ViewHolders.BindingViewHolder createHolder(View view) {
        return new ViewHolders.BindingViewHolder(view);
    }
}
