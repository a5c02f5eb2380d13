/*
 * Builds a debug dialog where a tester can switch the server environment, type a custom base URL,
 * toggle debug mode, wipe stored preferences, clear the image cache, raise Glide's log level and
 * open system settings pages. The constructor wires the buttons to onClick, the toggle to
 * onCheckedChanged and the host field to onEditorAction, then checks the radio that matches the
 * current base URL. Environment changes write to the shared ServerUrls singleton and then make
 * RetrofitClient and ApiClient reset their base URLs, so later requests use the new host. Each
 * action reports its outcome by rewriting tvNotice.
 */
package com.MIRIVO.sph.business.user.setting.developer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.jpush.android.api.JPushInterface;
import cn.udesk.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.google.android.material.textfield.TextInputEditText;
import com.elravia.base.net.RetrofitClient;
import com.elravia.base.net.ServerUrls;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.utils.FileUtils;
import com.garrolia.basekit.utils.LogUtils;
import com.garrolia.basekit.utils.PrefsStore;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 开发工具、调试
 */
@SuppressLint("SetTextI18n")
public class DeveloperSettingsDialog extends Dialog implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Shared result area: each action clears it with setText and then appends its own messages.
     */
    private TextView tvNotice;
    /**
     * Kept as a field so onEnvChanged can post its follow-up work to it.
     */
    private RadioGroup radioGroup;

    public DeveloperSettingsDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Light_Dialog);
        setContentView(R.layout.developer_for_test);
        ToggleButton tvDebug = (ToggleButton) findViewById(R.id.tv_debug);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        radioGroup = (RadioGroup) findViewById(R.id.envRadioGroup);
        Button cbAdb = (Button) findViewById(R.id.cb_adb);
        findViewById(R.id.btn_reset_pref).setOnClickListener(this);
        findViewById(R.id.btn_go_setting).setOnClickListener(this);
        findViewById(R.id.btn_glide_log).setOnClickListener(this);
        findViewById(R.id.btn_glide_cache).setOnClickListener(this);

        EditText etHost = (TextInputEditText) findViewById(R.id.et_host);
        TextView tvJgPush = (TextView) findViewById(R.id.registrationIdTv);
        tvJgPush.setText(JPushInterface.getRegistrationID(context));

        // The field starts with the live base URL, with the cursor placed at its end so it can be
        // edited at once.
        String baseUrl = ServerUrls.INSTANCE.getBaseUrl();
        etHost.setText(baseUrl);
        etHost.setSelection(baseUrl.length());
        etHost.setOnEditorActionListener(this);

        // ADB_ENABLED reads as 0 when it is unset, so the label changes only when the setting is
        // positive. The button opens developer settings either way, through the else branch of
        // onClick.
        boolean adbEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ADB_ENABLED, 0) > 0;
        if (adbEnabled) {
            cbAdb.setText("adb已开启，去开发者页面");
        }
        cbAdb.setOnClickListener(this);


        tvDebug.setChecked(PrefsStore.isDebugMode());
        tvDebug.setOnCheckedChangeListener(this);
        // The radio is checked before its listener is attached, so the initial selection does not
        // run onEnvChanged and rewrite the URLs.
        selectEnvRadio(baseUrl);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onEnvChanged(group,checkedId));
    }


    /**
     * Deletes the cache subfolder of the app's cache directory. Any exception, such as a file that
     * cannot be deleted, is shown in tvNotice instead of being thrown.
     */
    private void clearGlideCache(View view) {
        tvNotice.setText("操作结果提示");
        File cacheDir = view.getContext().getCacheDir();
        //glide缓存目录
        try {
            FileUtils.deleteRecursively(new File(cacheDir, "cache"));
            tvNotice.append("\n  Glide已清除位于" + cacheDir.getPath() + "/cache 下的所有缓存文件");
        } catch (Exception e) {
            e.printStackTrace();
            tvNotice.append("\n  清除Glide缓存文件失败" + e);
        }
    }

    /**
     * Maps the ending of the base URL to a radio button and checks the button of the first
     * matching branch. If no branch matches, no button is checked.
     */
    private void selectEnvRadio(String baseUrl) {
        if (baseUrl.endsWith("api.shop.example")) {
            RadioButton rb = (RadioButton) findViewById(R.id.devRb);
            rb.setChecked(true);
        }  else if (baseUrl.endsWith("api.shop.example")) {
            RadioButton rb = (RadioButton) findViewById(R.id.fatRb);
            rb.setChecked(true);
        } else if (baseUrl.endsWith("api.shop.example")) {
            RadioButton rb = (RadioButton) findViewById(R.id.uatRb);
            rb.setChecked(true);
        } else if (baseUrl.endsWith("api.shop.example")) {
            RadioButton rb = (RadioButton) findViewById(R.id.releaseRb);
            rb.setChecked(true);
        }
    }

    /**
     * Runs after onEnvChanged has stored the new values. Both clients reset their base URLs, and
     * then the label of the checked button is shown as the current environment.
     */
    private void applyEnvironment(int id) {
        RetrofitClient.Companion.resetBaseUrl();
        ApiClient.resetBaseUrl();
        showCurrentEnv(((RadioButton) findViewById(id)).getText().toString());
    }

    /**
     * Chooses the base URL, the H5 domain and the env name for the checked radio. An unknown id
     * leaves all three empty.
     */
    private void onEnvChanged(RadioGroup group, int checkedId) {
        String env = "";
        String baseUrl = "";
        String googleDomain = "http://h5.shop.example";
        if (checkedId == R.id.devRb) {
            baseUrl = "http://api.shop.example";
            env = "debug";
        } else if (checkedId == R.id.fatRb) {
            baseUrl = "http://api.shop.example";
            env = "qa";
        } else if (checkedId == R.id.uatRb) {
            baseUrl = "http://api.shop.example";
            env = "pre";
        }else if (checkedId == R.id.releaseRb) {
            baseUrl = "http://api.shop.example";
            env = "release";
        } else {
            googleDomain = "";
        }
        // The H5 domain is written through the setter and also to the static field, followed by
        // env. These writes must come before applyEnvironment, because that method resets the
        // clients.
        ServerUrls.INSTANCE.setBaseUrl(baseUrl);
        ServerUrls.INSTANCE.setBaseH5Url(googleDomain);
        ServerUrls.baseH5Url = googleDomain;
        ServerUrls.INSTANCE.setEnv(env);
        // Posting to the group defers the client reset until this listener has returned.
        final int checked = checkedId;
        radioGroup.post(() -> applyEnvironment(checked));
    }

    private void resetGlideLog(View view) {
        tvNotice.setText("操作结果提示");
        try {

            /**
             * 通过反射去掉 GlideContext.logLevel 的 final 修饰，并将其改为 Log.ERROR 级别
             */
            Glide glide = Glide.get(view.getContext());
            // getGlideContext is not public, so it is looked up as a declared method and made
            // accessible before it is invoked.
            Method method = glide.getClass().getDeclaredMethod("getGlideContext");
            method.setAccessible(true);
            GlideContext context = (GlideContext) method.invoke(glide);
            Field field = context.getClass().getDeclaredField("logLevel");
            field.setAccessible(true);
            // Reads the Field object's own accessFlags and logs the value, then writes it back
            // with the FINAL bit masked off so that logLevel can be assigned.
            Field modifiersField = Field.class.getDeclaredField("accessFlags");
            modifiersField.setAccessible(true);
            LogUtils.logDebug("onEditorAction", "修饰符 value：" + ((Integer) modifiersField.get(field)).intValue());
            modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
            field.set(context, Log.ERROR);
            tvNotice.append("\nGlide日志已重置为error级别即时生效，线上环境默认是error级别，无需设置。此设置在杀死应用或冷启动时会失效");
        } catch (Exception e) {
            e.printStackTrace();
            tvNotice.append("\n 重置失败" + e);
        }
    }

    /**
     * Resets the notice and reports the given label, either a radio's text or a typed URL, as the
     * active environment.
     */
    private void showCurrentEnv(String env) {
        tvNotice.setText("操作提示");
        tvNotice.append("\n当前环境为：" + env + "，即时生效");
    }

    /**
     * Tries three ways to open developer options in turn and stops at the first startActivity that
     * does not throw. If all three fail, only stack traces are printed and the user sees nothing.
     */
    private void openDeveloperSettings(Context context) {
        boolean isIntentAvailable = false;
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            context.startActivity(intent);
            isIntentAvailable = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isIntentAvailable) {
            try {
                // The second attempt targets the DevelopmentSettings component of the settings app
                // directly.
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.DevelopmentSettings");
                Intent grantPermissionIntent = new Intent();
                grantPermissionIntent.setComponent(cn);
                grantPermissionIntent.setAction("android.intent.action.View");
                context.startActivity(grantPermissionIntent);
                isIntentAvailable = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isIntentAvailable) {
            try {
                Intent intent = new Intent("com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the debug flag in PrefsStore and updates the notice. The two branches differ only
        // in the value and the text.
        if (isChecked) {
            PrefsStore.setDebugMode(true);
            tvNotice.setText("操作提示\n当前为debug模式 \n重置神策模式.....");
        } else {
            PrefsStore.setDebugMode(false);
            tvNotice.setText("操作提示\n当前非debug模式 \n重置神策模式.....");
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The final else handles the ADB button, which is the only other
        // view given this listener.
        if (v.getId() == R.id.btn_reset_pref) {
            // Clears the user store first, then the global preferences, and reports each step.
            PrefsStore.clearAll();
            tvNotice.setText("操作结果提示:\n UserData已经clear");
            PrefsStore.getGlobalPrefs().edit().clear().apply();
            tvNotice.append("\n AppData已clear");
        } else if (v.getId() == R.id.btn_glide_log) {
            resetGlideLog(v);
        } else if (v.getId() == R.id.btn_glide_cache) {

            clearGlideCache(v);
        } else if (v.getId() == R.id.btn_go_setting) {
            Intent startSetting = new Intent();
            startSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//新任务
            startSetting.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");//设置
            // The package URI built from the app's own package name selects this app's details
            // page.
            Uri uri = Uri.fromParts("package", v.getContext().getPackageName(), null);
            startSetting.setData(uri);
            v.getContext().startActivity(startSetting);
        } else {
            openDeveloperSettings(v.getContext());
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String url = v.getText().toString();
            if (url.startsWith("http://")) {
                ServerUrls.INSTANCE.setBaseUrl(url);
                RetrofitClient.Companion.resetBaseUrl();
                ApiClient.resetBaseUrl();
                showCurrentEnv(url);
            }
            return true;
        }
        return false;
    }

}
