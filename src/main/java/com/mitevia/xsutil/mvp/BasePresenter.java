package com.mitevia.xsutil.mvp;

public abstract class BasePresenter {

    private Callback callback;
    private BaseView  bView;

    public final BaseView getView() {
            return bView;
    }

    public final void setView(BaseView view) {
            this.bView = view;
    }

    /**
     * After this, getView returns null, so callers must null-check before using the view.
     */
    public final void detach() {
        bView = null;
        callback  = null;
    }
}
