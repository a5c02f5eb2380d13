package com.garrolia.basekit.constant;

/**
 * Keys of the user preferences kept by PrefsStore.
 */
public class PrefKeys {
    /**
     * The string is the key the value is stored under; changing it loses values saved with the old
     * one.
     */
    public static final String ALIPAY_ACCOUNT_KEY = "key_session_token";
    public static final String IM_ACCOUNT_KEY = "key_im_account";
}
