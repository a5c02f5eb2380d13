package com.MIRIVO.sph.receiver;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the running countdowns, so that closing the main screen stops any still ticking.
 */
public class ReceiverHelper {
    private static final List<TimeCountDownReceiver> RUNNING = new ArrayList<>();

    static void add(TimeCountDownReceiver receiver) {
        // A receiver is kept once however often start() runs.
        if (!RUNNING.contains(receiver)) {
            RUNNING.add(receiver);
        }
    }

    static void remove(TimeCountDownReceiver receiver) {
        RUNNING.remove(receiver);
    }

    public static void release() {
        // Iterates over a copy, because stop() removes from RUNNING during the loop and would
        // otherwise throw ConcurrentModificationException.
        for (TimeCountDownReceiver receiver : new ArrayList<>(RUNNING)) {
            receiver.stop();
        }
    }
}
