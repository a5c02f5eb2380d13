/*
 * Sees key events before the input method does. When the back key is released, it calls the
 * CompletionListener and then passes the event on to EditText's normal handling.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.MIRIVO.sph.callback.CompletionListener;

/**
 * An EditText that tells its listener when the back key closes the soft keyboard.
 */
public class KeyboardListenerEt extends EditText {
    private CompletionListener keyboardListener;

    public KeyboardListenerEt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardListener(CompletionListener listener) {
        this.keyboardListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP fires the listener, so one press reports once, not for both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyboardListener != null) {
            keyboardListener.onComplete();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
