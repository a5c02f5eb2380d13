/*
 * Holds an array of items and gives each one's toString as its text; WheelView reads the count and
 * the texts through getItemsCount and getItemText.
 */
package com.MIRIVO.sph.widget.wheel;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The items of a wheel, each shown as one line of text.
 */
public class ArrayWheelAdapter<T> {

    private final Context context;
    private final Object[] items;
    private int itemResource;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        // A null array counts as empty, so getItemsCount returns 0 rather than failing.
        this.items = items == null ? new Object[0] : items;
    }

    /** The layout the item rows are styled after. */
    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public int getItemsCount() {
        return items.length;
    }

    public CharSequence getItemText(int index) {
        // An index out of range, or a null item, gives empty text instead of an exception.
        if (index < 0 || index >= items.length || items[index] == null) {
            return "";
        }
        return items[index].toString();
    }

    TextView getItemView(int index) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(getItemText(index));
        return view;
    }
}
