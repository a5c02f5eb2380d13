package com.MIRIVO.sph.ui;

/**
 * Base of the plain app screens: the layout from setContentView(), then findView(), then init()
 * (the order BaseActivity runs them in).
 */
public abstract class AppBaseActivity extends BaseActivity {
}
