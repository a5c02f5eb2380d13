/*
 * Fills a ListView with goods rows showing a thumbnail, description, "¥" price, and usage state
 * joined to the goods name. Each row's buy button reports its view and position to an optional
 * OnItemClickListener. setGoods replaces the data and appendGoods extends it; both ignore null and
 * then redraw.
 */
package com.MIRIVO.sph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.GoodsInfoBean;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;

public class GoodsListAdapter3 extends BaseAdapter {
    private ArrayList<GoodsInfoBean> goods;
    private OnItemClickListener listener;

    /**
     * The list may be null, in which case getCount reports 0 rows.
     */
    public GoodsListAdapter3(ArrayList<GoodsInfoBean> goods) {
        this.goods = goods;
    }

    @Override
    public GoodsInfoBean getItem(int position) {
        return goods.get(position);
    }

    /**
     * With no current list, extra is adopted as is. Otherwise it is appended in place, which grows
     * the list given to the constructor or setGoods.
     */
    public void appendGoods(ArrayList<GoodsInfoBean> extra) {
        if(extra != null) {
            if (goods == null) {
                goods = extra;
            } else {
                goods.addAll(extra);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Null is ignored, so the previous goods stay on screen.
     */
    public void setGoods(ArrayList<GoodsInfoBean> goods) {
        if (goods != null) {
            this.goods = goods;
            notifyDataSetChanged();
        }
    }

    public void setItemActionListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return goods != null ? goods.size() : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GoodsViewHolder viewHolder;
        // A new row caches its child views in a holder kept in the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_goods, parent, false);
            viewHolder = new GoodsViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_goods);
            viewHolder.descText = (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_goods_name);
            viewHolder.actionButton = (TextView) convertView.findViewById(R.id.tv_buy);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GoodsViewHolder) convertView.getTag();
        }

        GoodsInfoBean goodsInfoBean = getItem(position);
        ImageLoader.loadImage(goodsInfoBean.getGoodsThumb(), viewHolder.image);
        viewHolder.descText.setText(goodsInfoBean.getBrushDesc());
        viewHolder.priceText.setText("¥" + goodsInfoBean.getSalePrice());
        viewHolder.nameText.setText(goodsInfoBean.getUsageStateName() + " " + goodsInfoBean.getGoodsName());
        // A fresh listener is set on each bind so the captured position matches the row's current
        // content.
        viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                // The listener receives the button view, null as the second argument, and the row
                // position.
                if (listener != null) listener.onItemClick(viewHolder.actionButton, null, position);
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class GoodsViewHolder {
        ImageView image;
        TextView descText;
        TextView priceText;
        TextView nameText;
        TextView actionButton;
    }
}
