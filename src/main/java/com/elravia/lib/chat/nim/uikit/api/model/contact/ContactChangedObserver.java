/*
 * Callbacks for added or updated friends, deleted friends, and blacklist additions and removals,
 * each given the affected accounts.
 */
package com.elravia.lib.chat.nim.uikit.api.model.contact;

import java.util.List;

public interface ContactChangedObserver {
    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> account);

    void onRemoveUserFromBlackList(List<String> account);
}
