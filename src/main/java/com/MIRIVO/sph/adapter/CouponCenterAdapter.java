/*
 * Backs a list of sellers where each row shows an avatar, a nickname, a shop-coupon button and a
 * strip of at most ten bonus tiles. getView fills a cached CouponViewHolder and wires taps to the
 * seller page or to ShopCouponAct, asking for login first when signed out. It attaches a
 * BonusClickListener to each tile; that listener and BonusReceiveCallback share requestClient,
 * receiveSuccess and receiveError on this adapter. appendCoupons and replaceCoupons change the
 * backing list and refresh the list view.
 */
package com.MIRIVO.sph.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.CouponCenterInfoBean;
import com.MIRIVO.sph.bean.QuanBean;
import com.MIRIVO.sph.business.order.shop.ShopCouponAct;
import com.MIRIVO.sph.business.seller.main.SellerMainActivity;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.image.ImageLoader;
import com.garrolia.basekit.widget.CircleImageView;

import java.util.ArrayList;

public class CouponCenterAdapter extends BaseAdapter {


    /**
     * May be null; getCount then reports zero rows, while getItem assumes a non-null list and an
     * index in range.
     */
    private ArrayList<CouponCenterInfoBean.CouponCenterBean> coupons;

    /**
     * Package-private so BonusClickListener and BonusReceiveCallback can reach it; receiveSuccess
     * and receiveError carry one request's result between the callback's two methods.
     */
    ApiClient requestClient;
    boolean receiveSuccess;
    String receiveError;

    public CouponCenterAdapter(ArrayList<CouponCenterInfoBean.CouponCenterBean> coupons) {
        this.coupons = coupons;
    }


    @Override
    public int getCount() {
        return coupons != null ? coupons.size() : 0;
    }

    @Override
    public CouponCenterInfoBean.CouponCenterBean getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class CouponViewHolder {
        LinearLayout container;
        CircleImageView avatar;
        ImageView merchantBadge;
        TextView nickNameView;
        TextView useButton;
        LinearLayout bonusContainer;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder;
        // Views are looked up once per inflated row and cached in the holder through the view tag,
        // so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_center_item, parent, false);
            holder = new CouponViewHolder();
            holder.container = convertView.findViewById(R.id.container);
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.merchantBadge = convertView.findViewById(R.id.merchant_badge);
            holder.nickNameView = convertView.findViewById(R.id.nick_name_view);
            holder.bonusContainer = convertView.findViewById(R.id.bonus_container);
            holder.useButton = convertView.findViewById(R.id.use_button);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }

        final CouponCenterInfoBean.CouponCenterBean coupon = getItem(position);
        // Rows without a coupon or user are returned before any field or listener is bound.
        if (coupon == null || coupon.getUser() == null) {
            return convertView;
        }
        // Listeners are set again on every bind so they capture this position's coupon rather than
        // the one a recycled view showed before.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                SellerMainActivity.launchFromContext(parent.getContext(), "" + coupon.getUser().getUserId());
            }
        });
        ImageLoader.loadImage(coupon.getUser().getHeadImg(), holder.avatar);

        if (coupon.getUser().getIsMerchant() == 1) {
            holder.merchantBadge.setVisibility(View.GONE);
        } else {
            holder.merchantBadge.setVisibility(View.GONE);
        }
        holder.nickNameView.setText(coupon.getUser().getNickName());

        holder.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                Context context = parent.getContext();
                // A signed-in user opens ShopCouponAct with the user id passed as a string extra;
                // otherwise login starts, which needs an Activity context.
                if (PrefsStore.isLoggedIn()) {
                    Intent intent = new Intent(context, ShopCouponAct.class);
                    intent.putExtra("userId", coupon.getUser().getUserId() + "");
                    context.startActivity(intent);
                } else {
                    LoginManager.INSTANCE.login((Activity) context);
                }
            }
        });


        // The container is tagged with the user id it was filled for; skip rebuilding it for the same user
        if (holder.bonusContainer.getTag() != null) {
            // For example, a row recycled for user 42 whose strip is tagged "42" keeps its
            // existing tiles, including any restyling BonusReceiveCallback applied.
            if (AppUtils.isEqual(coupon.getUser().getUserId() + "", holder.bonusContainer.getTag().toString())) {
                return convertView;
            }
        }
        // An empty bonus list clears the strip and its tag before returning, so a recycled row
        // shows no other seller's bonuses.
        if (AppUtils.isCollectionEmpty(coupon.getBonusTypes())) {
            holder.bonusContainer.removeAllViews();
            holder.bonusContainer.setTag(null);
            return convertView;
        }
        ArrayList<QuanBean.BonusBean> bonusTypes = coupon.getBonusTypes();
        // The tag did not match, so the old tiles are cleared before this user's bonuses are
        // built.
        holder.bonusContainer.removeAllViews();
        for (int i = 0; i < bonusTypes.size(); i++) {
            final QuanBean.BonusBean bean = bonusTypes.get(i);
            // Inflated without a parent, so the tile's root layout attributes are not resolved
            // against the strip.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_center, null);
            TextView bonusMoneyView = view.findViewById(R.id.item_coupon_item_priceTv);
            TextView minAmountView = view.findViewById(R.id.item_coupon_item_descTv);
            RelativeLayout bonusLayout = view.findViewById(R.id.item_coupon_item_topLayout);
            RelativeLayout bonusBackground = view.findViewById(R.id.item_coupon_item_topLayout2);
            TextView actionView = view.findViewById(R.id.item_coupon_item_stateTv);
            // A null bean still adds a tile, but with the layout's default text and no click
            // listener.
            if (bean != null) {
                bonusMoneyView.setText(bean.getBonusMoney());
                minAmountView.setText("满" + bean.getMinGoodsAmount() + "可用");
                // Tile states follow the branches of BonusClickListener. Received 0 with grabOver
                // 0 has no background and a claim label, and received 0 with another grabOver
                // value gets the normal background and a visit-shop label. Received 1 gets the
                // received background and a use label.
                if (bean.getReceived() == 0) {
                    actionView.setText("立即领取>>");
                    if (bean.getGrabOver() == 0) {
                        bonusBackground.setBackground(null);
                    } else {
                        bonusBackground.setBackgroundResource(R.drawable.bg_bonus_normal);
                        actionView.setText("进店逛逛>>");
                    }
                } else if (bean.getReceived() == 1) {
                    bonusBackground.setBackgroundResource(R.drawable.bg_bonus_received);
                    actionView.setText("去使用>>");
                }

                // Passing position and i lets the callback update this exact bean in the backing
                // list after a successful receive.
                view.setOnClickListener(new BonusClickListener(this, bean, parent, coupon, bonusBackground, actionView, position, i));
            }

            holder.bonusContainer.addView(view);

            // With more than ten bonuses the loop stops after the tenth tile, when i is 9. For
            // example, with 14 bonuses tiles 0 to 9 are built and a 107 by 68 dp "more" image is
            // prepared whose tap opens the seller page.
            if (i == 9 && bonusTypes.size() > 10) {
                ImageView moreImage = new ImageView(parent.getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppUtils.dpToPxWithContext(parent.getContext(), 107), AppUtils.dpToPxWithContext(parent.getContext(), 68));
                lp.leftMargin = AppUtils.dpToPxWithContext(parent.getContext(), 14);
                lp.rightMargin = AppUtils.dpToPxWithContext(parent.getContext(), 14);
                moreImage.setLayoutParams(lp);
                moreImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                moreImage.setImageResource(R.drawable.ic_coupon_more);
                moreImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.bytedance.applog.n.a.onClick(v);
                        SellerMainActivity.launchFromContext(parent.getContext(), "" + coupon.getUser().getUserId());
                    }
                });

                break;
            }
        }
        // Tagged only after the strip is built, so the next bind for the same user returns early
        // at the tag check.
        holder.bonusContainer.setTag(coupon.getUser().getUserId() + "");
        return convertView;
    }

    /**
     * Null or empty input is ignored; when the current list is empty the given list instance is
     * adopted, otherwise its entries are appended.
     */
    public void appendCoupons(ArrayList<CouponCenterInfoBean.CouponCenterBean> coupons) {
        if (!AppUtils.isCollectionEmpty(coupons)) {
            if (AppUtils.isCollectionEmpty(this.coupons)) {
                this.coupons = coupons;
            } else {
                this.coupons.addAll(coupons);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Null or empty input is ignored and the current list stays, so this method cannot clear the
     * rows.
     */
    public void replaceCoupons(ArrayList<CouponCenterInfoBean.CouponCenterBean> coupons) {
        if (!AppUtils.isCollectionEmpty(coupons)) {
            this.coupons = coupons;
            notifyDataSetChanged();
        }
    }

}
