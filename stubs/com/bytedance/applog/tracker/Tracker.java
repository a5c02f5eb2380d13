// Stand-in for ByteDance AppLog (com.bytedance.applog): the tracker of clicks and item clicks. No analytics service
// here, so the calls record nothing.
package com.bytedance.applog.tracker;

import android.view.View;
import android.widget.AdapterView;

public class Tracker {
    public static void onClick(View view) {
    }

    public static void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
