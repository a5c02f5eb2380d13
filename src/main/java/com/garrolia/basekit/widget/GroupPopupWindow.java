/*
 * Shows TypeBean groups in a focusable drop-down popup. Each row has a label, an optional icon, an
 * unread badge and a divider. setGroups must run before the list shows anything, because it builds
 * a new GroupAdapter over the caller's list; refreshAdapter only redraws that adapter after the
 * list is changed in place. Row clicks reach the popup first and are then passed to the listener
 * set with setItemClickListener.
 */
package com.garrolia.basekit.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrolia.basekit.R;
import com.garrolia.basekit.ads.TypeBean;
import com.garrolia.basekit.utils.AppUtils;

import java.util.ArrayList;

/**
 * 分组列表弹窗
 */
public class GroupPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener
{
	private ListView listView;
	/**
	 * Shared by reference with the adapter, so in-place edits show up after refreshAdapter without
	 * calling setGroups again.
	 */
	private ArrayList<TypeBean> groups;
	private GroupAdapter adapter;
	private AdapterView.OnItemClickListener itemClickListener;

	private static class GroupAdapter extends BaseAdapter
	{
		private ArrayList<TypeBean> groups;

		GroupAdapter(ArrayList<TypeBean> groups) {
			this.groups = groups;
		}

		@Override
		public int getCount() {
			return groups.size();
		}

		@Override
		public TypeBean getItem(int position) {
			return groups.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are plain positions, so they shift when items are inserted or removed.
			return position;
		}

		@SuppressLint("SetTextI18n")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Recycled rows keep their ViewHolder in the view tag, so findViewById runs only once
			// for each inflated row.
			if (convertView == null)
			{
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item_view, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder)convertView.getTag();
			}
			TypeBean item = groups.get(position);
			holder.label.setText(item.getLabel());

			// A resource id of 0 or less hides the icon.
			if (item.getResId() > 0)
			{
				holder.icon.setVisibility(View.VISIBLE);
				holder.icon.setImageResource(item.getResId());
			}
			else
			{
				holder.icon.setVisibility(View.GONE);
			}

			// Counts from 1 to 99 show as numbers, 100 and above show an ellipsis mark, and 0 or
			// less hides the badge.
			if (item.getUnreadCount()>0)
			{
				holder.unreadCount.setVisibility(View.VISIBLE);
				if (item.getUnreadCount()>99)
				{
					holder.unreadCount.setText("···");
				}
				else
				{
					holder.unreadCount.setText(""+item.getUnreadCount());
				}
			}
			else
			{
				holder.unreadCount.setVisibility(View.GONE);
			}

			// Both branches set the color because a recycled row still carries the color of the
			// row it showed before.
			if (item.isSelected())
			{
				holder.label.setTextColor(AppUtils.getColorById(R.color.b));
			}
			else
			{
				holder.label.setTextColor(AppUtils.getColorById(R.color.white));
			}
			// Only the last row hides its divider. Visibility is set on every bind for the same
			// recycling reason.
			if (position == getCount()-1)
				holder.divider.setVisibility(View.GONE);
			else
				holder.divider.setVisibility(View.VISIBLE);

			return convertView;
		}

		private static class ViewHolder
		{
			TextView label;
			TextView unreadCount;
			ImageView icon;
			View divider;

			ViewHolder(View convertView) {
				label = convertView.findViewById(R.id.groupItem);
				icon = convertView.findViewById(R.id.groupItemIv);
				divider = convertView.findViewById(R.id.groupItemLine);
				unreadCount = convertView.findViewById(R.id.groupItem_unreadCountTv);
			}
		}
	}

	public GroupPopupWindow(Activity context, int width)
	{
		super(context);
		View contentView = View.inflate(context, R.layout.group_list, null);
		setContentView(contentView);
		// width is given in dp and converted to pixels here.
		setWidth(AppUtils.dpToPx(width));
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background drawable is set together with focus and outside touch, so a tap outside the
		// popup closes it.
		setBackgroundDrawable(new ColorDrawable());

		setFocusable(true);
		setOutsideTouchable(true);

		listView = contentView.findViewById(R.id.lvGroup);
		listView.setOnItemClickListener(this);
	}

	public ArrayList<TypeBean> getGroups() {
		return groups;
	}

	/**
	 * 刷新 Adapter
	 */
	public void refreshAdapter() {
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	public void setGroups(ArrayList<TypeBean> groups) {
		this.groups = groups;
		adapter = new GroupAdapter(this.groups);
		listView.setAdapter(adapter);
	}

	public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.bytedance.applog.n.a.h(parent, view, position, id);
		if (itemClickListener != null) {
			// Passes the same arguments on; with no listener set, a click does nothing more here.
			itemClickListener.onItemClick(parent, view, position, id);
		}
	}

	@Override
    public void showAsDropDown(View anchor) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Rect visibleFrame = new Rect();
			anchor.getGlobalVisibleRect(visibleFrame);
			// On N and later the height is reset to wrap content before each show.
			setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		super.showAsDropDown(anchor);
    }
}
