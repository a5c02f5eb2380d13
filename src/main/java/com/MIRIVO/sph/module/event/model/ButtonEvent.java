package com.MIRIVO.sph.module.event.model;

/**
 * Posted on LiveEventBus key "ButtonEvent" when a sold order's button changed elsewhere: the order
 * (key), the button code (type) and the button's new text (value).
 */
public class ButtonEvent {

    /**
     * All fields are final, so a posted event never changes and every observer reads the same
     * values.
     */
    private final String key;
    private final int type;
    private final String value;

    public ButtonEvent(String key, int type, String value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
