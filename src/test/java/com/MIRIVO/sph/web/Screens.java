package com.MIRIVO.sph.web;

import com.MIRIVO.sph.testing.Screen;

/** What a user does on the screens of these tests (Screen), and the buyer account they share. */
final class Screens extends Screen {
    static final String BUYER = "13800000001";

    /**
     * Private: only the static members are used.
     */
    private Screens() {
    }
}
