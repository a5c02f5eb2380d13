/*
 * Receives home-screen results: a list of home dialogs and a changed cart count.
 */
package com.MIRIVO.sph.business.main.callback;

import com.MIRIVO.sph.business.main.mainmodule.bean.MainBean;

import java.util.List;

public interface MainCallback {

    void onHomeDialogs(List<MainBean.HomeDialog> homeDialogs);

    void onCartNumChanged(int cartNum);
}
