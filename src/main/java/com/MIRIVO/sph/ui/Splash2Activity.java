/*
 * Shows a full-screen splash ad for three seconds and then opens MainActivity. findView reads the
 * ad bean and image path from the default prefs, loads the image and reports an exposure. init
 * then starts a one-second tick on the shared main handler, and run uses that tick to count down.
 * Tapping the ad, tapping the enter button or reaching the end of the countdown each launch
 * MainActivity with a fade and finish this screen. Both taps first remove the pending tick so the
 * countdown cannot launch it a second time.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.main.MainActivity;
import com.bumptech.glide.Glide;
import com.elravia.base.analytics.bean.HitElementExposureInfo;
import com.elravia.base.ext.prefs.PrefsKt;
import com.elravia.base.sensor.bean.SensorElementClickInfo;
import com.elravia.base.analytics.AnalyticsTracker;
import com.elravia.base.analytics.JsonBuilder;
import com.mitevia.xsutil.json.JsonUtils;
import com.garrolia.basekit.bean.AdvBean;
import com.garrolia.basekit.net.okhttp.HttpManager;

import java.io.File;

public class Splash2Activity extends BaseActivity implements View.OnClickListener,Runnable {

    /**
     * Stays empty unless the ad is tapped and has a link, in which case it carries the ad bean to
     * MainActivity.
     */
    private Bundle extras = new Bundle();

    private TextView countdownText;
    /**
     * Seconds left on the label, which shows 3 at first; each run lowers it by one, so
     * MainActivity opens on the third tick, about three seconds after init.
     */
    private int countdown = 3;
    private AdvBean adBean;
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_splash2);
    }

    @Override
    public void onBackPressed() {}

    @Override
    protected void findView() {
        ImageView ad = (ImageView) this.findViewById(R.id.ad);
        String advBeanData = PrefsKt.getDefaultString("secondStartPageBean");
        // May be null when nothing usable is stored; both report methods skip a null bean, and a
        // tap on the ad then carries no pending action.
        adBean = JsonUtils.INSTANCE.fromJson(advBeanData, AdvBean.class);
        reportAdExposure(adBean);
        String path = PrefsKt.getDefaultString("secondStartPagePic");
        // stored as "<prefix>|<local file path>"
        if (!TextUtils.isEmpty(path) && path.contains("|")) {
            File file = new File(path.split("\\|")[1]);
            Glide.with(this).load(file).into(ad);
        }
        ad.setOnClickListener(this);
        findViewById(R.id.enter_btn).setOnClickListener(this);
        countdownText = this.findViewById(R.id.tv_time_left);
        countdownText.setText(String.valueOf(countdown));
    }

    private void reportAdExposure(AdvBean advBean) {
        if (advBean != null) {
            HitElementExposureInfo info = new HitElementExposureInfo();
            info.setElementId(advBean.getAdvId());
            info.setElementName(advBean.getTitle());
            info.setElementType("广告");
            info.setPageName("开屏广告");
            com.elravia.base.tracking.AnalyticsTracker.INSTANCE.trackElementExposure(info);
        }
    }

    private void reportAdClick(AdvBean advBean) {
        if (advBean != null) {
            SensorElementClickInfo info = new SensorElementClickInfo();
            info.setElementId(advBean.getAdvId());
            info.setElementName(advBean.getTitle());
            info.setElementType("广告");
            info.setPageName("开屏广告");
            com.elravia.base.tracking.AnalyticsTracker.INSTANCE.trackElementClick(info);
            AnalyticsTracker.INSTANCE.onEventWithJson(
                "home_splash_ad_page",
                new JsonBuilder().putString("splash_ad_id", advBean.getAdvId())
                    .putString("splash_ad_name", advBean.getTitle()));
        }
    }

    @Override
    protected void init() {
        // run writes to countdownText, which findView sets, so the first tick must not fire before
        // findView has run.
        HttpManager.mainHandler.postDelayed(this, 1000L);
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {

            case R.id.ad:
                // Dropping the listener keeps a second tap from reporting the click again and
                // starting MainActivity twice.
                v.setOnClickListener(null);
                reportAdClick(adBean);
                HttpManager.mainHandler.removeCallbacks(this);
                if(adBean != null && adBean.getLinkUrl() != null) {
                    // The bean is passed only when the ad has a link, so MainActivity gets no
                    // pending action for an ad without one.
                    extras.putSerializable("INTENT_PENDDING_ACTION", adBean);
                }
                startActivity(new Intent(this, MainActivity.class).putExtras(extras));
                overridePendingTransition(R.anim.activity_splash_fade_in, R.anim.activity_splash_fade_out);
                finish();
                break;

            case R.id.enter_btn:
                HttpManager.mainHandler.removeCallbacks(this);
                startActivity(new Intent(this, MainActivity.class).putExtras(extras));
                overridePendingTransition(R.anim.activity_splash_fade_in, R.anim.activity_splash_fade_out);
                finish();
                break;
        }
    }

    @Override
    public void run() {
        // Trace: countdown 3 becomes 2, then 1, and each of those ticks posts the next one; the
        // third tick sees 1 and opens MainActivity without posting again.
        if(countdown <= 1) {
            startActivity(new Intent(this, MainActivity.class).putExtras(extras));
            overridePendingTransition(R.anim.activity_splash_fade_in, R.anim.activity_splash_fade_out);
            finish();
        } else {
            countdown--;
            countdownText.setText(String.valueOf(countdown));
            HttpManager.mainHandler.postDelayed(this, 1000L);
        }

    }

}
