package com.MIRIVO.sph.app.device

import com.MIRIVO.sph.util.UserPrefs
import com.garrolia.basekit.utils.PrefsStore

/**
 * Counts the app keeps on this device for its badges.
 */
object DeviceMetrics {

    /**
     * The unread total of the message badge: community, fans, seller, buyer and system messages
     * from the server's last count, IM and customer-service unread.
     */
    @JvmStatic
    fun getDisplayFlags(): Int =
        UserPrefs.getCommunityNum() + PrefsStore.getFansNum() + PrefsStore.getSellerWarmNum() +
                PrefsStore.getBuyerWarmNum() + PrefsStore.getSysWarmNum() +
                PrefsStore.getNimUnreadCount() + PrefsStore.getXnUnreadCount()
}
