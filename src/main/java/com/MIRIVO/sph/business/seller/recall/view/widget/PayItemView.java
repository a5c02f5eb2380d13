/*
 * A single payment-method row. The constructor inflates its layout and looks up the child views;
 * setPayItem then maps a pay code to a PayItem entry for the name and icon, and sets the
 * description's visibility and text and the checked state. bind is the form PayListView uses, and
 * it always hides the description.
 */
package com.MIRIVO.sph.business.seller.recall.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.udesk.R;

import com.MIRIVO.sph.util.CodeUtils;
import com.garrolia.basekit.utils.AppUtils;

public class PayItemView extends FrameLayout {

    private ViewStub descStub;

    private TextView descText;
    private TextView nameText;
    private CheckBox checkBox;

    private ImageView icon;
    /**
     * Stored on every call, even when the code matches no entry.
     */
    private int position;

    public PayItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_pay_item, this);
        initViews();
    }


    private void initViews() {
        icon = findViewById(R.id.pay_item_icon);
        nameText = findViewById(R.id.name_text);
        descText = findViewById(R.id.desc_text);
        checkBox = findViewById(R.id.check_box);
        descStub = findViewById(R.id.desc_stub);
    }

    public void bind(int position, String payCode, boolean isSelected, String desc) {
        setPayItem(position, payCode, false, isSelected, desc);
    }

    public void setPayItem(int position, String payCode, boolean isShowDesc, boolean isSelected, String desc) {
        this.position = position;
        // An unknown code returns here and leaves the previous name, icon and check state in
        // place, which a reused row then keeps showing.
        PayItem payItem = CodeUtils.findByCode(payCode, PayItem.class);
        if (AppUtils.isNull(payItem)) {
            return;
        }
        nameText.setText(payItem.name);
        descText.setVisibility(isShowDesc ? VISIBLE : GONE);
        descText.setText(desc);
        icon.setImageResource(payItem.payIcon);
        checkBox.setChecked(isSelected);
    }

    /**
     * Maps each pay code string to a display name and icon; 1012 and 8001 share one name and icon,
     * as do 1013 and 8002.
     */
    public enum PayItem implements CodeUtils.CodeEnum {
        ZFB("1012", "支付宝", "", R.drawable.ic_pay_zfb),
        YLZFB("8001", "支付宝", "", R.drawable.ic_pay_zfb),
        WX("1013", "微信", "", R.drawable.ic_pay_wx),
        YLWX("8002", "微信", "", R.drawable.ic_pay_wx),
        HBFQ("1201", "花呗分期", "最低支付1元起", R.drawable.ic_pay_hbfq),
        BANK("5001", "银行转账", "如遇大额订单无法支付，可选择银行转账", R.drawable.ic_pay_bank);

        private final String name;
        private final String payCode;
        private String desc;
        @DrawableRes
        private int payIcon;

        PayItem(String payCode, String name, String desc, int payIcon) {
            this.payCode = payCode;
            this.name = name;
            this.payIcon = payIcon;
            this.desc = desc;
        }

        /**
         * Supplies the CodeUtils.CodeEnum code, the value that setPayItem's payCode is looked up
         * by through CodeUtils.findByCode.
         */
        @Override
        public String getCode() {
            return payCode;
        }

    }
}
