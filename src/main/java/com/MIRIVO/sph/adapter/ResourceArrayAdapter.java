package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garrolia.basekit.ads.TypeBean;

import java.util.List;

/**
 * A list of items, each shown in the given one-TextView layout: a TypeBean by its label, anything
 * else by its text.
 */
public class ResourceArrayAdapter<T> extends ArrayAdapter<T> {

    public ResourceArrayAdapter(Context context, int resource, List<T> items) {
        // ArrayAdapter keeps this list itself, so replaceAll changes it; it must be mutable.
        super(context, resource, items);
    }

    public void replaceAll(List<T> items) {
        setNotifyOnChange(false);
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        T item = getItem(position);
        // Other items keep the text ArrayAdapter set from their toString.
        if (item instanceof TypeBean && view instanceof TextView) {
            ((TextView) view).setText(((TypeBean) item).getLabel());
        }
        return view;
    }
}
