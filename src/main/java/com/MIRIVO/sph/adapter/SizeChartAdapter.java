/*
 * Extends OptionListAdapter to show a size chart under its header. Without size rows there is one
 * item, and the parent's getView draws it. With rows, position 0 is a header built from sizeTitles
 * and position n shows sizeContents[n − 1]. The number of titles, from 1 to 4, decides how many
 * cells a row shows. Even positions get a grey background, and the row whose id equals
 * selectedSizeId uses a different text colour. setSizeData supplies all three values and triggers
 * the redraw.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.GoodsSizeData;
import com.garrolia.basekit.utils.AppUtils;

import java.util.List;

public class SizeChartAdapter extends OptionListAdapter {

    private List<GoodsSizeData.SizeChart.SizeContent> sizeContents;
    private List<String> sizeTitles;
    private String selectedSizeId;

    /**
     * No size data is set yet, so getCount reports one row until setSizeData is called.
     */
    public SizeChartAdapter(Context context, String title, int iconRes, int titleColor) {
        super(context, title, iconRes, titleColor);
    }

    /**
     * getItem indexes sizeContents directly, while getView reads data rows at position − 1.
     */
    @Override
    public GoodsSizeData.SizeChart.SizeContent getItem(int position) {
        return sizeContents.get(position);
    }

    /**
     * All three values are replaced together. Null or empty content falls back to the parent's
     * single row.
     */
    public void setSizeData(List<GoodsSizeData.SizeChart.SizeContent> content, List<String> titles, String sizeId) {
        sizeContents = content;
        sizeTitles = titles;
        selectedSizeId = sizeId;
        notifyDataSetChanged();
    }

    /**
     * Writes the parent's title and iconRes fields, which the parent's own row uses when drawn.
     */
    public void setHeader(int iconRes, String title) {
        this.title = title;
        this.iconRes = iconRes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 5 size rows give 6 items: one title row plus five data rows.
        return AppUtils.isCollectionEmpty(sizeContents) ? 1 : 1 + sizeContents.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Every position gets the same type, 0 with no data and 1 otherwise, so the title row is also
     * drawn by this getView.
     */
    @Override
    public int getItemViewType(int position) {
        return AppUtils.isCollectionEmpty(sizeContents) ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        // Type 0 only occurs when there are no size rows.
        if (type == 0) {
            return super.getView(position, convertView, parent);
        }

        final SizeViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_size_chart, parent, false);
            holder = new SizeViewHolder();
            holder.firstCell = (TextView) convertView.findViewById(R.id.tv_cell_1);
            holder.secondCell = (TextView) convertView.findViewById(R.id.tv_cell_2);
            holder.thirdCell = (TextView) convertView.findViewById(R.id.tv_cell_3);
            holder.fourthCell = (TextView) convertView.findViewById(R.id.tv_cell_4);
            convertView.setTag(holder);
        } else {
            holder = (SizeViewHolder) convertView.getTag();
        }
        // Even positions, including the title row, are grey. Odd ones clear the background because
        // row views are reused.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.c_f2f2f2));
        } else {
            convertView.setBackground(null);
        }
        // Only data rows get the selected or normal text colour; the title row skips this step.
        if (position != 0) {
            if (AppUtils.isEqual(selectedSizeId, sizeContents.get(position - 1).getSizeId())) {
                holder.firstCell.setTextColor(context.getResources().getColor(R.color.b));
                holder.secondCell.setTextColor(context.getResources().getColor(R.color.b));
                holder.thirdCell.setTextColor(context.getResources().getColor(R.color.b));
                holder.fourthCell.setTextColor(context.getResources().getColor(R.color.b));
            } else {
                holder.firstCell.setTextColor(context.getResources().getColor(R.color.c_474747));
                holder.secondCell.setTextColor(context.getResources().getColor(R.color.c_474747));
                holder.thirdCell.setTextColor(context.getResources().getColor(R.color.c_474747));
                holder.fourthCell.setTextColor(context.getResources().getColor(R.color.c_474747));
            }
        }
        // sizeTitles must be non-null here, and cells past the title count are hidden. With 1 to 3
        // titles, each row's getSizeVal must hold at least that many values.
        if (sizeTitles.size() == 1) {
            holder.secondCell.setVisibility(View.GONE);
            holder.thirdCell.setVisibility(View.GONE);
            holder.fourthCell.setVisibility(View.GONE);
            if (position == 0) {
                holder.firstCell.setText(sizeTitles.get(0));
            } else {
                holder.firstCell.setText(sizeContents.get(position - 1).getSizeVal().get(0));
            }
        } else if (sizeTitles.size() == 2) {
            holder.secondCell.setVisibility(View.VISIBLE);
            holder.thirdCell.setVisibility(View.GONE);
            holder.fourthCell.setVisibility(View.GONE);
            if (position == 0) {
                holder.firstCell.setText(sizeTitles.get(0));
                holder.secondCell.setText(sizeTitles.get(1));
            } else {
                holder.firstCell.setText(sizeContents.get(position - 1).getSizeVal().get(0));
                holder.secondCell.setText(sizeContents.get(position - 1).getSizeVal().get(1));
            }
        } else if (sizeTitles.size() == 3) {
            holder.secondCell.setVisibility(View.VISIBLE);
            holder.thirdCell.setVisibility(View.VISIBLE);
            holder.fourthCell.setVisibility(View.GONE);
            if (position == 0) {
                holder.firstCell.setText(sizeTitles.get(0));
                holder.secondCell.setText(sizeTitles.get(1));
                holder.thirdCell.setText(sizeTitles.get(2));
            } else {
                holder.firstCell.setText(sizeContents.get(position - 1).getSizeVal().get(0));
                holder.secondCell.setText(sizeContents.get(position - 1).getSizeVal().get(1));
                holder.thirdCell.setText(sizeContents.get(position - 1).getSizeVal().get(2));
            }
        } else if (sizeTitles.size() == 4) {
            // With four titles, missing values become empty cells. For example, the values ["S",
            // "80"] fill the first two cells and leave the last two blank.
            holder.secondCell.setVisibility(View.VISIBLE);
            holder.thirdCell.setVisibility(View.VISIBLE);
            holder.fourthCell.setVisibility(View.VISIBLE);
            if (position == 0) {
                holder.firstCell.setText(sizeTitles.get(0));
                holder.secondCell.setText(sizeTitles.get(1));
                holder.thirdCell.setText(sizeTitles.get(2));
                holder.fourthCell.setText(sizeTitles.get(3));
            } else {
                holder.firstCell.setText(sizeContents.get(position - 1).getSizeVal().get(0));
                if (sizeContents.get(position - 1).getSizeVal().size() > 1) {
                    holder.secondCell.setText(sizeContents.get(position - 1).getSizeVal().get(1));
                } else {
                    holder.secondCell.setText("");
                }
                if (sizeContents.get(position - 1).getSizeVal().size() > 2) {
                    holder.thirdCell.setText(sizeContents.get(position - 1).getSizeVal().get(2));
                } else {
                    holder.thirdCell.setText("");
                }
                if (sizeContents.get(position - 1).getSizeVal().size() > 3) {
                    holder.fourthCell.setText(sizeContents.get(position - 1).getSizeVal().get(3));
                } else {
                    holder.fourthCell.setText("");
                }
            }
        }
        return convertView;
    }

    /**
     * Caches the four cell views of one chart row, stored in the row's tag.
     */
    class SizeViewHolder {
        TextView firstCell;
        TextView secondCell;
        TextView thirdCell;
        TextView fourthCell;
    }
}
