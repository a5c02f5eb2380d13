/*
 * Lists SubBrandBean entries under letter headers, using each bean's sortLetter as the section
 * key, and reports each header row to a DataCallback as it is bound. getSectionForPosition gives
 * the character code of a row's first letter, and getPositionForSection finds the first row with
 * that letter. getView shows the header only when those two agree, so rows of a letter that are
 * not next to each other get no second header. Each row shows a logo, a name of up to two lines
 * and a follow style chosen from isFocus.
 */
package com.MIRIVO.sph.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.SubBrandBean;
import com.MIRIVO.sph.callback.DataCallback;
import com.MIRIVO.sph.util.ImageFileUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.List;

public class SubBrandAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * Replaced wholesale by setBrands, which also refreshes the list.
	 */
	private List<SubBrandBean> brands = null;

    private DataCallback listener;
	
	public SubBrandAdapter(List<SubBrandBean> brands) {
        this.brands = brands;
    }

    @Override
    public SubBrandBean getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setListener(DataCallback listener) {
        this.listener = listener;
    }

    public void setBrands(List<SubBrandBean> list) {
		brands = list;
		notifyDataSetChanged();
	}
    
	@Override
	public int getCount() {
		return this.brands != null ? this.brands.size() : 0;
	}
	
	@Override
	public int getPositionForSection(int section) {
		// Linear scan from the top for the first row whose upper-cased first letter equals the
		// section code, returning -1 when none matches; every sortLetter must be non-empty, since
		// charAt(0) is read.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = brands.get(i).getSortLetter();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the character code as the section number, so 'B' gives 66; the letter is not
		// upper-cased here.
		return brands.get(position).getSortLetter().charAt(0);
	}

	@Override
	public Object[] getSections() {
		return null;
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubBrandViewHolder holder;
        SubBrandBean item = brands.get(position);
        // Setup that never changes per row happens only at inflate: the alternate name view and
        // the sticky header are hidden, and so is the follow area, although the follow area is
        // still restyled on every bind.
        if(convertView == null) {
            holder = new SubBrandViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, parent, false);
            holder.container = convertView.findViewById(R.id.rl_container);
            holder.sectionLetter = (TextView) convertView.findViewById(R.id.txtLetter);
            holder.divider = convertView.findViewById(R.id.line);
            holder.logo = (ImageView) convertView.findViewById(R.id.iv_brand_logo);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.name.setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.item_brand_name).setVisibility(View.GONE);
            holder.followLayout = (LinearLayout) convertView.findViewById(R.id.rl_function);
            holder.followIcon = (ImageView) convertView.findViewById(R.id.iv_func);
            holder.followText = (TextView) convertView.findViewById(R.id.tv_func);
            holder.followLayout.setVisibility(View.GONE);
            convertView.findViewById(R.id.rl_sticky_header).setVisibility(View.INVISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (SubBrandViewHolder) convertView.getTag();
        }
        // 根据position获取分类的首字母的char ascii值
        holder.container.setVisibility(View.GONE);
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            holder.sectionLetter.setVisibility(View.VISIBLE);
            holder.sectionLetter.setText(item.getSortLetter());
            holder.divider.setVisibility(View.GONE);
            // The callback fires each time a letter's first row is bound, so scrolling back over a
            // header reports its letter and row position again.
            if(listener != null) {
                listener.onDataLoaded(item.getSortLetter(), position, false);
            }
        } else {
            // With rows A, A, B, row 1 has section 65, whose first row is 0, so row 1 gets a
            // divider and no header.
            holder.sectionLetter.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.name.setMaxLines(2);
        // An empty chName shows only name, and an empty name shows only chName. When both are
        // present, name sits above chName within the two-line limit.
        if(TextUtils.isEmpty(brands.get(position).getChName())) {
            holder.name.setText(String.format("%s", brands.get(position).getName()));
        } else if(TextUtils.isEmpty(brands.get(position).getName())) {
            holder.name.setText(String.format("%s", brands.get(position).getChName()));
        } else {
            holder.name.setText(String.format("%s\n%s", brands.get(position).getName(), brands.get(position).getChName()));
        }

		ImageLoader.loadImage(item.getLogo(), holder.logo);

        // isFocus is read through ImageFileUtils.toBooleanStrict. A true value gets the selected
        // icon, the followed label and white text. Anything else gets the normal icon, the follow
        // label and #fc655e text.
        if(ImageFileUtils.toBooleanStrict(item.getIsFocus())) {
            holder.followIcon.setImageResource(R.drawable.button_selected);
            holder.followText.setText("已关注");
            holder.followText.setTextColor(Color.parseColor("#ffffff"));
            holder.followLayout.setBackgroundResource(R.drawable.seller_flag_already);
        } else {
            holder.followIcon.setImageResource(R.drawable.button_normal);
            holder.followText.setText("关注");
            holder.followText.setTextColor(Color.parseColor("#fc655e"));
            holder.followLayout.setBackgroundResource(R.drawable.seller_flag_follow);
        }

    	return convertView;
    }
	
	/**
	 * Cached child views of a row, stored as the row view's tag.
	 */
	final static class SubBrandViewHolder {
        View container;
        TextView sectionLetter;
		ImageView logo;
        TextView name;
        View divider;
        ImageView followIcon;
        TextView followText;
        LinearLayout followLayout;
	}
}
