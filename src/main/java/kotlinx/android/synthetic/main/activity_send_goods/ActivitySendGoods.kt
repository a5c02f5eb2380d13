// The view accessors that the kotlin-android-extensions plugin generated for layout/activity_send_goods.xml
// (used by SendGoodsActivity.kt): one extension property per view id, looked up on each call.
package kotlinx.android.synthetic.main.activity_send_goods

import android.app.Activity
import com.MIRIVO.sph.R

/**
 * Throws NullPointerException when the current layout has no view with this id.
 */
val Activity.fv_activity_fragment_finish: com.mitevia.xsview.FinishView get() = findViewById(R.id.fv_activity_fragment_finish)
val Activity.tvTopTip: android.widget.TextView get() = findViewById(R.id.tvTopTip)
