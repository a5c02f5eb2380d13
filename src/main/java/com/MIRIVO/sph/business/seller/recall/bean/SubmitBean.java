/*
 * Holds a submit result of order id, hint text and pay type list; the private fields have no
 * setters, so only deserialization or reflection fills them.
 */
package com.MIRIVO.sph.business.seller.recall.bean;

import androidx.annotation.Keep;

import com.MIRIVO.sph.business.buy.order.bean.PayType;

import java.io.Serializable;
import java.util.List;

@Keep
public class SubmitBean implements Serializable {

    private String orderId;
    private String hintDesc;
    public List<PayType> payType;

    private static final long serialVersionUID = -4424802491987277901L;

    public String getHintDesc() {
        return hintDesc;
    }

    public String getOrderId() {
        return orderId;
    }
}
