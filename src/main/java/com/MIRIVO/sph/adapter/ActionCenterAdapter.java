/*
 * Shows a list of action-center entries, each with an image, title, description, time range and
 * sign marker, and falls back to the single option row of OptionListAdapter while the entry list
 * is null or empty. getCount, getItemViewType and getView all test the same emptiness, so the list
 * shows either one placeholder row of type 0 or one row of type 1 per entry. setChildren replaces
 * the list, appendChildren adds to the current one, and resetData drops it and changes the
 * placeholder's title, icon and count; each of them calls notifyDataSetChanged.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.ActionCenterBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;

public class ActionCenterAdapter extends OptionListAdapter{
    private ArrayList<ActionCenterBean.ActionCenterChild> children;
    /**
     * Compared with "2" in getView to choose the done marker instead of the per-entry sign-up
     * marker.
     */
    private String actionType;

    public ActionCenterAdapter(Context context, String title, int iconRes, int count,ArrayList<ActionCenterBean.ActionCenterChild> children,String actionType) {
        super(context, title, iconRes, count);
        this.children = children;
        this.actionType = actionType;
    }

    /**
     * Adds into the list object already held, so it needs a non-null list from the constructor or
     * setChildren; an empty or null argument changes nothing and skips the refresh.
     */
    public void appendChildren(ArrayList<ActionCenterBean.ActionCenterChild> children){
        if(!AppUtils.isCollectionEmpty(children)){
            this.children.addAll(children);
            notifyDataSetChanged();
        }
    }

    public void resetData(String title, int iconRes,int count){

        this.children = null;
        this.title = title;
        this.iconRes = iconRes;
        this.count = count;
        notifyDataSetChanged();

    }
    public void setChildren(ArrayList<ActionCenterBean.ActionCenterChild> children){
        this.children = children;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no entries one row is still reported so the placeholder appears; with three entries
        // the count is 3.
        return AppUtils.isCollectionEmpty(children)?1:children.size();
    }

    @Override
    public Object getItem(int position) {
        return children.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep recycled placeholder rows and entry rows apart, since they come from
        // different layouts and holders.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position, so every row shares
        // one type at any moment.
        return AppUtils.isCollectionEmpty(children)?0:1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if(getItemViewType(position) == 0){
            return super.getView(position, convertView, parent);
        }

        ActionCenterViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_action_center, parent, false);

            holder = new ActionCenterViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.action_img);
            holder.titleView = (TextView) convertView.findViewById(R.id.action_title);
            holder.describeView = (TextView) convertView.findViewById(R.id.describe);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.signView = (ImageView) convertView.findViewById(R.id.signImage);

            convertView.setTag(holder);

        } else {

            holder = (ActionCenterViewHolder) convertView.getTag();
        }

        ActionCenterBean.ActionCenterChild child = children.get(position);

        holder.titleView.setText(child.getTitle());
        holder.describeView.setText(child.getDescribe());
        holder.timeView.setText(String.format("活动时间：%s~%S", child.getStartTime(), child.getEndTime()));
        ImageLoader.loadImage(child.getImgUrl(), holder.imageView);

        // With actionType "2" the done background is set. The other branches set the signed
        // image or clear both image and background.
        if(AppUtils.isEqual("2",actionType)){
            holder.signView.setBackgroundResource(R.drawable.bg_action_center_done);
        }else{
            if(child.getIsSignUp() == 1){
                holder.signView.setImageResource(R.drawable.bg_action_center_signed);
            }else{
                // Clearing both background and image matters because convertView may be a recycled
                // row that showed a marker before.
                holder.signView.setBackground(null);
                holder.signView.setImageDrawable(null);
            }
        }



        return convertView;
    }

    private class ActionCenterViewHolder{
        ImageView imageView;
        ImageView signView;
        TextView titleView;
        TextView describeView;
        TextView timeView;

    }
}
