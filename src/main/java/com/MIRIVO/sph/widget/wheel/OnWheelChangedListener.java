package com.MIRIVO.sph.widget.wheel;

/**
 * Hears a wheel's current item change from oldValue to newValue.
 */
public interface OnWheelChangedListener {
    /**
     * Values are item indexes; the wheel calls this only when they differ.
     */
    void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
