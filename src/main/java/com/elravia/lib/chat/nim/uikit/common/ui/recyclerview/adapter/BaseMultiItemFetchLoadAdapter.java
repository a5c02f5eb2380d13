package com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose items are drawn by views of several kinds, chosen per item.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<K> {

    /**
     * This list is live and shared with callers of getData(); changes to it need a notify call to
     * redraw.
     */
    protected final List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
