/*
 * Drives a list of seller order rows in one of two modes: data rows from setReleaseData, or a
 * single empty-state row from setEmptyState, chosen by whether emptyMessage is blank. Each data
 * row shows order and goods fields, inline action buttons plus a popup for hidden ones, and an
 * after-sale or confirm block. Button actions report back through onActionResult, which removes a
 * row, reloads one row from the server via refreshItem, broadcasts a refresh or opens an audit
 * dialog whose buttons land in onClick. setReleaseData must run before data rows bind, since it
 * sets stateId, the list and the shared button layout params.
 */
package com.MIRIVO.sph.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.udesk.R;

import com.MIRIVO.sph.auth.activity.AuthActivity;
import com.MIRIVO.sph.bean.ButtonBean;
import com.MIRIVO.sph.bean.MyReleaseBean;
import com.MIRIVO.sph.business.common.route.trade.TradeRouter;
import com.MIRIVO.sph.business.seller.release.consign.release.ConsignReleaseSubmitActivity;
import com.MIRIVO.sph.callback.ItemClickListener;
import com.MIRIVO.sph.callback.OrderButtonAction;
import com.MIRIVO.sph.callback.OrderButtonAction.ActionResultListener;
import com.MIRIVO.sph.ui.GoodsSaledControlAct;
import com.MIRIVO.sph.widget.dialog.AuditStatusDialog;
import com.MIRIVO.sph.widget.FocusablePopupWindow;
import com.elravia.base.ui.extensions.UiUtils;
import com.mitevia.xsview.MidBoldTextView;
import com.mitevia.xsview.RoundCornerImageView;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.share.builder.ShareLauncher;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.NetworkUtils;
import com.garrolia.basekit.utils.ScreenUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the ActionResultListener for the OrderButtonAction instances it attaches, and as the
 * click listener for the audit dialog's buttons.
 */
public class ReleaseGoodsAdapter extends BaseAdapter
		implements ActionResultListener, OnClickListener {

	/**
	 * Package-visible so ToHandPriceClickListener can read it; it is also cast to
	 * GoodsSaledControlAct in onActionResult and to Activity when sharing, so those paths need the
	 * adapter built with such an activity.
	 */
	Context context;
	private List<MyReleaseBean> releaseList;
	/**
	 * Current list state; the value "24" turns on the row checkboxes, and it is sent as stateId
	 * when a single row is refreshed.
	 */
	private String stateId;
	private ItemClickListener actionHandler;
	/**
	 * Shared by every inline action button: 75 by 30 dp with a 9 dp left margin, built in
	 * setReleaseData because converting dp to pixels needs the context.
	 */
	private LinearLayout.LayoutParams buttonLayoutParams;

	/**
	 * A non-blank value puts the adapter in empty mode, where getCount returns 1 and getView binds
	 * the empty layout; setReleaseData clears it.
	 */
	private String emptyMessage;
	private int emptyImageRes;
	/**
	 * Copied onto each code-39 button while binding, so the action built for it carries the
	 * current filter.
	 */
	private String filterId;
	/**
	 * Pixel height applied to the empty row's layout params.
	 */
	private int itemHeight;
	private int selectedPosition;
	/**
	 * Created when a code-23 action fails with result 900, 901 or 902; onClick dismisses it after
	 * handling one of its buttons.
	 */
	private AuditStatusDialog warnDialog;
	/**
	 * Replaced with a new window each time the more button is tapped; the share entry dismisses
	 * this latest one.
	 */
	private FocusablePopupWindow popupWindow;
	/**
	 * One content layout reused by every popup; the dismiss listener empties it so the next tap
	 * rebuilds its entries from scratch.
	 */
	private LinearLayout popupContent;

	/**
	 * Two types keep the list from handing an empty-state view to a data row or the reverse.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Every position gets the same type, 0 in data mode and 1 in empty mode, so after a mode
		// switch views of the other layout are not offered for reuse.
		return AppUtils.isBlank(emptyMessage) ? 0 : 1;
	}

	/**
	 * Keeps releaseList, but getCount then reports one row and getView ignores the list until
	 * setReleaseData clears the message.
	 */
	public void setEmptyState(String emptyMessage, int emptyImageRes, int itemHeight){
		this.emptyImageRes = emptyImageRes;
		this.emptyMessage = emptyMessage;
		this.itemHeight = itemHeight;
		notifyDataSetChanged();
	}

	/**
	 * A null list is accepted and yields zero rows through getCount; the list reference is stored
	 * as given, so later edits to it show on the next redraw.
	 */
	public void setReleaseData(List<MyReleaseBean> releaseList, String newState, String newFilterId) {
		this.releaseList = releaseList;

		// Built only on the first call and reused for all later bindings.
		if (buttonLayoutParams == null) {
			buttonLayoutParams = new android.widget.LinearLayout.LayoutParams(AppUtils.dpToPxWithContext(context, 75), AppUtils.dpToPxWithContext(context, 30));
			buttonLayoutParams.leftMargin = AppUtils.dpToPxWithContext(context, 9);
		}
		stateId = newState;
		//重新设置后，显示数据
		emptyMessage = null;
		emptyImageRes = 0;
		this.filterId = newFilterId;
		notifyDataSetChanged();
	}


	public ReleaseGoodsAdapter(Context context) {
		super();
		this.context = context;
	}

	public void setActionHandler(ItemClickListener actionHandler) {
		this.actionHandler = actionHandler;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		View view;
		final MyReleaseBean bean;
		// The holder looks up the ids of both layouts; ids the inflated layout lacks leave null
		// fields, and each mode touches only the fields of its own layout.
		if (convertView == null) {
			if(AppUtils.isBlank(emptyMessage)) {
				view = LayoutInflater.from(context).inflate(R.layout.item_goods_saled_control, parent, false);
			}else{
				view = LayoutInflater.from(context).inflate(R.layout.item_goods_control_empty, parent, false);
				// The cast relies on the parent being an AbsListView, whose layout params inflate
				// attaches when a parent is passed; the height comes from setEmptyState.
				AbsListView.LayoutParams LayoutParamsss = (AbsListView.LayoutParams) view.getLayoutParams();
				LayoutParamsss.height = itemHeight;
				view.setBackgroundColor(context.getResources().getColor(R.color.c_fafafa));
				view.requestLayout();
			}
			holder = new ViewHolder();
			holder.tvOrderId = (TextView) view.findViewById(R.id.release_goods_item_order);
			holder.tvStatus = (TextView) view.findViewById(R.id.release_goods_item_status);
			holder.goodsLayout = (RelativeLayout) view.findViewById(R.id.release_layout);
			holder.imgGoods = (RoundCornerImageView) view.findViewById(R.id.release_goods_item_img);
			holder.tvTitle = (TextView) view.findViewById(R.id.release_goods_item_title);
			holder.tvSellerGoodsCode = (TextView) view.findViewById(R.id.release_goods_item_sellerGoodsCode);
			holder.tvToHandPrice = (MidBoldTextView) view.findViewById(R.id.release_goods_item_price);
			holder.tvToHandPriceLabel = (MidBoldTextView) view.findViewById(R.id.release_goods_item_price_text);
			holder.tvSalePrice = (MidBoldTextView) view.findViewById(R.id.release_goods_item_sale_price);
			holder.tvSalePriceLabel = (MidBoldTextView) view.findViewById(R.id.release_goods_item_sale_price_text);
			holder.tvOrderCode = (AppCompatTextView) view.findViewById(R.id.release_goods_item_order_code);
			holder.buttonContainer = (LinearLayout) view.findViewById(R.id.release_goods_item_buttons);
			holder.refundLayout = (RelativeLayout) view.findViewById(R.id.release_return_layout);
			holder.btnAgree = (Button) view.findViewById(R.id.release_return_agree);
			holder.btnDisagree = (Button) view.findViewById(R.id.release_return_disagree);
			holder.tvRefundDesc = (TextView) view.findViewById(R.id.release_return_tx2);
			holder.tvRefundStateTip = (TextView) view.findViewById(R.id.release_return_tx3);
			holder.tvRefundDescTip = (TextView) view.findViewById(R.id.release_return_tx4);
			holder.tvRefundReason = (TextView) view.findViewById(R.id.release_return_tx1);
			holder.ivSelect = (ImageView) view.findViewById(R.id.release_goods_item_sel);
			holder.confirmLayout = (LinearLayout) view.findViewById(R.id.release_confirm_layout);
			holder.tvMark = (AppCompatTextView) view.findViewById(R.id.text_refund);
			holder.tvConfirmTip = (TextView) view.findViewById(R.id.confirm_txt1);
			holder.tvConfirmDesc = (TextView) view.findViewById(R.id.confirm_txt2);
			holder.refundButtonLayout = (LinearLayout) view.findViewById(R.id.release_return_text);
			holder.ivEmpty = (ImageView) view.findViewById(R.id.search_empty_img);
			holder.tvEmpty = (TextView) view.findViewById(R.id.search_empty_text);
			holder.btnPublish = (Button) view.findViewById(R.id.btn_publish);

			// The holder is kept as the tag so a recycled convertView skips all lookups.
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		if(AppUtils.isBlank(emptyMessage)) {
			bean = releaseList.get(position);
			// Checkboxes exist only in state "24" and only for rows with canDelivery 1; the icon
			// mirrors the bean's selected flag.
			if(stateId.equals("24")){
				if(bean.canDelivery == 1){
					holder.ivSelect.setVisibility(View.VISIBLE);
				}else{
					holder.ivSelect.setVisibility(View.GONE);
				}
				// 选中 / 未选中图标
				holder.ivSelect.setImageResource(bean.isSelected() ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked);
				// Rebound on every bind so the click toggles the bean now at this position, not
				// the one the recycled view showed before.
				holder.ivSelect.setOnClickListener(v -> onSelectClicked(position, holder, v));
			}else{
				holder.ivSelect.setVisibility(View.GONE);
			}
			holder.tvOrderId.setText(String.format("订单号：%s", bean.getOrderId()));
			bean.getGoodsInfo().getBizType();
			// The refund state is appended after a comma, so state A with refund state B shows
			// "A,B"; without a state name the view hides even if a refund state exists.
			if (!AppUtils.isBlank(bean.getStateName())) {
				holder.tvStatus.setVisibility(View.VISIBLE);
				if (!AppUtils.isBlank(bean.getRefundStateName())) {
					holder.tvStatus.setText(bean.getStateName() + "," + bean.getRefundStateName());
				} else {
					holder.tvStatus.setText(bean.getStateName());
				}
			} else {
				holder.tvStatus.setVisibility(View.GONE);
			}

			ImageLoader.loadImage(bean.getGoodsInfo().getGoodsThumb(), holder.imgGoods);
			holder.tvTitle.setText(bean.getGoodsInfo().getGoodsName());
			if (!TextUtils.isEmpty(bean.getGoodsInfo().getSellerGoodsCode())) {
				holder.tvSellerGoodsCode.setVisibility(View.VISIBLE);
				holder.tvSellerGoodsCode.setText("卖家商品编码：" + bean.getGoodsInfo().getSellerGoodsCode());
			} else {
				holder.tvSellerGoodsCode.setVisibility(View.GONE);
			}

			// Label and value are shown or hidden together; the sale price below follows the same
			// rule.
			if (!TextUtils.isEmpty(bean.getGoodsInfo().getToHandPrice())) {
				holder.tvToHandPrice.setVisibility(View.VISIBLE);
				holder.tvToHandPriceLabel.setVisibility(View.VISIBLE);
				holder.tvToHandPriceLabel.setText("到手价 ¥");
				holder.tvToHandPrice.setText(bean.getGoodsInfo().getToHandPrice());
			} else {
				holder.tvToHandPriceLabel.setVisibility(View.GONE);
				holder.tvToHandPrice.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(bean.getGoodsInfo().getSalePrice())) {
				holder.tvSalePriceLabel.setVisibility(View.VISIBLE);
				holder.tvSalePrice.setVisibility(View.VISIBLE);
				holder.tvSalePriceLabel.setText("销售价 ¥");
				holder.tvSalePrice.setText(bean.getGoodsInfo().getSalePrice());
			} else {
				holder.tvSalePriceLabel.setVisibility(View.GONE);
				holder.tvSalePrice.setVisibility(View.GONE);
			}
			if(!TextUtils.isEmpty(bean.orderCode)){
				holder.tvOrderCode.setText("订单码："+bean.orderCode);
				holder.tvOrderCode.setVisibility(View.VISIBLE);
			}else{
				holder.tvOrderCode.setVisibility(View.GONE);
			}

			// Rows whose goods bizType is 30, 60 or 70 ignore the tap; other rows open the goods
			// detail with the safety id and goods id.
			holder.goodsLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					com.bytedance.applog.n.a.onClick(v);
					int bizType = bean.getGoodsInfo().getBizType();
					if(bizType == 30 || bizType == 60 ||
							bizType == 70){
						return;
					}
					TradeRouter.INSTANCE.openSecondHandDetailWithParams(bean.getGoodsInfo().goodsSafetyId,
							null,null,null,
							null,"", bean.getGoodsInfo().getGoodsId(),null,false);
				}
			});

			// Buttons are rebuilt from the bean on every bind, so the recycled container is
			// emptied first.
			if (holder.buttonContainer.getChildCount() > 0) {
				holder.buttonContainer.removeAllViews();
			}
			// Collects entries flagged for the more popup; the popup's click handler captures this
			// list.
			final List<ButtonBean> hideButtons = new ArrayList<ButtonBean>();
			for (int i = 0; i < bean.getButton().size(); i++) {
				final ButtonBean buttonBean = bean.getButton().get(i);
				// isHide "0" places a button inline, "1" moves it into the popup, and any other or
				// empty value drops it.
				if (!TextUtils.isEmpty(buttonBean.isHide) && "0".equals(buttonBean.isHide)) {
					TextView tvButton = new TextView(context);
					tvButton.setText(buttonBean.getName());
					tvButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					tvButton.setPadding(0, 0, 0, 0);
					tvButton.setGravity(Gravity.CENTER);
					// Null only if setReleaseData never ran; the button then keeps default layout
					// params.
					if (buttonLayoutParams != null) {
						tvButton.setLayoutParams(buttonLayoutParams);
					}
					int code = buttonBean.getCode();
					boolean addButton = true;
					OrderButtonAction orderButtonAction = null;
					// Each code picks a style, gray background with red text or red background
					// with white text, and a click action; codes 36, 39 and 41 get an action
					// without actionHandler that records their slot index instead. Codes not
					// listed are still added, with no style or click action.
					switch (code) {
						// Codes 22, 26, 27, 28, 29 and 30 differ only in style; each gets an
						// action with the goods id, row position, order id and actionHandler,
						// attached to this adapter so results reach onActionResult.
						case 22:
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_gray);
							tvButton.setTextColor(context.getResources().getColor(R.color.color_btn_text_red));
							orderButtonAction = new OrderButtonAction(context, bean.getGoodsInfo().getGoodsId(), buttonBean, position, bean.getOrderId(), actionHandler, null).attach(context, this);
							break;
						case 25:
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_gray);
							tvButton.setTextColor(context.getResources().getColor(R.color.color_btn_text_red));
							// Code 25 is built from the buyer and goods info and, unlike its
							// neighbours, is not attached to this adapter.
							orderButtonAction = new OrderButtonAction(context, buttonBean, bean.getBuyer(), bean.getGoodsInfo(), 2, null);
							break;
						case 26:
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_red);
							tvButton.setTextColor(context.getResources().getColor(R.color.white));
							orderButtonAction = new OrderButtonAction(context, bean.getGoodsInfo().getGoodsId(), buttonBean, position, bean.getOrderId(), actionHandler, null).attach(context, this);
							break;
						case 27:
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_gray);
							tvButton.setTextColor(context.getResources().getColor(R.color.color_btn_text_red));
							orderButtonAction = new OrderButtonAction(context, bean.getGoodsInfo().getGoodsId(), buttonBean, position, bean.getOrderId(), actionHandler, null).attach(context, this);
							break;
						case 28:
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_red);
							tvButton.setTextColor(context.getResources().getColor(R.color.white));
							orderButtonAction = new OrderButtonAction(context, bean.getGoodsInfo().getGoodsId(), buttonBean, position, bean.getOrderId(), actionHandler, null).attach(context, this);
							break;
						case 29:
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_gray);
							tvButton.setTextColor(context.getResources().getColor(R.color.color_btn_text_red));
							orderButtonAction = new OrderButtonAction(context, bean.getGoodsInfo().getGoodsId(), buttonBean, position, bean.getOrderId(), actionHandler, null).attach(context, this);
							break;
						case 30:
							//分享
							boolean canShare = bean.getGoodsInfo().getShareInfo() != null
									&& !AppUtils.isBlank(bean.getGoodsInfo().getShareInfo().getLinkUrl())
									&& NetworkUtils.isWXAppInstalled();
							// The share button is added only when share info has a link URL and
							// isWXAppInstalled is true; addButton stays true for every other code.
							addButton = canShare;
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_red);
							tvButton.setTextColor(context.getResources().getColor(R.color.white));
							orderButtonAction = new OrderButtonAction(context, bean.getGoodsInfo().getGoodsId(), buttonBean, position, bean.getOrderId(), actionHandler, null).attach(context, this);
							break;
						case 32:
							//修改价格
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_gray);
							tvButton.setTextColor(context.getResources().getColor(R.color.color_btn_text_red));
							// Code 32 opens the price editor through ToHandPriceClickListener;
							// orderButtonAction stays null so the generic listener below does not
							// replace it.
							tvButton.setOnClickListener(new ToHandPriceClickListener(this, bean, position));
							break;
						case 36:
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_gray);
							tvButton.setTextColor(context.getResources().getColor(R.color.color_btn_text_red));
							orderButtonAction = new OrderButtonAction(context, null, buttonBean, position, bean.getOrderId(), null, null);
							// i is the button's index in bean.getButton(), the same slot
							// replaceButton takes as index.
							orderButtonAction.setIndex(i);
							break;
						case 39:
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_gray);
							tvButton.setTextColor(context.getResources().getColor(R.color.color_btn_text_red));
							// Writes filterId into the bean's own ButtonBean, so the value stays
							// on the data object after binding.
							buttonBean.filterId = filterId;
							orderButtonAction = new OrderButtonAction(context, null, buttonBean, position, bean.getOrderId(), null, null);
							orderButtonAction.setIndex(i);
							break;
						case 41:
							tvButton.setBackgroundResource(R.drawable.bg_release_btn_gray);
							tvButton.setTextColor(context.getResources().getColor(R.color.color_btn_text_red));
							orderButtonAction = new OrderButtonAction(context, null,
									buttonBean, position, bean.getOrderId(), null, null);
							orderButtonAction.setIndex(i);
							selectedPosition = position;
							break;
						default:
							break;
					}
					// 设置禁用按钮
					if (buttonBean.getDisable() == 1) {
						tvButton.setTextColor(context.getResources().getColor(R.color.white));
						tvButton.setBackgroundResource(R.drawable.bg_release_btn_disable);
					}

					if (orderButtonAction != null) {
						tvButton.setOnClickListener(orderButtonAction);
					}

					if (addButton) {
						holder.buttonContainer.addView(tvButton);
					}
				} else if (!TextUtils.isEmpty(buttonBean.isHide)
						&& "1".equals(buttonBean.isHide)) {
					hideButtons.add(buttonBean);
				}
			}
			// Hidden entries add a 40 by 30 dp more button that opens a popup listing them.
			if (!AppUtils.isCollectionEmpty(hideButtons)) {
				final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_more_btn, null);
				LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPxWithContext(context, 40), AppUtils.dpToPxWithContext(context, 30));
				linearLayoutParams.leftMargin = AppUtils.dpToPxWithContext(context, 9);

				linearLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						com.bytedance.applog.n.a.onClick(v);
						// Evaluated at tap time, so share availability reflects the state when the
						// popup opens, not when the row was bound.
						boolean canShare = bean.getGoodsInfo().getShareInfo() != null
								&& !AppUtils.isBlank(bean.getGoodsInfo().getShareInfo().getLinkUrl())
								&& NetworkUtils.isWXAppInstalled();
						if (popupContent == null) {
							popupContent = new LinearLayout(context);
							popupContent.setOrientation(LinearLayout.VERTICAL);
						}
						// Entry height in dp for the popup, separate from the field of the same
						// name used by the empty row.
						int itemHeight = 34;
						int count = hideButtons.size();
						LinearLayout.LayoutParams popLayoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPxWithContext(context, 82), AppUtils.dpToPxWithContext(context, itemHeight));
						// Height is 34 dp per hidden entry plus 8 dp, so three entries give 110
						// dp; width is 82 dp.
						popupWindow = new FocusablePopupWindow(popupContent, AppUtils.dpToPxWithContext(context, 82), AppUtils.dpToPxWithContext(context, count * itemHeight + 8));

						for (int i = 0; i < hideButtons.size(); i++) {
							// Built for every entry with the popup passed in, and used as the
							// click listener only by the final else branch below.
							OrderButtonAction orderButtonAction = new OrderButtonAction(context, bean.getGoodsInfo().getGoodsId(), hideButtons.get(i), position, bean.getOrderId(), actionHandler, popupWindow).attach(context, ReleaseGoodsAdapter.this);
							TextView textView = new TextView(context);
							textView.setPadding(0, 0, 0, 0);
							textView.setBackground(null);
							textView.setGravity(Gravity.CENTER);
							textView.setText(hideButtons.get(i).getName());
							textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
							textView.setTextColor(context.getResources().getColor(R.color.color_btn_text_red));
							View line;
							boolean addView = true;
							// Share (code 30) needs canShare. Other hidden entries are always
							// added.
							if (hideButtons.get(i).getCode() == 30) {
								if (canShare) {
									textView.setOnClickListener(new OnClickListener() {
										@Override
										public void onClick(View v) {
											com.bytedance.applog.n.a.onClick(v);
											popupWindow.dismiss();
											bean.getGoodsInfo().getShareInfo().setType(1);
											ShareLauncher.share(bean.getGoodsInfo().getShareInfo(), (Activity) context, null);
										}
									});
								} else {
									addView = false;
								}
							} else if (hideButtons.get(i).getCode() == 25) {
								// Code 25 in the popup uses the buyer and goods constructor like
								// the inline code-25 button, with this popup passed in.
								textView.setOnClickListener(new OrderButtonAction(context, hideButtons.get(i), bean.getBuyer(), bean.getGoodsInfo(), 2, popupWindow));
							} else {
								textView.setOnClickListener(orderButtonAction);
							}
							if (addView) {
								popupContent.addView(textView, popLayoutParams);
							}
							// A 0.5 dp divider follows every entry except the last one in
							// hideButtons.
							if (i != (hideButtons.size() - 1)) {
								line = new View(context);
								LinearLayout.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.floatDpToPx(0.5f));
								line.setBackgroundColor(context.getResources().getColor(R.color.c_e1e1e1));
								popupContent.addView(line, viewLayoutParams);
							}
						}
						popupWindow.setOutsideTouchable(true);
						// A background drawable together with setOutsideTouchable lets a touch
						// outside the popup dismiss it, which then fires the clearing listener.
						popupWindow.setBackgroundDrawable(new BitmapDrawable());
						popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
							@Override
							public void onDismiss() {
								if (popupContent != null) {
									popupContent.removeAllViews();
								}
							}
						});
						// hasRoomBelow picks the arrow background and either a 5 dp gap or a -5 dp
						// offset, with the popup aligned to the more button's end edge.
						if (ScreenUtils.hasRoomBelow(linearLayout, popupContent)) {
							popupContent.setBackgroundResource(R.drawable.bg_popup_menu_down);
							popupWindow.showAsDropDown(linearLayout, 0, UiUtils.dpToPx(5), Gravity.END);
						} else {
							popupContent.setBackgroundResource(R.drawable.bg_popup_menu_up);
							popupWindow.showAsDropDown(linearLayout, 0, UiUtils.dpToPx(-5), Gravity.END);
						}
					}
				});
				holder.buttonContainer.addView(linearLayout, linearLayoutParams);
			}
			// The after-sale block starts visible with its parts hidden, then the first matching
			// case applies: a tip shows the confirm layout, refund buttons show agree and
			// disagree, a refund description alone shows that text, otherwise the block is hidden.
			holder.refundLayout.setVisibility(View.VISIBLE);
			holder.confirmLayout.setVisibility(View.GONE);
			holder.tvRefundDesc.setVisibility(View.GONE);
			holder.refundButtonLayout.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(bean.getTip())) {
				holder.confirmLayout.setVisibility(View.VISIBLE);
				holder.tvConfirmTip.setText(bean.getTip());
				holder.tvConfirmDesc.setText(bean.getRefundDescTip());
			} else if (null != bean.getRefundButton() && bean.getRefundButton().size() > 0) {
				holder.refundButtonLayout.setVisibility(View.VISIBLE);
				// Refund button code 7 shows "agree" and code 8 shows "disagree". Both receive the
				// refund reason text. Both are hidden first so a recycled row does not keep them.
				holder.btnAgree.setVisibility(View.GONE);
				holder.btnDisagree.setVisibility(View.GONE);
				for (ButtonBean buttonBean : bean.getRefundButton()) {
					if (buttonBean.getCode() == 7) {
						holder.btnAgree.setVisibility(View.VISIBLE);
						holder.btnAgree.setText("同意");
						holder.btnAgree.setOnClickListener(new OrderButtonAction(context, bean.getGoodsInfo().getGoodsId(), buttonBean, position, bean.getOrderId(), actionHandler, null, bean.getRefundReaRemark()).attach(context, ReleaseGoodsAdapter.this));
					} else if (buttonBean.getCode() == 8) {
						holder.btnDisagree.setVisibility(View.VISIBLE);
						holder.btnDisagree.setText("不同意");
						OrderButtonAction orderButtonAction = new OrderButtonAction(context, bean.getGoodsInfo().getGoodsId(), buttonBean, position, bean.getOrderId(), actionHandler, null, bean.getRefundReaRemark()).attach(context, this);
						holder.btnDisagree.setOnClickListener(orderButtonAction);
					}
				}
				if (bean.getRefundStateTip() != null && !bean.getRefundStateTip().equals("")) {
					holder.tvRefundStateTip.setVisibility(View.VISIBLE);
					holder.tvRefundStateTip.setText(bean.getRefundStateTip());
				} else {
					holder.tvRefundStateTip.setVisibility(View.GONE);

				}
				// 售后原因
				if (!AppUtils.isBlank(bean.getRefundReaRemark())) {
					holder.tvRefundReason.setVisibility(View.VISIBLE);
					holder.tvRefundReason.setText(bean.getRefundReaRemark());
				} else {
					holder.tvRefundReason.setVisibility(View.GONE);
				}

				// 售后描述
				if (bean.getRefundDescTip() != null && !bean.getRefundDescTip().equals("")) {
					if (bean.getRefundStateTip() != null && !bean.getRefundStateTip().equals("")) {
						holder.tvRefundDescTip.setVisibility(View.VISIBLE);
						holder.tvRefundDescTip.setText(bean.getRefundDescTip());
					} else {
						holder.tvRefundDescTip.setVisibility(View.GONE);
					}
				}

			} else if (!TextUtils.isEmpty(bean.getRefundDescTip())) {
				holder.tvRefundDesc.setVisibility(View.VISIBLE);
				holder.tvRefundDesc.setText(bean.getRefundDescTip());
			} else {
				holder.refundLayout.setVisibility(View.GONE);
			}

			// A mark re-shows the after-sale block even when the chain above hid it.
			if (!TextUtils.isEmpty(bean.mark)) {
				holder.tvMark.setText(bean.mark);
				holder.tvMark.setVisibility(View.VISIBLE);
				holder.refundLayout.setVisibility(View.VISIBLE);
			} else {
				holder.tvMark.setVisibility(View.GONE);
			}
		}else{
			// Empty mode hides the publish button and shows the image and message from
			// setEmptyState.
			holder.btnPublish.setVisibility(View.GONE);
			holder.ivEmpty.setImageResource(emptyImageRes);
			holder.tvEmpty.setText(emptyMessage);
		}

		return view;
	}

	@Override
	public int getCount() {
		// Empty mode reports one row whatever the list holds; otherwise a null list gives zero.
		if(!AppUtils.isBlank(emptyMessage)){
			return 1;
		} else {
			return releaseList == null ? 0 : releaseList.size();
		}
	}

	/**
	 * A negative position is ignored; the new price is written into the bean in place and the
	 * whole list redraws.
	 */
	public void updateSalePrice(String salePrice, int position) {
		if (position >= 0) {
			releaseList.get(position).getGoodsInfo().setSalePrice(salePrice);
			notifyDataSetChanged();
		}
	}

	@Override
	public MyReleaseBean getItem(int position) {
		// Reads the list directly, so it needs data mode and a position inside the list.
		return releaseList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids shift when rows are removed.
		return position;
	}

	/**
	 * One per inflated row, held as the view tag; fields that belong to the other mode's layout
	 * are null.
	 */
	class ViewHolder {
		RoundCornerImageView imgGoods;//商品图
		TextView tvOrderId;//订单号
		TextView tvTitle;//标题
		TextView tvSellerGoodsCode;//商品编码
		TextView tvStatus;//状态
		MidBoldTextView tvToHandPriceLabel;//到手价 ¥
		MidBoldTextView tvToHandPrice;//到手价
		MidBoldTextView tvSalePriceLabel;//销售价 ¥
		MidBoldTextView tvSalePrice;//销售价
		AppCompatTextView tvOrderCode;//订单码
		LinearLayout buttonContainer;//按钮容器
		RelativeLayout goodsLayout;
		RelativeLayout refundLayout;//售后信息
		Button btnAgree;//同意按钮
		Button btnDisagree;//不同意按钮
		TextView tvRefundDesc;
		TextView tvRefundStateTip;
		TextView tvRefundDescTip;
		TextView tvRefundReason;//售后原因
		LinearLayout refundButtonLayout;//不同意和同意按钮布局
		LinearLayout confirmLayout;//销售确认布局
		TextView tvConfirmTip;
		TextView tvConfirmDesc;
		ImageView ivSelect;
		AppCompatTextView tvMark;
		ImageView ivEmpty;//emptyImg
		TextView tvEmpty;//emptyTxt
		Button btnPublish;//发布
	}

	private void onSelectClicked(int position, ViewHolder holder, View view) {
		com.bytedance.applog.n.a.onClick(view);
		toggleSelected(position, holder);
	}

	/**
	 * Flips the bean's flag and the icon directly without a redraw, then counts deliverable rows
	 * only: with five rows, three having canDelivery 1 and one of those selected, the listener
	 * gets 1 and 2.
	 */
	private void toggleSelected(int position, ViewHolder holder) {
		if (releaseList.get(position).isSelected()) {
			holder.ivSelect.setImageResource(R.drawable.ic_checkbox_unchecked);
			releaseList.get(position).setSelected(false);
		} else {
			holder.ivSelect.setImageResource(R.drawable.ic_checkbox_checked);
			releaseList.get(position).setSelected(true);
		}
		int selectCount = 0, unselectCount = 0;
		for (int i = 0; i < releaseList.size(); i++) {
			if (releaseList.get(i).isSelected() && releaseList.get(i).canDelivery == 1) {
				selectCount++;
			} else if (releaseList.get(i).isSelected() == false && releaseList.get(i).canDelivery == 1) {
				unselectCount++;
			}
		}
		// Without a listener the toggle still changes the bean; the counts are just not reported.
		if (selectionListener != null) {
			selectionListener.onSelectionChanged(selectCount, unselectCount);
		}
	}

	/**
	 * Receives the counts after each checkbox toggle; may be null.
	 */
	private SelectionListener selectionListener;

	public void setSelectionListener(SelectionListener selectionListener) {
		this.selectionListener = selectionListener;
	}

	/**
	 * Handles results of attached button actions: 801 removes the row on success, 7 switches the
	 * host pager to page 5 and broadcasts an order refresh whatever the outcome, other successes
	 * broadcast for 23 or reload the row, and other failures show the message.
	 */
	@Override
	public void onActionResult(boolean success, int resultCode, String msg, int action, int position) {
		if (action == 801) {
			if (success) {
				releaseList.remove(position);
				notifyDataSetChanged();
			} else {
				ToastUtils.showToast(msg);
			}
		} else if (action == 7) {
			// Casts the context to GoodsSaledControlAct, so this branch needs the adapter built
			// from that activity.
			GoodsSaledControlAct goodsSaled = (GoodsSaledControlAct) context;
			goodsSaled.getViewPager().setCurrentItem(5, false);
			context.sendBroadcast(new Intent("com.MIRIVO.sph.action_refresh_order"));
		} else if (success) {
			if (action == 23) {
				context.sendBroadcast(new Intent("com.MIRIVO.sph.action_refresh_order"));
			} else {
				refreshItem(false, position);
			}
		} else {
			ToastUtils.showToast(msg);
			// Result codes 900, 901 and 902 on action 23 open the audit dialog, which gets the
			// code and sends its button clicks to onClick here.
			if (action == 23
					&& (resultCode == 900
					|| resultCode == 901
					|| resultCode == 902)) {
				warnDialog = new AuditStatusDialog(context, R.style.Theme_LoginWarmDialog, resultCode);
				warnDialog.setButtonListener(this);
				warnDialog.showAuditStatus();
			}
		}
	}

	/**
	 * Reloads one row: posts its goodsId, orderId and the current stateId, then replaces the bean
	 * at position with the returned one. RefreshCallback calls it with loading shown,
	 * onActionResult without.
	 */
	final void refreshItem(boolean showLoading, final int position) {
		if (showLoading) {
			ViewUtils.showLoadingCancelable(context, true);
		}
		MyReleaseBean bean = releaseList.get(position);
		ApiClient.post2("userRelated/user/goodsPublishRefresh").tagWithContext(context)
				.addParam("goodsId", bean.getGoodsInfo().getGoodsId())
				.addParam("orderId", bean.getOrderId())
				.addParam("stateId", stateId)
				.enqueueCall(new JsonResponseCallback<BaseResponse<MyReleaseBean>>() {

					@Override
					public void onFailure(int errCode, String msg) {
						super.onFailure(errCode, msg);
						ViewUtils.dismissLoading(context);
					}

					@Override
					public void onSuccess(int code, BaseResponse<MyReleaseBean> response) {
						ViewUtils.dismissLoading(context);
						// Code 101 counts as success; a response without data or goods info leaves
						// the row untouched.
						if (response.isSuccess() || response.getCode() == 101) {
							if (response.getData() != null && response.getData().getGoodsInfo() != null) {
								releaseList.set(position, response.getData());
								notifyDataSetChanged();
							}
						} else {
							ToastUtils.showToast(response.getMsg());
						}
					}
				});
	}
	@Override
	public void onClick(View v) {
		com.bytedance.applog.n.a.onClick(v);
		switch (v.getId()) {
			case R.id.resubmit:
				//跳转到发布页面
				Intent intent = new Intent(context, ConsignReleaseSubmitActivity.class);
				context.startActivity(intent);
				if (warnDialog != null) {
					warnDialog.dismiss();
				}
				break;
			case R.id.resubmitFail:
				if (warnDialog != null) {
					warnDialog.dismiss();
				}
				break;
			case R.id.failToExamine:
				//跳转到审核页面
				Intent intentAuth = new Intent(context, AuthActivity.class);
				context.startActivity(intentAuth);
				if (warnDialog != null) {
					warnDialog.dismiss();
				}
				break;
		}
	}

	/**
	 * Puts the button into the row's list at index and redraws; position and index must be valid
	 * for those lists.
	 */
	public void replaceButton(ButtonBean button, int position, int index) {
		releaseList.get(position).getButton().set(index, button);
		notifyDataSetChanged();
	}

	/**
	 * A button of an order changed elsewhere (ButtonEvent): the row of order key takes value as the
	 * text of its button with code type.
	 */
	public void updateByEvent(String key, int type, String value) {
		if (releaseList == null) {
			return;
		}
		// A null key matches nothing, but the list still redraws.
		for (MyReleaseBean bean : releaseList) {
			if (key != null && key.equals(bean.getOrderId()) && bean.getButton() != null) {
				for (ButtonBean button : bean.getButton()) {
					if (button.getCode() == type) {
						button.setName(value);
					}
				}
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Gets the selected and unselected counts among rows with canDelivery 1.
	 */
	public interface SelectionListener {
		void onSelectionChanged(int selectCount, int unSelectCount);
	}
}
