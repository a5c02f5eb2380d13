/*
 * Backs a suggestion list with its own copy of TypeBean items and shows each label in the
 * platform's one-line row with its leading characters tinted; replaceAll swaps the whole list and
 * sends a single change notice.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.ads.TypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search suggestions: each row shows a label whose first highlightLength characters (the text
 * typed so far) are highlighted.
 */
public class FilterableArrayAdapter<T extends TypeBean> extends ArrayAdapter<T> {

    public int highlightLength;

    public FilterableArrayAdapter(Context context, List<T> items, int highlightLength) {
        // The list is copied, so clear and addAll in replaceAll change only the adapter's own
        // list, never the caller's.
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        this.highlightLength = highlightLength;
    }

    public void replaceAll(List<T> items) {
        // Notices are off so that clear and addAll don't each redraw; notifyDataSetChanged sends
        // one and turns automatic notices back on.
        setNotifyOnChange(false);
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        String label = getItem(position).getLabel();
        if (label == null) {
            label = "";
        }
        SpannableString text = new SpannableString(label);
        // The end is clamped to the label: highlightLength 5 on "abc" tints 0 to 3, and a
        // highlightLength of 0 tints nothing.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c_fb5f5c)),
                0, Math.min(highlightLength, label.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        return view;
    }
}
