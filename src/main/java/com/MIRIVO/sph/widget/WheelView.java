/*
 * Adapts the wheel base class to a list of strings, copying the list into a new ArrayWheelAdapter
 * each time it is set. Reading or setting the selection goes straight to the base class's current
 * item.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.MIRIVO.sph.widget.wheel.ArrayWheelAdapter;

import java.util.List;

/**
 * A wheel of strings: offset rows show above and below the selected one.
 */
public class WheelView extends com.MIRIVO.sph.widget.wheel.WheelView {

    private List<String> items;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffset(int offset) {
        // An offset of 2 shows 5 rows: the selected one with two on each side.
        setVisibleItems(offset * 2 + 1);
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
        // A null list gives an empty wheel, while getItems still returns null.
        setViewAdapter(new ArrayWheelAdapter<>(getContext(), items == null ? new String[0] : items.toArray(new String[0])));
    }

    public void setSeletion(int index) {
        setCurrentItem(index);
    }

    public int getSeletedIndex() {
        return getCurrentItem();
    }
}
