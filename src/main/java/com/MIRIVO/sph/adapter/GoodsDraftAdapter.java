/*
 * Backs a list of goods drafts on top of OptionListAdapter. While the draft list is null or empty,
 * it reports a single row of type 0 and hands that row to the superclass; otherwise it shows one
 * row of type 1 per draft. setQueryParams replaces the superclass's title, icon and count and
 * drops the drafts, so the list falls back to that single row until setDrafts supplies a new list.
 * appendList and removeItem change that list in place, so appendList expects setDrafts to have run
 * first.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.GoodsDraft;
import com.MIRIVO.sph.widget.CircleProgressView;
import com.mitevia.xsview.RoundCornerImageView;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.List;

public class GoodsDraftAdapter extends OptionListAdapter {
	/**
	 * Held by reference as given to setDrafts, so removeItem and appendList also change the
	 * caller's list.
	 */
	private List<GoodsDraft.GoodsDraftChildData> draftList;

	public GoodsDraftAdapter(Context context, String title, int iconRes, int count) {
		super(context, title, iconRes, count);
	}

	public void appendList(List<GoodsDraft.GoodsDraftChildData> list) {
		if (AppUtils.isCollectionEmpty(list)) {
			return;
		}
		draftList.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public GoodsDraft.GoodsDraftChildData getItem(int position) {
		return draftList.get(position);
	}

	public void setQueryParams(String title, int iconRes, int count) {
		this.title = title;
		this.iconRes = iconRes;
		this.count = count;
		draftList = null;
		notifyDataSetChanged();
	}

	public void setDrafts(List<GoodsDraft.GoodsDraftChildData> draftList) {
		this.draftList = draftList;
		notifyDataSetChanged();
	}

	public void removeItem(int position) {
		if (AppUtils.isCollectionEmpty(draftList)) return;
		draftList.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// An empty list still yields one row, which getItemViewType marks as type 0 for the
		// superclass to draw.
		return AppUtils.isCollectionEmpty(draftList) ? 1 : draftList.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The type depends only on whether the list is empty, never on position, so the rows are
		// either all drafts or the single fallback row.
		if (AppUtils.isCollectionEmpty(draftList)) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == 0) {
			return super.getView(position, convertView, parent);
		}

		GoodsDraftViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_draft, null);
			holder = new GoodsDraftViewHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.goodsNameText);
			holder.thumbImage = (RoundCornerImageView) convertView.findViewById(R.id.goodsThumbImage);
			holder.dateText = (TextView) convertView.findViewById(R.id.dateText);
			holder.progressView = (CircleProgressView) convertView.findViewById(R.id.circleProgressView);
			convertView.setTag(holder);
		} else {
			holder = (GoodsDraftViewHolder) convertView.getTag();
		}

		// Every field is reset on each bind because a recycled view still holds the previous
		// draft's name, date, progress and image.
		holder.nameText.setText(draftList.get(position).getGoodsName());
		holder.dateText.setText(draftList.get(position).getCreateTime());
		holder.progressView.setProgres(draftList.get(position).getDataProgress());
		ImageLoader.loadImage(draftList.get(position).getGoodsThumb(), holder.thumbImage);
		return convertView;
	}

	class GoodsDraftViewHolder {
		RoundCornerImageView thumbImage;
		TextView nameText;
		TextView dateText;
		CircleProgressView progressView;
	}
}
