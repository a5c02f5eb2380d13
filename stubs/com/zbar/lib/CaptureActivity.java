// Stand-in for the zbar scanner (com.zbar.lib.CaptureActivity): there is no camera, so nothing is scanned. The page is
// empty and returns a result only when it is handed a decoded code in the "key_result" extra (the key callers read
// the code from): it then finishes at once with RESULT_OK and that code. Leaving it otherwise gives RESULT_CANCELED.
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

public class CaptureActivity extends Activity {
    static final String KEY_RESULT = "key_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        String code = getIntent().getStringExtra(KEY_RESULT);
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, code));
            finish();
        }
    }
}
