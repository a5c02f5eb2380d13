/*
 * Listener that is handed a SubBrandBean through onSubBrandSelected.
 */
package com.MIRIVO.sph.callback;

import com.MIRIVO.sph.bean.SubBrandBean;

public interface SubBrandListener {
    void onSubBrandSelected(SubBrandBean subBrandBeanParam);
}
