/*
 * Shows a list of GoodsInfoBean entries as rows with a thumbnail, a name and a sale price. Each
 * row's views are inflated once and cached in a GoodsViewHolder kept as the row's tag. setGoods
 * swaps the whole list and asks the list view to redraw.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.GoodsInfoBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.List;

public class GoodsListAdapter2 extends BaseAdapter {
    /**
     * Null or empty makes getCount return 0.
     */
    private List<GoodsInfoBean> goods;
    private Context context;


    public GoodsListAdapter2(Context context, List<GoodsInfoBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    /**
     * Replaces the list reference rather than copying it, then calls notifyDataSetChanged so
     * getCount and getView run again against the new list.
     */
    public void setGoods(List<GoodsInfoBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return AppUtils.isCollectionEmpty(goods) ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so callers must read the bean from their own list, not through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_coupon_goods_item, null);
            holder = new GoodsViewHolder();
            holder.thumbnailView = (ImageView) convertView.findViewById(R.id.shop_recommend_goods_thumbnail_iv);
            holder.nameView = (TextView) convertView.findViewById(R.id.shop_recommend_goods_title_tv);
            holder.priceView = (TextView) convertView.findViewById(R.id.shop_recommend_goods_price_tv);
            holder.buyButton = (Button) convertView.findViewById(R.id.shop_recommend_goods_buy_button);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        // Image, name and price are set on every call, so a recycled row never shows the previous
        // item's values.
        ImageLoader.loadImage(goods.get(position).getGoodsThumb(), holder.thumbnailView);
        holder.nameView.setText(goods.get(position).getGoodsName());
        // The sale price is placed after the yen sign as given; a price of "19.90" shows "¥19.90".
        holder.priceView.setText(String.format("¥%s", goods.get(position).getSalePrice()));
        return convertView;
    }

    class GoodsViewHolder {
        ImageView thumbnailView;
        TextView nameView;
        TextView priceView;
        Button buyButton;
    }
}
