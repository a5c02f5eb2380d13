/*
 * Lists goods with a check button on each row, while the set of picked goods lives in
 * ReleaseShopActiveGoodsListAct. The adapter asks the activity whether each item is selected,
 * tells it to add or remove items, and only redraws the button image to match. A click on an
 * unpicked item is refused with a toast when the activity reports the selection full. appendGoods
 * and setGoods supply the rows, and both ignore empty input.
 */
package com.MIRIVO.sph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.GoodsInfoBeanSon;
import com.MIRIVO.sph.ui.ReleaseShopActiveGoodsListAct;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;

/**
 * 描述：添加商品Adapter
 **/

public class ReleaseGoodsAdapter3 extends BaseAdapter {

	/**
	 * May be null; getCount then reports zero rows.
	 */
	private ArrayList<GoodsInfoBeanSon> goodsList;
	private ReleaseShopActiveGoodsListAct activity;

	public ReleaseGoodsAdapter3(ReleaseShopActiveGoodsListAct activity, ArrayList<GoodsInfoBeanSon> goodsList) {
		this.activity = activity;
		this.goodsList = goodsList;
	}

	@Override
	public int getCount() {
		return AppUtils.isCollectionEmpty(goodsList) ? 0 : goodsList.size();
	}

	@Override
	public GoodsInfoBeanSon getItem(int position) {
		return goodsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReleaseGoodsViewHolder holder;
		// Final alias of holder so the anonymous click listener can reach this row's button.
		final ReleaseGoodsViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_release_shop_active_goods2, parent, false);
			holder = new ReleaseGoodsViewHolder();
			holder.rowLayout = (TableRow) convertView.findViewById(R.id.rowLayout);
			holder.thumbImage = (ImageView) convertView.findViewById(R.id.activeGoodsThumbImage);
			holder.stateText = (TextView) convertView.findViewById(R.id.stateText);
			holder.nameText = (TextView) convertView.findViewById(R.id.activeGoodsNameText);
			holder.priceText = (TextView) convertView.findViewById(R.id.priceText);
			holder.checkButton = (ImageButton) convertView.findViewById(R.id.goodsCheckButton);
			convertView.setTag(holder);
		} else {
			holder = (ReleaseGoodsViewHolder) convertView.getTag();
		}

		final GoodsInfoBeanSon goods = getItem(position);
		if (goods != null) {
			viewHolder = holder;
			ImageLoader.loadImage(goods.getGoodsThumb(), holder.thumbImage);
			holder.stateText.setText(goods.getUsageStateName());
			holder.nameText.setText(goods.getGoodsName());
			holder.priceText.setText(goods.getSalePrice());

			// The listener is replaced on every bind so a recycled button acts on the goods now
			// shown, not on the ones bound before.
			holder.checkButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					com.bytedance.applog.n.a.onClick(v);
					if (activity.isSelected(goods)) { // 已经选取
						viewHolder.checkButton.setImageResource(R.drawable.trans_list_cartogon_btn_un_selected);
						activity.removeSelectedGoods(goods);
					} else {
						// Checked only when adding, so a full selection still allows removing;
						// when the add is refused, the image stays unselected.
						if (activity.isSelectionFull()) {
							ToastUtils.showToast("亲，最多添加20个商品", activity);
							return;
						}
						viewHolder.checkButton.setImageResource(R.drawable.trans_list_cartogon_btn_all_selected);
						activity.addSelectedGoods(goods);
					}
				}
			});

			// Sets the image from the activity's state on every bind, since a recycled button may
			// still show another item's state.
			if (activity.isSelected(goods)) {
				holder.checkButton.setImageResource(R.drawable.trans_list_cartogon_btn_all_selected);
			} else {
				holder.checkButton.setImageResource(R.drawable.trans_list_cartogon_btn_un_selected);
			}
		}
		return convertView;
	}

	public void appendGoods(ArrayList<GoodsInfoBeanSon> list) {
		if (AppUtils.isCollectionEmpty(list)) {
			return;
		}

		// When nothing is held yet, the caller's list is adopted by reference instead of copied,
		// so later appends also change it.
		if (AppUtils.isCollectionEmpty(goodsList)) {
			goodsList = list;
		} else {
			goodsList.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void setGoods(ArrayList<GoodsInfoBeanSon> list) {
		// Empty or null input is ignored, so this cannot clear the rows; the previous list stays.
		if (AppUtils.isCollectionEmpty(list)) {
			return;
		}

		goodsList = list;
		notifyDataSetChanged();
	}

	class ReleaseGoodsViewHolder {
		TableRow rowLayout;
		ImageView thumbImage;
		TextView stateText;
		TextView nameText;
		TextView priceText;
		ImageButton checkButton;
	}
}
