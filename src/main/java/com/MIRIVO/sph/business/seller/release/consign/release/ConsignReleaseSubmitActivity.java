/*
 * Second step of a consign release. It takes the partly filled release bean from the intent and
 * loads return address, hint and policy data for its category, brand and price. The seller then
 * picks an address, picks an expiry option and accepts the terms before submitting. setContentView
 * registers an address-change receiver, and init reads the bean and calls loadGlovesInfo. That
 * call's result goes to bindGlovesInfo, which fills the address through updateAddress and the
 * options through bindPolicy. Choices are written into releaseBean or user prefs as they change,
 * and submitRelease sends them in one PUT.
 */
package com.MIRIVO.sph.business.seller.release.consign.release;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.udesk.R;

import com.MIRIVO.sph.bean.AddressInfoBean;
import com.MIRIVO.sph.business.common.route.RouteNavigator;
import com.MIRIVO.sph.business.seller.release.consign.bean.ConsignReleaseBean;
import com.MIRIVO.sph.business.seller.release.consign.bean.ConsignResultBean;
import com.MIRIVO.sph.business.seller.release.consign.bean.GlovesInfoBean;
import com.MIRIVO.sph.business.seller.release.consign.widget.UnsalableItemView;
import com.MIRIVO.sph.ui.BaseActivity2;
import com.MIRIVO.sph.ui.ChooseAddressAct;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elravia.base.ext.prefs.PrefsKt;
import com.elravia.base.net.ServerUrls;
import com.elravia.base.tracking.AnalyticsTracker;
import com.elravia.base.tracking.PageTitle;
import com.elravia.base.ui.widget.ConfirmDialog;
import com.elravia.base.ui.widget.ConfirmDialogKt;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * desc: 寄卖发布的 补充信息页面
 */
@PageTitle("寄卖发布-补充信息页")
@Route(name = "寄卖发布-补充信息页",
        path = "/seller/release/consign/submit",
        extras = 1001)
public class ConsignReleaseSubmitActivity extends BaseActivity2 implements View.OnClickListener, ShareParamCallback {

    /**
     * Request code used when opening the address chooser; onActivityResult does not branch on it.
     */
    private static final int ADDRESS_RESULT = 0;
    /**
     * Request code used when opening ConsignReleaseAddActivity, and also passed by init when the
     * intent carries a trade id.
     */
    private static final int RESULT_SUBMIT_RELEASE = 292;

    private Button submitButton;

    private LinearLayout addressLayout, addLayout;
    private ImageButton backButton;
    /**
     * Read from the intent extras in init. When it is null, loadGlovesInfo and submitRelease
     * return without sending anything.
     */
    private ConsignReleaseBean releaseBean;
    /**
     * Starts as an empty option at position 0, so onOptionSelected has a row index before
     * bindPolicy picks the first option.
     */
    private GlovesInfoBean.GlovesPolicyBean.OptionBean selectedOption = new GlovesInfoBean.GlovesPolicyBean.OptionBean();
    /**
     * Id of the address now shown; null means none is set. Receiver events only apply when their
     * id matches this one.
     */
    private String addressId;
    /**
     * Last address array built from the server data, in the [id, name, phone, city plus address]
     * order that updateAddress indexes.
     */
    private String[] addressParts;
    private ArrayList<String> imageList;
    /**
     * Read from user prefs when the activity is constructed, so the agreement choice carries over
     * between visits; togglePrivacy writes it back.
     */
    private boolean privacyChecked = PrefsKt.getUserPrefs().getBoolean("ConsignPrivacyChecked", false);

    private LinearLayout policyLayout, optionLayout;
    private TextView flowText, addressText, contactText;
    private TextView addressHintText, titleText, policyTitleText, policySubtitleText;
    private ImageView policyHelpIcon;
    private ImageView privacyIcon;
    private LinearLayout hintLayout;
    private TextView agreementText;

    /**
     * Builds the agreement line in four pieces: the base string, a clickable agreement title, "和",
     * then the clickable rule string. Each link opens a page under the H5 base URL.
     */
    private void setupAgreementText() {
        agreementText.setText(getResources().getString(R.string.agree_sale_note_text));
        SpannableString tradeNotice = new SpannableString("《寄卖协议》");
        // The span from 0 to 6 covers the whole six-character title string.
        tradeNotice.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteNavigator.INSTANCE.openWebPage(ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/consignment_note.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in red with no underline.
                ds.setColor(getResources().getColor(R.color.c_ea3325));
                ds.setUnderlineText(false);

            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.append(tradeNotice);
        agreementText.append("和");
        String userNotice = getResources().getString(R.string.agree_sale_rule);
        SpannableString spannableString = new SpannableString(userNotice);
        // Here 0 to 6 marks only the first six characters of the resource string, so that string
        // needs at least six characters or setSpan throws.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteNavigator.INSTANCE.openWebPage(ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/seller/190729.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.c_ea3325));
                ds.setUnderlineText(false);

            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.append(spannableString);
        // LinkMovementMethod makes the ClickableSpans respond to taps. The long-click listener
        // returns true, so long presses are consumed.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setOnLongClickListener(v -> true);
    }

    private void unregisterAddressReceiver() {
        // Only unregisters a receiver that registerAddressReceiver actually created.
        if (addressReceiver != null) {
            this.unregisterReceiver(addressReceiver);
        }
    }

    /**
     * Only changes how the button looks; onClick checks the address and the agreement again before
     * it submits.
     */
    private void updateSubmitButton() {
        if (privacyChecked && !TextUtils.isEmpty(releaseBean.getAddressId())) {
            submitButton.setBackgroundResource(R.drawable.bg_solid_button_common);
        } else {
            submitButton.setBackgroundResource(R.drawable.iron);
        }
    }

    private void submitRelease() {
        if (releaseBean == null) {
            return;
        }
        ViewUtils.showLoadingCancelable(this, true);
        // Sends every release field in one PUT. furtherInfo goes as its content, or as an empty
        // string when it is absent.
        ApiClient.put("xsgoods/consignment/submit")
                .addParam("remark", releaseBean.getRemark())
                .addParam("toHandPrice", releaseBean.getToHandPrice())
                .addParam("addressId", releaseBean.getAddressId())
                .addParam("brandId", releaseBean.getBrandId())
                .addParam("cateId", releaseBean.getCateId())
                .addParam("subCateId", releaseBean.getSubCateId())
                .addParam("imageUrlList", releaseBean.getImageUrlList())
                .addParam("sellerGoodsCode", releaseBean.getSellerGoodsCode())
                .addParam("expiryTreatment", releaseBean.getExpiryTreatment())
                .addParam("goodsSizeId", releaseBean.getGoodsSizeId())
                .addParam("orderId", releaseBean.getOrderId())
                .addParam("usageStateId", releaseBean.getUsageStateId())
                .addParam("seriesId", releaseBean.getSeriesId())
                .addParam("goodsYear", releaseBean.getGoodsYear())
                .addParam("furtherInfo", releaseBean.getFurtherInfo()==null?"":releaseBean.getFurtherInfo().getContent())
                .tagWithContext(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<ConsignResultBean>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the loading dialog closes and the info reloads. bindPolicy
                        // then selects the first option again and resets expiryTreatment, so an
                        // earlier choice is replaced.
                        super.onFailure(code, msg);
                        ViewUtils.dismissLoadingDialog(ConsignReleaseSubmitActivity.this);
                        loadGlovesInfo();
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<ConsignResultBean> response) {
                        // Valid data opens the result page with the booking id and type, then
                        // finishes this screen. Otherwise only the server message is shown, and
                        // the loading dialog closes in both cases.
                        if (response.isValidData()) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("id", response.getData().getBookingId());
                            params.put("type", response.getData().getType());
                            RouteNavigator.INSTANCE.openRnPage("sellResultPage", params);
                            finish();
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                        ViewUtils.dismissLoadingDialog(ConsignReleaseSubmitActivity.this);
                    }
                });
    }

    /**
     * A null policy hides the whole section. Otherwise each option becomes a row with its index
     * stored as its position, and the first row is preselected as selectedOption with its key
     * written to expiryTreatment. For example, options with keys 3 and 5 give "3" until the user
     * taps the second.
     */
    private void bindPolicy(GlovesInfoBean.GlovesPolicyBean bean) {
        if (bean != null) {
            policyLayout.setVisibility(View.VISIBLE);
            policyTitleText.setText(bean.getTitle());
            policySubtitleText.setText(bean.getSubTitle());
            if (!TextUtils.isEmpty(bean.getExplain())) {
                policyHelpIcon.setVisibility(View.VISIBLE);
                policyHelpIcon.setOnClickListener(v -> showPolicyHelp(bean, v));
            } else {
                policyHelpIcon.setVisibility(View.GONE);
            }
            List<GlovesInfoBean.GlovesPolicyBean.OptionBean> list = bean.getOption();
            // Clearing first keeps rows from doubling when the info reloads after a failed submit.
            optionLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPosition(i);
                UnsalableItemView itemView = new UnsalableItemView(this);
                itemView.bindData(list.get(i), option -> onOptionSelected(option));
                if (i == 0) {
                    selectedOption = list.get(i);
                    releaseBean.setExpiryTreatment(String.valueOf(selectedOption.getKey()));
                    itemView.setSelect(true);
                    itemView.refreshSelection();
                }
                optionLayout.addView(itemView);
            }
        } else {
            policyLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindGlovesInfo(GlovesInfoBean bean) {
        // Builds the address array as id, contact, phone, and city joined directly to the address,
        // which is the layout updateAddress indexes. A missing address clears the shown one.
        AddressInfoBean addressInfoBean = bean.getAddress();
        if (addressInfoBean != null) {
            updateAddress(addressParts = new String[]{addressInfoBean.getAddressId(), addressInfoBean.getContactName(), addressInfoBean.getPhone(), addressInfoBean.getCity() + addressInfoBean.getAddress()});
        } else {
            updateAddress(null);
        }
        bindPolicy(bean.getGlovesPolicy());
        if (bean.getHint() != null) {
            hintLayout.setVisibility(View.VISIBLE);
            LinearLayout container = findViewById(R.id.ll_content);
            // Emptied first so a reload replaces the hint rows rather than appending to them.
            container.removeAllViews();
            // Content is split only when its first newline is past index 0. Content with no
            // newline, or whose first newline is at index 0, adds no rows.
            if (bean.getHint().getContent().indexOf("\n") > 0) {
                String[] lines = bean.getHint().getContent().split("\n");
                for (int i = 0; i < lines.length; i++) {
                    String line = lines[i];
                    // Lines that AppUtils.isEmptyOrZero rejects get no row.
                    if (AppUtils.isEmptyOrZero(line)) {
                        continue;
                    }
                    View view = LayoutInflater.from(this).inflate(R.layout.item_receive_type_hint, null);
                    TextView text = view.findViewById(R.id.type_hint_text);
                    // specialHint joins the last line after a newline: "a\nb" with hint "x" gives
                    // rows "a" and "b\nx". If the last line was skipped, the special hint is not
                    // shown.
                    if (i == lines.length - 1 && !TextUtils.isEmpty(bean.getHint().getSpecialHint())) {
                        line += "\n" + bean.getHint().getSpecialHint();
                    }
                    text.setText(line);
                    container.addView(view);
                }
            }
        } else {
            hintLayout.setVisibility(View.GONE);
        }
        // The check icon reflects the stored agreement flag on every bind.
        privacyIcon.setImageResource(privacyChecked ? R.drawable.ic_common_checked : R.drawable.ic_consign_unchecked);
        submitButton.setText(bean.getBottomTitle());
    }

    /**
     * Only a valid response is bound. On an invalid response or a failure, the screen keeps
     * whatever it showed before.
     */
    private void loadGlovesInfo() {
        if (releaseBean == null) {
            return;
        }
        ApiClient.post2("elravia/gloves/addInfo")
                .addParam("cateId", releaseBean.getCateId())
                .addParam("subCateId", releaseBean.getSubCateId())
                .addParam("brandId", releaseBean.getBrandId())
                .addParam("toHandPrice", releaseBean.getToHandPrice())
                .tagWithContext(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<GlovesInfoBean>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<GlovesInfoBean> response) {
                        if (response.isValidData()) {
                            bindGlovesInfo(response.getData());
                        }
                    }
                });
    }

    /**
     * Expects [addressId, name, phone, full address]. Null input, fewer than four items, or a null
     * fourth item clears the selection and hides the change row. Either way the id is copied into
     * releaseBean and the button is refreshed.
     */
    private void updateAddress(String[] info) {
        LinearLayout changeAddressLayout = findViewById(R.id.ll_change_address);
        if (info != null && info.length > 3 && info[3] != null) {
            changeAddressLayout.setVisibility(View.VISIBLE);
            addressId = info[0];
            // Shows the name and phone separated by a space.
            String userInfo = String.format("%s %s", info[1], info[2]);
            contactText.setText(userInfo);
            addressText.setText(info[3]);
            addressHintText.setText("回寄地址");
        } else {
            addressId = null;
            addressHintText.setText("添加回寄地址");
            changeAddressLayout.setVisibility(View.GONE);
        }
        releaseBean.setAddressId(addressId);
        updateSubmitButton();
    }

    /**
     * Reacts to address changes broadcast from other screens. Type 1 carries a new address bean
     * and redraws it; type 2 carries an id and clears the selection. Both apply only when the id
     * matches the one shown.
     */
    class EditAddressReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "com.MIRIVO.sph.action_edit_addr")) {
                // A missing extra reads as -1, which matches neither branch.
                int editType = intent.getIntExtra("key_editType", -1);
                if (editType == 1) {
                    AddressInfoBean addressInfoBean = (AddressInfoBean) intent.getSerializableExtra("key_addr_bean");
                    String[] pref = {addressInfoBean.getAddressId(), addressInfoBean.getContactName(), addressInfoBean.getPhone(), addressInfoBean.getCity() + addressInfoBean.getAddress()};
                    if (AppUtils.isEqual(addressId, addressInfoBean.getAddressId())) {
                        updateAddress(pref);
                    }
                } else if (editType == 2) {
                    String addrId = intent.getStringExtra("key_addr_id");
                    if (AppUtils.isEqual(addressId, addrId)) {
                        updateAddress(null);
                    }
                }
            }
        }

    }

    @Override
    protected void back() {
        // With images pending, a dialog asks first. Confirming runs ConfirmExitAction and then
        // finishActivity, which calls super.back directly so this check does not repeat.
        if (hasUnsavedImages()) {
            ConfirmDialogKt.show(getSupportFragmentManager(), new ShowDiscardDialogAction(this));
        } else {
            super.back();
        }
    }

    @Override
    protected void findView() {
        backButton = findViewById(R.id.ib_back_button);
        titleText = findViewById(R.id.tv_title);
        findViewById(R.id.tv_title_hint).setVisibility(View.INVISIBLE);
        findViewById(R.id.iv_title_hint).setVisibility(View.GONE);
        flowText = findViewById(R.id.tv_right);

        addLayout = findViewById(R.id.ll_add);
        submitButton = findViewById(R.id.bt_submit);
        addressLayout = findViewById(R.id.ll_address);
        contactText = findViewById(R.id.tv_address_name);
        addressText = findViewById(R.id.tv_address);
        addressHintText = findViewById(R.id.tv_address_hint);

        policyLayout = findViewById(R.id.ly_policy);
        optionLayout = findViewById(R.id.ly_option);
        policyTitleText = findViewById(R.id.tv_policy_title);
        policySubtitleText = findViewById(R.id.tv_policy_subtitle);
        policyHelpIcon = findViewById(R.id.iv_policy_help);

        hintLayout = findViewById(R.id.ll_hint);

        privacyIcon = findViewById(R.id.iv_check_icon);
        agreementText = findViewById(R.id.tv_receive_agreement);
    }

    @Override
    protected void init() {
        imageList = new ArrayList<>();
        titleText.setText("平台寄卖");
        flowText.setVisibility(View.VISIBLE);
        flowText.setText("交易流程");
        ((RelativeLayout.LayoutParams) flowText.getLayoutParams()).setMarginEnd(0);
        backButton.setOnClickListener(this);
        flowText.setOnClickListener(this);

        addLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        privacyIcon.setOnClickListener(this);
        findViewById(R.id.iv_address_edit).setOnClickListener(this);
        // A non-blank trade id in the intent is passed to onActivityResult as a return from
        // ConsignReleaseAddActivity.
        if (!AppUtils.isBlank(getIntent().getStringExtra("key_result_trade_id"))) {
            onActivityResult(RESULT_SUBMIT_RELEASE, RESULT_OK, getIntent());
        }
        // The bean must be read before loadGlovesInfo, which returns without a request when the
        // bean is missing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            releaseBean = (ConsignReleaseBean) bundle.getSerializable("key_consign_release_bean");
        }
        setupAgreementText();
        loadGlovesInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Branches on resultCode, not requestCode. Result 1 with an address in key_addr_data shows
        // that address, whichever screen returned it.
        switch (resultCode) {
            case 1:
                if (intent != null) {
                    AddressInfoBean addressInfoBean = (AddressInfoBean) intent.getSerializableExtra("key_addr_data");
                    if (addressInfoBean != null) {
                        String name = addressInfoBean.getContactName();
                        String phone = addressInfoBean.getPhone();
                        String address = addressInfoBean.getCity() + addressInfoBean.getAddress();
                        updateAddress(new String[]{addressInfoBean.getAddressId(), name, phone, address});
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.ll_add:
                startActivityForResult(ConsignReleaseAddActivity.class, RESULT_SUBMIT_RELEASE);
                break;
            case R.id.ll_address:
            case R.id.iv_address_edit:
                startActivityForResult(ChooseAddressAct.class, ADDRESS_RESULT);
                break;
            case R.id.bt_submit:
                AnalyticsTracker.INSTANCE.trackPageButtonClick(ConsignReleaseSubmitActivity.class, "预约寄卖");
                // The address is checked before the agreement, so only the first missing item is
                // reported.
                if (AppUtils.isBlank(addressId)) {
                    ToastUtils.showToast("请添加商品寄回地址", this);
                    break;
                }
                if (!privacyChecked) {
                    ToastUtils.showToast(getString(R.string.release_toast_note_tips), this);
                    break;
                }
                submitRelease();
                break;
            case R.id.iv_check_icon:
                togglePrivacy();
                break;
            case R.id.ib_back_button:
                back();
                break;
            case R.id.tv_right:
                // Opens the trade-process page through the app's URL scheme, with the H5 link as
                // the url parameter. The case then falls through to default.
                UrlRouter.openUrl(this, "sph://elraViaApp/startApp?target=webViewClient&url=" + ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/customerService/tabList.html?tabIndex=1");
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterAddressReceiver();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_consign_submit);

        // The receiver is registered here and removed in onDestroy, so it lives as long as the
        // activity.
        registerAddressReceiver();
    }

    /**
     * Empty; part of the ShareParamCallback contract.
     */
    @Override
    public void onToggle(boolean isOn, int id) {

    }

    @Override
    public void onParamsReady(BaseParamBean params, int id) {
    }

    /**
     * Pending work is judged only by whether imageList is non-empty.
     */
    private boolean hasUnsavedImages() {
        if (!AppUtils.isCollectionEmpty(imageList)) {
            return true;
        }
        return false;
    }

    /**
     * Calls the base back directly, skipping this class's unsaved-images prompt.
     */
    private Unit finishActivity() {
        super.back();
        return null;
    }

    private EditAddressReceiver addressReceiver = null;

    private void registerAddressReceiver() {
        // The null check stops a second call from registering a second receiver.
        if (addressReceiver == null) {
            addressReceiver = new EditAddressReceiver();
            IntentFilter intentFilter = new IntentFilter("com.MIRIVO.sph.action_edit_addr");
            registerReceiver(addressReceiver, intentFilter);
        }
    }

    /**
     * Sets the title and both button texts. The negative "确定" button is the one bound to
     * ConfirmExitAction.
     */
    private Unit configureDiscardDialog(ConfirmDialog dialog) {
        dialog.setTitle("是否放弃提交");
        dialog.setPositiveText("取消");
        dialog.setNegativeButton("确定", new ConfirmExitAction(this));
        dialog.setCancelable(false);
        return null;
    }

    private void showPolicyHelp(GlovesInfoBean.GlovesPolicyBean bean, View v) {
        com.bytedance.applog.n.a.onClick(v);
        ConfirmDialogKt.show(getSupportFragmentManager(), new ShowPolicyDialogAction(bean));
    }

    private void onOptionSelected(GlovesInfoBean.GlovesPolicyBean.OptionBean optionBean) {
        // Finds the previous row by its stored position and clears its selection. It then records
        // the new option and writes its key to expiryTreatment.
        UnsalableItemView view = (UnsalableItemView) optionLayout.getChildAt(selectedOption.getPosition());
        view.setSelect(false);
        selectedOption = optionBean;
        releaseBean.setExpiryTreatment(String.valueOf(optionBean.getKey()));
    }

    private void togglePrivacy() {
        // Flips the flag, updates the icon, saves the flag to user prefs and refreshes the button
        // look.
        privacyChecked = !privacyChecked;
        if (privacyChecked) {
            privacyIcon.setImageResource(R.drawable.ic_common_checked);
        } else {
            privacyIcon.setImageResource(R.drawable.ic_consign_unchecked);
        }
        PrefsKt.putBoolean(PrefsKt.getUserPrefs(), "ConsignPrivacyChecked", privacyChecked);
        updateSubmitButton();
    }

    /**
     * Called by ConfirmExitAction when the discard is confirmed.
     */
    public Unit onDiscardConfirmed() {
        finishActivity();
        return null;
    }

    /**
     * Called by ShowDiscardDialogAction to fill in the discard dialog.
     */
    public Unit onDiscardDialogShown(ConfirmDialog dialog) {
        configureDiscardDialog(dialog);
        return null;
    }

}
