/*
 * Lets the user choose red packets for an order and sends the choice back to the host
 * OrderRedBagActivity. newInstance stores the available packets as parcelables and the already
 * chosen ones as a JSON string. initView rebuilds both and hands them to RedBagAdapter. The
 * adapter marks preselected packets and adjusts the host's totalConserve or totalC2C when they are
 * marked or released. New choices go through the host's selectRedBag. Submit returns the chosen
 * list as JSON under "selectedUserRedPacketList" with RESULT_OK.
 */
package com.MIRIVO.sph.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.GoodsViewHolder;
import com.MIRIVO.sph.bean.RedBagListBeanV439.RedBag;
import com.MIRIVO.sph.ui.OrderRedBagActivity;
import com.MIRIVO.sph.util.DecimalUtils;
import com.bytedance.applog.n.a;
import com.google.gson.reflect.TypeToken;
import com.garrolia.basekit.json.GsonUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.RVLayoutManager;

import java.util.ArrayList;

public class OrderRedBagFragment extends BaseFragment implements View.OnClickListener {

    private RedBagAdapter adapter;

    private OrderRedBagActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an OrderRedBagActivity; the adapter reads and writes its totals and
        // checked list.
        activity = (OrderRedBagActivity) getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.f_order_red_bag;
    }

    public static OrderRedBagFragment newInstance(ArrayList<RedBag> redBags, ArrayList<RedBag> selectedUserRedPacketList) {
        OrderRedBagFragment fragment = new OrderRedBagFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", redBags);
        // The chosen list is stored as JSON and parsed back in initView with a TypeToken for
        // ArrayList<RedBag>.
        bundle.putString("selectedUserRedPacketList", GsonUtils.gson.toJson(selectedUserRedPacketList));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments or with no packets, only the empty notice is shown, and no adapter or
        // submit listener is set.
        if (bundle == null) {
            findView(R.id.tv_empty).setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<RedBag> data = bundle.getParcelableArrayList("data");
        ArrayList<RedBag> selectedBags = GsonUtils.gson.fromJson(bundle.getString("selectedUserRedPacketList"), new TypeToken<ArrayList<RedBag>>() {}.getType());
        if (AppUtils.isCollectionEmpty(data)) {
            findView(R.id.tv_empty).setVisibility(View.VISIBLE);
        } else {
            ((TextView) findView(R.id.txtBtnSubmit)).setOnClickListener(this);
            RecyclerView recyclerView = findView(R.id.rvGoods);
            recyclerView.setLayoutManager(new RVLayoutManager(getContext(), 1));
            recyclerView.setAdapter(adapter = new RedBagAdapter(activity, data, selectedBags));
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        a.onClick(v);
        // Runs only from the submit button, whose listener is set only together with the adapter,
        // so adapter is not null here.
        Intent data = new Intent();
        data.putExtra("selectedUserRedPacketList", GsonUtils.gson.toJson(adapter.getSelectedBags()));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    private static class RedBagAdapter extends RecyclerView.Adapter<GoodsViewHolder> implements View.OnClickListener {

        private final ArrayList<RedBag> redBags;

        /**
         * The same list parsed from the arguments; onClick adds and removes entries, and
         * getSelectedBags returns it for submission.
         */
        private ArrayList<RedBag> selectedBags;

        private final OrderRedBagActivity activity;
        
        private RedBagAdapter(OrderRedBagActivity activity, ArrayList<RedBag> redBags, ArrayList<RedBag> selectedBags) {
            this.activity = activity;
            this.redBags = redBags;
            this.selectedBags = selectedBags;
            // Each packet whose id matches a preselected one has its money taken off totalConserve
            // when pbizType is 1, otherwise off totalC2C. This mirrors the add in onClick when the
            // packet is released. The break stops a packet from being counted twice.
            if(!AppUtils.isCollectionEmpty(selectedBags)) {
                for (RedBag bag : redBags) {
                    for (RedBag selectedBag : selectedBags) {
                        if (selectedBag.redbagId.equals(bag.redbagId)) {
                            if (bag.pbizType == 1) {
                                this.activity.totalConserve = DecimalUtils.subtract(this.activity.totalConserve, bag.money);
                            } else {
                                this.activity.totalC2C = DecimalUtils.subtract(this.activity.totalC2C, bag.money);
                            }
                            bag.isSelected = true;
                            break;
                        }
                    }
                }
            }

        }

        private ArrayList<RedBag> getSelectedBags() {
            return this.selectedBags;
        }

        @Override
        public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GoodsViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(GoodsViewHolder holder, int position) {
            RedBag item = redBags.get(position);
            if (item == null) {
                return;
            }
            holder.iconView.setImageResource(holder.pickLevelIcon(item.redBagType, true));
            holder.selectView.setVisibility(View.VISIBLE);
            // The packet is kept as the row tag so onClick can find it, and the row's selected
            // state mirrors isSelected.
            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(RedBagAdapter.this);
            holder.itemView.setSelected(item.isSelected);
            holder.selectView.setImageResource(R.drawable.icon_chosen2);
            holder.leftRootView.setBackgroundColor(AppUtils.getColorById(R.color.c_fc665e));
            holder.priceView.setText(com.MIRIVO.sph.util.AppUtils.formatMoneyString(item.money));
            holder.priceDescView.setVisibility(View.GONE);
            holder.titleView.setText(item.redbagName);
            holder.conditionView.setText(item.redbagConditionTitle);
            holder.timeView.setText(String.format("%s至%s", formatDate(item.startTime), formatDate(item.endTime)));
            // limitDesc decides the final condition line: when empty the line is hidden, otherwise
            // it replaces the condition title set above.
            if(TextUtils.isEmpty(item.limitDesc)){
                holder.conditionView.setVisibility(View.GONE);
            }else {
                holder.conditionView.setVisibility(View.VISIBLE);
                holder.conditionView.setText(item.limitDesc);
            }
        }

        @Override
        public int getItemCount() {
            return redBags.size();
        }

        /**
         * Keeps the first 10 characters, so a 19-character timestamp is cut to its first 10;
         * shorter strings and null pass through unchanged.
         */
        private String formatDate(String input) {
            if (input == null) {
                return null;
            }
            if (input.length() < 10) {
                return input;
            }
            return input.substring(0, 10);
        }

        @Override
        public void onClick(final View v) {
            a.onClick(v);
            // Created on demand when no preselected list was passed in.
            if (this.selectedBags == null) {
                this.selectedBags = new ArrayList<>();
            }

            final RedBag redBag = (RedBag) v.getTag();
            if (v.isSelected()) {
                // Releasing a packet removes its id from the host's checked list, puts its money
                // back on the matching total and drops it from selectedBags.
                activity.checkedUserRedPacketIdList.remove(redBag.redbagId);
                if(redBag.pbizType == 1){
                    activity.totalConserve = DecimalUtils.add(activity.totalConserve,redBag.money);
                }else {
                    activity.totalC2C = DecimalUtils.add(activity.totalC2C, redBag.money);
                }
                v.setSelected(false);
                for (RedBag bag : selectedBags) {
                    if (redBag.redbagId.equals(bag.redbagId)) {
                        selectedBags.remove(bag);
                        // Stops right after the removal, so the loop does not go on over the list
                        // it just changed.
                        break;
                    }
                }
                redBag.isSelected = false;
            } else {
                // Choosing goes through the host; the row, the flag and the list change only if
                // onSelected is called back.
                activity.selectRedBag(redBag, new OrderRedBagActivity.RedBagCallback() {
                    @Override
                    public void onSelected() {
                        v.setSelected(true);
                        redBag.isSelected = true;
                        selectedBags.add(redBag);

                    }
                });

            }
        }
    }
}
