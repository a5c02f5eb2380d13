/*
 * Shows a list of AdvBean entries as banner rows. Each row's views are inflated from
 * banner_adv_item once and kept in a holder stored as the row's tag, so recycled rows skip the
 * lookups. For each row, getView picks one of two alias views depending on whether the alias title
 * parses as a number. It takes the picture from a URL first, then from a resource id, and
 * otherwise clears it.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.bean.AdvBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.List;

/**
 * banner广告适配器。
 */
public class BannerAdvAdapter extends BaseAdapter {

	/**
	 * Null or empty makes getCount return 0, so getView is never asked for a row in that case.
	 */
	private List<AdvBean> advList = null;
	private Context context;

	/**
	 * Caches the four child views of one row; getView creates it only when the row is first
	 * inflated.
	 */
	class AdvViewHolder {
		ImageView picView;
		TextView titleView;
		TextView aliasView;
		TextView aliasTextView;
	}

	public BannerAdvAdapter(List<AdvBean> advList, Context context) {
		this.advList = advList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return AppUtils.isCollectionEmpty(advList) ? 0 : advList.size();
	}

	@Override
	public Object getItem(int pos) {
		// Returns the position itself, boxed, not the AdvBean at that position.
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		AdvViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.banner_adv_item, parent, false);
			holder = new AdvViewHolder();
			holder.picView = (ImageView) convertView.findViewById(R.id.banner_adv_pic_iv);
			holder.titleView = (TextView) convertView.findViewById(R.id.banner_adv_title_tv);
			holder.aliasView = (TextView) convertView.findViewById(R.id.banner_adv_alias_tv);
			holder.aliasTextView = (TextView) convertView.findViewById(R.id.banner_adv_alias_tv2);
			convertView.setTag(holder);
		} else {
			holder = (AdvViewHolder) convertView.getTag();
		}
		// A null entry clears only the picture and title; the alias views keep whatever visibility
		// they already had.
		if (advList.get(pos) == null) {
			holder.picView.setImageBitmap(null);
			holder.titleView.setText("");
		} else {
			// Alias titles that are empty, zero or a dash hide both alias views.
			if (AppUtils.isEmptyOrZeroOrDash(advList.get(pos).getAliasTitle())) {
				// Both alias views are hidden so a recycled row does not keep its old alias text.
				holder.aliasView.setVisibility(View.GONE);
				holder.aliasTextView.setVisibility(View.GONE);
			} else {
				try {
					// The parsed value is thrown away; the call only tests the text. For example
					// "12.5" parses and goes to aliasView, while "new" throws and goes to
					// aliasTextView.
					Double.valueOf(advList.get(pos).getAliasTitle());
					holder.aliasView.setVisibility(View.VISIBLE);
					holder.aliasTextView.setVisibility(View.GONE);
					holder.aliasView.setText(advList.get(pos).getAliasTitle());
				} catch (NumberFormatException e) {
					holder.aliasView.setVisibility(View.GONE);
					holder.aliasTextView.setVisibility(View.VISIBLE); 
					holder.aliasTextView.setText(advList.get(pos).getAliasTitle());
				}
			}
			// A non-blank URL wins over a resource id; a resource id of 0 means none, so the
			// picture is cleared.
			if (!AppUtils.isBlank(advList.get(pos).getPicUrl())) {
				ImageLoader.loadImage(advList.get(pos).getPicUrl(), holder.picView);
			} else if (advList.get(pos).getPicRes() != 0) {
				holder.picView.setImageResource(advList.get(pos).getPicRes());
			} else {
				holder.picView.setImageBitmap(null);
			}
			holder.titleView.setText(advList.get(pos).getTitle());
		}
		return convertView;
	}
}
