/*
 * Lists the user's saved addresses and lets the user pick one, add one or edit one. loadAddresses
 * sends request 291. onParamsReady parses the reply, drops addresses with an unusable city id and
 * sets loaded. onToggle then shows the list, the empty view or a tap-to-retry error. A picked or
 * newly added address is returned with result code 1 and also broadcast within the app. The
 * top-right button switches edit mode, where tapping a row opens the editor instead of selecting
 * it.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.ChooseAddressAdapter;
import com.MIRIVO.sph.bean.AddressInfoBean;
import com.MIRIVO.sph.bean.ChooseAddressInfoBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 选择配送地址页
 */
public class ChooseAddressAct extends AppBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ShareParamCallback, AbsListView.OnScrollListener {
    private RelativeLayout loadingLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private TextView titleText;
    private ImageButton backButton;
    private TextView editButton;
    private ListView addressList;
    private LinearLayout addButton;
    /**
     * One list created in init and refilled in place on each load; the adapter is built over this
     * same instance.
     */
    private ArrayList<AddressInfoBean> addresses;
    /**
     * Toggled by the top-right button; decides whether a row tap edits or selects.
     */
    private boolean editMode = false;
    private ChooseAddressAdapter adapter;
    /**
     * 请求管理器
     */
    private ApiClient requestManager;
    /**
     * 返回时是否需要设置结果
     */
    private boolean needResult;
    /**
     * 是否能够选择地址
     */
    private boolean canCheck;
    /**
     * 选择的地址id，用于显示默认地址选中
     */
    private String selectedAddrInfo;

    /**
     * From the "key_title" extra; a missing or empty value falls back to the default title.
     */
    private String title;
    /**
     * 空地址列表显示视图
     */
    private View emptyView;

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_choose_address);
        // Keeps an existing client if setContentView runs again.
        if (requestManager == null) {
            requestManager = new ApiClient();
        }
    }

    @Override
    protected void findView() {
        titleText = (TextView) findViewById(R.id.top_bar_text);
        backButton = (ImageButton) findViewById(R.id.top_bar_back_btn);
        View divider = findViewById(R.id.top_bar_bottom_divider);
        divider.setVisibility(View.INVISIBLE);
        addressList = (ListView) findViewById(R.id.choose_address_list);
        addButton = (LinearLayout) findViewById(R.id.choose_address_add_btn);
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        emptyImage = (ImageView) findViewById(R.id.loading_img);
        emptyText = (TextView) findViewById(R.id.loading_text);
        editButton = (TextView) findViewById(R.id.top_bar_right_btn);
        // Scrolling hides any open row menu, see onScrollStateChanged.
        addressList.setOnScrollListener(this);
        emptyView = findViewById(R.id.address_empty_view);
        findViewById(R.id.address_add_btn).setOnClickListener(this);
    }

    @Override
    protected void init() {
        // Defaults to true when the extra is absent; the key is read exactly as callers send it.
        canCheck = getIntent().getBooleanExtra("key_can_cehck", true);
        selectedAddrInfo = getIntent().getStringExtra("addrInfoBean");
        title = getIntent().getStringExtra("key_title");
        if (TextUtils.isEmpty(title)) {
            titleText.setText("选择地址");
        } else {
            titleText.setText(title);
        }
        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        editButton.setText("编辑");
        editButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editButton.setTextColor(getResources().getColor(R.color.color_222222));
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(this);
        addresses = new ArrayList<AddressInfoBean>();
        loadAddresses();
    }

    public void loadAddresses() {
        // Hides the list and the error indicators until onToggle decides which view to show.
        ViewUtils.showLoadingCancelable(this, true);
        emptyImage.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        addressList.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        String[] paramNames = requestManager.asArray("addrType");
        String[] paramValues = requestManager.asArray("0");
        // Request id 291 is the only id this screen's callbacks handle.
        requestManager.request(true, "user/address/list", paramNames, paramValues,
                this, false, false, 291, null);
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.top_bar_back_btn:
                back();
                break;
            case R.id.choose_address_add_btn:
            case R.id.address_add_btn:
                // Tells the add screen whether this will be the first address.
                boolean isEmpty = AppUtils.isCollectionEmpty(addresses);// 判断新增加的是否是第一个地址
                // Request code 1 means "add". onActivityResult expects that screen to answer with
                // result code 291.
                startActivityForResult(new Intent(this, AddNewAddressAct.class).putExtra("isEmpty", isEmpty), 1);
                this.overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim);
                break;
            case R.id.top_bar_right_btn:
                // No adapter exists until a non-empty list has loaded, so the edit toggle does
                // nothing before then.
                if (adapter == null) {
                    break;
                }
                if (editMode) {
                    editButton.setText("编辑");
                    editMode = false;
                } else {
                    editButton.setText("完成");
                    editMode = true;
                }
                // The adapter switches its row indicators to edit arrows and redraws.
                adapter.setArrowMode(editMode);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A newly added address is passed straight back and broadcast when selection is allowed;
        // otherwise the list is reloaded to show it.
        if (requestCode == 1 && resultCode == 291) {
            if (canCheck) {
                // 直接返回数据addr给上一个界面
                setResult(1, data);
                broadcastAddress(data);
                finish();
                this.overridePendingTransition(R.anim.activity_open_out_anim, R.anim.activity_start_out_anim);
            } else {
                loadAddresses();
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            loadAddresses();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.bytedance.applog.n.a.h(parent, view, position, id);
        // When a row menu was open, the tap only closes it and selects nothing.
        if (adapter.dismissMenu()) {
            return;
        }
        if (addresses.size() > 0) {
            if (editMode) {// 编辑模式，点击进入地址编辑
                // Indexes by the row id, so the adapter's item ids must match positions in
                // addresses.
                AddressInfoBean addr = addresses.get((int) id);
                Intent i = new Intent(this, AddNewAddressAct.class);
                i.putExtra("key_addr_bean", addr);
                startActivityForResult(i, 2);
            } else {// 返回选中的地址
                // With selection disabled, taps outside edit mode do nothing.
                if (canCheck) {
                    Intent i = new Intent();
                    i.putExtra("key_addr_data", addresses.get((int) id));
                    setResult(1, i);
                    broadcastAddress(i);
                    finish();
                    this.overridePendingTransition(R.anim.camera_anim_fade_in, R.anim.camera_anim_fade_out);
                }
            }
        }
    }

    @Override
    public void onToggle(boolean fromNet, int requestId) {
        ViewUtils.dismissLoadingDialog(this);// 隐藏加载对话框
        if (requestId == 291) {
            ViewUtils.dismissLoadingDialog(this);// 隐藏加载对话框
            // loaded is true only after a successful parse in onParamsReady for this reply.
            if (loaded) {
                loadingLayout.setVisibility(View.GONE);
                if (addresses.size() == 0) {
                    addressList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    editButton.setVisibility(View.INVISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    addressList.setVisibility(View.VISIBLE);
                    editButton.setVisibility(View.VISIBLE);
                    // A new adapter is built on each successful load; long clicks on rows are
                    // handled by the adapter.
                    adapter = new ChooseAddressAdapter(addresses, this);
                    adapter.setIndicatorVisible(canCheck);
                    adapter.setSelectedId(selectedAddrInfo);
                    addressList.setAdapter(adapter);
                    addressList.setOnItemClickListener(this);
                    addressList.setOnItemLongClickListener(adapter);
                }
            } else {
                loadingLayout.setVisibility(View.VISIBLE);
                addressList.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
                if (errorMsg != null) {
                    emptyText.setText(errorMsg);
                }
                // The whole loading layout becomes a retry button that sends the list request
                // again.
                loadingLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.bytedance.applog.n.a.onClick(v);
                        loadAddresses();
                    }
                });
            }
        }
        // Resetting means a later reply that never sets loaded is treated as a failure.
        loaded = false;
    }

    private boolean loaded;
    private String errorMsg;

    @Override
    public void onParamsReady(BaseParamBean bean, int requestId) {
        if (bean.getCode() == 0) {
            if (requestId == 291) {
                ChooseAddressInfoBean addrBean = ApiClient.fromJson(bean.getData(), ChooseAddressInfoBean.class);
                // A success reply whose data cannot be parsed leaves loaded false, so onToggle
                // shows the error view.
                if (addrBean == null) {
                    return;
                }
                //将cityId非法的地址过滤掉
                int cityId = 0;
                // For example, city ids "12", "", "abc" and "-3" leave only "12". After each
                // removal i is stepped back, so the element that shifted into slot i is checked
                // next.
                for (int i = 0; i < addrBean.getResult().size(); i++) {
                    AddressInfoBean addressInfoBean = addrBean.getResult().get(i);
                    if (AppUtils.isBlank(addressInfoBean.getCityId())) {
                        cityId = 0;
                    } else {
                        try {
                            cityId = Integer.valueOf(addressInfoBean.getCityId());
                        } catch (NumberFormatException e) {
                            cityId = 0;
                        }
                    }
                    if (cityId<=0){
                        addrBean.getResult().remove(i);
                        i--;
                    }
                }
                loaded = true;
                // The list is refilled in place so any adapter still holding it sees the same
                // instance.
                addresses.clear();
                addresses.addAll(addrBean.getResult());
            }
        } else {
            loaded = false;
            errorMsg = bean.getMsg();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager != null) {
            requestManager.release();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //滚动列表的时候隐藏菜单
        if (adapter != null) {
            // Only a touch-driven scroll hides the menu; fling and idle states leave it alone.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                adapter.dismissMenu();
            }
        }
    }

    /**
     * 设置是否需要返回结果给父类
     */
    public void setNeedResult(boolean needResult) {
        // Only read in back, where it forces a result when the list is not empty.
        this.needResult = needResult;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return its extras instead of the first
        // intent's.
        setIntent(intent);
    }

    /**
     * 广播传递地址信息，给不同的页面
     */
    private void broadcastAddress(Intent i) {
        // Broadcasts only when the intent carries an address under "key_addr_data".
        if (i != null) {
            AddressInfoBean serializableExtra = (AddressInfoBean) i.getSerializableExtra("key_addr_data");
            if (serializableExtra != null) {
                // Any listener for this action in this app gets the chosen address along with the
                // activity result, so screens that did not start this one are updated as well.
                Intent intent = new Intent("com.MIRIVO.sph.action_choose_address");
                intent.setPackage(getPackageName());
                intent.putExtra("key_addr_data", serializableExtra);
                sendBroadcast(intent);
            }
        }
    }

    @Override
    protected void back() {
        // With an empty list, result code 1 with an empty intent is always set. With addresses, it
        // is set only when setNeedResult(true) was called.
        if (addresses.size() == 0) {
            setResult(1, new Intent());
        } else {
            if (needResult) {
                setResult(1, new Intent());
            }
        }
        super.back();
    }
}
