/*
 * Contract that a presenter's view implements so a loading indicator can be shown and dismissed.
 */
package com.mitevia.xsutil.mvp;

public interface BaseView {

    void showLoading();

    void dismissLoading();
}
