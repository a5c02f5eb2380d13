/*
 * Static shortcut that starts login through LoginManager, using the context held by Navigator.
 */
package com.MIRIVO.sph.util;

import com.MIRIVO.sph.business.user.login.LoginManager;
import com.garrolia.basekit.navigation.Navigator;

public class LoginHelper {

    public static void login() {
        LoginManager.INSTANCE.login(Navigator.getContext());
    }
}
