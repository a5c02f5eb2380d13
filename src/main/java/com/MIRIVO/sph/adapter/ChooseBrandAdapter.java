/*
 * Lists brands under alphabetical headers, using the character code of the first character of each
 * item's sort letter as its SectionIndexer section. getView shows the header only on the row that
 * getPositionForSection finds first for that section, so the list must be grouped by sort letter
 * for each header to appear once, at the head of its group.
 */
package com.MIRIVO.sph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.ChooseBrandBean;

import java.util.List;

public class ChooseBrandAdapter extends BaseAdapter implements SectionIndexer{

    private List<ChooseBrandBean> data = null;
    public ChooseBrandAdapter(List<ChooseBrandBean> data){
        this.data = data;
    }
    @Override
    public ChooseBrandBean getItem(int position) {
        return data.get(position);
    }
    @Override
    public int getCount() {
        return data.size();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChooseBrandViewHolder holder;
        View view;
        ChooseBrandBean mContent = data.get(position);
        if (convertView == null) {
            holder = new ChooseBrandViewHolder();
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_choos_brand, parent, false);
            holder.nameView = (TextView) view.findViewById(R.id.brand_name);
            holder.letterView = (TextView) view.findViewById(R.id.catalog);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChooseBrandViewHolder) view.getTag();
        }

        // Example with sort letters A, A, B: position 1 maps to section 65, whose first row is 0,
        // so its header is hidden; position 2 maps to 66, first found at 2, so its header shows.
        if(position == getPositionForSection(getSectionForPosition(position))){
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(mContent.getSortLetter());
        }else{
            holder.letterView.setVisibility(View.GONE);
        }

        holder.nameView.setText(data.get(position).getName() + " " + data.get(position).getChName());
        return view;

    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top on each call, so every getView costs a pass over the list; -1 comes
        // back when no upper-cased first character equals sectionIndex.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = data.get(i).getSortLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the code of the first sort-letter character, so an empty sort letter
        // throws here.
        return data.get(position).getSortLetter().charAt(0);
    }

    static final class ChooseBrandViewHolder {
        TextView nameView;
        TextView letterView;
    }
}
