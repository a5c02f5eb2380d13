/*
 * Bottom sheet for picking a 3-, 6- or 12-period installment plan. computeAmounts() derives each
 * plan's per-period amount and fee from the price, and show() writes them into the rows and marks
 * the selected plan. A row tap stores the period and dismisses; onDismiss then asks a hosting
 * PayWayAct to refresh its installment text, which can read getPeriod(). computeAmounts must run
 * before show(), otherwise the rows print "null".
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.ui.PayWayAct;
import com.MIRIVO.sph.util.DecimalUtils;
import com.bytedance.applog.n.a;
import com.garrolia.basekit.utils.AppUtils;

public class InstallmentDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    private ImageView selectedView;
    /**
     * A row tap sets this to "3", "6" or "12", while setPeriod accepts any non-null string.
     */
    private String selectedPeriod = "3";
    private TextView title3;
    private TextView feeText3;
    private ImageView check3;
    private TextView title6;
    private TextView feeText6;
    private ImageView check6;
    private TextView title12;
    private TextView feeText12;
    private ImageView check12;
    private String amount3;
    private String fee3;
    private String amount6;
    private String fee6;
    private String amount12;
    private String fee12;

    public InstallmentDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_option_installment, null, false);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM|Gravity.START);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = AppUtils.dpToPx(268);
            window.setAttributes(layoutParams);
        }

        findViewById(R.id.iv_close).setOnClickListener(this);

        title3 = findViewById(R.id.text_period_3_title);
        feeText3 = findViewById(R.id.text_period_3_fee);
        check3 = findViewById(R.id.image_period_3);
        findViewById(R.id.view_period_3).setOnClickListener(this);

        title6 = findViewById(R.id.text_period_6_title);
        feeText6 = findViewById(R.id.text_period_6_fee);
        check6 = findViewById(R.id.image_period_6);
        findViewById(R.id.view_period_6).setOnClickListener(this);

        title12 = findViewById(R.id.text_period_12_title);
        feeText12 = findViewById(R.id.text_period_12_fee);
        check12 = findViewById(R.id.image_period_12);
        findViewById(R.id.view_period_12).setOnClickListener(this);

        setOnDismissListener(this);
    }

    /**
     * This is never null, because it starts at "3", setPeriod skips null and onClick assigns only
     * literals.
     */
    public String getPeriod() {
        return String.valueOf(selectedPeriod);
    }

    public void setPeriod(String period){
        if (period != null) {
            this.selectedPeriod = period;
        }
    }

    /**
     * Each plan's total fee is price times its rate, spread evenly over the periods, and each
     * period pays price / periods plus that fee. For a price of "300", the 3-period plan gives a
     * fee of 6.9 / 3 = 2.3 and an amount of 100 + 2.3 = 102.3. The 6-period plan gives 2.25 and
     * 52.25, and the 12-period plan 1.875 and 26.875, before whatever rounding DecimalUtils
     * applies.
     */
    public void computeAmounts(String goodsPrice) {
        fee3 = DecimalUtils.divide(DecimalUtils.multiply(goodsPrice, "0.023"), "3");
        amount3 = DecimalUtils.add(
                DecimalUtils.divide(goodsPrice, "3"),
                fee3);
        fee6 = DecimalUtils.divide(DecimalUtils.multiply(goodsPrice, "0.045"), "6");
        amount6 = DecimalUtils.add(
                DecimalUtils.divide(goodsPrice, "6"),
                fee6);
        fee12 = DecimalUtils.divide(DecimalUtils.multiply(goodsPrice, "0.075"), "12");
        amount12 = DecimalUtils.add(
                DecimalUtils.divide(goodsPrice, "12"),
                fee12);
    }

    @Override
    public void onClick(View v) {
        a.onClick(v);
        int id = v.getId();
        // Closing leaves selectedPeriod unchanged, while any row tap both selects and closes.
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.view_period_3) {
            selectedPeriod = "3";
            dismiss();
        } else if (id == R.id.view_period_6) {
            selectedPeriod = "6";
            dismiss();
        } else if (id == R.id.view_period_12) {
            selectedPeriod = "12";
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Activity host = getOwnerActivity();
        // getOwnerActivity() is null when no Activity owns the dialog. In that case, or with a
        // host other than PayWayAct, nothing is refreshed.
        if (host == null) {
            return;
        }
        if (host instanceof PayWayAct) {
            ((PayWayAct) host).refreshInstallmentText();
        }
    }

    @Override
    public void show() {
        super.show();
        title3.setText(String.format("¥%s*%d期", amount3, 3));
        // The doubled percent sign prints a literal % after each rate.
        feeText3.setText(String.format("手续费¥%s元/期，费率2.3%%", fee3));

        title6.setText(String.format("¥%s*%d期", amount6, 6));
        feeText6.setText(String.format("手续费¥%s元/期，费率4.5%%", fee6));

        title12.setText(String.format("¥%s*%d期", amount12, 12));
        feeText12.setText(String.format("手续费¥%s元/期，费率7.5%%", fee12));

        ImageView selected;
        // Any period other than "3" or "6", such as an unexpected value passed to setPeriod, falls
        // through to the 12-period row.
        if ("3".equals(selectedPeriod)) {
            selected = check3;
        } else if ("6".equals(selectedPeriod)) {
            selected = check6;
        } else {
            selected = check12;
        }
        // Only the newly chosen check mark is set and the previous one cleared, so one row shows
        // as selected across repeated shows.
        if (selectedView != selected) {
            selected.setSelected(true);
            if (selectedView != null) {
                selectedView.setSelected(false);
            }
        }
        selectedView = selected;
    }
}
