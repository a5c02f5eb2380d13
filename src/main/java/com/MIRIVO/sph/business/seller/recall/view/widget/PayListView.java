/*
 * Shows a tip line above a vertical list of payment methods and tracks which one the user picked.
 * showPayWays sets the tip and hands the list to PayWayAdapter, which clears any selection. A row
 * tap sets selectedIndex and redraws every row, so only that row is checked. getCurrentPayWay
 * reads the selection back, and validatePayWay shows a toast and returns false when nothing is
 * chosen or when code 1013 is chosen and WeChat is not installed.
 */
package com.MIRIVO.sph.business.seller.recall.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.R;

import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayWaySetting;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ListDividerDecoration;
import com.garrolia.basekit.utils.NetworkUtils;
import com.garrolia.basekit.utils.ToastUtils;

import java.util.List;

public class PayListView extends FrameLayout {

    private TextView tipText;
    private PayWayAdapter payWayAdapter;

    public PayListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_pay_list, this);
        tipText = findViewById(R.id.tv_pay_tip);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListDividerDecoration(AppUtils.dpToPx(1.0f), AppUtils.getColorById(R.color.c_fafafa)));
        payWayAdapter = new PayWayAdapter();
        recyclerView.setAdapter(payWayAdapter);
    }

    public boolean validatePayWay() {
        // This check must come first, because isWeChatAvailable calls getCode on the selection.
        if (getCurrentPayWay() == null) {
            ToastUtils.showToast("请先选择支付方式");
            return false;
        }
        //1013是微信支付，而微信App是否已安装
        if (!isWeChatAvailable()) {
            ToastUtils.showToast("未安装微信，请选择其他平台支付");
            return false;
        }
        return true;

    }

    private boolean isWeChatAvailable() {
        // True when WeChat is installed or when the choice has any code other than 1013, so only
        // 1013 can fail; 8002, for example, passes even without WeChat.
        return NetworkUtils.isWXAppInstalled() || !"1013".equals(getCurrentPayWay().getCode());
    }


    private static final class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.PayWayViewHolder> {

        List<PayWaySetting> settings;

        public PayWaySetting getSelectedPayWay() {
            // Returns null for a missing or empty list, for the -1 index that means none, or for
            // an index past the end of the current list.
            if (AppUtils.isCollectionEmpty(settings) || selectedIndex < 0 || settings.size() <= selectedIndex) {
                return null;
            }
            return settings.get(selectedIndex);
        }

        @Override
        public void onBindViewHolder(@NonNull PayWayViewHolder holder, int position) {
            PayWaySetting setting = settings.get(position);
            // A null entry returns before binding, so a reused holder keeps its previous content
            // and click listener.
            if (AppUtils.isNull(setting)) {
                return;
            }
            boolean selected = selectedIndex == position;

            holder.payItemView.bind(position, setting.getCode(), selected, setting.getDesc());
            holder.payItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.n.a.onClick(v);
                    // The adapter position is captured at bind time; selectPosition rebinds every
                    // row, which refreshes each row's checked state and listener.
                    selectPosition(position);
                }
            });
        }

        @NonNull
        @Override
        public PayWayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new PayWayViewHolder(inflater.inflate(R.layout.item_pay_item, parent, false));

        }

        @Override
        public int getItemCount() {
            // A null or empty list shows no rows.
            return AppUtils.isCollectionEmpty(settings) ? 0 : settings.size();
        }

        public void setSettings(List<PayWaySetting> settings) {
            // A new list clears the selection so that no method is selected until the user taps one.
            this.settings = settings;
            selectedIndex = -1;
            notifyDataSetChanged();
        }

        static class PayWayViewHolder extends RecyclerView.ViewHolder {

            private PayItemView payItemView;

            PayWayViewHolder(@NonNull View itemView) {
                super(itemView);
                initItemView(itemView);
            }

            private void initItemView(View itemView) {
                payItemView = itemView.findViewById(R.id.payItemView);
            }
        }

        void selectPosition(int position) {
            selectedIndex = position;
            notifyDataSetChanged();
        }

        /**
         * -1 means nothing is selected; only setSettings and selectPosition change it.
         */
        private int selectedIndex = -1;
    }


    public void showPayWays(List<PayWaySetting> settings, String tip) {
        tipText.setText(tip);
        payWayAdapter.setSettings(settings);
    }

    public PayWaySetting getCurrentPayWay() {
        return payWayAdapter.getSelectedPayWay();
    }

    /**
     * Hides only the tip text; the list stays visible.
     */
    public void setShowPayTip(boolean show) {
        tipText.setVisibility(show ? VISIBLE : GONE);
    }
}
