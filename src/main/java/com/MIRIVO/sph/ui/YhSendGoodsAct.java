/*
 * Shipping screen for an order: the user picks a courier from lists read from preferences, types
 * or scans a tracking number, and submits it. The "orderType" extra chooses both the receiver
 * block shown and the endpoint: 0 sends the booking id to the booking endpoint, and 2 sends the
 * order id to the seller delivery endpoint. onParamsReady records the outcome and onToggle acts on
 * it, either returning RESULT_OK with the caller's "position" extra and finishing, or showing the
 * server message.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.ConfigBean;
import com.MIRIVO.sph.util.UserPrefs;
import com.MIRIVO.sph.widget.dialog.SingleWheelDialog;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;

public class YhSendGoodsAct extends AppBaseActivity implements View.OnClickListener, ShareParamCallback {
	private ImageButton backButton;

	private TextView titleText;
	private EditText expressNoEdit;
	private TextView companyText;
	private Button submitButton;
	private Button scanButton;
   private LinearLayout receiverLayout;
   private TextView receiverNameText;
   private TextView receiverAddrText;
	private TextView phoneText;
	private TableRow companyRow;

	/**
	 * Parallel arrays: the name at index i is shown, and the id at the same index is sent as
	 * expressType.
	 */
	private String[] expressTypeNames;
	private String[] expressTypeIds;

	private SingleWheelDialog companyPicker;

	private String orderId;
	private String bookingId;
	private String expressNo;
	private String expressType;

	private int orderType;// 订单类型：0 预约单，2 卖家订单

	private boolean success;
	private String errorMsg;

	private ApiClient request;
  /**
   * Sent with both endpoints, whatever the order type.
   */
  private String addressId;

	/**
	 * Creates the client lazily on first submit and shows a loading dialog that onToggle
	 * dismisses.
	 */
	private void submitExpress() {
		if (request == null) {
			request = new ApiClient();
		}
		ViewUtils.showLoadingCancelable(this, true);
		if (orderType == 0) {
			String[] keys = request.asArray("bookingId", "expressNo", "expressType","addressId");
			String[] values = request.asArray(bookingId, expressNo, expressType,addressId);
			request.request(true, "gloves/booking/addExpress", keys,
					values, this, false, false, 0, null);
		} else if (orderType == 2) {
			String[] keys = request.asArray("orderId", "expressNo",
					"expressType","addressId");
			String[] values = request.asArray(orderId, expressNo, expressType,addressId);
			request.request(true, "order/seller/sendDelivery", keys,
					values, this, false, false, 0, null);
		}
	}

	/**
	 * The first call builds the list from expressTypeNames and registers this activity as the
	 * confirm listener; later calls reshow the same dialog instead of rebuilding it.
	 */
	private void showCompanyPicker() {
		if (companyPicker == null) {
			companyPicker = new SingleWheelDialog(this);
			ArrayList<String> list = new ArrayList<String>();
			Collections.addAll(list, expressTypeNames);
			companyPicker.setItems(list);
			companyPicker.setConfirmListener(this);
			companyPicker.showDialog();
		} else {
			companyPicker.show();
		}
	}

	/**
	 * Request code 597 is matched in onActivityResult to read the scanned number.
	 */
	private void openScanner() {
		Intent intent = new Intent(this, CaptureActivity.class);
		startActivityForResult(intent, 597);
	}

	@SuppressWarnings("static-access")
	@Override
	public void onParamsReady(BaseParamBean result, int code) {
		if (result.getCode() == 0) {
			success = true;
		} else {
			success = false;
			errorMsg = result.getMsg();
		}
	}

	@Override
	public void onToggle(boolean status, int code) {
		ViewUtils.dismissLoadingDialog(this);
		if (success) {
			Intent intent = new Intent();
			// Hands the caller's own "position" extra back, or -1 when the caller supplied none,
			// so the caller knows which row was shipped.
			intent.putExtra("position", getIntent().getIntExtra(
					"position", -1));
			setResult(RESULT_OK, intent);
			finish();
		} else {
			ToastUtils.showToast(errorMsg, this);
		}
	}

	@Override
	protected void findView() {
		findViewById(R.id.ibt_setting).setVisibility(View.INVISIBLE);
		backButton = (ImageButton) findViewById(R.id.ibt_back);
		titleText = (TextView) findViewById(R.id.tv_title);
		companyText = (TextView) findViewById(R.id.tv_express_company);
		expressNoEdit = (EditText) findViewById(R.id.et_express_no);
		companyRow = (TableRow) findViewById(R.id.tr_express_company);
		submitButton = (Button) findViewById(R.id.bt_send_goods_submit);
		scanButton = (Button) findViewById(R.id.bt_scan);
      receiverLayout = findViewById(R.id.ll_receiver);
      receiverNameText = findViewById(R.id.tv_receiver_name);
      receiverAddrText = findViewById(R.id.tv_receiver_addr);
		phoneText = (TextView) findViewById(R.id.tv_phone);
	}

	@Override
	protected void init() {

		addressId = getIntent().getStringExtra("key_addr_id");
		// Both strings are split on a literal pipe; for example "1|2" and "A|B" give ids {1,2} and
		// names {A,B}, paired by index.
		expressTypeIds = PrefsStore.getSellerExpressFirstPart().split(
				"\\|");
		expressTypeNames = PrefsStore.getSellerExpressSecondPart().split(
				"\\|");

		orderType = getIntent().getIntExtra("orderType", 0);
		orderId = getIntent().getStringExtra("key_order_id");
		bookingId = getIntent().getStringExtra("bookingId");

		backButton.setOnClickListener(this);

		titleText.setText("我要发货");

		companyRow.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		scanButton.setOnClickListener(this);

		// Preselects the first courier, so submitting works without opening the picker.
		if (expressTypeIds != null) {
			if (expressTypeIds.length > 0) {
				companyText.setText(expressTypeNames[0]);
				expressType = expressTypeIds[0];
			}
		}



		// Seller orders show the receiver block filled from string resources; other types hide the
		// phone and use the cached address, if there is one.
		if (orderType == 2) {
			receiverLayout.setVisibility(View.VISIBLE);
         receiverNameText.setText(String.format("姓        名：%s",getString(R.string.send_receiverName)));
         receiverAddrText.setText(String.format("地        址：%s",getString(R.string.send_receiverAddr)));
			phoneText.setText(String.format("联系方式：%s",getString(R.string.send_phone)));
		} else {
			phoneText.setVisibility(View.GONE);
         ConfigBean.ConserveAddress conserveAddress = (ConfigBean.ConserveAddress) UserPrefs.getCached(ConfigBean.ConserveAddress.class);
			if (conserveAddress != null) {
            receiverNameText.setText(String.format("%s",conserveAddress.getName()));
            receiverAddrText.setText(String.format("%s",conserveAddress.getDesc()));


			}
		}
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_send_goods);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Replaces any typed number with the scanned "key_result" only for the scanner's request
		// code with RESULT_OK.
		if (data != null) {
			// 扫码返回的快递单号
			if (requestCode == 597 && resultCode == RESULT_OK) {
				expressNoEdit.setText("");
				expressNoEdit.append(data.getStringExtra("key_result"));
			}
		}
	}

	@Override
	public void onClick(View v) {
		com.bytedance.applog.n.a.onClick(v);

		switch (v.getId()) {
		case R.id.bt_scan:
			openScanner();
			break;
		// Click from the picker's done button, reachable only after showCompanyPicker created the
		// dialog; the selected index picks the name and id from the parallel arrays.
		case R.id.wv_done:
			companyPicker.dismiss();
			int index = companyPicker.getWheelView().getSeletedIndex();
			companyText.setText(expressTypeNames[index]);
			expressType = expressTypeIds[index];
			break;
		case R.id.bt_send_goods_submit:
			expressNo = expressNoEdit.getText().toString().trim();
			// Accepts 6 to 20 characters after trimming; "12345" is rejected, and "123456" is
			// submitted.
			if (expressNo.length() < 6 || expressNo.length() > 20) {
				ToastUtils.showToast("请输入正确的快递单号", this);
			} else {
				submitExpress();
			}
			break;
		case R.id.ibt_back:
			back();
			break;
		case R.id.tr_express_company:
			showCompanyPicker();
			break;
		default:
			break;
		}
	}
}
