package com.garrolia.basekit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screens set their layout in setContentView() and wire it in init(), in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract void setContentView();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        init();
    }
}
