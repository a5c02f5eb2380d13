/*
 * Callback given the accounts whose user info changed.
 */
package com.elravia.lib.chat.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
