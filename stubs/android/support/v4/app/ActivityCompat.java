// Stand-in for the Android support library's ActivityCompat (com.android.support:support-compat), as ARouter 1.5.2
// calls it to start the activity of a route. An AndroidX build rewrites those calls to androidx.core (Jetifier); this
// build has none, so the two calls ARouter makes are handed to androidx.core here.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
