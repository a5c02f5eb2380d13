/*
 * Shows the unavailable red packets passed in through the arguments, with a footer row that
 * expands or collapses the expired red packets below them. newInstance stores both lists in the
 * arguments bundle, and onCreate reads them back. findViews either shows a no-data message or
 * attaches RedBagAdapter. The adapter puts the unavailable items first, then the footer, then the
 * expired items while expanded. A footer click flips the expanded flag and tells the RecyclerView
 * which range appeared or was removed.
 */
package com.MIRIVO.sph.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.GoodsViewHolder;
import com.MIRIVO.sph.bean.RedBagListBeanV439;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.RVLayoutManager;

import java.util.ArrayList;

public class RedBagListFragment extends BaseFragment {
    private ArrayList<RedBagListBeanV439.RedBag> unavailableRedPackets;
    private ArrayList<RedBagListBeanV439.RedBag> expiredRedPackets;

    /**
     * Both lists are stored as parcelable array lists in the arguments bundle.
     */
    public static RedBagListFragment newInstance(
            ArrayList<RedBagListBeanV439.RedBag> nonUsageRedBagList,
            ArrayList<RedBagListBeanV439.RedBag> expiredRedBagList
    ) {
        final RedBagListFragment fragment = new RedBagListFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("unavailableRedPacketList", nonUsageRedBagList);
        bundle.putParcelableArrayList("expiredRedPacketList", expiredRedBagList);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Reads the lists back before findViews uses them; without arguments both stay null and
     * findViews shows the no-data text.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            unavailableRedPackets = args.getParcelableArrayList("unavailableRedPacketList");
            expiredRedPackets = args.getParcelableArrayList("expiredRedPacketList");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_red_bag_list;
    }

    @Override
    protected void findViews() {
        // The ll_additional view is hidden in every case.
        findView(R.id.ll_additional).setVisibility(View.GONE);

        // With no unavailable packets the list is never set up, so expired packets are not shown
        // either.
        if (AppUtils.isCollectionEmpty(unavailableRedPackets)) {
            TextView noDataView = findView(R.id.tv_no_data_describe);
            noDataView.setText("无不可用红包");
            noDataView.setVisibility(View.VISIBLE);
        } else {
            RecyclerView recyclerView = findView(R.id.rv_red_pack_item);
            recyclerView.setLayoutManager(new RVLayoutManager(getContext(), 1));
            recyclerView.setAdapter(new RedBagAdapter(unavailableRedPackets, expiredRedPackets));
        }

    }

    @Override
    protected void initData() {
    }

    /**
     * Example with 3 unavailable and 2 expired packets: positions 0 to 2 are unavailable items and
     * position 3 is the footer. There are 4 rows when collapsed and 6 when expanded, with
     * positions 4 and 5 mapping to expired items 0 and 1.
     */
    private static class RedBagAdapter extends RecyclerView.Adapter implements
            View.OnClickListener {
        private final ArrayList<RedBagListBeanV439.RedBag> unavailableList;
        private final ArrayList<RedBagListBeanV439.RedBag> expiredList;
        /**
         * Size of the unavailable list, taken once at construction. getItemCount and the notify
         * ranges use it, while getItemViewType and binding read the live list size, so the list
         * must not change afterwards.
         */
        private final int unavailableCount;
        /**
         * Starts collapsed; only a footer click changes it.
         */
        private boolean expanded;
        private int typeItem = 1;
        private int typeFooter = 0;

        /**
         * Keeps the first 10 characters of the string; shorter strings come back unchanged and
         * null stays null.
         */
        private String formatDate(String date) {
            if (date == null) {
                return null;
            }

            if (date.length() < 10) {
                return date;
            }

            return date.substring(0, 10);
        }

        /**
         * Fills a GoodsViewHolder with one packet in a greyed style: the left part takes the
         * divider color, and the select and price-description views are hidden.
         */
        public void bindRedBag(GoodsViewHolder holder, RedBagListBeanV439.RedBag redBag) {
            if (redBag == null) {
                return;
            }

            holder.iconView.setImageResource(holder.pickLevelIcon(redBag.redBagType, false));
            holder.selectView.setVisibility(View.GONE);
            holder.leftRootView.setBackgroundColor(AppUtils.getColorById(R.color.color_divider));
            holder.priceView.setText(com.MIRIVO.sph.util.AppUtils.formatMoneyString(redBag.money));
            holder.priceDescView.setVisibility(View.GONE);
            holder.titleView.setText(redBag.redbagName);
            holder.conditionView.setText(redBag.redbagConditionTitle);
            // The validity range is the two trimmed timestamps joined by 至.
            holder.timeView.setText(String.format("%s至%s", formatDate(redBag.startTime), formatDate(redBag.endTime)));
            // The limit description takes the place of the condition title in conditionView, and the
            // view is hidden when the description is empty.
            if (TextUtils.isEmpty(redBag.limitDesc)) {
                holder.conditionView.setVisibility(View.GONE);
            } else {
                holder.conditionView.setVisibility(View.VISIBLE);
                holder.conditionView.setText(redBag.limitDesc);
            }
        }

        @Override
        public int getItemCount() {
            // Without expired packets there is no footer, so the count is the unavailable count
            // alone. Otherwise the footer adds one row, and the expired rows count only while
            // expanded.
            if (AppUtils.isCollectionEmpty(expiredList)) {
                return unavailableCount;
            } else {
                int count = unavailableCount;
                if (expanded) {
                    count += expiredList.size();
                }
                return count + 1;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The footer comes right after the last unavailable item; when there is no footer, the
            // item count never reaches that position.
            return position == unavailableList.size() ? typeFooter : typeItem;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (getItemViewType(position) == typeFooter) {
                // Binding repeats the arrow and bottom padding that onClick sets, so a recycled
                // footer matches the expanded state: an up arrow with 4 dp bottom padding when
                // open, a down arrow with 12 dp when closed.
                if (expanded) {
                    ((TextView) viewHolder.itemView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_small, 0);
                    viewHolder.itemView.setPadding(AppUtils.dpToPx(24), AppUtils.dpToPx(20), 0, AppUtils.dpToPx(4));
                } else {
                    ((TextView) viewHolder.itemView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_small, 0);
                    viewHolder.itemView.setPadding(AppUtils.dpToPx(24), AppUtils.dpToPx(20), 0, AppUtils.dpToPx(12));
                }
            } else {
                RedBagListBeanV439.RedBag redBag;
                if (position < unavailableList.size()) {
                    redBag = unavailableList.get(position);
                } else {
                    // Skips the unavailable rows and the footer; with 3 unavailable packets,
                    // position 4 maps to expired index 0.
                    redBag = expiredList.get(position - 1 - unavailableList.size());
                }

                bindRedBag((GoodsViewHolder) viewHolder, redBag);
            }
        }

        /**
         * Restyles the clicked footer view directly, then inserts or removes the expired rows
         * starting at the position after the footer.
         */
        @Override
        public void onClick(View view) {
            com.bytedance.applog.n.a.onClick(view);
            expanded = !expanded;

            if (expanded) {
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_small, 0);
                view.setPadding(AppUtils.dpToPx(24), AppUtils.dpToPx(20), 0, AppUtils.dpToPx(4));
                // The insert starts at unavailableCount + 1 and spans every expired item, matching
                // the rows getItemCount now adds.
                notifyItemRangeInserted(unavailableCount + 1, expiredList.size());
            } else {
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_small, 0);
                view.setPadding(AppUtils.dpToPx(24), AppUtils.dpToPx(20), 0, AppUtils.dpToPx(12));
                notifyItemRangeRemoved(unavailableCount + 1, expiredList.size());
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than the item type builds the footer: a text view created in
            // code whose clicks go to this adapter's onClick.
            if (viewType == typeItem) {
                return new GoodsViewHolder(parent);
            }

            final TextView viewAll = new TextView(parent.getContext());
            viewAll.setTextColor(AppUtils.getColorById(R.color.color_a2a2a2));
            viewAll.setText("查看过期红包");
            viewAll.setCompoundDrawablePadding(AppUtils.dpToPx(8));
            viewAll.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            viewAll.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            viewAll.setOnClickListener(this);

            return new FooterViewHolder(viewAll);
        }

        /**
         * The unavailable list must be non-null because its size is read here; findViews builds
         * the adapter only when that list has items.
         */
        private RedBagAdapter(
                ArrayList<RedBagListBeanV439.RedBag> nonUsageRedBagList,
                ArrayList<RedBagListBeanV439.RedBag> expiredRedBagList
        ) {
            unavailableList = nonUsageRedBagList;
            expiredList = expiredRedBagList;
            unavailableCount = unavailableList.size();
        }

        /**
         * Holds the footer text view and adds nothing to the base holder.
         */
        private static class FooterViewHolder extends RecyclerView.ViewHolder {

            FooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

}
