package com.elravia.lib.chat.nim.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend list of the IM account; the app keeps none, so observers are only held.
 */
public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    /**
     * The same observer can be added twice. Unregistering removes one occurrence only.
     */
    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
