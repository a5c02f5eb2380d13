/*
 * Receives one member id; TeamDataCache.getBuyerId passes the group's buyer here.
 */
package com.elravia.lib.chat.nim.uikit.impl.interfaces;

public interface IMemberCallback {
    void member(String id);
}
