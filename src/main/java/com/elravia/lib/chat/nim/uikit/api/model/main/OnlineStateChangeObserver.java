/*
 * Callback given the set of accounts whose online state changed.
 */
package com.elravia.lib.chat.nim.uikit.api.model.main;

import java.util.Set;

public interface OnlineStateChangeObserver {
    void onlineStateChange(Set<String> accounts);
}
