/*
 * Singleton no-argument callback used as the confirm-exit action of the logout dialog: it calls
 * broadcastLogout, then LoginManager.getPreCode, in that order, and returns null.
 */
package com.MIRIVO.sph.business.user.setting;

import com.MIRIVO.sph.business.user.login.LoginManager;
import com.garrolia.basekit.utils.ResponseHandler;

import kotlin.jvm.functions.Function0;

public final class ClearLoginAction implements Function0 {
    public static final ClearLoginAction INSTANCE = new ClearLoginAction();

    private ClearLoginAction() {}

    @Override
    public final Object invoke() {
        ResponseHandler.broadcastLogout();
        LoginManager.INSTANCE.getPreCode();
        return null;
    }
}
