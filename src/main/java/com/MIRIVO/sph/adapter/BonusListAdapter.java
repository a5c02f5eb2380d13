/*
 * Shows a list of bonus coupons and lets the user put each one online, edit it, take it offline or
 * delete it. getView binds each row and wires its buttons; which buttons appear and what they do
 * depends on the bonus state (1, 2 or 3). Each online, offline or delete action opens one shared
 * confirm dialog. Confirming sends a modify request, and handleModifyResult then applies the
 * result to the list. The result code picked when the button was tapped (codeOnline, codeOffline,
 * codeOfflineDraft, codeDelete) travels through showConfirm, confirmAction and requestModify, and
 * decides which refresh broadcast follows.
 */
package com.MIRIVO.sph.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.QuanBean;
import com.MIRIVO.sph.ui.ReleaseShopCouponAct;
import com.MIRIVO.sph.widget.AutofitTextView;
import com.bytedance.applog.n.a;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.ConfirmDialog;

import java.util.ArrayList;

public class BonusListAdapter extends BaseAdapter {


    /**
     * Can be null until data arrives; getCount treats null as an empty list. appendBonuses and
     * replaceBonuses may replace this field with the caller's own list object.
     */
    private ArrayList<QuanBean.BonusBean> bonuses;
    /**
     * Created on the first showConfirm and reused afterwards; only its confirm listener and texts
     * change between uses.
     */
    private ConfirmDialog dialog;
    /**
     * Used to inflate rows, show the dialog and loading indicator, start the edit screen and send
     * broadcasts.
     */
    private Activity activity;


    public BonusListAdapter(Activity activity, ArrayList<QuanBean.BonusBean> bonuses) {
        this.bonuses = bonuses;
        this.activity = activity;
    }

    @Override
    public QuanBean.BonusBean getItem(int position) {
        // No bounds or null-list check, so position must be below getCount().
        return bonuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        if (bonuses != null) {
            return bonuses.size();
        } else {
            return 0;
        }
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params from the XML are not applied.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_bonus_list, null);
            viewHolder = new ViewHolder();
            viewHolder.moneyView = (AutofitTextView) convertView
                    .findViewById(R.id.money_tv);
            viewHolder.flagView = (AutofitTextView) convertView
                    .findViewById(R.id.flag_tv);
            viewHolder.typeView = (TextView) convertView.findViewById(R.id.bonus_type_tv);
            viewHolder.merchantView = (TextView) convertView.findViewById(R.id.merchant_name_tv);
            viewHolder.validityView = (TextView) convertView.findViewById(R.id.fetch_time_tv);
            viewHolder.receivedView = convertView.findViewById(R.id.fetch_count_tv);
            viewHolder.usedView = convertView.findViewById(R.id.use_count_tv);
            viewHolder.detailContainer = (LinearLayout) convertView.findViewById(R.id.detail_ll);
            viewHolder.arrowView = (ImageView) convertView.findViewById(R.id.arrow_iv);
            viewHolder.detailsView = (LinearLayout) convertView.findViewById(R.id.details_ll);
            viewHolder.onlineButton = convertView.findViewById(R.id.bonus_online_tv);
            viewHolder.editButton = convertView.findViewById(R.id.bonus_edit_tv);
            viewHolder.offlineButton = convertView.findViewById(R.id.bonus_offline_tv);
            viewHolder.cardView = convertView.findViewById(R.id.bonus_card_ll);
            viewHolder.dividerView = convertView.findViewById(R.id.v_line);
            // The holder is stored on the row so that recycled rows can skip the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final QuanBean.BonusBean bonus = getItem(position);
        // If the item is null, the recycled row keeps whatever it showed before.
        if (bonus != null) {
            viewHolder.moneyView.setText(String.format("%s", bonus.getBonusMoney()));
            viewHolder.flagView.setText(bonus.getCouponFlag());
            viewHolder.typeView.setText(bonus.getBonusTypeName());
            // Brand and merchant names are joined with no separator.
            viewHolder.merchantView.setText(String.format("%s%s", bonus.getBrandName(), bonus.getMerchantName()));

            // A positive validDays means a relative validity. For example, 7 shows the day count
            // 7, while 0 or less shows the absolute start–end range.
            if (bonus.getValidDays() <= 0) {
                viewHolder.validityView.setText(String.format("%s - %s", bonus.getStartTimeStr(), bonus.getEndTimeStr()));
            } else {
                viewHolder.validityView.setText(String.format("自领取之日起，有效天数%d天", bonus.getValidDays()));
            }
            viewHolder.receivedView.setText(String.format("领券：%d", bonus.getReceivedNum()));
            viewHolder.usedView.setText(String.format("使用：%d", bonus.getUsedNum()));

            // Only state 1 gets the ellipse card background; every other state gets the rectangle.
            viewHolder.cardView.setBackgroundResource(bonus.getState() == 1 ? R.drawable.cards_bg_ellipse : R.drawable.cards_bg_rect);

            // The expanded flag is read from the bean, not from the row, so a recycled row shows
            // the right fold state for its new item.
            if (bonus.isShow()) {
                viewHolder.arrowView.setImageResource(R.drawable.un_fold_icon);
                viewHolder.dividerView.setVisibility(View.VISIBLE);
                viewHolder.detailsView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.arrowView.setImageResource(R.drawable.fold_icon);
                viewHolder.dividerView.setVisibility(View.GONE);
                viewHolder.detailsView.setVisibility(View.GONE);
            }

            final ViewHolder finalViewHolder = viewHolder;
            // The listener is rebound on every bind so that it captures this row's bonus and
            // position, not those of the row's previous item.
            viewHolder.arrowView.setOnClickListener(v -> toggleExpanded(bonus, finalViewHolder, position, v));
            // State 1 shows only the offline button, state 2 shows all three buttons, and state 3
            // shows edit (labelled recreate) and offline (labelled delete). Any other state leaves
            // visibility as it was on the recycled row.
            if (bonus.getState() == 1) {
                viewHolder.onlineButton.setVisibility(View.GONE);
                viewHolder.editButton.setVisibility(View.GONE);
                viewHolder.offlineButton.setVisibility(View.VISIBLE);
                viewHolder.offlineButton.setText(parent.getContext().getResources().getString(R.string.underline_offline));
            } else if (bonus.getState() == 2) {
                viewHolder.onlineButton.setVisibility(View.VISIBLE);
                viewHolder.editButton.setVisibility(View.VISIBLE);
                viewHolder.offlineButton.setVisibility(View.VISIBLE);
                viewHolder.onlineButton.setText(parent.getContext().getResources().getString(R.string.underline_online));
                viewHolder.editButton.setText(parent.getContext().getResources().getString(R.string.underline_edit));
                viewHolder.offlineButton.setText(parent.getContext().getResources().getString(R.string.underline_offline));
            } else if (bonus.getState() == 3) {
                viewHolder.onlineButton.setVisibility(View.GONE);
                viewHolder.editButton.setVisibility(View.VISIBLE);
                viewHolder.offlineButton.setVisibility(View.VISIBLE);
                viewHolder.editButton.setText(parent.getContext().getResources().getString(R.string.underline_recreate));
                viewHolder.offlineButton.setText(parent.getContext().getResources().getString(R.string.underline_delete));
            }

            // All three listeners are set in every case; the visibility above decides which ones
            // the user can reach.
            viewHolder.onlineButton.setOnClickListener(v -> onlineBonus(bonus, position, v));
            viewHolder.editButton.setOnClickListener(v -> editBonus(bonus, v));
            viewHolder.offlineButton.setOnClickListener(v -> offlineBonus(bonus, position, v));
        }

        return convertView;
    }

    /**
     * Flips the bean's show flag and updates this row's views directly, without
     * notifyDataSetChanged. Storing the flag on the item makes later getView calls reproduce the
     * same state.
     */
    private void toggleExpanded(QuanBean.BonusBean bonus, ViewHolder viewHolder, int position, View v) {
        a.onClick(v);
        if (bonus.isShow()) {
            viewHolder.detailsView.setVisibility(View.GONE);
            getItem(position).setShow(false);
            viewHolder.arrowView.setImageResource(R.drawable.fold_icon);
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.detailsView.setVisibility(View.VISIBLE);
            getItem(position).setShow(true);
            viewHolder.arrowView.setImageResource(R.drawable.un_fold_icon);
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The online button is only visible in state 2, so this path sends resolve "1" with
     * codeOnline.
     */
    private void onlineBonus(QuanBean.BonusBean bonus, int position, View v) {
        a.onClick(v);
        showConfirm(bonus.getBonusId(), "1", codeOnline, position, "上线");
    }

    /**
     * State 2 opens the editor with type 1 and state 3 with type 2, both passing the bonus id. Any
     * other state does nothing.
     */
    private void editBonus(QuanBean.BonusBean bonus, View v) {
        a.onClick(v);
        if (bonus.getState() == 2) {
            Intent toModify = new Intent(activity, ReleaseShopCouponAct.class);
            toModify.putExtra("type", 1);
            toModify.putExtra("key_coupon_id", bonus.getBonusId());
            activity.startActivity(toModify);
        } else if (bonus.getState() == 3) {
            Intent toModify = new Intent(activity, ReleaseShopCouponAct.class);
            toModify.putExtra("type", 2);
            toModify.putExtra("key_coupon_id", bonus.getBonusId());
            activity.startActivity(toModify);
        }
    }

    /**
     * State 1 and state 2 both send resolve "3" but with different codes, so handleModifyResult
     * can tell them apart. State 3 sends resolve "4" with codeDelete.
     */
    private void offlineBonus(QuanBean.BonusBean bonus, int position, View v) {
        a.onClick(v);
        if (bonus.getState() == 1) {
            showConfirm(bonus.getBonusId(), "3", codeOfflineDraft, position, "下线");
        } else if (bonus.getState() == 2) {
            showConfirm(bonus.getBonusId(), "3", codeOffline, position, "下线");
        } else if (bonus.getState() == 3) {
            showConfirm(bonus.getBonusId(), "4", codeDelete, position, "删除");
        }
    }


    /**
     * The dismiss listener is bound once when the dialog is created. The confirm listener is
     * replaced on each call so that it carries this tap's bonusId, op, code and position.
     */
    private void showConfirm(String bonusId, final String op, final int code, final int position, String title) {
        if (dialog == null) {
            dialog = new ConfirmDialog(activity, v -> dismissDialog(v), null);
        }
        dialog.setConfirmListener(v -> confirmAction(bonusId, op, code, position, v));
        // The question shown is "是否" followed by the title of the action.
        dialog.setMessage("是否" + title);
        dialog.setCancelText("取消");
        dialog.setConfirmText("确定");
        dialog.show();
    }

    private void dismissDialog(View v) {
        a.onClick(v);
        dialog.dismiss();
    }

    /**
     * The dialog is dismissed before the request starts; the loading indicator shown by
     * requestModify then covers the wait.
     */
    private void confirmAction(String bonusId, String resolve, int code, int position, View v) {
        a.onClick(v);
        dialog.dismiss();
        requestModify(bonusId, resolve, code, position);
    }

    /**
     * Shows a loading indicator and sends a PUT with bonusId and resolve. Both callbacks dismiss
     * the indicator; only success goes on to handleModifyResult, and the code and position are
     * passed through unchanged.
     */
    private void requestModify(String bonusId, String resolve, final int code, final int position) {
        ViewUtils.showLoadingIfAlive(activity, true);
        ApiClient.put("v3/merchant/modifyBonus")
                .tagWithContext(activity)
                .addParam("bonusId", bonusId)
                .addParam("resolve", resolve)
                .enqueueCall(new JsonResponseCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        ViewUtils.dismissLoading(activity);
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseResponse response) {
                        ViewUtils.dismissLoading(activity);
                        handleModifyResult(response, code, position);
                    }
                });
    }

    /**
     * A null or empty input is ignored and nothing is refreshed. If the current list is empty, the
     * input list object itself is adopted; otherwise its items are added to the end.
     */
    public void appendBonuses(ArrayList<QuanBean.BonusBean> tempList) {
        if (!AppUtils.isCollectionEmpty(tempList)) {
            if (AppUtils.isCollectionEmpty(this.bonuses)) {
                this.bonuses = tempList;
            } else {
                this.bonuses.addAll(tempList);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * On success, every code removes the row at the stored position and refreshes.
     * codeOfflineDraft and codeOffline also broadcast a coupon refresh with key_position 2,
     * codeOnline with key_position 0, and codeDelete sends no broadcast. On failure, the server
     * message is shown as a toast and the list stays unchanged.
     */
    public void handleModifyResult(BaseResponse response, int code, int position) {
        if (response.isSuccess()) {
            if (code == codeOfflineDraft) {
                bonuses.remove(position);
                notifyDataSetChanged();
                activity.sendBroadcast(new Intent("com.MIRIVO.sph.action_refresh_shop_coupon").putExtra("key_position", 2));
            } else if (code == codeOnline) {
                bonuses.remove(position);
                notifyDataSetChanged();
                activity.sendBroadcast(new Intent("com.MIRIVO.sph.action_refresh_shop_coupon").putExtra("key_position", 0));
            } else if (code == codeOffline) {
                bonuses.remove(position);
                notifyDataSetChanged();
                activity.sendBroadcast(new Intent("com.MIRIVO.sph.action_refresh_shop_coupon").putExtra("key_position", 2));
            } else if (code == codeDelete) {
                bonuses.remove(position);
                notifyDataSetChanged();
            }
        } else {
            ToastUtils.showToast(response.getMsg());
        }
    }

    /**
     * A null list is ignored; an empty one clears the adapter.
     */
    public void replaceBonuses(ArrayList<QuanBean.BonusBean> bonuses) {
        if (bonuses != null) {
            this.bonuses = bonuses;
            notifyDataSetChanged();
        }
    }

    /**
     * Caches one row's child views; getView fills it once per inflated row and reads it back from
     * the tag afterwards.
     */
    static class ViewHolder {
        AutofitTextView moneyView;
        AutofitTextView flagView;
        TextView typeView;
        TextView merchantView;
        TextView validityView;
        AppCompatTextView receivedView;
        AppCompatTextView usedView;
        LinearLayout detailContainer;
        ImageView arrowView;
        LinearLayout detailsView;
        AppCompatTextView onlineButton;
        AppCompatTextView editButton;
        AppCompatTextView offlineButton;
        View dividerView;
        LinearLayout cardView;
    }

    /**
     * Distinct result codes that only need to differ from each other. They are chosen by the
     * button handlers and compared in handleModifyResult.
     */
    private final int codeOfflineDraft = 291;
    private final int codeOnline = 292;
    private final int codeOffline = 293;
    private final int codeDelete = 294;
}
