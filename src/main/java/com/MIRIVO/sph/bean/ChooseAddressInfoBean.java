/*
 * Response wrapper that adds a list of AddressInfoBean entries to BaseDataBean; both ArrayList and
 * its AddressInfoBean elements are Serializable.
 */
package com.MIRIVO.sph.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ChooseAddressInfoBean extends BaseDataBean implements Serializable {

    private static final long serialVersionUID = -5624801276952527205L;
    private ArrayList<AddressInfoBean> result;

    public ArrayList<AddressInfoBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<AddressInfoBean> result) {
        this.result = result;
    }

}
