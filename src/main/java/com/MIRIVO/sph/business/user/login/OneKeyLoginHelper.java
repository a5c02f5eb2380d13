/*
 * Assembles the settings object for the one-key login screen: it loads three drawables, builds a
 * hidden full-screen overlay with a centred 42dp image, and builds a bordered text button for
 * signing in with another number. These parts, with fixed texts, sizes, colours and two titled
 * URLs, go into a c_2.b_2 builder chain. The button is handed over together with a k callback that
 * starts the other-number login and reports a button-click analytics event. Nothing is shown here;
 * the caller receives the c_2 returned by P1.
 */
package com.MIRIVO.sph.business.user.login;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.udesk.R;

import com.chuanglan.shanyan_sdk.f.k;
import com.chuanglan.shanyan_sdk.g.c_2;
import com.elravia.base.net.ServerUrls;
import com.elravia.base.sensor.bean.SensorButtonClickInfo;
import com.elravia.base.tracking.AnalyticsTracker;
import com.elravia.base.ui.extensions.ImageViewKt;
import com.elravia.base.ui.extensions.UiUtils;

public class OneKeyLoginHelper {
    /**
     * Builds the one-key login UI config; the referName argument is never read, and the privacy link
     * always ends with an empty CustomerID parameter.
     */
    public static c_2 buildOneKeyLoginDialog(final Context context, String referName) {
        Resources resources = context.getResources();
        Drawable otherOneKeyLoginBack = resources.getDrawable(R.drawable.btn_onekey_check);
        Drawable drawableCheckBoxChecked = resources.getDrawable(R.drawable.check_true_shape);
        Drawable drawableCheckBoxUnChecked = resources.getDrawable(R.drawable.check_false);

        FrameLayout.LayoutParams proLayoutParams;
        FrameLayout loadingLayout;
        ImageView imageView = new ImageView(context);
        // post queues the image load on the UI thread's message queue instead of running it while
        // the view is still being built and unattached.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                ImageViewKt.loadImage(imageView, R.drawable.loading_xs, com.elravia.base.R.drawable.logo_ditu_big, true);
            }
        });
        //新建FrameLayout作为加载框的容器
        loadingLayout = new FrameLayout(context);
        loadingLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        proLayoutParams = new FrameLayout.LayoutParams(UiUtils.dp2px(42), UiUtils.dp2px(42));
        proLayoutParams.gravity = Gravity.CENTER;

        loadingLayout.addView(imageView, proLayoutParams);
        // Starts hidden, so it stays invisible until something changes its visibility after it is
        // passed in through Z1.
        loadingLayout.setVisibility(View.GONE);

        TextView commKoyLoginBtn = new TextView(context);
        commKoyLoginBtn.setText("其它手机号登录");
        // 0xFFea3325 is an opaque ARGB colour, the same one passed as the second argument to R1
        // below.
        commKoyLoginBtn.setTextColor(0xFFea3325);
        commKoyLoginBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        commKoyLoginBtn.setGravity(Gravity.CENTER);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The background is only a rounded outline: a 3dp corner radius and a 1-pixel stroke,
        // since setStroke takes pixels rather than dp, with no fill colour.
        gradientDrawable.setCornerRadius(UiUtils.dip2px(context, 3));
        gradientDrawable.setStroke(1, Color.parseColor("#FB5F5C"));
        commKoyLoginBtn.setBackground(gradientDrawable);
        // 315x45dp, pushed 338dp down from the top and centred horizontally; these RelativeLayout
        // rules take effect only if the view's eventual parent is a RelativeLayout.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(UiUtils.dip2px(context, 315), UiUtils.dip2px(context, 45));
        rlp.setMargins(0, UiUtils.dip2px(context, 338), 0, 0);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        commKoyLoginBtn.setLayoutParams(rlp);

        c_2.b_2 uiConfig = new c_2.b_2()
                .Q1("activity_slide_up_anim", "activity_slide_down_anim")
                .n2(Color.parseColor("#ffffff"))
                .t2("")
                .r2(20)
                .o2(20)
                .p2(5)
                .q2(5)
                .Y1(0.3f)
                .s2(drawableCheckBoxChecked)
                .G2(false)
                .k2(drawableCheckBoxUnChecked)
                .m2(90)
                .i2(90)
                .l2(66)
                .j2(false)
                .w2(-15329770)
                .u2(168)
                .x2(18)
                .v2(true)
                .F2(true)
                .d2("本机号码一键登录")
                .f2(-1)
                .b2(otherOneKeyLoginBack)
                .g2(16)
                .a2(45)
                .c2(280)
                .h2(315)
                .e2(true)
                .O1(commKoyLoginBtn, false, false, new k() {
                    // The context parameter shadows the outer method's context, so these calls use
                    // whichever context is passed in here.
                    @Override
                    public void a(Context context, View view) {
                        // Login is started first, then the click is reported with a fixed page
                        // name and button name.
                        LoginManager.INSTANCE.otherLogin(context, "一键登录其他号码登录点击");
                        SensorButtonClickInfo clickInfo = new SensorButtonClickInfo();
                        clickInfo.setPageName("一键登录页");
                        clickInfo.setBtnName("一键登录页其他号码登录按钮");
                        AnalyticsTracker.INSTANCE.trackButtonClick(clickInfo);
                    }
                })
                .S1("隐私政策", ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/user_privacy_clause.html?CustomerID=")
                .T1("用户协议", ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/user_privacy_clause.html")
                .R1(Color.parseColor("#999999"), Color.parseColor("#ea3325"))
                .C2("已阅读并同意", "、", " 和 ", "", "")
                .z2(220)
                .B2(false)
                .H2(context.getResources().getDrawable(R.drawable.dialog_bg))
                .X1(context.getResources().getDrawable(R.drawable.ic_close))
                .W1(20, 20)
                .I2(5, 3)
                .V1(5, 5, 5, 5)
        ;
        //自定义Toast-勾选隐私
        Toast toast = new Toast(context);
        // Only this toast, with its fixed short-duration message, goes into the builder, through
        // y2.
        Toast privacyToast = Toast.makeText(context, "请阅读勾选页面协议", Toast.LENGTH_SHORT);
        // The chain ends with P1, whose result is the return value; the loading overlay from above
        // goes in through Z1 just before it.
        return uiConfig.y2(privacyToast).A2(true).U1(false).D2(12).E2(true).Z1(loadingLayout).P1();
    }

}
