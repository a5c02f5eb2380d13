/*
 * Lists the goods attached to a shop activity being released. Each row shows a thumbnail, usage
 * state, goods name and sale price. Its button carries a delete icon and hands the row's item to
 * ReleaseShopActiveAct.removeGoods. Rows reuse a ReleaseGoodsViewHolder stored as the view tag.
 * replaceGoods swaps in a non-empty list and refreshes the view.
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

import cn.udesk.R;

import com.MIRIVO.sph.bean.GoodsInfoBeanSon;
import com.MIRIVO.sph.ui.ReleaseShopActiveAct;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;

public class ReleaseGoodsAdapter2 extends BaseAdapter {

    private ArrayList<GoodsInfoBeanSon> goods;

    /**
     * Kept only to call removeGoods; removal is handed to the activity, and this adapter never
     * edits the goods list itself.
     */
    private ReleaseShopActiveAct activity;

    public ReleaseGoodsAdapter2(ReleaseShopActiveAct activity, ArrayList<GoodsInfoBeanSon> goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public GoodsInfoBeanSon getItem(int position) {
        // Assumes a non-null list and an index in range, which getCount guarantees for positions
        // the list view asks for.
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ReleaseGoodsViewHolder {
        TableRow row;
        ImageView thumb;
        TextView usageStateView;
        TextView goodsNameView;
        TextView priceView;
        ImageButton deleteButton;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReleaseGoodsViewHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_active_goods_list_item, parent, false);
            holder = new ReleaseGoodsViewHolder();
            holder.row = convertView.findViewById(R.id.shop_active_goods_list_item_father_layout);
            holder.thumb = convertView.findViewById(R.id.shop_active_goods_list_item_iv);
            holder.usageStateView = convertView.findViewById(R.id.shop_active_goods_list_item_usage_tv);
            holder.goodsNameView = convertView.findViewById(R.id.shop_active_goods_list_item_goods_name_tv);
            holder.priceView = convertView.findViewById(R.id.shop_active_goods_list_item_price_tv);
            holder.deleteButton = convertView.findViewById(R.id.shop_active_goods_list_item_choose_btn);
            // The icon is set once at inflation because this layout's choose button always serves
            // as a delete button in this list.
            holder.deleteButton.setImageResource(R.drawable.delete_small);
            convertView.setTag(holder);
        } else {
            holder = (ReleaseGoodsViewHolder)convertView.getTag();
        }
        final GoodsInfoBeanSon item = getItem(position);
        if(item != null) {
            ImageLoader.loadImage(item.getGoodsThumb(), holder.thumb);
            holder.usageStateView.setText(item.getUsageStateName());
            holder.goodsNameView.setText(item.getGoodsName());
            holder.priceView.setText(item.getSalePrice());
            // The listener is replaced on every bind so it captures this row's item rather than
            // one the recycled view showed earlier.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.n.a.onClick(v);
                    activity.removeGoods(item);
                }
            });
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so getView is never called for it.
        return AppUtils.isCollectionEmpty(goods) ? 0 : goods.size();
    }

    public void replaceGoods(ArrayList<GoodsInfoBeanSon> goods) {
        // Null or empty input is ignored and the current goods stay in place.
        if (!AppUtils.isCollectionEmpty(goods)) {
            this.goods = goods;
            notifyDataSetChanged();
        }
    }

}
