/*
 * Builds each cell in code, an 80 dp square image over a one-line name, and reuses the cells the
 * list hands back; updateData swaps the list reference and redraws. Pictures load through Glide on
 * the adapter's context.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MIRIVO.sph.bean.GoodsInfoBean;
import com.bumptech.glide.Glide;
import com.garrolia.basekit.utils.AppUtils;

import java.util.List;

/**
 * The goods of an order in GoodsListDialog's horizontal list: picture and name of each.
 */
public class MyGoodsAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Null is allowed: getCount then reports 0, so the list asks for no cells.
     */
    private List<GoodsInfoBean> goods;

    public MyGoodsAdapter(Context context, List<GoodsInfoBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    public void updateData(List<GoodsInfoBean> goods) {
        // The list is kept by reference, so later changes made to it show on the next redraw.
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is one this method built, so the cast and the child order (0 the image,
        // 1 the name) hold.
        LinearLayout item = (LinearLayout) convertView;
        if (item == null) {
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            int size = AppUtils.dpToPx(80);
            item.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setMaxLines(1);
            item.addView(name, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        GoodsInfoBean bean = goods.get(position);
        Glide.with(context).load(bean.getGoodsThumb()).into((ImageView) item.getChildAt(0));
        ((TextView) item.getChildAt(1)).setText(bean.getGoodsName());
        return item;
    }
}
