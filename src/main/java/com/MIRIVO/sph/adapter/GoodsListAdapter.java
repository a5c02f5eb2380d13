/*
 * Shows a list of second-hand goods in two columns, with each list row holding one pair of goods,
 * plus an optional empty-state header row and an optional extra row inflated from a separate
 * layout. getCount turns the goods count into a row count and stores it in rowCount, and
 * getItemViewType reads that stored value to pick one of three row kinds. getView inflates or
 * reuses a row, caches its views in a GoodsViewHolder, then hands goods rows to bindGoodsRow and
 * fills header rows from the empty-state fields. Tapping a favour button runs toggleFavor, which
 * sends the like or unlike request, flips the item's local flag and broadcasts the new state.
 * setGoods and setHeader swap between the goods mode and the header mode and then refresh the
 * list.
 */
package com.MIRIVO.sph.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.udesk.R;

import com.MIRIVO.sph.bean.GoodsInfoBean;
import com.MIRIVO.sph.business.common.route.trade.TradeRouter;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.MIRIVO.sph.util.ImageFileUtils;
import com.MIRIVO.sph.widget.dialog.NotifyPermissionHelper;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.NetworkUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.List;

/**
 * Rows hold two goods each, so list positions are row indexes and not goods indexes.
 */
public class GoodsListAdapter extends BaseAdapter {

    /**
     * Number of goods rows from the last getCount call, rounded up for an odd goods count;
     * getItemViewType reads it, so it is only current after getCount has run.
     */
    private int rowCount;
    /**
     * Page name passed on to the detail screen when a cell is tapped; two known names are mapped
     * to other names first.
     */
    private String sourcePage;
    protected Context context;
    protected List<GoodsInfoBean> goodsList;
    /**
     * Only checked for emptiness: when it is non-empty, the position just past the goods rows
     * becomes a type 1 row; setGoods and setHeader both reset it to null.
     */
    private List<GoodsInfoBean> pendingItems;
    /**
     * When true, bindGoodsRow marks the left-hand goods of each bound row as tracked, once per
     * bean.
     */
    private boolean trackViews;
    /**
     * Text and icon for the header row; an icon of 0 hides the image, and the favourites-empty
     * icon also shows the login button.
     */
    private String emptyText;
    private int emptyIconRes;
    /**
     * True means no header row, so row 0 is the first goods row; false adds one header row at
     * position 0.
     */
    private boolean hideHeader;
    /**
     * Height in pixels forced on a newly inflated header row; 0 keeps the height from the layout.
     */
    private int itemHeight;
    /**
     * Called with a null second argument and 0 when the header row is tapped, unless the
     * favourites-empty icon is shown.
     */
    private OnItemClickListener clickListener;

    private String pageTag;

    /**
     * Set this before the header row is shown, since a null listener makes header taps do nothing.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list starts in goods mode with no header; the context is later cast to Activity and
     * AppCompatActivity, so it must be one.
     */
    public GoodsListAdapter(Context context, List<GoodsInfoBean> goodsList, String sourcePage, String pageTag) {
        this.context = context;
        this.goodsList = goodsList;
        this.sourcePage = sourcePage;
        hideHeader = true;
        this.pageTag = pageTag;
    }

    /**
     * Type 0 is the header (only when hideHeader is false, at position 0), type 1 is the extra row
     * after the last goods row, and type 2 is a goods pair. Example: 4 goods give rowCount 2; with
     * hideHeader true and pendingItems non-empty, position 2 is type 1, while with the header
     * shown it would be position 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (!hideHeader && position == 0) {
            return 0;
        } else if (!AppUtils.isCollectionEmpty(pendingItems) && (hideHeader ? position == rowCount : position == rowCount + 1)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Must match the three values getItemViewType returns, so the list only hands back a recycled
     * view of the same kind.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Indexes goodsList directly by position, so it returns a single bean and not the pair shown
     * in that row.
     */
    @Override
    public GoodsInfoBean getItem(int position) {
        return goodsList.get(position);
    }

    /**
     * Uses the position itself as the row id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the views of one row so findViewById runs only once per inflated view; the first* and
     * second* fields belong to the left and right cells of a goods row, and the header* fields to
     * the header row, so only one group is filled for a given view.
     */
    class GoodsViewHolder {
        TextView headerText;
        TextView secondBizTag;
        TextView secondCodTag;
        TextView firstBizTag;
        TextView firstCodTag;
        TextView firstDiscountText;
        TextView secondDiscountText;
        TextView secondSubTracFeeText;
        TextView firstSubTracFeeText;
        LinearLayout secondSubTracLayout;
        LinearLayout firstSubTracLayout;
        TextView secondCouponText;
        TextView firstCouponText;
        TableRow secondFirstPriceRow;
        TableRow firstFirstPriceRow;
        TextView secondFirstPriceText;
        TextView firstFirstPriceText;
        ImageView headerImage;
        Button headerButton;
        LinearLayout firstItemLayout;
        LinearLayout secondItemLayout;
        ImageView firstImage;
        ImageView secondImage;
        LinearLayout firstTagLayout;
        LinearLayout secondTagLayout;
        TextView firstStatusText;
        TextView secondStatusText;
        TextView firstUsageStateText;
        TextView secondUsageStateText;
        TextView firstSizeText;
        TextView secondSizeText;
        TextView firstBrandText;
        TextView secondBrandText;
        TextView firstPriceText;
        TextView secondPriceText;
        ImageButton firstFavorButton;
        ImageButton secondFavorButton;
        TextView firstGiftText;
        TextView secondGiftText;
        TextView firstPurchasePriceText;
        TextView secondPurchasePriceText;
        TextView firstSalePriceLabel;
        TextView secondSalePriceLabel;
        TextView firstActivityText;
        TextView secondActivityText;
        ImageView firstAuthImage;
        ImageView secondAuthImage;

    }

    /**
     * Rounds the goods count up to whole rows and adds one when the header is shown. Example: 5
     * goods give 5 / 2 + 1 = 3 rows, and 4 with the header; a null list gives 0 rows, or 1 header
     * row.
     */
    @Override
    public int getCount() {
        if (goodsList == null) {
            rowCount = 0;
        } else if (goodsList.size() % 2 == 0) {
            rowCount = goodsList.size() / 2;
        } else {
            rowCount = goodsList.size() / 2 + 1;
        }
        return hideHeader ? rowCount : rowCount + 1;
    }


    /***
     * 收藏接口
     *
     * @param holder
     * @param context
     * @param bean
     * @param isFist
     */
    private void toggleFavor(GoodsViewHolder holder, Context context, GoodsInfoBean bean, boolean isFist) {
        // A logged-out user is sent to login and nothing else happens; this cast requires the
        // context to be an Activity.
        if (!PrefsStore.isLoggedIn()) {
            LoginManager.INSTANCE.login((Activity) context);
        } else {
            // Without a network only a toast is shown, so the flag, icon and broadcast stay
            // unchanged.
            if (NetworkUtils.isNetworkAvailable()) {
                // 弹出收藏框
                NotifyPermissionHelper permissionHelper = new NotifyPermissionHelper();
                // The prompt is given the state from before the toggle, because the flag is only
                // flipped further down.
                permissionHelper.showFavorPrompt(((AppCompatActivity) context).getSupportFragmentManager(), ImageFileUtils.toBoolean(bean.getFavor()), "店铺活动主页");

                // The endpoint is chosen from the current flag: a favoured item calls the cancel
                // path and any other calls the add path, sending the goods id and the safety id as
                // parameters.
                ApiClient apiClient = new ApiClient();
                apiClient.request(true,
                        ImageFileUtils.toBoolean(bean.getFavor()) ? "/elravia/safety/user/goods/cancelLike" : "elravia/safety/user/goods/addLike",
                        apiClient.asArray("goodsId", "goodsSafetyId"),
                        apiClient.asArray(bean.getGoodsId(), bean.goodsSafetyId),
                        null, false, false, 0, null);
                // The flag is flipped right after the request is issued, storing "1" or "0", and
                // the icon and broadcast below read the new value.
                bean.setFavor(ImageFileUtils.toBoolean(bean.getFavor()) ? "0" : "1");

                // isFist picks the cell: true updates the left favour button, false the right one;
                // the pulse only plays when the item became favoured.
                if (isFist) {
                    holder.firstFavorButton.setImageResource(ImageFileUtils.toBoolean(bean.getFavor()) ? R.drawable.root_favor_selected : R.drawable.root_favor_normal);
                    if (ImageFileUtils.toBoolean(bean.getFavor())) {
                        ViewUtils.startPulseAnimation(holder.firstFavorButton);
                    }
                } else {
                    holder.secondFavorButton.setImageResource(ImageFileUtils.toBoolean(bean.getFavor()) ? R.drawable.root_favor_selected : R.drawable.root_favor_normal);
                    if (ImageFileUtils.toBoolean(bean.getFavor())) {
                        ViewUtils.startPulseAnimation(holder.secondFavorButton);
                    }
                }

                if (bean.getBizType() != 5 && bean.getBizType() != 10 && bean.getBizType() != 20) {
                    String.valueOf(bean.getBizType());
                }


                // Broadcasts the goods id and its new favour value so other screens can update
                // their copies of this item.
                Intent intent = new Intent("com.MIRIVO.sph.action_like");
                intent.putExtra("key_product_id", bean.getGoodsId()); //商品ID
                intent.putExtra("key_like_state", bean.getFavor()); //是否收藏
                context.sendBroadcast(intent);
            } else {
                ToastUtils.showToastById(R.string.no_wlan_text, context);
            }
        }

    }

    /**
     * Fills one two-cell row: the left cell gets goods at index * 2 and the right cell goods at
     * index * 2 + 1 when it exists. Example: row 3 binds goods 6 and 7; with only 7 goods the
     * right cell is made invisible, so the left cell keeps its width. Every branch sets visibility
     * both ways because the views are recycled from other rows.
     */
    private void bindGoodsRow(final GoodsViewHolder holder, int index, List<GoodsInfoBean> goodsList) {
        final GoodsInfoBean goods = goodsList.get(index * 2);
        if (trackViews) {
            if (!goods.isTracked) {
                goods.isTracked = true;
            }
        }
        ImageLoader.loadImage(goods.getGoodsThumb(), holder.firstImage);

        // A fee of zero or below hides the whole fee block instead of showing 0.
        if (goods.getSubTracFee() <= 0) {
            holder.firstSubTracLayout.setVisibility(View.GONE);
        } else {
            holder.firstSubTracLayout.setVisibility(View.VISIBLE);
            holder.firstSubTracFeeText.setText(String.valueOf(goods.getSubTracFee()));
        }
        if (goods.getHasCoupon() == 1) {
            holder.firstCouponText.setVisibility(View.VISIBLE);
        } else {
            holder.firstCouponText.setVisibility(View.GONE);
        }
        // The listener closes over this row's bean, so it has to be reset on every bind of a
        // recycled view.
        holder.firstItemLayout.setOnClickListener(v -> {
            com.bytedance.applog.n.a.onClick(v);
            String pageName = sourcePage;
            if (AppUtils.isEqual(sourcePage, "搜索页")) {
                pageName = "搜索列表页";
            } else if (AppUtils.isEqual(sourcePage, "我的收藏页")) {
                pageName = "我的收藏";
            }
            TradeRouter.INSTANCE.openSecondHandDetail(goods.getGoodsId(), pageName);
        });
        // The tag layout stores the goods id it was built for, so a rebind with the same goods
        // skips the rebuild and its tag images are not added twice; a different id clears the old
        // views first.
        if (holder.firstTagLayout.getTag() == null || !((String) holder.firstTagLayout.getTag()).equals(goods.getGoodsId())) {
            holder.firstTagLayout.removeAllViews();
            holder.firstTagLayout.setTag(goods.getGoodsId());
            // Starts invisible and is only shown when at least one tag list has entries, so an
            // empty tag area still holds its space.
            holder.firstTagLayout.setVisibility(View.INVISIBLE);
            if (!AppUtils.isCollectionEmpty(goods.getCornerTags())) {
                holder.firstTagLayout.setVisibility(View.VISIBLE);
                // Corner tags and then customer tags are appended as 33dp square images with 3dp
                // right padding, all sharing one params object.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPxWithContext(context, 33), AppUtils.dpToPxWithContext(context, 33));
                for (String url : goods.getCornerTags()) {
                    ImageView tagImage = new ImageView(context);
                    tagImage.setLayoutParams(params);
                    tagImage.setBackground(null);
                    tagImage.setPadding(0, 0, AppUtils.dpToPxWithContext(context, 3), 0);
                    ImageLoader.loadImage(url, tagImage);
                    holder.firstTagLayout.addView(tagImage);
                }
            }
            if (!AppUtils.isCollectionEmpty(goods.getCustomerTags())) {
                holder.firstTagLayout.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPxWithContext(context, 33), AppUtils.dpToPxWithContext(context, 33));
                for (String url : goods.getCustomerTags()) {
                    ImageView tagImage = new ImageView(context);
                    tagImage.setLayoutParams(params);
                    tagImage.setBackground(null);
                    tagImage.setPadding(0, 0, AppUtils.dpToPxWithContext(context, 3), 0);
                    ImageLoader.loadImage(url, tagImage);
                    holder.firstTagLayout.addView(tagImage);
                }
            }
        }
        holder.firstUsageStateText.setText(goods.getUsageStateName());
        if (!AppUtils.isBlank(goods.getGoodsSize())) {
            holder.firstSizeText.setVisibility(View.VISIBLE);
            holder.firstSizeText.setText(goods.getGoodsSize());
        } else {
            holder.firstSizeText.setVisibility(View.GONE);
        }
        holder.firstBrandText.setText(goods.getBrandName());
        // State 100 shows the sold-out text in place of a price and hides the price labels and the
        // original price.
        if (goods.getGoodsState() == 100) {
            holder.firstSalePriceLabel.setVisibility(View.GONE);
            holder.firstActivityText.setVisibility(View.GONE);
            holder.firstPurchasePriceText.setVisibility(View.GONE);
            holder.firstDiscountText.setVisibility(View.GONE);
            holder.firstPriceText.setText("售罄");
            holder.firstStatusText.setVisibility(View.VISIBLE);
            holder.firstStatusText.setText("售罄");
        } else if (goods.getGoodsState() == 8) {
            holder.firstStatusText.setVisibility(View.VISIBLE);
            holder.firstStatusText.setText("已下架");
            holder.firstSalePriceLabel.setVisibility(View.VISIBLE);
            holder.firstActivityText.setVisibility(View.GONE);
            holder.firstDiscountText.setVisibility(View.VISIBLE);
            holder.firstPriceText.setText(goods.getSalePrice());
            if (!AppUtils.isBlank(goods.getPurchasePrice())) {
                holder.firstPurchasePriceText.setVisibility(View.VISIBLE);
                holder.firstPurchasePriceText.setText(String.format("¥%s", goods.getPurchasePrice()));
            } else {
                // INVISIBLE rather than GONE keeps the space of the missing original price, so the
                // cells stay aligned.
                holder.firstPurchasePriceText.setVisibility(View.INVISIBLE);
            }
            holder.firstDiscountText.setText(goods.getDiscount());
        } else if (goods.getGoodsState() == 2) {
            holder.firstSalePriceLabel.setVisibility(View.GONE);
            holder.firstActivityText.setVisibility(View.GONE);
            holder.firstPurchasePriceText.setVisibility(View.GONE);
            holder.firstDiscountText.setVisibility(View.GONE);
            holder.firstPriceText.setText("锁定中");
            holder.firstStatusText.setVisibility(View.VISIBLE);
            holder.firstStatusText.setText("锁定中");
        } else {
            holder.firstSalePriceLabel.setVisibility(View.VISIBLE);
            holder.firstDiscountText.setVisibility(View.VISIBLE);
            holder.firstPriceText.setText(goods.getSalePrice());
            if (!AppUtils.isBlank(goods.getPurchasePrice())) {
                holder.firstPurchasePriceText.setVisibility(View.VISIBLE);
                holder.firstPurchasePriceText.setText(String.format("¥%s", goods.getPurchasePrice()));
            } else {
                holder.firstPurchasePriceText.setVisibility(View.INVISIBLE);
            }
            holder.firstDiscountText.setText(goods.getDiscount());
            holder.firstStatusText.setVisibility(View.INVISIBLE);

            // Activity types 1001, 20 and 1000, or any non-blank activity name, switch the price
            // to colour b and show the activity name; otherwise the price goes back to black,
            // which matters for recycled views.
            if (goods.getActivityType() == 1001 || goods.getActivityType() == 20 ||
                    goods.getActivityType() == 1000 || !AppUtils.isBlank(goods.getActivityTypeName())) {
                holder.firstSalePriceLabel.setTextColor(context.getResources().getColor(R.color.b));
                holder.firstPriceText.setTextColor(context.getResources().getColor(R.color.b));
                holder.firstActivityText.setText(goods.getActivityTypeName());
                holder.firstActivityText.setVisibility(View.VISIBLE);
                holder.firstDiscountText.setVisibility(View.GONE);
            } else {
                holder.firstSalePriceLabel.setTextColor(context.getResources().getColor(R.color.black));
                holder.firstPriceText.setTextColor(context.getResources().getColor(R.color.black));
                holder.firstActivityText.setVisibility(View.GONE);
            }
        }
        // After the state branches, the discount text ends up hidden for every goods state.
        holder.firstDiscountText.setVisibility(View.GONE);
        // The icon is set from the bean's current favour flag on every bind, which also brings
        // back the right icon after toggleFavor flipped it.
        if (ImageFileUtils.toBoolean(goods.getFavor())) {
            holder.firstFavorButton.setImageResource(R.drawable.root_favor_selected);
        } else {
            holder.firstFavorButton.setImageResource(R.drawable.root_favor_normal);
        }
        holder.firstFavorButton.setOnClickListener(view -> {
            com.bytedance.applog.n.a.onClick(view);
            toggleFavor(holder, context, goods, true);
        });
        // Gift types 1 and 2 both show the gift label; any other value hides it.
        if (goods.getGiftType() == 1 || goods.getGiftType() == 2) {
            holder.firstGiftText.setVisibility(View.VISIBLE);
        } else {
            holder.firstGiftText.setVisibility(View.GONE);
        }
        // Business types 10 and 20 both show the same business tag.
        if (goods.getBizType() == 10) {
            holder.firstBizTag.setVisibility(View.VISIBLE);
        } else if (goods.getBizType() == 20) {
            holder.firstBizTag.setVisibility(View.VISIBLE);
        } else {
            holder.firstBizTag.setVisibility(View.GONE);
        }
        if (goods.getCashOnDelivery() == 1) {
            holder.firstCodTag.setVisibility(View.VISIBLE);
        } else {
            holder.firstCodTag.setVisibility(View.GONE);
        }
        if (goods.getIsMerchantAuth() == 1) {
            holder.firstAuthImage.setVisibility(View.GONE);
        } else {
            holder.firstAuthImage.setVisibility(View.GONE);
        }
        // The first-price row is only shown for a non-blank value that parses to more than 0, and
        // then it hides the activity text and the original price set above.
        if (!AppUtils.isBlank(goods.getFirstPrice()) && AppUtils.stringToDouble(goods.getFirstPrice()) > 0) {
            holder.firstFirstPriceRow.setVisibility(View.VISIBLE);
            holder.firstFirstPriceText.setText(goods.getFirstPrice());
            holder.firstActivityText.setVisibility(View.GONE);
            holder.firstPurchasePriceText.setVisibility(View.GONE);
        } else {
            holder.firstFirstPriceRow.setVisibility(View.GONE);
        }
        // A second cell only exists when the list holds an item at index * 2 + 1, which fails for
        // the last row of an odd-sized list.
        if (goodsList.size() > (index * 2) + 1) {
            holder.secondItemLayout.setVisibility(View.VISIBLE);
            final GoodsInfoBean temp = goodsList.get((index * 2) + 1);
            if (temp.getHasCoupon() == 1) {
                holder.secondCouponText.setVisibility(View.VISIBLE);
            } else {
                holder.secondCouponText.setVisibility(View.GONE);
            }
            if (temp.getSubTracFee() <= 0) {
                holder.secondSubTracLayout.setVisibility(View.GONE);
            } else {
                holder.secondSubTracLayout.setVisibility(View.VISIBLE);
                holder.secondSubTracFeeText.setText(String.valueOf(temp.getSubTracFee()));
            }
            // Same page-name mapping as the left cell, applied to the right-hand goods.
            holder.secondItemLayout.setOnClickListener(v -> {
                com.bytedance.applog.n.a.onClick(v);
                String pageName = sourcePage;
                if (AppUtils.isEqual(sourcePage, "搜索页")) {
                    pageName = "搜索列表页";
                } else if (AppUtils.isEqual(sourcePage, "我的收藏页")) {
                    pageName = "我的收藏";
                }
                TradeRouter.INSTANCE.openSecondHandDetail(temp.getGoodsId(), pageName);
            });
            ImageLoader.loadImage(temp.getGoodsThumb(), holder.secondImage);

            // Same id check as the left cell, so the right tag layout is only rebuilt when its
            // goods changes.
            if (holder.secondTagLayout.getTag() == null || !((String) holder.secondTagLayout.getTag()).equals(temp.getGoodsId())) {
                holder.secondTagLayout.removeAllViews();
                holder.secondTagLayout.setTag(temp.getGoodsId());
                holder.secondTagLayout.setVisibility(View.INVISIBLE);
                if (!AppUtils.isCollectionEmpty(temp.getCornerTags())) {
                    holder.secondTagLayout.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPxWithContext(context, 33), AppUtils.dpToPxWithContext(context, 33));
                    for (String url : temp.getCornerTags()) {
                        ImageView tagImage = new ImageView(context);
                        tagImage.setLayoutParams(params);
                        tagImage.setBackground(null);
                        tagImage.setPadding(0, 0, AppUtils.dpToPxWithContext(context, 3), 0);
                        ImageLoader.loadImage(url, tagImage);
                        holder.secondTagLayout.addView(tagImage);
                    }
                }
                if (!AppUtils.isCollectionEmpty(temp.getCustomerTags())) {
                    holder.secondTagLayout.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPxWithContext(context, 33), AppUtils.dpToPxWithContext(context, 33));
                    for (String url : temp.getCustomerTags()) {
                        ImageView tagImage = new ImageView(context);
                        tagImage.setLayoutParams(params);
                        tagImage.setBackground(null);
                        tagImage.setPadding(0, 0, AppUtils.dpToPxWithContext(context, 3), 0);
                        ImageLoader.loadImage(url, tagImage);
                        holder.secondTagLayout.addView(tagImage);
                    }
                }
            }
            holder.secondUsageStateText.setText(temp.getUsageStateName());
            if (!AppUtils.isBlank(temp.getGoodsSize())) {
                holder.secondSizeText.setVisibility(View.VISIBLE);
                holder.secondSizeText.setText(temp.getGoodsSize());
            } else {
                holder.secondSizeText.setVisibility(View.GONE);
            }
            holder.secondBrandText.setText(temp.getBrandName());

            // Same state handling as the left cell: 100 is sold out, 8 off shelf, 2 locked,
            // anything else on sale.
            if (temp.getGoodsState() == 100) {
                holder.secondSalePriceLabel.setVisibility(View.GONE);
                holder.secondActivityText.setVisibility(View.GONE);
                holder.secondPurchasePriceText.setVisibility(View.GONE);
                holder.secondDiscountText.setVisibility(View.GONE);
                holder.secondPriceText.setText("售罄");
                holder.secondStatusText.setVisibility(View.VISIBLE);
                holder.secondStatusText.setText("售罄");
            } else if (temp.getGoodsState() == 8) {
                holder.secondStatusText.setVisibility(View.VISIBLE);
                holder.secondStatusText.setText("已下架");
                holder.secondSalePriceLabel.setVisibility(View.VISIBLE);
                holder.secondActivityText.setVisibility(View.GONE);
                holder.secondDiscountText.setVisibility(View.VISIBLE);
                holder.secondPriceText.setText(temp.getSalePrice());
                if (!AppUtils.isBlank(temp.getPurchasePrice())) {
                    holder.secondPurchasePriceText.setVisibility(View.VISIBLE);
                    holder.secondPurchasePriceText.setText(String.format("¥%s", temp.getPurchasePrice()));
                } else {
                    holder.secondPurchasePriceText.setVisibility(View.INVISIBLE);
                }
                holder.secondDiscountText.setText(temp.getDiscount());
            } else if (temp.getGoodsState() == 2) {
                holder.secondSalePriceLabel.setVisibility(View.GONE);
                holder.secondActivityText.setVisibility(View.GONE);
                holder.secondPurchasePriceText.setVisibility(View.GONE);
                holder.secondDiscountText.setVisibility(View.GONE);
                holder.secondPriceText.setText("锁定中");
                holder.secondStatusText.setVisibility(View.VISIBLE);
                holder.secondStatusText.setText("锁定中");
            } else {
                holder.secondSalePriceLabel.setVisibility(View.VISIBLE);
                holder.secondDiscountText.setVisibility(View.VISIBLE);
                holder.secondPriceText.setText(temp.getSalePrice());

                if (!AppUtils.isBlank(temp.getPurchasePrice())) {
                    holder.secondPurchasePriceText.setVisibility(View.VISIBLE);
                    holder.secondPurchasePriceText.setText(String.format("¥%s", temp.getPurchasePrice()));
                } else {
                    holder.secondPurchasePriceText.setVisibility(View.INVISIBLE);
                }
                holder.secondDiscountText.setText(temp.getDiscount());
                holder.secondStatusText.setVisibility(View.INVISIBLE);
                // Same activity rule as the left cell, deciding the price colour and whether the
                // activity name shows.
                if (temp.getActivityType() == 1001 || temp.getActivityType() == 20 ||
                        temp.getActivityType() == 1000 || !AppUtils.isBlank(temp.getActivityTypeName())) {
                    holder.secondSalePriceLabel.setTextColor(context.getResources().getColor(R.color.b));
                    holder.secondPriceText.setTextColor(context.getResources().getColor(R.color.b));
                    holder.secondActivityText.setText(temp.getActivityTypeName());
                    holder.secondActivityText.setVisibility(View.VISIBLE);
                    holder.secondDiscountText.setVisibility(View.GONE);
                } else {
                    holder.secondSalePriceLabel.setTextColor(context.getResources().getColor(R.color.black));
                    holder.secondPriceText.setTextColor(context.getResources().getColor(R.color.black));
                    holder.secondActivityText.setVisibility(View.GONE);
                }
            }
            // As in the left cell, the discount text ends up hidden whatever the branch above set.
            holder.secondDiscountText.setVisibility(View.GONE);
            if (ImageFileUtils.toBoolean(temp.getFavor())) {
                holder.secondFavorButton.setImageResource(R.drawable.root_favor_selected);
            } else {
                holder.secondFavorButton.setImageResource(R.drawable.root_favor_normal);
            }
            // false tells toggleFavor to update the right-hand favour button.
            holder.secondFavorButton.setOnClickListener(view -> {
                com.bytedance.applog.n.a.onClick(view);
                toggleFavor(holder, context, temp, false);
            });
            if (temp.getGiftType() == 1 || temp.getGiftType() == 2) {
                holder.secondGiftText.setVisibility(View.VISIBLE);
            } else {
                holder.secondGiftText.setVisibility(View.GONE);
            }
            if (temp.getBizType() == 10) {
                holder.secondBizTag.setVisibility(View.VISIBLE);
            } else if (temp.getBizType() == 20) {
                holder.secondBizTag.setVisibility(View.VISIBLE);
            } else {
                holder.secondBizTag.setVisibility(View.GONE);
            }
            if (temp.getIsMerchantAuth() == 1) {
                holder.secondAuthImage.setVisibility(View.GONE);
            } else {
                holder.secondAuthImage.setVisibility(View.GONE);
            }
            if (temp.getCashOnDelivery() == 1) {
                holder.secondCodTag.setVisibility(View.VISIBLE);
            } else {
                holder.secondCodTag.setVisibility(View.GONE);
            }

            // The first-price row hides the activity text and the original price when shown, as in
            // the left cell.
            if (!AppUtils.isBlank(temp.getFirstPrice()) && AppUtils.stringToDouble(temp.getFirstPrice()) > 0) {
                holder.secondFirstPriceRow.setVisibility(View.VISIBLE);
                holder.secondFirstPriceText.setText(temp.getFirstPrice());
                holder.secondActivityText.setVisibility(View.GONE);
                holder.secondPurchasePriceText.setVisibility(View.GONE);
            } else {
                holder.secondFirstPriceRow.setVisibility(View.GONE);
            }
        } else {
            // INVISIBLE keeps the right half empty so the lone left cell does not stretch across
            // the row.
            holder.secondItemLayout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Picks the row kind first: type 1 rows are inflated fresh on each call with no holder, while
     * header and goods rows reuse convertView and its holder. New goods rows get both cells' views
     * cached and their image size fixed once; new header rows get their click handling once.
     * Binding then runs on every call, new or reused.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            return LayoutInflater.from(context).inflate(R.layout.item_view_like_guess, parent, false);
        }
        View view;
        final GoodsViewHolder holder;
        // A null convertView means a new view; because there are three view types, a recycled view
        // always matches this position's type and carries a holder of the same kind.
        if (convertView == null) {
            holder = new GoodsViewHolder();
            if (getItemViewType(position) == 2) {
                view = LayoutInflater.from(context).inflate(R.layout.item_view_goods, parent, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_view_empty, parent, false);
                // The cast relies on the parent having set list layout params on the inflated
                // header view.
                if (itemHeight != 0) {
                    AbsListView.LayoutParams gridParams = (AbsListView.LayoutParams) view.getLayoutParams();
                    gridParams.height = itemHeight;
                }
                view.setBackgroundColor(context.getResources().getColor(R.color.color_efefef));
                view.setOnClickListener(v -> {
                    com.bytedance.applog.n.a.onClick(v);
                    // When the favourites-empty icon is shown, taps on the row are ignored and
                    // only its login button reacts.
                    if (emptyIconRes == R.drawable.icon_empty_shoucang) {
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.onItemClick(v, null, 0);
                    }
                });
            }
            if (getItemViewType(position) == 2) {
                holder.firstItemLayout = (LinearLayout) view.findViewById(R.id.first_item_layout);
                holder.firstImage = (ImageView) view.findViewById(R.id.first_img);
                holder.firstTagLayout = (LinearLayout) view.findViewById(R.id.first_tag);
                holder.firstStatusText = (TextView) view.findViewById(R.id.first_status_text);
                holder.firstUsageStateText = (TextView) view.findViewById(R.id.first_status);
                holder.firstSizeText = (TextView) view.findViewById(R.id.first_size);
                holder.firstBrandText = (TextView) view.findViewById(R.id.first_brand);
                holder.firstPriceText = (TextView) view.findViewById(R.id.first_price);
                holder.firstFavorButton = (ImageButton) view.findViewById(R.id.first_favor);
                holder.firstGiftText = (TextView) view.findViewById(R.id.first_gift);
                holder.firstSalePriceLabel = (TextView) view.findViewById(R.id.first_sale_price_label);
                holder.firstActivityText = (TextView) view.findViewById(R.id.first_activity);
                holder.firstPurchasePriceText = (TextView) view.findViewById(R.id.first_original_price);
                holder.firstDiscountText = (TextView) view.findViewById(R.id.first_discount);
                holder.firstBizTag = (TextView) view.findViewById(R.id.first_biz_tag);
                holder.firstCodTag = (TextView) view.findViewById(R.id.first_cod_tag);
                holder.firstAuthImage = (ImageView) view.findViewById(R.id.first_auth_img);
                holder.firstSubTracFeeText = (TextView) view.findViewById(R.id.first_sub_trac_fee);
                holder.firstSubTracLayout = (LinearLayout) view.findViewById(R.id.first_sub_trac_layout);
                holder.firstCouponText = (TextView) view.findViewById(R.id.first_coupon);
                holder.firstFirstPriceRow = (TableRow) view.findViewById(R.id.first_first_price_row);
                holder.firstFirstPriceText = (TextView) view.findViewById(R.id.first_first_price_text);
                holder.secondItemLayout = (LinearLayout) view.findViewById(R.id.second_item_layout);
                holder.secondImage = (ImageView) view.findViewById(R.id.second_img);
                holder.secondTagLayout = (LinearLayout) view.findViewById(R.id.second_tag);
                holder.secondStatusText = (TextView) view.findViewById(R.id.second_status_text);
                holder.secondUsageStateText = (TextView) view.findViewById(R.id.second_status);
                holder.secondSizeText = (TextView) view.findViewById(R.id.second_size);
                holder.secondBrandText = (TextView) view.findViewById(R.id.second_brand);
                holder.secondPriceText = (TextView) view.findViewById(R.id.second_price);
                holder.secondFavorButton = (ImageButton) view.findViewById(R.id.second_favor);
                holder.secondGiftText = (TextView) view.findViewById(R.id.second_gift);
                holder.secondSalePriceLabel = (TextView) view.findViewById(R.id.second_sale_price_label);
                holder.secondActivityText = (TextView) view.findViewById(R.id.second_activity);
                holder.secondPurchasePriceText = (TextView) view.findViewById(R.id.second_old_price);
                holder.secondDiscountText = (TextView) view.findViewById(R.id.second_discount);
                holder.secondBizTag = (TextView) view.findViewById(R.id.second_biz_tag);
                holder.secondCodTag = (TextView) view.findViewById(R.id.second_cod_tag);
                holder.secondAuthImage = (ImageView) view.findViewById(R.id.second_auth_img);
                holder.secondSubTracFeeText = (TextView) view.findViewById(R.id.second_sub_trac_fee);
                holder.secondSubTracLayout = (LinearLayout) view.findViewById(R.id.second_sub_trac_layout);
                holder.secondCouponText = (TextView) view.findViewById(R.id.second_coupon);
                holder.secondFirstPriceRow = (TableRow) view.findViewById(R.id.second_first_price_row);
                holder.secondFirstPriceText = (TextView) view.findViewById(R.id.second_first_price_text);
                // Struck-through text marks the original price; this is set once per inflated view
                // since the paint stays with the view.
                holder.firstPurchasePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.secondPurchasePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Both images share one square size of half the screen width minus 22dp. Example:
                // a 1080px screen at density 3 gives (1080 - 66) / 2 = 507px per side; the same
                // params object is given to both images.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.secondImage.getLayoutParams();
                params.height = params.width = (AppUtils.getScreenWidth() - AppUtils.dpToPx(22)) / 2;
                holder.secondImage.setLayoutParams(params);
                holder.firstImage.setLayoutParams(params);
                holder.secondImage.setPadding(1, 1, 1, 1);
                holder.firstImage.setPadding(1, 1, 1, 1);
            } else {
                holder.headerImage = (ImageView) view.findViewById(R.id.empty_img);
                holder.headerText = (TextView) view.findViewById(R.id.empty_text);
                holder.headerButton = (Button) view.findViewById(R.id.empty_button);
                // The header button always starts login, and it is only shown for the
                // favourites-empty icon.
                holder.headerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        com.bytedance.applog.n.a.onClick(view);
                        LoginManager.INSTANCE.login((Activity) context);
                    }
                });
            }
            // Stores the holder on the view so a later call with this view as convertView can
            // fetch it.
            view.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
            view = convertView;
        }
        // Goods rows are bound by row index, so position is passed as is; header rows only occur
        // while goodsList is cleared by setHeader.
        if (getItemViewType(position) == 2) {
            bindGoodsRow(holder, position, goodsList);
        } else {
            // An icon resource of 0 hides the image instead of loading nothing.
            if (emptyIconRes != 0) {
                holder.headerImage.setVisibility(View.VISIBLE);
                holder.headerImage.setImageResource(emptyIconRes);
            } else {
                holder.headerImage.setVisibility(View.GONE);
            }
            holder.headerText.setText(emptyText);
            if (emptyIconRes == R.drawable.icon_empty_shoucang) {
                holder.headerButton.setVisibility(View.VISIBLE);
            } else {
                holder.headerButton.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Switches to goods mode: the list replaces the old one, the header is hidden and pendingItems
     * is cleared, so no type 0 or type 1 rows appear until changed again.
     */
    public void setGoods(List<GoodsInfoBean> goods) {
        goodsList = goods;
        hideHeader = true;
        pendingItems = null;
        notifyDataSetChanged();
    }

    /**
     * Switches to header mode: goodsList is cleared, so getCount returns 1 when hideHeader is
     * false and 0 when it is true. The empty text, icon and height are only read when getView
     * binds or inflates the header row.
     */
    public void setHeader(boolean hideHeader, String emptyText, int emptyIconRes, int itemHeight) {
        this.hideHeader = hideHeader;
        this.emptyText = emptyText;
        this.emptyIconRes = emptyIconRes;
        this.itemHeight = itemHeight;
        pendingItems = null;
        // Clearing the goods keeps the header as the only row, so bindGoodsRow is never reached
        // with a null list.
        goodsList = null;
        notifyDataSetChanged();
    }

}
