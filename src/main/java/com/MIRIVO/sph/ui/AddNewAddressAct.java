/*
 * Lets the user add a new delivery address, or edit or delete an existing one, filling in the
 * region from an area picker or from a one-shot device location. onClick checks the form, then
 * submitAddress posts it to the add or modify endpoint; the delete button posts to the delete
 * endpoint after a confirmation dialog. onParamsReady parses each reply and sets the shared
 * isSuccess and errorMsg flags by request code. onToggle reads those flags for the same code and
 * then clears them, so it relies on running after onParamsReady. On success the screen broadcasts
 * the change, keeps UserPrefs' saved address in step, returns the address as its result and
 * finishes.
 */
package com.MIRIVO.sph.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.AddressInfoBean;
import com.MIRIVO.sph.business.common.bean.GaoDeAreaBean;
import com.MIRIVO.sph.business.common.d.AreaRepository;
import com.MIRIVO.sph.business.common.ui.ChoiceAreaActivity;
import com.MIRIVO.sph.util.UserPrefs;
import com.MIRIVO.sph.widget.SphEditText;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elravia.base.net.BaseObserver;
import com.elravia.base.net.XsException;
import com.elravia.base.net.ApiTransformers;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.utils.permission.PermissionCallback;
import com.garrolia.basekit.utils.permission.PermissionUtil;
import com.garrolia.basekit.widget.MessageDialog;

import java.util.List;

import org.json.JSONException;

/**
 * The screen is its own click, focus, text-change and network-reply listener, so each handler
 * tells events apart by view id or request code.
 */
public class AddNewAddressAct extends AppBaseActivity implements View.OnClickListener, ShareParamCallback, View.OnFocusChangeListener,
        TextWatcher {

    private ImageButton backButton;
    private ImageButton menuButton;
    private TextView titleView;
    private Button saveButton;
    private EditText contactNameEdit;
    private EditText addressDetailEdit;
    private SphEditText phoneEdit;
    private TextView cityView;
    /**
     * Holds "provinceCode|cityCode|areaCode", filled by the area picker result or by location
     * lookup, and split apart again in submitAddress.
     */
    private String cityId; //地址code
    private ApiClient httpClient;
    private ImageButton locationButton;
    private TextView phoneHintView;
    private ImageView defaultCheckView;
    private View defaultLayout;
    /**
     * Set from the "isEmpty" intent extra; when true a new address is always sent as default and
     * the default toggle is hidden.
     */
    private boolean isEmptyMode; //空白数据模式
    /**
     * Progress value taken from the delete reply and broadcast once the delete has succeeded.
     */
    private int userProgress;
    /**
     * Created lazily on the first delete tap and reused after that.
     */
    private MessageDialog confirmDialog;

    /**
     * Request code for the delete call; onToggle and onParamsReady also use it as a case label,
     * which works because it is a compile-time constant.
     */
    private final int requestCode = 63;
    /**
     * Null means add mode. In edit mode it comes from the "key_addr_bean" extra and is replaced by
     * the parsed server reply after a successful add or modify.
     */
    private AddressInfoBean addressInfo = null;

    /**
     * Both flags are written by onParamsReady and reset at the end of every onToggle call, so one
     * reply's result never carries into the next.
     */
    private boolean isSuccess = false;
    private String errorMsg = null;

    /**
     * Only reachable from the delete dialog, which exists only in edit mode, so addressInfo is
     * non-null here. The reply comes back under requestCode.
     */
    private void deleteAddress() {
        ViewUtils.showLoadingCancelable(this, false);
        String[] key = {"addressId"};
        String[] values = {addressInfo.getAddressId()};
        httpClient.request(true, "user/address/del", key, values,
                this, false, false, requestCode, null);
    }

    /**
     * Dispatches on the request code once a reply has been handled. The loading dialog is
     * dismissed first, whatever the outcome.
     */
    @Override
    public void onToggle(boolean auto, int code) {
        ViewUtils.dismissLoadingDialog(this);
        switch (code) {
            case 294:
                // A code-0 edit reply whose data does not parse leaves isSuccess false and
                // errorMsg null, so the toast below falls back to a generic message.
                if (isSuccess) {
                    if (addressInfo != null) {
                        String addrId = addressInfo.getAddressId();
                        //发送广播
                        Intent broadCastIntent = new Intent("com.MIRIVO.sph.action_edit_addr");
                        broadCastIntent.setPackage(getPackageName());
                        broadCastIntent.putExtra("key_editType", 1);
                        broadCastIntent.putExtra("key_addr_bean", addressInfo);
                        sendBroadcast(broadCastIntent);

                        // 如果修改的是用户当前保存的地址 则更新到UserPrefs
                        AddressInfoBean savedAddress = UserPrefs.getSavedAddress();
                        // Compares by address id because the stored copy and the reply are
                        // separate objects.
                        if (savedAddress != null && savedAddress.getAddressId().equals(addrId)) {
                            UserPrefs.setSavedAddress(addressInfo);
                        }

                        Intent intent = new Intent();
                        intent.putExtra("key_addr_bean", addressInfo);
                        setResult(Activity.RESULT_OK, intent);
                        this.finish();
                        overridePendingTransition(R.anim.slide_from_left_out, R.anim.slide_to_right_out);
                    }
                } else {
                    ToastUtils.showToast(AppUtils.isBlank(errorMsg) ? "保存失败，请重试" : errorMsg, this);
                }
                break;
            // Delete reply. handleDeleteSuccess does its own success or failure branching.
            case requestCode:
                handleDeleteSuccess();
                break;
            // Add reply. Unlike edit, the result code is 291 rather than RESULT_OK, and the extra
            // key is "key_addr_data".
            case 292:
                if (isSuccess) {
                    ToastUtils.showToast("保存成功", this);
                    // The progress value comes from the freshly parsed address returned by the add
                    // call.
                    Intent intent = new Intent("com.MIRIVO.sph.action_user_progress");
                    intent.putExtra("key_user_progress", addressInfo.getProgress());
                    sendBroadcast(intent);
                    Intent data = new Intent();
                    data.putExtra("key_addr_data", addressInfo);
                    setResult(291, data);
                    finish();
                    overridePendingTransition(R.anim.slide_from_left_out, R.anim.slide_to_right_out);
                } else {
                    String msg = AppUtils.isBlank(errorMsg) ? "保存失败，请重试" : errorMsg;
                    ToastUtils.showToast(msg, this);
                }
                break;
        }
        // Cleared here, after every code including unknown ones, so a stale success cannot trigger
        // the next reply's branch.
        isSuccess = false;
        errorMsg = null;
    }

    // 定位相关的属性
    private AMapLocationClient locationClient = null;
    /**
     * Guards against starting a second location client while one is running; finishLocating clears
     * it.
     */
    private boolean isLocating = false;

    /**
     * Asks for a single fresh fix with an address, so that province, city, district and adCode are
     * filled in.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setGpsFirst(false);
        // Network timeout of 10000 ms for the location request. The 2000 ms interval matters
        // little while once-location is on.
        locationOption.setHttpTimeOut(10000);
        locationOption.setInterval(2000);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        // This protocol setting is static, so it applies to every location client in the process,
        // not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        locationOption.setSensorEnable(false);
        locationOption.setWifiScan(true);
        locationOption.setLocationCacheEnable(true);
        locationOption.setOnceLocationLatest(true);
        return locationOption;
    }

    /**
     * Repeated taps while a fix is pending start no second client, but with showLoading they still
     * show the toast and loading dialog again.
     */
    private void startLocating(boolean showLoading) {
        if (!isLocating) {
            isLocating = true;
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationOption(createLocationOption());
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        }
        // The loading dialog is cancelable. It is dismissed in finishLocating on every outcome of
        // the listener and of the area lookup.
        if (showLoading) {
            ToastUtils.showToast("定位中，请稍后...", this);
            ViewUtils.showLoadingCancelable(this, true);
        }
    }

    /**
     * Every end of a location attempt goes through here: flag cleared, dialog dismissed, client
     * stopped and destroyed.
     */
    private void finishLocating() {
        isLocating = false;
        ViewUtils.dismissLoadingDialog(this);
        stopLocation();
    }

    /**
     * Receives the single fix requested by createLocationOption and either finishes with a failure
     * toast or passes adCode on to applyLocatedArea.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // On a null or incomplete result the failure toast is shown and finishLocating is
            // called, so isLocating is cleared and the client is stopped.
            if (location == null) {
                ToastUtils.showToast("定位失败,请手动选择地址", AddNewAddressAct.this);
                finishLocating();
            } else {
                String province = location.getProvince();
                String city = location.getCity();
                String area = location.getDistrict();
                String adCode = location.getAdCode();

                // The adCode must be exactly six characters, because applyLocatedArea derives the
                // city and province codes by slicing its last two and four characters.
                if (AppUtils.isBlank(province) || AppUtils.isBlank(city)
                        || AppUtils.isBlank(area) || TextUtils.isEmpty(adCode) || adCode.length() != 6) {
                    ToastUtils.showToast("定位失败,请手动选择地址", AddNewAddressAct.this);
                    finishLocating();
                } else {

                    // The text shown in cityView, with parts joined by spaces, e.g. "P C D" for
                    // province P, city C and district D.
                    String complete = province + " " + city + " " + area;
                    applyLocatedArea(adCode, complete);
                }
            }
        }
    };

    /**
     * Holds the area lookup subscription, so onDestroy can cancel a lookup still in flight.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Builds cityId from a six-digit adCode and checks with the area repository whether the city
     * level has sub-districts.
     */
    private void applyLocatedArea(String adCode, final String complete) {
        // For example, adCode "440305" gives cityCode "440300" and provinceCode "440000".
        String cityCode = adCode.substring(0, adCode.length() - 2) + "00";
        String provinceCode = adCode.substring(0, adCode.length() - 4) + "0000";
        // 不支持的地区
        if ("820000".equals(provinceCode) || "710000".equals(provinceCode) || "810000".equals(provinceCode)) {
            ToastUtils.showToast("暂不支持该地区", this);
            finishLocating();
        } else {

            AreaRepository areaRepo = new AreaRepository();
            // Both callbacks end in finishLocating, so the client is released whether the lookup
            // succeeds or fails.
            BaseObserver<GaoDeAreaBean> observer = new BaseObserver<GaoDeAreaBean>() {

                @Override
                public void onSuccess(GaoDeAreaBean data) {
                    // With no sub-district list under the first result, adCode is used for both
                    // city and area, e.g. "440000|440305|440305". Otherwise it is
                    // "440000|440300|440305".
                    if (data.getDistricts() == null || data.getDistricts().size() <= 0
                            || data.getDistricts().get(0) == null
                            || data.getDistricts().get(0).getDistricts() == null
                            || data.getDistricts().get(0).getDistricts().size() <= 0) {

                        //provinceCode|cityCode|areaCode
                        cityId = provinceCode + "|" + adCode + "|" + adCode;
                    } else {

                        //provinceCode|cityCode|areaCode
                        cityId = provinceCode + "|" + cityCode + "|" + adCode;
                    }
                    cityView.setText(complete);
                    finishLocating();
                }

                @Override
                protected void onFailure(XsException error) {
                    ToastUtils.showToast("定位失败,请手动选择地址", AddNewAddressAct.this);
                    finishLocating();
                }
            };
            // The lookup runs on the io scheduler and delivers on the main thread, because the
            // observer updates cityView. Errors are turned into onFailure through the
            // ErrorResumer.
            areaRepo.fetchDistricts(cityCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new ApiTransformers.ErrorResumer<>())
                    .subscribeWith(observer)
                    .addTo(disposables);
        }
    }

    // 动态权限检查
    private void requestLocationPermission(boolean needToast) {
        // 动态权限检查
        PermissionUtil.requestPermissions(AddNewAddressAct.this, new PermissionCallback() {

            @Override
            public void onResult(boolean hasAllPermission, List<String> deniedPermissions) {
                // Both coarse and fine location must be granted. Any denial only shows a warning
                // and no location is started.
                if (hasAllPermission) {
                    startLocating(needToast);
                } else {
                    ToastUtils.showToastById(R.string.location_warning);
                }
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // Stops updates before destroyLocationClient releases the client and nulls the field.
        locationClient.stopLocation();
        destroyLocationClient();
    }

    /**
     * The null check lets onDestroy call this even when no location was ever started.
     */
    private void destroyLocationClient() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Runs for the delete reply. On success it broadcasts progress, then broadcasts edit type 2
     * with the id, clears the saved address if it was this one, and returns with "isDelete" set.
     */
    private void handleDeleteSuccess() {
        if (isSuccess) {
            //发送用户进度广播
            Intent broadcastIntent = new Intent("com.MIRIVO.sph.action_user_progress");
            // userProgress stays at its last value if the reply had no "progress" field.
            broadcastIntent.putExtra("key_user_progress", userProgress);
            sendBroadcast(broadcastIntent);

            //发送地址删除广播
            Intent editAddrintent = new Intent("com.MIRIVO.sph.action_edit_addr");
            editAddrintent.putExtra("key_editType", 2);
            editAddrintent.putExtra("key_addr_id", addressInfo.getAddressId());
            sendBroadcast(editAddrintent);
            //删除了用户当前保存的默认地址 则清除UserPrefs的默认收货地址的保存数据
            AddressInfoBean savedAddr = UserPrefs.getSavedAddress();
            if (savedAddr != null && savedAddr.getAddressId().equals(addressInfo.getAddressId())) {
                UserPrefs.setSavedAddress(null);
            }
            Intent intent = new Intent();
            intent.putExtra("key_addr_bean", addressInfo);
            intent.putExtra("isDelete", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // On failure errorMsg holds the server message read in onParamsReady.
            ToastUtils.showToast(errorMsg);
        }
    }

    /**
     * The checkbox gets its click listener here; the other views are wired in init.
     */
    @Override
    protected void findView() {
        backButton = (ImageButton) findViewById(R.id.ibBack);
        menuButton = (ImageButton) findViewById(R.id.ibMenu);
        titleView = (TextView) findViewById(R.id.tvTitle);
        saveButton = (Button) findViewById(R.id.btnSave);
        contactNameEdit = (EditText) findViewById(R.id.etContactName);
        phoneEdit = (SphEditText) findViewById(R.id.etPhone);
        cityView = (TextView) findViewById(R.id.tvCity);
        addressDetailEdit = (EditText) findViewById(R.id.etAddressDetail);
        locationButton = (ImageButton) findViewById(R.id.ib_location);
        phoneHintView = (TextView) findViewById(R.id.tv_phone_hint);
        defaultCheckView = (ImageView) findViewById(R.id.ivCheckBox);
        defaultLayout = findViewById(R.id.ll_default_address);
        defaultCheckView.setOnClickListener(this);
    }

    // 提交新增或编辑的地址
    public void submitAddress(String cityId) {
        // The loading dialog is dismissed in onToggle when the add or modify reply is handled.
        ViewUtils.showLoadingCancelable(this, true);
        try {
            String[] cityidArray = null;
            if (!AppUtils.isBlank(cityId)) {
                // 根据城市id 获取省市区的ID
                cityidArray = cityId.trim().split("\\|");
            }
            String provinceId = "";
            String cityId1 = "";
            String districtId = "";
            // A cityId with fewer than three parts, or none at all, falls back to the ids already
            // stored on the edited address. For a new address with no cityId, all three stay empty
            // strings.
            if (cityidArray != null && cityidArray.length >= 3) {
                provinceId = cityidArray[0];
                cityId1 = cityidArray[1];
                districtId = cityidArray[2];
            } else if (addressInfo != null) {
                provinceId = addressInfo.getProvinceId();
                cityId1 = addressInfo.getCityId();
                districtId = addressInfo.getDistrictId();
            }
            // "1" when in empty mode, when the toggle is selected, or when editing an address that
            // is already default. So editing never turns a default address into a non-default one.
            String isDefault = "0";
            if (isEmptyMode || defaultCheckView.isSelected()
                    || (addressInfo != null && 1 == addressInfo.isDefault)) {
                isDefault = "1";
            }
            // Add and modify send the same fields, except that modify also leads with addressId.
            // They are told apart by reply code 292 or 294.
            if (addressInfo == null) {
                String[] params = httpClient.asArray("contactName", "phone", "city",
                        "address", "provinceId", "cityId", "districtId", "isDefault");
                String[] values = httpClient.asArray(contactNameEdit.getText()
                        .toString().trim(), phoneEdit.getText().toString()
                        .trim(), cityView.getText().toString().trim(),
                        addressDetailEdit.getText().toString().trim(),
                        provinceId, cityId1, districtId, isDefault);
                // 添加
                httpClient.request(true, "user/address/add", params,
                        values, this, false, false, 292, null);
            } else {
                // 属性名与属性值的数组
                String[] params = httpClient.asArray("addressId", "contactName",
                        "phone", "city", "address", "provinceId", "cityId",
                        "districtId", "isDefault");
                String[] values = httpClient.asArray(addressInfo.getAddressId(),
                        contactNameEdit.getText().toString().trim(),
                        phoneEdit.getText().toString().trim(),
                        cityView.getText().toString().trim(),
                        addressDetailEdit.getText().toString().trim(),
                        provinceId, cityId1, districtId, isDefault);
                // 编辑
                httpClient.request(true, "user/address/modify",
                        params, values, this, false, false, 294, null);
            }

        } catch (Exception e) {
            // A failure while building the request is only logged, and the loading dialog shown
            // above stays up.
            e.printStackTrace();
        }
    }

    /**
     * Runs after setContentView and findView, because it reads intent extras into views found
     * there.
     */
    @Override
    protected void init() {
        addressInfo = (AddressInfoBean) getIntent().getSerializableExtra(
                "key_addr_bean");
        isEmptyMode = getIntent().getBooleanExtra("isEmpty", false);
        // For a new address the default toggle is preselected, unless the screen is in empty mode,
        // where the toggle is hidden and default is forced in submitAddress.
        if (addressInfo == null) {
            titleView.setText("新增地址");
            if (isEmptyMode) {
                defaultLayout.setVisibility(View.GONE);
            } else {
                //先设为默认地址
                defaultLayout.setVisibility(View.VISIBLE);
                defaultCheckView.setSelected(true);
            }
        } else {
            titleView.setText("编辑地址");
            contactNameEdit.setText(addressInfo.getContactName());
            phoneEdit.setText(addressInfo.getPhone());
            cityView.setText(addressInfo.getCity());
            addressDetailEdit.setText(addressInfo.getAddress());
            // The delete action exists only in edit mode. Its clicks go to the tvRight case in
            // onClick.
            TextView deleteTextView = (TextView) findViewById(R.id.tvRight);
            deleteTextView.setText("删除");
            deleteTextView.setVisibility(View.VISIBLE);
            deleteTextView.setOnClickListener(this);
            //默认地址
            if (1 == addressInfo.isDefault) {
                // An address that is already default hides the toggle, because submitAddress keeps
                // it default anyway.
                defaultLayout.setVisibility(View.GONE);
            } else {
                defaultLayout.setVisibility(View.VISIBLE);
            }
        }

        backButton.setOnClickListener(this);
        menuButton.setVisibility(View.INVISIBLE);
        cityView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        // The hint shows the phone number stored in PrefsStore, which the user can tap to fill in.
        phoneHintView.setText(PrefsStore.getPhone());
        phoneEdit.setOnFocusChangeListener(this);
        phoneHintView.setOnClickListener(this);
        phoneEdit.addTextChangedListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Area picker result. cityId is replaced only when the user confirms, so cancelling
            // keeps the earlier region.
            case 293:

                if (resultCode == Activity.RESULT_OK && data != null) {
                    String addr = data.getStringExtra("show_name_key");
                    //获取城市的id
                    cityId = data.getStringExtra("key_city_id");
                    cityView.setText(addr);
                }
                break;
        }
    }

    /**
     * The first call hands every click to an external hook before it is handled here.
     */
    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.ibBack:
                back();
                break;
            case R.id.ivCheckBox:
                // The selected state of the checkbox view itself is the default flag that
                // submitAddress reads.
                v.setSelected(!v.isSelected());
                break;
            case R.id.tvCity:
                // Opens the area picker with level "1" and waits for its result under code 293.
                Intent intent = new Intent(AddNewAddressAct.this, ChoiceAreaActivity.class);
                intent.putExtra("level", "1");
                startActivityForResult(intent, 293);
                break;
            // 保存按钮
            case R.id.btnSave:
                // Checks run in order and stop at the first empty field. The 11-digit phone length
                // is checked only after all fields are filled.
                if (contactNameEdit.getText().toString().trim().length() == 0) {
                    ToastUtils.showToast("请填写收货人", this);
                    break;
                }
                if (phoneEdit.getText().toString().trim().length() == 0) {
                    ToastUtils.showToast("请填写手机号", this);
                    break;
                }
                if (cityView.getText().toString().trim().length() == 0) {
                    ToastUtils.showToast("请填写省市区", this);
                    break;
                }
                if (addressDetailEdit.getText().toString().trim().length() == 0) {
                    ToastUtils.showToast("请填写详细地址", this);
                    break;
                }
                if (phoneEdit.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast("请填写正确的手机号", this);
                    break;
                }
                // 提交表单
                submitAddress(cityId);
                break;
            case R.id.ib_location:
                // 检查定位权限后开始定位
                requestLocationPermission(true);

                break;
            case R.id.tvRight:
                // The left button only dismisses the dialog; the right one dismisses it and then
                // starts the delete request.
                if (confirmDialog == null) {
                    confirmDialog = new MessageDialog(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.bytedance.applog.n.a.onClick(v);
                            confirmDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.bytedance.applog.n.a.onClick(v);
                            confirmDialog.dismiss();
                            deleteAddress();
                        }
                    });
                    confirmDialog.setMessage("确定删除该地址吗?");
                    confirmDialog.setButtonMode(2);
                    confirmDialog.setLeftText("取消");
                    confirmDialog.setRightText("删除");
                }
                confirmDialog.show();
                break;
            case R.id.tv_phone_hint:
                // Clearing and then appending puts the cursor after the inserted number.
                phoneEdit.setText("");
                phoneEdit.append(PrefsStore.getPhone());
                break;
            default:
                break;
        }
    }

    /**
     * Releases the HTTP client, cancels any pending area lookup and frees the location client, so
     * no callback touches the finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (httpClient != null) {
            httpClient.release();
        }
        if (disposables.size() > 0) {
            disposables.clear();
        }
        destroyLocationClient();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        com.bytedance.applog.n.a.f(view, hasFocus);
        // Passes the event on to the custom phone field before deciding whether to show the
        // saved-phone hint.
        phoneEdit.onFocusChange(view, hasFocus);
        // The hint shows only while the field has focus and holds fewer than 11 characters.
        if (hasFocus && phoneEdit.getText().length() < 11) {
            phoneHintView.setVisibility(View.VISIBLE);
        } else {
            phoneHintView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the change on to the custom phone field; the hint hides once 11 or more
        // characters are entered.
        phoneEdit.onTextChanged(s, start, before, count);
        if (s.length() >= 11) {
            phoneHintView.setVisibility(View.GONE);
        } else {
            phoneHintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Parses each reply and only records the outcome in isSuccess, errorMsg, addressInfo or
     * userProgress. onToggle acts on them afterwards.
     */
    @Override
    public void onParamsReady(BaseParamBean bpb, int code) {
        switch (code) {
            case 294:
                // A code-0 reply whose data fails to parse leaves isSuccess unchanged, and the old
                // addressInfo is kept.
                if (bpb.getCode() == 0) {
                    AddressInfoBean edited = ApiClient.fromJson(
                            bpb.getData(),
                            AddressInfoBean.class);
                    if (edited != null) {
                        addressInfo = edited;
                        isSuccess = true;
                    }
                } else {
                    isSuccess = false;
                    errorMsg = bpb.getMsg();
                }
                break;
            case requestCode:
                if (bpb.getCode() == 0) {
                    isSuccess = true;
                    // "progress" is optional in the delete reply. A value that is not an int is
                    // logged and userProgress is left as it was.
                    if (bpb.getData().has("progress")) {
                        try {
                            userProgress = bpb.getData().getInt("progress");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    isSuccess = false;
                    errorMsg = bpb.getMsg();
                }
                break;
            case 292:
                if (bpb.getCode() == 0) {
                    // Unlike the edit case, this assigns the parse result straight to addressInfo,
                    // so a failed parse leaves it null and isSuccess unset.
                    addressInfo = ApiClient.fromJson(
                            bpb.getData(),
                            AddressInfoBean.class);
                    if (addressInfo != null) {
                        isSuccess = true;
                    }
                } else {
                    isSuccess = false;
                    errorMsg = bpb.getMsg();
                }
                break;
        }
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_edit_myaddress);
        // The client is created once, before init can use it, and released in onDestroy.
        if (httpClient == null) {
            httpClient = new ApiClient();
        }
    }
}
