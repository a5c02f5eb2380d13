/*
 * Shows shop activities as expandable rows whose buttons depend on the activity's state code "4",
 * "5" or "6". The edit button opens ReleaseShopActiveAct with a type extra derived from the state.
 * The online and offline buttons go through showConfirmDialog; confirming calls
 * modifyActivityState, which sends a PUT to v3/merchant/modifyActivity with the activity id and a
 * resolve value. On a successful response, handleModifyResponse removes the row and, for every
 * request code except REQUEST_DELETE, broadcasts a refresh with a key_position extra. A single
 * ConfirmDialog is created lazily and reused for every action.
 */
package com.MIRIVO.sph.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.ShopActiveListInfoBean;
import com.MIRIVO.sph.ui.ReleaseShopActiveAct;
import com.MIRIVO.sph.ui.ShopActiveDetailAct;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.ConfirmDialog;

import java.util.ArrayList;

public class ShopActiveAdapter extends BaseAdapter {
	/**
	 * These four codes never leave the adapter: handleModifyResponse uses them only to pick the
	 * refresh broadcast, e.g. REQUEST_PUBLISH sends key_position 0 and both unpublish codes send
	 * 2.
	 */
	private final int REQUEST_UNPUBLISH_DRAFT = 0x123;
	private final int REQUEST_PUBLISH = 0x124;
	private final int REQUEST_UNPUBLISH_ONLINE = 0x125;
	private final int REQUEST_DELETE = 0x126;

	/**
	 * May be null, which getCount reports as zero rows; appendList and replaceList may adopt the
	 * caller's list by reference.
	 */
	private ArrayList<ShopActiveListInfoBean.ShopActiveListBean> activeList;
	private Activity activity;
	/**
	 * Built on the first showConfirmDialog call and reused; each call swaps in a new confirm
	 * listener carrying that call's arguments.
	 */
	private ConfirmDialog confirmDialog;

	public ShopActiveAdapter(Activity activity,
			ArrayList<ShopActiveListInfoBean.ShopActiveListBean> activeList) {
		this.activeList = activeList;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activeList != null ? activeList.size() : 0;
	}

	@Override
	public ShopActiveListInfoBean.ShopActiveListBean getItem(int position) {
		return activeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ShopActiveViewHolder holder;
		final ShopActiveViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_shop_active, null);
			holder = new ShopActiveViewHolder();
			holder.titleText = (TextView) convertView.findViewById(R.id.shopActiveTitleText);
			holder.descText = (TextView) convertView.findViewById(R.id.shopActiveDescText);
			holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.shopActiveDetailLayout);
			holder.toggleButton = (ImageButton) convertView.findViewById(R.id.shopActiveShowButton);
			holder.expandLayout = (LinearLayout) convertView.findViewById(R.id.expandLayout);
			holder.endTimeText = (TextView) convertView.findViewById(R.id.activeEndTimeText);
			holder.onlineButton = (Button) convertView.findViewById(R.id.onlineButton);
			holder.editButton = (Button) convertView.findViewById(R.id.editButton);
			holder.offlineButton = (Button) convertView.findViewById(R.id.offlineButton);
			convertView.setTag(holder);
		} else {
			holder = (ShopActiveViewHolder) convertView.getTag();
		}

		final ShopActiveListInfoBean.ShopActiveListBean bean = getItem(position);
		if (bean != null) {
			String type = null;
			// Types "1", "2" and "3" select the bracketed label; any other value leaves type null,
			// which String.format writes as the text null.
			if (AppUtils.isEqual(bean.getType(), "1")) {
				type = "推荐";
			} else if (AppUtils.isEqual(bean.getType(), "2")) {
				type = "新品";
			} else if (AppUtils.isEqual(bean.getType(), "3")) {
				type = "促销";
			}
			holder.titleText.setText(String.format("【%s】%s", type, bean.getName()));
			holder.descText.setText(bean.getDesc());
			viewHolder = holder;
			// Expansion lives in the bean's show flag rather than in the view, so it survives
			// recycling; the toggle below flips that flag and updates the views directly without
			// notifyDataSetChanged.
			if (bean.isShow()) {
				holder.toggleButton.setImageResource(R.drawable.trans_list_cartogon_checkbox_shrink_down);
				holder.expandLayout.setVisibility(View.VISIBLE);
			} else {
				holder.toggleButton.setImageResource(R.drawable.trans_list_cartogon_checkbox_default);
				holder.expandLayout.setVisibility(View.GONE);
			}
			holder.toggleButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					com.bytedance.applog.n.a.onClick(v);
					if (bean.isShow()) {
						viewHolder.expandLayout.setVisibility(View.GONE);
						getItem(position).setShow(false);
						viewHolder.toggleButton.setImageResource(R.drawable.trans_list_cartogon_checkbox_default);
					} else {
						viewHolder.expandLayout.setVisibility(View.VISIBLE);
						getItem(position).setShow(true);
						viewHolder.toggleButton.setImageResource(R.drawable.trans_list_cartogon_checkbox_shrink_down);
					}
				}
			});
			// For state "6", INVISIBLE rather than GONE keeps the end-time line's space; the text
			// is still set below.
			if (AppUtils.isEqual(bean.getState(), "6")) {
				holder.endTimeText.setVisibility(View.INVISIBLE);
			} else {
				holder.endTimeText.setVisibility(View.VISIBLE);
			}
			holder.endTimeText.setText("活动截止时间：" + bean.getEndTime());

			// 按活动状态设置按钮
			if (AppUtils.isEqual(bean.getState(), "4")) {
				// Only states "4", "5" and "6" set the buttons; for any other state, a recycled
				// row keeps the texts and online-button visibility from its previous item.
				holder.onlineButton.setVisibility(View.GONE);
				holder.editButton.setText("编辑");
				holder.offlineButton.setText("下线");
			} else if (AppUtils.isEqual(bean.getState(), "5")) {
				holder.onlineButton.setVisibility(View.VISIBLE);
				holder.onlineButton.setText("上线");
				holder.editButton.setText("编辑");
				holder.offlineButton.setText("下线");
			} else if (AppUtils.isEqual(bean.getState(), "6")) {
				holder.onlineButton.setVisibility(View.GONE);
				holder.editButton.setText("重新创建");
				holder.offlineButton.setText("删除");
			}

			holder.onlineButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					com.bytedance.applog.n.a.onClick(v);
					// Publishing is offered only when the app's own AppUtils.isValidDate accepts
					// the end time; otherwise a toast asks for a new end time and no request is
					// sent.
					if (com.MIRIVO.sph.util.AppUtils.isValidDate(bean.getEndTime())) {
						showConfirmDialog(bean.getActivityId(), "1", REQUEST_PUBLISH, position, "上线");
					} else {
						ToastUtils.showToast("活动结束时间已过，请修改结束时间", activity);
					}
				}
			});
			holder.editButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					com.bytedance.applog.n.a.onClick(v);
					// States "4", "5" and "6" map to type extras 0, 1 and 2 for
					// ReleaseShopActiveAct, passed along with the activity id; other states do
					// nothing.
					if (AppUtils.isEqual(bean.getState(), "4")) {
						Intent intent = new Intent(activity,
								ReleaseShopActiveAct.class);
						intent.putExtra("type", 0);
						intent.putExtra("key_activity_id", bean.getActivityId());
						activity.startActivity(intent);
					} else if (AppUtils.isEqual(bean.getState(), "5")) {
						Intent intent = new Intent(activity,
								ReleaseShopActiveAct.class);
						intent.putExtra("type", 1);
						intent.putExtra("key_activity_id", bean.getActivityId());
						activity.startActivity(intent);
					} else if (AppUtils.isEqual(bean.getState(), "6")) {
						Intent intent = new Intent(activity,
								ReleaseShopActiveAct.class);
						intent.putExtra("type", 2);
						intent.putExtra("key_activity_id", bean.getActivityId());
						activity.startActivity(intent);
					}
				}
			});

			holder.offlineButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					com.bytedance.applog.n.a.onClick(v);
					// States "4" and "5" both send resolve "3" but pass different request codes so
					// handleModifyResponse can tell them apart; state "6" sends resolve "4" with
					// REQUEST_DELETE.
					if (AppUtils.isEqual(bean.getState(), "4")) {
						showConfirmDialog(bean.getActivityId(), "3", REQUEST_UNPUBLISH_DRAFT, position, "下线");
					} else if (AppUtils.isEqual(bean.getState(), "5")) {
						showConfirmDialog(bean.getActivityId(), "3", REQUEST_UNPUBLISH_ONLINE, position, "下线");
					} else if (AppUtils.isEqual(bean.getState(), "6")) {
						showConfirmDialog(bean.getActivityId(), "4", REQUEST_DELETE, position, "删除");
					}
				}
			});


			holder.detailLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					com.bytedance.applog.n.a.onClick(v);
					// Tapping the row's detail area opens ShopActiveDetailAct for this activity
					// id, whatever the state.
					activity.startActivity(new Intent(activity,ShopActiveDetailAct.class).putExtra("key_activity_id", bean.getActivityId()));
				}
			});
		}
		return convertView;
	}

	public void appendList(ArrayList<ShopActiveListInfoBean.ShopActiveListBean> list) {
		if (AppUtils.isCollectionEmpty(list)) {
			return;
		}

		// When nothing is held yet, the caller's list is adopted by reference instead of copied;
		// empty input is ignored.
		if (AppUtils.isCollectionEmpty(activeList)) {
			activeList = list;
		} else {
			activeList.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void replaceList(ArrayList<ShopActiveListInfoBean.ShopActiveListBean> list) {
		// Empty or null input is ignored, so this cannot clear the rows.
		if (AppUtils.isCollectionEmpty(list)) {
			return;
		}

		activeList = list;
		notifyDataSetChanged();
	}

	private void modifyActivityState(String activityId, String resolve, final int requestCode, final int position) {
		// The loading indicator shown here is dismissed in both callbacks, so each path must keep
		// that call.
		ViewUtils.showLoadingIfAlive(activity, true);
		ApiClient.put("v3/merchant/modifyActivity") // 请求参数
				.addParam("activityId", activityId)// 活动id
				.addParam("resolve", resolve) // 状态
				.tagWithContext(activity)
				.enqueueCall(new JsonResponseCallback<BaseResponse>() {
					@Override
					public void onFailure(int code, String msg) {
						super.onFailure(code, msg);
						ViewUtils.dismissLoading(activity);
					}

					@Override
					public void onSuccess(int code, BaseResponse basicBean) {
						ViewUtils.dismissLoading(activity);
						// A delivered response can still report failure; handleModifyResponse
						// checks isSuccess before changing the list.
						handleModifyResponse(basicBean, requestCode, position);
					}
				});
	}

	public void handleModifyResponse(BaseResponse response, int requestCode, int position) {
		// Every handled code removes the row at the position captured when its buttons were bound,
		// then redraws.
		if (response.isSuccess()) {
			if (requestCode == REQUEST_UNPUBLISH_DRAFT) {
				activeList.remove(position);
				notifyDataSetChanged();
				// The refresh action carries key_position 2 after either unpublish and 0 after
				// publish; deletion broadcasts nothing.
				activity.sendBroadcast(new Intent("com.MIRIVO.sph.action_refresh_shop_active").putExtra("key_position", 2));
			} else if (requestCode == REQUEST_PUBLISH) {
				activeList.remove(position);
				notifyDataSetChanged();
				activity.sendBroadcast(new Intent("com.MIRIVO.sph.action_refresh_shop_active").putExtra("key_position", 0));
			} else if (requestCode == REQUEST_UNPUBLISH_ONLINE) {
				activeList.remove(position);
				notifyDataSetChanged();
				activity.sendBroadcast(new Intent("com.MIRIVO.sph.action_refresh_shop_active").putExtra("key_position", 2));
			} else if (requestCode == REQUEST_DELETE) {
				activeList.remove(position);
				notifyDataSetChanged();
			}
		} else {
			// On failure, the server's message is shown and the list is left unchanged.
			ToastUtils.showToast(response.getMsg());
		}
	}

	private void showConfirmDialog(final String activityId, final String state, final int requestCode, final int position, String confirmHint) {
		// The listener passed at creation only dismisses the dialog.
		if (confirmDialog == null) {
			confirmDialog = new ConfirmDialog(activity, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					com.bytedance.applog.n.a.onClick(v);
					confirmDialog.dismiss();
				}
			}, null);
		}

		// Replaced on every call so that confirming acts on this call's activity, state, request
		// code and position; it dismisses the dialog before sending the request.
		confirmDialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.n.a.onClick(v);
				confirmDialog.dismiss();
				modifyActivityState(activityId, state, requestCode, position);
			}
		});
		// The hint is appended to 是否, e.g. "下线" gives "是否下线".
		confirmDialog.setMessage("是否" + confirmHint);
		confirmDialog.setCancelText("取消");
		confirmDialog.setConfirmText("确定");
		confirmDialog.show();
	}

	class ShopActiveViewHolder {
		TextView titleText;
		TextView descText;
		LinearLayout detailLayout;
		ImageButton toggleButton;
		LinearLayout expandLayout;
		TextView endTimeText;
		Button onlineButton;
		Button editButton;
		Button offlineButton;
	}
}
