package com.elravia.base.ui.widget.recycler.adapter;

public class RecyclerAdapter extends com.chad.library.adapter.base.a {

    public RecyclerAdapter() {
        super(null, 1, null);
    }

    /**
     * Only forwards to the superclass, so overriding it changes nothing yet.
     */
    @Override
    public int o() {
        return super.o();
    }
}
