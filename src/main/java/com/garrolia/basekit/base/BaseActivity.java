package com.garrolia.basekit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.PrefsStore;

/**
 * Screens set their layout in setContentView(), look up their views in findView() and wire them
 * in init(), in that order. Each time the screen comes to the front, commitPage() runs. Open
 * screens stand in ExitAppUtils' list from their creation to their end.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract void setContentView();

    protected abstract void init();

    protected void findView() {
    }

    /**
     * Runs each time the screen comes to the front; screens that report their page view do it here.
     */
    public void commitPage() {
    }

    /** Starts the screen of the given class. */
    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /** Starts the screen of the given class for a result under requestCode. */
    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    protected boolean isLogin() {
        return PrefsStore.isLoggedIn();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Route arguments (@Autowired fields) are filled before anything reads them.
        ARouter.getInstance().inject(this);
        // The screen is listed before super.onCreate, so it is known even while it is still being
        // created.
        ExitAppUtils.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        // The layout comes first, so findView() and init() can reach its views.
        setContentView();
        findView();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after super.onResume, on every return to the front, not just the first.
        commitPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen leaves the list only when it is destroyed; a paused screen stays listed.
        ExitAppUtils.getInstance().delActivity(this);
    }
}
