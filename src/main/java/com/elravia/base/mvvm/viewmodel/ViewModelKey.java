/*
 * Holds a single int key code, fixed when the key is built.
 */
package com.elravia.base.mvvm.viewmodel;

/**
 * ViewModel 键值对的键
 */
public class ViewModelKey {

    private final int keyCode;

    public ViewModelKey(final int keyCode) {
        this.keyCode = keyCode;
    }

}
