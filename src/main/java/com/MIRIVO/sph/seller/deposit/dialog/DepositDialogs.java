package com.MIRIVO.sph.seller.deposit.dialog;

import android.app.Activity;
import android.view.View;

import com.MIRIVO.sph.widget.dialog.MessageDialog;
import com.garrolia.basekit.utils.UrlRouter;

/**
 * Goods that need a deposit before they can go on sale: the seller is told so and can open the
 * deposit management page (route target "deposit").
 */
public class DepositDialogs {

    private static final String DEPOSIT_URL = "sph://elraViaApp/startApp?target=deposit";

    /** One goods could not go on sale for want of a deposit. */
    public static void showDepositSimple(Activity activity, String goodsId) {
        show(activity, "该商品需缴纳保证金后才能上架");
    }

    /** Goods of a batch (goodsIds, comma separated) could not go on sale for want of a deposit. */
    public static void showDepositDialog(Activity activity, String goodsIds) {
        show(activity, "部分商品需缴纳保证金后才能上架");
    }

    private static void show(Activity activity, String message) {
        // No dialog on a missing or finishing activity; showing a window there fails.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        MessageDialog.Builder builder = new MessageDialog.Builder(activity);
        // The dialog is created before the buttons so their listeners can dismiss it. applyBuilder
        // at 826 then takes the message and buttons.
        MessageDialog dialog = builder.create();
        builder.setMessage(message)
                .setPositiveButton("去缴纳", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed before routing so the dialog does not stay over the deposit
                        // page.
                        dialog.dismiss();
                        UrlRouter.openUrl(activity, DEPOSIT_URL);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.applyBuilder(builder);
        dialog.show();
    }
}
