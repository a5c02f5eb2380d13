/*
 * Base chat-session screen that subclasses specialise with a layout id, a message fragment and a
 * proximity-sensor flag. onCreate reads the session id and optional customization from the intent
 * and installs the fragment. The fragment then receives activity results, back presses and
 * outgoing messages. While the screen is resumed, the proximity sensor, if enabled and present,
 * switches audio to the earpiece. The right-hand text button sends a throttled remind request
 * whose target and role depend on whether the current IM account is the merchant.
 */
package com.elravia.lib.chat.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.uikit.api.model.session.SessionCustomization;
import com.elravia.lib.chat.nim.preference.UserPreferences;
import com.elravia.lib.chat.nim.uikit.business.session.audio.MessageAudioControl;
import com.elravia.lib.chat.nim.uikit.business.session.fragment.MessageFragment;
import com.elravia.lib.chat.nim.uikit.common.activity.UI;
import com.elravia.lib.chat.nim.uikit.common.util.string.StringUtil;
import com.elravia.lib.chat.nim.uikit.impl.cache.TeamDataCache;
import com.elravia.lib.chat.nim.uikit.impl.interfaces.IMemberCallback;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;

public abstract class BaseMessageActivity extends UI {
    /**
     * Compared against the logged-in IM account to decide whether the current user is the seller,
     * so it must be set before isSeller or remindClick runs.
     */
    protected String merchantId;
    protected String sessionId; // p2p对方Account或者群id

    private SessionCustomization customization;

    protected TextView mTvRight;//右侧的文本
    private TextView tvTitle;//标题
    private TextView tvSubTitle;//副标题

    // modules
    private MessageFragment messageFragment;

    private SensorManager sensorManager;//距离感应器
    private Sensor proximitySensor;//响应器

    /**
     * 提醒按钮的防重复点击间隔
     */
    private static final int DOUBLE_CLICK_TIME = 1500;
    /**
     * Stays zero until the first remind, which lets the first click through whatever the clock
     * reads.
     */
    private long mLastTime;//上次点击的时间

    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // A reading of exactly 0.0 counts as the phone being near and forces earpiece mode on;
            // any other reading restores the user's saved earpiece preference.
            if (0.0 == event.values[0]) {
                MessageAudioControl.getInstance(BaseMessageActivity.this).setEarPhoneModeEnable(true);
            } else {
                MessageAudioControl.getInstance(BaseMessageActivity.this).setEarPhoneModeEnable(UserPreferences.isEarPhoneModeEnable());
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private void initSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // proximitySensor stays null on devices without one, and both fields stay null when
        // enableSensor is false; onResume and onPause check both before touching the listener.
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    // 解析Intent获取sessionId, 定制化ui参数
    private void parseIntent() {
        Intent intent = getIntent();
        sessionId = intent.getStringExtra("account");
        customization = (SessionCustomization) intent.getSerializableExtra("customization");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findView calls. parseIntent also runs before
        // fragment() is called, so subclasses can already read sessionId there.
        setContentView(getContentViewId());
        parseIntent();
        tvTitle = findView(R.id.tv_title);
        tvSubTitle = findView(R.id.tv_sub_title);
        ImageView ivBack = findView(R.id.iv_nav_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                finish();
            }
        });
        mTvRight = findView(R.id.tv_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                remindClick();
            }
        });
        messageFragment = (MessageFragment) switchContent(fragment());
        if (enableSensor()) {
            initSensor();
        }
    }

    protected boolean isSeller() {
        // merchantId must be non-null here because equals is called on it.
        return merchantId.equals(PrefsStore.getImAccount());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the fragment first, then to the customization, and each is skipped when
        // absent.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance; the activity handles back normally only when the
        // fragment is absent or returns false.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (sensorManager != null && proximitySensor != null) {
            sensorManager.registerListener(sensorEventListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void setSubTitle(String subTitle) {
        tvSubTitle.setVisibility(View.GONE);
        if (null != tvSubTitle && !TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // tvTitle is null until onCreate has looked it up, so earlier calls only set the window
        // title.
        if (null != tvTitle) {
            tvTitle.setText(title);
        }
    }

    protected void remindClick() {
        long nowTime = System.currentTimeMillis();
        // Example: with the last remind at 10,000 ms, a click at 11,000 is ignored (a gap of 1,000
        // is under 1,500), while a click at 11,600 goes through.
        if (mLastTime != 0 && nowTime - mLastTime < DOUBLE_CLICK_TIME) {
            return;
        }

        // A buyer reminds the merchant with role 1; a seller first resolves the team's buyer id
        // asynchronously and reminds that user with role 2.
        if (!isSeller()) {
            sendNoticeMessage(merchantId, 1);
        } else {
            TeamDataCache.getInstance().getBuyerId(sessionId, new IMemberCallback() {
                @Override
                public void member(String id) {
                    sendNoticeMessage(id, 2);
                }
            });
        }
        // The timestamp is recorded once the request is started, before any async buyer lookup or
        // server reply, so the throttle counts attempts rather than successes.
        mLastTime = System.currentTimeMillis();
    }

    private void sendNoticeMessage(String userId, int userRole) {
        if (StringUtil.isEmpty(userId)) return;
        // A PUT that sends the target id as merchantId and the role, as a string, as type.
        ApiClient.put("v6/merchant/remind")
                .tagWithContext(this)
                .addParam("merchantId", userId)
                .addParam("type", "" + userRole)
                .enqueueCall(new JsonResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        // A toast appears only for a successful response; its text depends on
                        // isSeller, evaluated when the reply arrives.
                        if (!response.isSuccess()) {
                            return;
                        }
                        if (isSeller()) {
                            ToastUtils.showStyledToast(getString(R.string.tx_have_remind));
                        } else {
                            ToastUtils.showStyledToast(getString(R.string.tx_have_remind_buyer));
                        }
                    }
                });
    }

    // 通过消息Fragment发送消息
    protected void sendMessage(IMMessage message) {
        if (messageFragment != null && message != null) {
            messageFragment.sendMessage(message);
        }
    }

    protected abstract int getContentViewId();

    protected abstract boolean enableSensor();

    protected abstract MessageFragment fragment();
}
