package app.ui

import android.widget.Toast
import com.elravia.base.util.AppUtils

object Toaster {
    /**
     * Short toast on the application context; null or empty text shows nothing.
     */
    @JvmStatic
    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        // Uses the application context, so it can be called without an activity.
        Toast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
