package com.MIRIVO.sph.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayItemEnum;
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayWaySetting;
import com.MIRIVO.sph.databinding.ItemPayChannelBinding;

/**
 * One pay channel row of the legacy checkout (PayWayAct): logo, name, description and the check
 * mark that follows the row's selected state.
 */
public class PayChannelItemView extends FrameLayout {

    private final ItemPayChannelBinding binding;
    /**
     * Null until bind is called.
     */
    private String payChannelType;

    public PayChannelItemView(Context context) {
        super(context);
        binding = ItemPayChannelBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows the channel and returns this view; showExtra inflates the row's extra part (the
     * instalment choices).
     */
    public View bind(PayWaySetting setting, boolean showExtra) {
        payChannelType = setting.getCode();
        binding.tvChannelName.setText(setting.getName());
        binding.tvChannelDesc.setText(setting.getDesc());
        // An empty or null description takes no space.
        binding.tvChannelDesc.setVisibility(TextUtils.isEmpty(setting.getDesc()) ? GONE : VISIBLE);
        PayItemEnum item = PayItemEnum.Companion.findByCode(setting.getCode());
        // An unknown code keeps the layout's default icon.
        if (item != null) {
            binding.ivChannelIcon.setImageResource(item.getPayIcon());
        }
        // A ViewStub can be inflated only once, so showExtra may be true at most once per view.
        if (showExtra) {
            binding.vsItem.inflate();
        }
        // Brings the check mark in line with the row's current selected state.
        setSelected(isSelected());
        return this;
    }

    public String getPayChannelType() {
        return payChannelType;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The check mark follows every selection change, including those made by a parent.
        binding.ivPayChoose.setImageResource(selected ? R.drawable.btn_cart_select2 : R.drawable.btn_cart_select);
    }
}
