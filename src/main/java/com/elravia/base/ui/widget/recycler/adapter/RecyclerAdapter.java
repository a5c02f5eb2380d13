/*
 * Binder-based list adapter created with no initial data list; item count is the superclass's,
 * unchanged.
 */
package com.elravia.base.ui.widget.recycler.adapter;

public class RecyclerAdapter extends com.chad.library.adapter.base.BaseBinderAdapter {

    public RecyclerAdapter() {
        super(null);
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }
}
