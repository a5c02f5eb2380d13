package com.elravia.lib.chat.nim;

import com.elravia.lib.chat.nim.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Sets up the message notifications of the IM client once the SDK is initialised.
 */
public class NIMInitManager {

    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final NIMInitManager instance = new NIMInitManager();

    public static NIMInitManager getInstance() {
        return instance;
    }

    /** With register, notifications take the style the user last saved, if any. */
    public void init(boolean register) {
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        // Without register, or with no saved style, the SDK keeps whatever notification config it
        // already has.
        if (register && config != null) {
            NIMClient.updateStatusBarNotificationConfig(config);
        }
    }
}
