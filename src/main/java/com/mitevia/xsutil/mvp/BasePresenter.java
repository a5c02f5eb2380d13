/*
 * Holds the view a presenter drives. setView attaches it, getView returns it or null, and detach
 * drops both the view and callback references.
 */
package com.mitevia.xsutil.mvp;

public abstract class BasePresenter {

    private Callback callback;
    private BaseView  view;

    public final BaseView getView() {
            return view;
    }

    public final void setView(BaseView view) {
            this.view = view;
    }

    public final void detach() {
        view = null;
        callback  = null;
    }
}
