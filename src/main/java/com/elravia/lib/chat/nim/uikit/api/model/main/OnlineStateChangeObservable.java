package com.elravia.lib.chat.nim.uikit.api.model.main;

import java.util.ArrayList;
import java.util.List;

/**
 * Online-state changes of accounts; the app subscribes to none, so observers are only held.
 */
public class OnlineStateChangeObservable {
    private final List<OnlineStateChangeObserver> observers = new ArrayList<>();

    /**
     * Synchronized, so register and unregister from different threads do not corrupt the list.
     * Duplicates are kept.
     */
    public synchronized void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer,
                                                                 boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
