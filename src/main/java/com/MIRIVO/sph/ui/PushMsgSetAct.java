/*
 * Shows and edits push-notification preferences: three server-stored switches (sys, buyer,
 * seller), the system notification permission, and an optional WeChat service entry. init hides
 * the settings and calls loadConfig. onParamsReady parses the reply and records loadSuccess and
 * errorMsg, and onToggle reads those flags to either fill the switches or show the error panel.
 * Each switch keeps its state as an "on"/"off" view tag, and a tap flips the tag and image at once
 * before saveConfig sends all three values. A failed save shows the message and reloads the config
 * so the switches match the server again.
 */
package com.MIRIVO.sph.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.navigation.RouteNavigator;
import com.MIRIVO.sph.bean.PushMsgBean;
import com.bytedance.applog.tracker.Tracker;
import com.elravia.base.util.NotificationUtils;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.NetworkUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

/**
 * 消息通知设置【包含微信服务】
 */
public class PushMsgSetAct extends AppBaseActivity implements View.OnClickListener, ShareParamCallback {

    private ImageButton backButton;
    private TextView titleView;

    /**
     * Request ids passed to ApiClient and handed back to both callbacks, so the shared
     * onParamsReady and onToggle can tell a config load from a save.
     */
    private final int configRequestCode = 0x123;
    private final int saveRequestCode = 0x124;
    /**
     * Result of the latest request, for loads and saves alike; onParamsReady sets it, and onToggle
     * reads it and then resets it to false.
     */
    private boolean loadSuccess = false;
    private String errorMsg = null;

    private LinearLayout settingsLayout;
    private RelativeLayout wechatLayout;
    private TextView wechatTipView;
    private ImageButton notifySwitch;
    private ImageButton sellerSwitch;
    private ImageButton buyerSwitch;
    private ImageButton sysSwitch;
    /**
     * Last parsed server config; onToggle reads it only when loadSuccess is true, and for a load
     * onParamsReady leaves that true only when the parse gave a non-null bean.
     */
    private PushMsgBean config;

    private RelativeLayout emptyLayout;
    private ImageView errorImage;
    private TextView errorText;

    private ApiClient httpClient;

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.act_push_msg_set);
    }

    @Override
    protected void findView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_bar_title);
        wechatTipView = findViewById(R.id.message_set_wechat_service_not_open_text);
        // The title bar's save text and more icon are not used on this screen.
        findViewById(R.id.tv_save_txt).setVisibility(View.GONE);
        findViewById(R.id.iv_more).setVisibility(View.INVISIBLE);

        settingsLayout = findViewById(R.id.push_msg_content_layout);
        wechatLayout = findViewById(R.id.message_set_wechat_open_service_layout);
        notifySwitch = findViewById(R.id.message_set_push_bn);
        sellerSwitch = findViewById(R.id.cb1);
        buyerSwitch = findViewById(R.id.cb2);
        sysSwitch = findViewById(R.id.cb3);

        emptyLayout = findViewById(R.id.register_error);
        errorImage = findViewById(R.id.error_image);
        errorText = findViewById(R.id.error_text);
    }


    @Override
    protected void init() {
        titleView.setText("消息通知");
        backButton.setOnClickListener(this);
        sellerSwitch.setOnClickListener(this);
        buyerSwitch.setOnClickListener(this);
        sysSwitch.setOnClickListener(this);
        notifySwitch.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);

        // The switches stay hidden until a successful load has given each one an on/off tag,
        // because the click handlers and saveConfig call getTag().toString().
        settingsLayout.setVisibility(View.INVISIBLE);
        loadConfig();
    }


    private void loadConfig() {
        if (httpClient == null) httpClient = new ApiClient();
        // Cancelable loading dialog; onToggle dismisses it when the request finishes.
        ViewUtils.showLoadingCancelable(this, true);
        httpClient.request(false, "user/message/push/getConfig", null, null, this, false, false, configRequestCode,null);
    }


    /**
     * index picks which of the three values takes the new value: 0 sys, 1 buyer, 2 seller,
     * matching the keys array. The other two come from the current switch tags, so the server
     * always gets the full set. Example: sys on, buyer off, seller tapped from off to on gives
     * values {"1", "0", "1"}.
     */
    private void saveConfig(int index, String value) {
        if (httpClient == null) httpClient = new ApiClient();
        String[] keys = httpClient.asArray("sys", "buyer", "seller");
        String[] values = httpClient.asArray(sysSwitch.getTag().toString().equals("on") ? "1" : "0",
                buyerSwitch.getTag().toString().equals("on") ? "1" : "0",
                sellerSwitch.getTag().toString().equals("on") ? "1" : "0");
        // onClick has already flipped the tapped switch's tag, so this writes the same value the
        // tag produced.
        values[index] = value;
        // The callback is this activity, so onToggle handles the save in its saveRequestCode branch.
        // The switch has already flipped locally; on failure the config is reloaded to restore it.
        httpClient.request(true, "user/message/push/config", keys, values, this, false, false, saveRequestCode,null);
    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.message_set_wechat_open_service_layout:
                RouteNavigator.instance.openWeChatNotice();
                break;

            // This row opens the system notification settings and saves nothing; onResume
            // refreshes its image when the user comes back.
            case R.id.message_set_push_bn:
                NotificationUtils.openNotificationSettings(this);
                break;

            case R.id.cb1:
                // With no network the tap is refused before the switch changes, so the displayed
                // state does not run ahead of a save that cannot be sent.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showToastById(R.string.no_wlan_text, this);
                    return;
                }
                // Optimistic toggle: image and tag change first, then the new value is saved at
                // index 2 (seller).
                if (sellerSwitch.getTag().toString().equals("on")) {
                    sellerSwitch.setImageResource(R.mipmap.push_switch_off);
                    sellerSwitch.setTag("off");
                    saveConfig(2, "0");
                } else {
                    sellerSwitch.setImageResource(R.mipmap.push_switch_on);
                    sellerSwitch.setTag("on");
                    saveConfig(2, "1");
                }
                break;

            case R.id.cb2:
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showToastById(R.string.no_wlan_text, this);
                    return;
                }
                // Same flow as the seller switch, saving at index 1 (buyer).
                if (buyerSwitch.getTag().toString().equals("on")) {
                    buyerSwitch.setImageResource(R.mipmap.push_switch_off);
                    buyerSwitch.setTag("off");
                    saveConfig(1, "0");
                } else {
                    buyerSwitch.setImageResource(R.mipmap.push_switch_on);
                    buyerSwitch.setTag("on");
                    saveConfig(1, "1");
                }
                break;

            case R.id.cb3:
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showToastById(R.string.no_wlan_text, this);
                    return;
                }
                // Same flow as the seller switch, saving at index 0 (sys).
                if (sysSwitch.getTag().toString().equals("on")) {
                    sysSwitch.setImageResource(R.mipmap.push_switch_off);
                    sysSwitch.setTag("off");
                    saveConfig(0, "0");
                } else {
                    sysSwitch.setImageResource(R.mipmap.push_switch_on);
                    sysSwitch.setTag("on");
                    saveConfig(0, "1");
                }
                break;

            case R.id.error_image:
            case R.id.error_refresh:
                // Both panels are hidden while the reload runs; onToggle shows one of them again.
                settingsLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
                loadConfig();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so this switch follows the system permission even
        // after the user changes it in settings.
        boolean openPush = NotificationUtils.isNotificationEnabled();
        notifySwitch.setImageResource(openPush ? R.mipmap.push_switch_on : R.mipmap.push_switch_off);
        notifySwitch.setTag(openPush ? "on" : "off");
    }


    @Override
    public void onToggle(boolean open, int id) {
        // Handles both request ids and relies on onParamsReady having already recorded the outcome
        // in loadSuccess and errorMsg for the same request.
        ViewUtils.dismissLoadingDialog(this);
        if (id == configRequestCode) {
            if (loadSuccess) {
                settingsLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                // Server values map 0 to off and any other value to on.
                buyerSwitch.setImageResource(config.getBuyer() == 0 ? R.mipmap.push_switch_off : R.mipmap.push_switch_on);
                buyerSwitch.setTag(config.getBuyer() == 0 ? "off" : "on");
                sellerSwitch.setImageResource(config.getSeller() == 0 ? R.mipmap.push_switch_off : R.mipmap.push_switch_on);
                sellerSwitch.setTag(config.getSeller() == 0 ? "off" : "on");
                sysSwitch.setImageResource(config.getSys() == 0 ? R.mipmap.push_switch_off : R.mipmap.push_switch_on);
                sysSwitch.setTag(config.getSys() == 0 ? "off" : "on");
                // Wechat -1 hides the WeChat row; 0 shows the row with the not-open tip; any other
                // value shows the row without the tip.
                if (config.getWechat() == -1) {
                    wechatLayout.setVisibility(View.GONE);
                } else {
                    wechatLayout.setVisibility(View.VISIBLE);
                }
                wechatTipView.setVisibility(config.getWechat() == 0 ? View.VISIBLE : View.GONE);
            } else {
                settingsLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                // The refresh listener goes on the error image, whose id shares the onClick case
                // with error_refresh.
                errorImage.setOnClickListener(this);
                errorText.setText(errorMsg);
                ToastUtils.showToast(errorMsg, this);
            }
        } else if (id == saveRequestCode) {
            // A successful save changes nothing, since the switch already shows the new state; on
            // failure the reload puts back the server's values.
            if (!loadSuccess) {
                ToastUtils.showToast(errorMsg, this);
                loadConfig();
            }
        }
        // Cleared so the outcome of one request is not read by the next.
        loadSuccess = false;
        errorMsg = null;
    }


    @Override
    public void onParamsReady(BaseParamBean baseParamBean, int requestId) {
        // Code 0 means success for both requests. Only a config load parses data, and a reply
        // whose data gives a null PushMsgBean counts as a failure carrying the server's message.
        if (baseParamBean.getCode() == 0) {
            loadSuccess = true;
            if (requestId == configRequestCode) {
                config = ApiClient.fromJson(baseParamBean.getData(), PushMsgBean.class);
                if (config == null) {
                    loadSuccess = false;
                    errorMsg = baseParamBean.getMsg();
                }
            }
        } else {
            loadSuccess = false;
            errorMsg = baseParamBean.getMsg();
        }
    }

}
