/*
 * Handles a tap on one bonus tile in a coupon-center row. For a bonus not yet received, it sends a
 * signed-out user to login and sends the user to the seller's page when the bonus is grabbed out.
 * Otherwise it shows a loading indicator and posts a receive request through the adapter's shared
 * ApiClient. BonusReceiveCallback reads this listener's fields back to restyle the tile and update
 * the stored bean. A received bonus opens the seller's page instead.
 */
package com.MIRIVO.sph.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MIRIVO.sph.bean.CouponCenterInfoBean;
import com.MIRIVO.sph.bean.QuanBean;
import com.MIRIVO.sph.business.seller.main.SellerMainActivity;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ViewUtils;

/** Click handler of a bonus item: receives the bonus or opens the seller page. */
class BonusClickListener implements View.OnClickListener {
    final ViewGroup parent;
    final CouponCenterInfoBean.CouponCenterBean coupon;
    final RelativeLayout background;
    final TextView actionView;
    /**
     * position is the row in CouponCenterAdapter and index is the slot in that row's bonusTypes
     * list; together they let the callback write the changed bean back to the exact entry.
     */
    final int position;
    final CouponCenterAdapter adapter;
    final QuanBean.BonusBean bean;
    final int index;

    BonusClickListener(CouponCenterAdapter adapter, QuanBean.BonusBean bean,
                       ViewGroup parent, CouponCenterInfoBean.CouponCenterBean coupon,
                       RelativeLayout background, TextView actionView,
                       int position, int index) {
        this.adapter = adapter;
        this.bean = bean;
        this.parent = parent;
        this.coupon = coupon;
        this.background = background;
        this.actionView = actionView;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        com.bytedance.applog.n.a.onClick(view);
        // Only received values 0 and 1 are handled; any other value makes the tap do nothing.
        if(bean.getReceived() == 0) {
            if (!PrefsStore.isLoggedIn()) {
                // The cast requires the list's parent view to carry an Activity context; returning
                // here means no request is sent for this tap.
                LoginManager.INSTANCE.login((Activity) parent.getContext());
                return;
            }
            if (bean.getGrabOver() == 1) {
                SellerMainActivity.launchFromContext(parent.getContext(), "" + coupon.getUser().getUserId());
                return;
            }
            // Created lazily once and kept on the adapter, so every tile in every row sends
            // through the same client.
            if (adapter.requestClient == null) {
                adapter.requestClient = new ApiClient();
            }
            ViewUtils.showLoadingIfAlive(parent.getContext(), true);
            // The only parameter sent is bonusId, and the callback gets this listener so it can
            // reach the tile views, the bean and the adapter.
            adapter.requestClient.request(true, "v3/merchant/receiveBonus",
                    new String[]{"bonusId"}, new String[]{bean.getBonusId()},
                    new BonusReceiveCallback(this), false, false, 0, null);
        } else if (bean.getReceived() == 1) {  // 去使用
            SellerMainActivity.launchFromContext(parent.getContext(), "" + coupon.getUser().getUserId());
        }
    }
}
