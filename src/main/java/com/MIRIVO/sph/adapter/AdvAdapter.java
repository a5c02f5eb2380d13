/*
 * Binds a list of AdvBean entries to cells that show a round logo and a title, and turns a tap on
 * a cell into navigation. getView reuses inflated cells through AdvViewHolder and loads each logo
 * through ImageLoader. On a tap it asks UrlRouter for a route, copies the adapter's flag into that
 * route's data bundle and hands the route to Navigator. The flag is read when the tap happens, so
 * calling setFlag also affects cells already on screen.
 */
package com.MIRIVO.sph.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.bean.AdvBean;
import com.garrolia.basekit.navigation.IntentBuilder;
import com.garrolia.basekit.navigation.Navigator;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.utils.image.ImageLoader;
import com.garrolia.basekit.widget.CircleImageView;

import java.util.ArrayList;

public class AdvAdapter extends BaseAdapter {

	/**
	 * Caches a cell's child views so that recycled cells skip findViewById; it is stored as the
	 * cell view's tag.
	 */
	class AdvViewHolder {
        CircleImageView logo;
        ImageView icon;
        TextView title;
        LinearLayout root;
	}

	private ArrayList<AdvBean> advList;
    /**
     * Written as "key_flag" into the route's "key_data" bundle on every tap; it stays zero until
     * setFlag is called.
     */
    private int flag;

	public AdvAdapter(ArrayList<AdvBean> advList) {
        this.advList = advList;
    }

    @Override
    public AdvBean getItem(int position) {
        return advList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return advList != null ? advList.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdvViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cell, parent, false);
            holder = new AdvViewHolder();
            holder.root = (LinearLayout) convertView.findViewById(R.id.ll_cell);
            holder.title = (TextView) convertView.findViewById(R.id.item_cell_label);
            holder.logo = (CircleImageView) convertView.findViewById(R.id.item_cell_logo);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_cell_pic);
            // Sizes the logo as a square relative to screen width, once per inflated cell: on a
            // 1080-pixel-wide screen, 1080 * 100 / 750 gives 144 pixels by integer division.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.logo.getLayoutParams();
            layoutParams.width = layoutParams.height = AppUtils.getScreenWidth() * 100 / 750;
            holder.logo.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        } else {
            holder = (AdvViewHolder) convertView.getTag();
        }
        final AdvBean adv = getItem(position);
        // Only the logo view is used here; the plain picture view in the same layout is hidden on
        // every bind.
        holder.logo.setVisibility(View.VISIBLE);
        holder.icon.setVisibility(View.GONE);
        ImageLoader.loadImage(adv.getPicUrl(), holder.logo);
        holder.title.setText(adv.getTitle());
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                // A null route means the tap does nothing. If the intent carries no "key_data"
                // bundle, navigation still happens without the flag.
                IntentBuilder intentBuilder = UrlRouter.buildAdvertRoute(parent.getContext(), adv);
                if (intentBuilder != null) {
                    Bundle bundle = intentBuilder.getIntent().getBundleExtra("key_data");
                    if(bundle != null){
                        bundle.putInt("key_flag",flag);
                    }
                    Navigator.getInstance().navigate(intentBuilder);
                }
            }
        });
        return convertView;
    }
}
