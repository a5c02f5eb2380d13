/*
 * Immutable pair of a boolean flag and a text string, both fixed in the constructor and read back
 * through getters.
 */
package com.MIRIVO.sph.navigation;

public final class FlagText {

    private final boolean flag;
    private final String text;

    public FlagText(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    public final boolean getFlag() {
        return flag;
    }
}
