/*
 * Full-screen dialog that shows a server popup described by a PopInfoBean taken from the intent.
 * Each of its two buttons broadcasts the com.MIRIVO.sph.action_pop_info_button action, with
 * key_pop_info_button set to 1 for the main button and 0 for close. The main button then closes
 * the dialog, starts login, or opens the popup's URL and closes. The back key is ignored.
 */
package com.MIRIVO.sph.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.garrolia.basekit.net.bean.PopInfoBean;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.UrlRouter;

public class NetDialogAct extends BaseActivity implements View.OnClickListener {
    private PopInfoBean popInfoSrv;
    private TextView tv_content, tv_title;
    private ImageButton ibtnClose;
    private Button btn_commit;
    private LinearLayout dialogLayout, rootLayout;
    private RelativeLayout dialogLayout2;
    private RelativeLayout.LayoutParams bodyParams;
    private LinearLayout.LayoutParams titleLayoutParam;

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_net_dialog);
    }

    @Override
    protected void findView() {
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        // When the activity behind this one is another NetDialogAct, this root's background is set
        // to the alpha_zero colour.
        if (ExitAppUtils.getInstance().getBackActivity() instanceof NetDialogAct) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.alpha_zero));
        }

        tv_content = (TextView) findViewById(R.id.tv_content);
        dialogLayout = (LinearLayout) findViewById(R.id.content);
        ibtnClose = (ImageButton) findViewById(R.id.ibtn_close);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_commit = (Button) findViewById(R.id.btn_commit);
        dialogLayout2 = (RelativeLayout) findViewById(R.id.ll_body);
    }

    /**
     * The back key does nothing, so the dialog stays until one of its buttons acts.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, from either button, plays this exit animation pair.
        overridePendingTransition(cn.udesk.R.anim.activity_net_start_anim, cn.udesk.R.anim.activity_net_exit_anim);
    }

    @Override
    protected void init() {
        enlargeCloseTouchArea();
        popInfoSrv = (PopInfoBean) getIntent().getSerializableExtra("key_net_dialog_bean");
        if (popInfoSrv != null) {
            tv_content.setText(popInfoSrv.getContent());
            tv_title.setText(popInfoSrv.getTitle());
            btn_commit.setText(popInfoSrv.getButtonTitle());
            // Closable 1 shows the close button and 0 hides it; any other value keeps the layout's
            // default.
            if (popInfoSrv.getClosable() == 1) {
                ibtnClose.setVisibility(View.VISIBLE);
            } else if (popInfoSrv.getClosable() == 0) {
                ibtnClose.setVisibility(View.GONE);
            }
        }
        btn_commit.setOnClickListener(this);
        ibtnClose.setOnClickListener(this);

        // Built once per activity as a centred square, 72% of the screen width per side with 8dp
        // margins, e.g. 777px per side on a 1080px screen after the int cast.
        if (bodyParams == null) {
            int width = (int) (AppUtils.getScreenWidth() * 0.72);
            int margin = AppUtils.dpToPx(8.0F);
            bodyParams = new RelativeLayout.LayoutParams(width,
                    width);
            bodyParams.setMargins(margin, margin, margin, margin);
            bodyParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        if (titleLayoutParam == null) {
            // The outer body is the inner square's width plus 8dp, cast only after adding. With
            // 1080px and 3px per dp, 777.6 + 24 = 801.6 gives 801.
            int width = (int) (AppUtils.getScreenWidth() * 0.72
                    + AppUtils.dpToPx(8.0F)
            );
            titleLayoutParam = new LinearLayout.LayoutParams(width, width);
        }

        dialogLayout.setLayoutParams(bodyParams);
        dialogLayout2.setLayoutParams(titleLayoutParam);
        // 声明使其滚动
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void enlargeCloseTouchArea() {
        Rect rect = new Rect();
        ibtnClose.getHitRect(rect);
        //增加关闭按钮的点击区域
        rect.top += 50;
        rect.left += 50;
        rect.right += 50;
        rect.bottom += 50;

        // Set the hit rect to be used by the Touch Delegate
        TouchDelegate touchDelegate = new TouchDelegate(rect, ibtnClose);
        if (ibtnClose.getParent() instanceof ImageView) {
            ((ImageView) ibtnClose.getParent()).setTouchDelegate(touchDelegate);
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        Intent retIntent = new Intent("com.MIRIVO.sph.action_pop_info_button");
        switch (v.getId()) {
            case R.id.btn_commit:
                retIntent.putExtra("key_pop_info_button", 1);
                sendBroadcast(retIntent);
                // With no popup data or a blank buttonUrl, the main button only closes the dialog.
                if (popInfoSrv == null || AppUtils.isBlank(popInfoSrv.getButtonUrl())) {
                    finish();
                    return;
                }
                Uri uri = Uri.parse(popInfoSrv.getButtonUrl());
                // isNeedLogin falls back to "false" when the query parameter is missing or empty.
                String isNeedLogin = firstNonEmpty(getQueryParam(uri, "isNeedLogin"), "false");
                // Login is needed only when the parameter is "true" or "yes" in any letter case
                // and the user is not logged in. In that case the dialog is not finished. For
                // example, isNeedLogin=YES while logged out starts login instead of opening the
                // link.
                if (isLoginRequired(NetDialogAct.this, isNeedLogin)) {
                    LoginManager.INSTANCE.login(NetDialogAct.this);
                } else {
                    UrlRouter.openUri(NetDialogAct.this, uri);
                    finish();
                }
                break;
            case R.id.ibtn_close:
                retIntent.putExtra("key_pop_info_button", 0);
                sendBroadcast(retIntent);
                finish();
                break;
            default:
                break;
        }
    }

    private boolean isLoginRequired(Context context, String isNeedLogin) {
        return (isNeedLogin.equalsIgnoreCase("true") || isNeedLogin.equalsIgnoreCase("yes"))
                && !PrefsStore.isLoggedIn();
    }

    private String getQueryParam(Uri uri, String key) {
        return uri.getQueryParameter(key);
    }

    private String firstNonEmpty(String value, String fallback) {
        // Null and empty are treated the same; either returns the fallback.
        if (value == null || value.equals("")) return fallback;
        return value;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
