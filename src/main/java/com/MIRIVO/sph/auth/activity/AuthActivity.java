/*
 * Runs the identity check screen. On start it shows a full-screen loader and asks AuthNavigator
 * for the current state, passing itself as the AuthStateListener; onAuthStateChanged then picks
 * the tip panel. Submitting the name and ID number sends them to the certificate apply endpoint,
 * and a valid reply saves the certify ID in UserPrefs and opens the returned URL. The outcome
 * arrives later as a Boolean on the "auth_result" LiveEventBus channel, which AuthResultAct posts.
 * faceAuthed, set by both paths, decides what the skip button does.
 */
package com.MIRIVO.sph.auth.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveEventBus;
import androidx.lifecycle.Observer;

import cn.udesk.R;

import com.MIRIVO.sph.auth.bean.AuthApplyBean;
import com.MIRIVO.sph.bean.AuthStateBean;
import com.MIRIVO.sph.callback.AuthStateListener;
import com.MIRIVO.sph.ui.BaseActivity;
import com.MIRIVO.sph.ui.BindPayAccountAct;
import com.MIRIVO.sph.util.AuthNavigator;
import com.MIRIVO.sph.util.UserPrefs;
import com.MIRIVO.sph.widget.StatusLayout;
import com.bytedance.applog.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.widget.ToolBars;

/**
 * 人脸识别认证
 */
public class AuthActivity extends BaseActivity implements View.OnClickListener, AuthStateListener,
        StatusLayout.RetryListener, ToolBars.OnToolBarClickListener {
    private ToolBars toolBars;
    private EditText nameInput;
    private EditText idNumberInput;
    private Button submitButton;
    private Button skipButton;
    private LinearLayout layoutAuthTip;
    private StatusLayout statusLayout;
    private TextView titleText;
    private TextView subtitleText;
    private ImageView iconImage;

    /**
     * True once a face check is known to have passed, from the server state or an "auth_result"
     * event. While true, the skip button finishes the activity instead of hiding the tip panel.
     */
    private boolean faceAuthed = false;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auth);
    }

    @Override
    protected void findView() {
        toolBars = findViewById(R.id.tbs_tool);
        nameInput = findViewById(R.id.et_name);
        idNumberInput = findViewById(R.id.et_id_number);
        submitButton = findViewById(R.id.btn_submit);
        skipButton = findViewById(R.id.btn_skip);
        layoutAuthTip = findViewById(R.id.ll_layout_auth_tip);
        statusLayout = findViewById(R.id.sl_status);
        titleText = findViewById(R.id.tv_title);
        subtitleText = findViewById(R.id.tv_sub_title);
        iconImage = findViewById(R.id.iv_icon);
    }

    @Override
    protected void init() {
        // The chain ends with init() and pads the bar above the toolbar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorMainBg)
                .navigationBarColor(R.color.colorMainBg)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .titleBar(findViewById(R.id.tbs_tool))
                .init();

        // 监听认证结果，用于人脸识别后
        LiveEventBus.get().with("auth_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // A pass shows the authed panel with the after-result wording, then the launching
                // Intent decides what follows. key_flag opens BindPayAccountAct with canUseMoney
                // passed through, and key_is_need_back closes this screen; both can apply. A fail
                // shows the not-authed panel with the retry wording.
                if (value) {
                    faceAuthed = true;
                    setAuthState(true);
                    if (getIntent().getBooleanExtra("key_flag", false)) {
                        Intent intent = new Intent(AuthActivity.this, BindPayAccountAct.class);
                        intent.putExtra("canUseMoney", getIntent().getStringExtra("canUseMoney"));
                        startActivity(intent);
                    }
                    if (getIntent().getBooleanExtra("key_is_need_back",false)){
                        finish();
                    }
                } else {
                    faceAuthed = false;
                    setAuthState(false);
                }
            }
        });
        skipButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        toolBars.setClickCallBack(this);

        // Shapes the ID number as it is typed: it keeps a single X or x at the end and trims a
        // non-digit appended at the end.
        idNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String string = editable.toString();
                if (AppUtils.isEmptyOrZero(string)) {
                    return;
                }

                // xIndex ends as the first X of either case, or -1 if there is none; e.g. "12x3X"
                // gives min(4, 2) = 2.
                int xIndex = string.indexOf('X');
                int xIndex_lowerCase = string.indexOf('x');
                if (xIndex_lowerCase != -1 && xIndex != -1) {
                    xIndex = Math.min(xIndex, xIndex_lowerCase);
                } else if (xIndex_lowerCase != -1) {
                    xIndex = xIndex_lowerCase;
                }

                // With 17 or more characters and no X yet, the keyboard switches to text so an X
                // can be typed as the last character. Otherwise it stays numeric, so once the X is
                // entered the keyboard goes back to numbers.
                if (string.length() >= 17 && xIndex < 0) {
                    idNumberInput.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    idNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

                // An X that is not last cuts the text just after it; e.g. "12X34" becomes "12X"
                // with the caret at 2, before the X. setText runs this watcher again on the
                // shorter text.
                if (xIndex >= 0 && xIndex < string.length() - 1) {
                    idNumberInput.setText(string.substring(0, xIndex + 1));
                    idNumberInput.setSelection(idNumberInput.length() - 1);
                }

                // Checks the last character of the text this call began with. A last character
                // that is neither a digit nor X is dropped; e.g. "123a" becomes "123" with the
                // caret at the end.
                char lastChar = string.charAt(string.length() - 1);
                if (lastChar != 'X' && lastChar != 'x') {
                    if (lastChar < '0' || lastChar > '9') {
                        idNumberInput.setText(string.substring(0, string.length() - 1));
                        idNumberInput.setSelection(idNumberInput.length());
                    }
                }
            }
        });

        loadAuthState();
    }

    /**
     * Name is checked before ID number and the method returns on the first blank, so at most one
     * toast shows.
     */
    private boolean checkInput() {
        if (AppUtils.isBlank(nameInput.getText().toString())) {
            ToastUtils.showToast("请填写姓名");
            return false;
        }

        if (AppUtils.isBlank(idNumberInput.getText().toString())) {
            ToastUtils.showToast("请填写身份证号码");
            return false;
        }
        return true;
    }

    /**
     * The full loader stays until onAuthStateChanged replaces it. Without a login, the content
     * shows at once with a prompt to sign in again, and no state is fetched.
     */
    private void loadAuthState() {
        statusLayout.showFullLoading();
        if (isLogin()) {
            AuthNavigator.checkAuthState(this, this, false);
        } else {
            statusLayout.showContent();
            ToastUtils.showToast("请重新登录");
        }
    }

    /**
     * PUTs name, ID number and authType "2". On failure the error view gets this activity as its
     * retry listener, so a retry reloads the auth state rather than resending the form.
     */
    private void applyAlipayAuth() {
        ApiClient.put("user/certificate/apply/alipay").addParam("name", nameInput.getText().toString())
                .addParam("idNumber", idNumberInput.getText().toString())
                .addParam("authType", "2").enqueueCall(new JsonResponseCallback<BaseResponse<AuthApplyBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                statusLayout.showError(AuthActivity.this);
                ToastUtils.showToastById(R.string.no_wlan_text);
            }

            @Override
            public void onSuccess(int code, BaseResponse<AuthApplyBean> response) {
                // The small loader from onClick is cleared before validation. A reply missing the
                // URL or certify ID leaves the form up, with the server message as a toast.
                statusLayout.showSuccess();
                if (!response.isValidData() || response.getData().result == null ||
                        AppUtils.isEmptyOrZero(response.getData().result.getAuthUrl()) ||
                        AppUtils.isEmptyOrZero(response.getData().result.getCertifyId())) {
                    ToastUtils.showToast(response.getMsg());
                    return;
                }
                // Saved before the page opens because AuthResultAct reads it back from UserPrefs
                // to ask for the result.
                UserPrefs.setAliCertifyId(response.getData().result.getCertifyId());
                AuthNavigator.openAlipayPage(response.getData().result.getAuthUrl(),
                        AuthActivity.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        switch (view.getId()) {
            case R.id.btn_skip:
                // Once authed, skip closes the screen; otherwise it hides the tip panel and
                // itself.
                if (faceAuthed) {
                    finish();
                    break;
                }
                layoutAuthTip.setVisibility(View.GONE);
                skipButton.setVisibility(View.GONE);
                break;
            case R.id.btn_submit:
                // 提交，阿里认证
                if (checkInput()) {
                    // Shown only after checkInput passes; onSuccess or onFailure in
                    // applyAlipayAuth replaces it.
                    statusLayout.showSmallLoading();
                    applyAlipayAuth();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called from the error view; it re-runs the state check, not the apply request.
     */
    @Override
    public void onRetry() {
        AuthNavigator.checkAuthState(this, this, false);
    }

    @Override
    public void onToolBarClick(ToolBars toolBars) {
        back();
    }

    /**
     * With faceAuth 1 it shows the authed panel but hides the skip button that setAuthState just
     * made visible. Otherwise, realNameAuth 1 shows the authed panel with the auth_ok_tip label,
     * and any other value hides the panel. A null state only shows the content.
     */
    @Override
    public void onAuthStateChanged(AuthStateBean state) {
        if (state != null) {
            statusLayout.showSuccess();
            if (state.faceAuth == 1) {
                faceAuthed = true;
                setAuthState(true);
                skipButton.setVisibility(View.GONE);
            } else {
                faceAuthed = false;
                if (state.realNameAuth == 1) {
                    updateAuthUi(true, false);
                } else {
                    updateAuthUi(false, false);
                }
            }
        } else {
            faceAuthed = false;
            statusLayout.showContent();
        }
    }

    /**
     * Used for final results, so the panel always shows and the skip label becomes ok or auth_re.
     */
    private void setAuthState(boolean authSuccess) {
        updateAuthUi(authSuccess, true);
    }

    /**
     * 界面显示更新
     *
     * @param authSuccess          true - 已认证，false - 未认证
     * @param authStateChangedWith true - 根据认证结果变化操作，false - 根据默认认证状态操作
     */
    private void updateAuthUi(boolean authSuccess, boolean authStateChangedWith) {
        // Outcomes by (authSuccess, authStateChangedWith): (false, false) hides the panel and skip
        // button and stops; (true, false) shows authed texts with label auth_ok_tip; (true, true)
        // shows authed with ok; (false, true) shows not authed with auth_re.
        if (authSuccess || authStateChangedWith) {
            layoutAuthTip.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.VISIBLE);
        } else {
            layoutAuthTip.setVisibility(View.GONE);
            skipButton.setVisibility(View.GONE);
            return;
        }
        titleText.setText(authSuccess ? getString(R.string.authed) : getString(R.string.not_authed));
        subtitleText.setText(authSuccess ? getString(R.string.has_authed_tip) : getString(R.string.not_authed_tip));
        iconImage.setBackgroundResource(authSuccess ? R.drawable.ic_authed : R.drawable.ic_not_authed);
        skipButton.setText(authSuccess && authStateChangedWith ? getString(R.string.ok) : !authSuccess && authStateChangedWith ? getString(R.string.auth_re) : getString(R.string.auth_ok_tip));
    }
}
