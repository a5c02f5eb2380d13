/*
 * Item view that inflates a layout with two text views into itself and shows an installment plan
 * for an amount and a month count. updateFees picks a fee rate by month, computes the per-period
 * fee and the per-period total with DecimalUtils string arithmetic, and fills both labels. It also
 * stores the month for getMonthAndHandFee. The enabled and selected setters both set fake-bold on
 * the installment text, so whichever runs last decides it.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.util.DecimalUtils;

public class HbfqItemView extends LinearLayout {

    private TextView installmentText;
    private TextView handFeeText;
    private String monthAndHandFee;

    public HbfqItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_hbfq, this);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.bg_hbfq_item);
        installmentText = findViewById(R.id.tv_installment);
        handFeeText = findViewById(R.id.tv_hand_fee);
    }

    public void updateFees(String amount, String month) {
        monthAndHandFee = month;
        String handFeeRate;
        // Only "3", "6" and "12" have their own cases. Any other month, such as "24", gets the
        // default rate "0.023", the same as "3". A null month throws NullPointerException at the
        // switch.
        switch (month) {
            case "6":
                handFeeRate = "0.045";
                break;
            case "12":
                handFeeRate = "0.075";
                break;
            case "3":
                handFeeRate = "0.023";
                break;
            default:
                handFeeRate = "0.023";
        }
        String installment = DecimalUtils.divide(amount, month);
        // The fee is taken on the whole amount and then divided by the month count: amount × rate
        // / month.
        String handFeeSingle = DecimalUtils.divide(DecimalUtils.multiply(amount, handFeeRate), month);
        String installmentAndHandFee = DecimalUtils.add(installment, handFeeSingle);
        installmentText.setText(String.format("%s x %s期", installmentAndHandFee, month));
        handFeeText.setText(String.format("手续费 ¥%s/期", handFeeSingle));
    }

    public String getMonthAndHandFee() {
        return monthAndHandFee;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        TextPaint paint = installmentText.getPaint();
        paint.setFakeBoldText(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        TextPaint paint = installmentText.getPaint();
        paint.setFakeBoldText(selected);

    }
}
