/*
 * Empty marker interface, used as the type of BasePresenter's callback field.
 */
package com.mitevia.xsutil.mvp;

public interface Callback {

}
